/*
 * Holds integer identifiers for layout resources, one public static final int per layout name,
 * with no methods or state beyond these constants. Because each field is a compile-time constant,
 * javac copies its value into every class that reads it, so a changed value here reaches those
 * classes only after they are recompiled. Within the file the values ascend in the same order as
 * the names, and no two names share a value.
 */
package app.resources2;

/**
 * Layout resource ids.
 */
public final class LayoutIds {
    /**
     * The abc_ entries run without gaps from 2131492881 to 2131492908, so each is exactly one more
     * than the entry above it; for example abc_action_bar_up_container is 2131492881 + 1.
     */
    public static final int abc_action_bar_title_item = 2131492881;

    public static final int abc_action_bar_up_container = 2131492882;

    public static final int abc_action_menu_item_layout = 2131492883;

    public static final int abc_action_menu_layout = 2131492884;

    public static final int abc_action_mode_bar = 2131492885;

    public static final int abc_action_mode_close_item_material = 2131492886;

    public static final int abc_activity_chooser_view = 2131492887;

    public static final int abc_activity_chooser_view_list_item = 2131492888;

    public static final int abc_alert_dialog_button_bar_material = 2131492889;

    public static final int abc_alert_dialog_material = 2131492890;

    public static final int abc_alert_dialog_title_material = 2131492891;

    public static final int abc_cascading_menu_item_layout = 2131492892;

    public static final int abc_dialog_title_material = 2131492893;

    public static final int abc_expanded_menu_layout = 2131492894;

    public static final int abc_list_menu_item_checkbox = 2131492895;

    public static final int abc_list_menu_item_icon = 2131492896;

    public static final int abc_list_menu_item_layout = 2131492897;

    public static final int abc_list_menu_item_radio = 2131492898;

    public static final int abc_popup_menu_header_item_layout = 2131492899;

    public static final int abc_popup_menu_item_layout = 2131492900;

    public static final int abc_screen_content_include = 2131492901;

    public static final int abc_screen_simple = 2131492902;

    public static final int abc_screen_simple_overlay_action_mode = 2131492903;

    public static final int abc_screen_toolbar = 2131492904;

    public static final int abc_search_dropdown_item_icons_2line = 2131492905;

    public static final int abc_search_view = 2131492906;

    public static final int abc_select_dialog_material = 2131492907;

    public static final int abc_tooltip = 2131492908;

    /**
     * The value jumps from 2131492908 to 2131493028 here, so the ids do not form a dense range,
     * and mapping them to array slots by subtracting the first id would leave many slots unused.
     */
    public static final int custom_dialog = 2131493028;

    /**
     * The notification_ block is consecutive again, fifteen names from 2131493410 through
     * 2131493424.
     */
    public static final int notification_action = 2131493410;

    public static final int notification_action_tombstone = 2131493411;

    public static final int notification_media_action = 2131493412;

    public static final int notification_media_cancel_action = 2131493413;

    public static final int notification_template_big_media = 2131493414;

    public static final int notification_template_big_media_custom = 2131493415;

    public static final int notification_template_big_media_narrow = 2131493416;

    public static final int notification_template_big_media_narrow_custom = 2131493417;

    public static final int notification_template_custom_big = 2131493418;

    public static final int notification_template_icon_group = 2131493419;

    public static final int notification_template_lines_media = 2131493420;

    public static final int notification_template_media = 2131493421;

    public static final int notification_template_media_custom = 2131493422;

    public static final int notification_template_part_chronometer = 2131493423;

    public static final int notification_template_part_time = 2131493424;

    /**
     * The select_dialog_ entries are consecutive from 2131493446 to 2131493448, and
     * support_simple_spinner_dropdown_item below follows after another gap.
     */
    public static final int select_dialog_item_material = 2131493446;

    public static final int select_dialog_multichoice_material = 2131493447;

    public static final int select_dialog_singlechoice_material = 2131493448;

    public static final int support_simple_spinner_dropdown_item = 2131493469;
}
