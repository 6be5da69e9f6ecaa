/*
 * Declares a flat table of 1047 named int constants. Their values rise down the list from
 * 2131230726 to 2131231868, and the names run in character-code order. There are no methods, no
 * mutable state and no call order to respect: callers read a field by name, and because each field
 * is a compile-time constant the compiler copies its value into the calling class. Names that
 * differ only by a numbered suffix take consecutive values, so such an entry equals the first
 * value of its run plus an index. Inside the overall span, 96 values belong to no field here.
 */
package app.res.drawable;

/**
 * The class is final, so no subclass can add or hide entries. It declares no constructor, so Java
 * supplies a public no-argument one, but an instance holds nothing because every member is static.
 * Reading any of these fields does not trigger initialization of this class, since the language
 * resolves constant variables at compile time and callers never touch the class at run time to get
 * them.
 */
public final class DrawableResources {
    /**
     * This name sorts first because the underscore (code 95) comes before every lowercase letter
     * (97 and up). It also holds the smallest value in the table, 2131230726. Because the field is
     * static, final and initialized with a literal, callers compiled against it embed 2131230726
     * directly. Editing the number here therefore changes nothing in a class that is not
     * recompiled.
     */
    public static final int _xpopup_shadow = 2131230726;
    /**
     * The abc_ names form one unbroken run ending at abc_vector_test, from 2131230727 to
     * 2131230805. That is 2131230805 minus 2131230727, or 78, plus one for the first entry: 79
     * values. Any of them equals 2131230727 plus its zero-based position in the run;
     * abc_btn_check_material, at position 3, is 2131230730.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    /**
     * A name that is a prefix of another sorts before it, so this field (2131230730) comes
     * directly before abc_btn_check_material_anim (2131230731). Both precede
     * abc_btn_check_to_on_mtrl_000, because after the shared text m (109) is compared with t
     * (116).
     */
    public static final int abc_btn_check_material = 2131230730;
    public static final int abc_btn_check_material_anim = 2131230731;
    /**
     * The suffixes 000 and 015 are text, not offsets. This field and the next hold 2131230732 and
     * 2131230733, one apart, while the suffixes differ by 15, so arithmetic on the number inside a
     * name does not give the value of the field.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
    public static final int abc_btn_colored_material = 2131230734;
    public static final int abc_btn_default_mtrl_shape = 2131230735;
    /**
     * Each abc_btn_radio_ name here sits exactly 6 above its abc_btn_check_ counterpart:
     * 2131230736 against 2131230730, and 2131230739 against 2131230733. That spacing comes only
     * from the six names that happen to sort between the two groups, not from any rule linking the
     * groups.
     */
    public static final int abc_btn_radio_material = 2131230736;
    public static final int abc_btn_radio_material_anim = 2131230737;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
    /**
     * The two switch names carry suffixes 00001 and 00012 but hold 2131230740 and 2131230741. As
     * with the check and radio groups, the value depends on sort position alone.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
    public static final int abc_cab_background_internal_bg = 2131230742;
    public static final int abc_cab_background_top_material = 2131230743;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
    public static final int abc_control_background_material = 2131230745;
    public static final int abc_dialog_material_background = 2131230746;
    public static final int abc_edit_text_material = 2131230747;
    public static final int abc_ic_ab_back_material = 2131230748;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
    public static final int abc_ic_clear_material = 2131230750;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
    public static final int abc_ic_go_search_api_material = 2131230752;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
    public static final int abc_ic_menu_overflow_material = 2131230755;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
    public static final int abc_ic_search_api_material = 2131230759;
    public static final int abc_ic_voice_search_api_material = 2131230760;
    public static final int abc_item_background_holo_dark = 2131230761;
    public static final int abc_item_background_holo_light = 2131230762;
    public static final int abc_list_divider_material = 2131230763;
    public static final int abc_list_divider_mtrl_alpha = 2131230764;
    public static final int abc_list_focused_holo = 2131230765;
    public static final int abc_list_longpressed_holo = 2131230766;
    public static final int abc_list_pressed_holo_dark = 2131230767;
    public static final int abc_list_pressed_holo_light = 2131230768;
    /**
     * The _dark and _light variants alternate because, for the same prefix, d (100) sorts before l
     * (108). Each dark value is therefore one less than its light partner, for example 2131230769
     * and 2131230770 for the transition pair, and 2131230773 and 2131230774 for the selector pair.
     */
    public static final int abc_list_selector_background_transition_holo_dark = 2131230769;
    public static final int abc_list_selector_background_transition_holo_light = 2131230770;
    public static final int abc_list_selector_disabled_holo_dark = 2131230771;
    public static final int abc_list_selector_disabled_holo_light = 2131230772;
    public static final int abc_list_selector_holo_dark = 2131230773;
    public static final int abc_list_selector_holo_light = 2131230774;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230775;
    public static final int abc_popup_background_mtrl_mult = 2131230776;
    public static final int abc_ratingbar_indicator_material = 2131230777;
    public static final int abc_ratingbar_material = 2131230778;
    public static final int abc_ratingbar_small_material = 2131230779;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230780;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230781;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230782;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230783;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230784;
    public static final int abc_seekbar_thumb_material = 2131230785;
    public static final int abc_seekbar_tick_mark_material = 2131230786;
    public static final int abc_seekbar_track_material = 2131230787;
    public static final int abc_spinner_mtrl_am_alpha = 2131230788;
    public static final int abc_spinner_textfield_background_material = 2131230789;
    public static final int abc_star_black_48dp = 2131230790;
    public static final int abc_star_half_black_48dp = 2131230791;
    public static final int abc_switch_thumb_material = 2131230792;
    public static final int abc_switch_track_mtrl_alpha = 2131230793;
    public static final int abc_tab_indicator_material = 2131230794;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230795;
    public static final int abc_text_cursor_material = 2131230796;
    public static final int abc_text_select_handle_left_mtrl = 2131230797;
    public static final int abc_text_select_handle_middle_mtrl = 2131230798;
    public static final int abc_text_select_handle_right_mtrl = 2131230799;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230800;
    public static final int abc_textfield_default_mtrl_alpha = 2131230801;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230802;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230803;
    public static final int abc_textfield_search_material = 2131230804;
    /**
     * abc_vector_test closes the abc_ run at 2131230805, and add_material_checkbox follows at
     * 2131230806. The numbering carries straight across prefix boundaries instead of restarting,
     * so a prefix says nothing about where its value range begins.
     */
    public static final int abc_vector_test = 2131230805;
    public static final int add_material_checkbox = 2131230806;
    /**
     * animation_finger (2131230809) sorts before animation_finger2 (2131230810) because it is a
     * prefix of it. Further down the order is reversed for finger2_00000 and finger_00000, because
     * there the digit 2 (50) is compared against the underscore (95) and the digit wins.
     */
    public static final int animation_custom_loading = 2131230807;
    public static final int animation_favorite = 2131230808;
    public static final int animation_finger = 2131230809;
    public static final int animation_finger2 = 2131230810;
    public static final int animation_loading = 2131230811;
    public static final int animation_unfavorite = 2131230812;
    /**
     * arrow_down and arrow_up take 2131230813 and 2131230814, ordered by d before u. Code that
     * swaps between them by adding or subtracting 1 relies on no other arrow_ name sorting between
     * them.
     */
    public static final int arrow_down = 2131230813;
    public static final int arrow_up = 2131230814;
    /**
     * The authsdk_ names are eight consecutive values, 2131230815 through 2131230822, ending with
     * authsdk_waiting_icon. avd_hide_password then continues at 2131230823.
     */
    public static final int authsdk_bg_loading_dialog = 2131230815;
    public static final int authsdk_checkbox_checked_bg = 2131230816;
    public static final int authsdk_checkbox_uncheck_bg = 2131230817;
    public static final int authsdk_dialog_login_btn_bg = 2131230818;
    public static final int authsdk_dialog_shape_corner = 2131230819;
    public static final int authsdk_load_dot_white = 2131230820;
    public static final int authsdk_return_bg = 2131230821;
    public static final int authsdk_waiting_icon = 2131230822;
    /**
     * The two avd_ names differ only in hide versus show. h (104) sorts before s (115), so the
     * hide field is the lower of the pair: 2131230823 against 2131230824.
     */
    public static final int avd_hide_password = 2131230823;
    public static final int avd_show_password = 2131230824;
    public static final int base_bg_default = 2131230825;
    /**
     * Suffixes compare character by character, not as numbers. So _100 (2131230826) comes before
     * _2 (2131230827), then _25 (2131230828), _5 (2131230829), _6 (2131230830) and _8
     * (2131230831).
     */
    public static final int bg_11d2c7_100 = 2131230826;
    public static final int bg_11d2c7_2 = 2131230827;
    public static final int bg_11d2c7_25 = 2131230828;
    public static final int bg_11d2c7_5 = 2131230829;
    public static final int bg_11d2c7_6 = 2131230830;
    public static final int bg_11d2c7_8 = 2131230831;
    public static final int bg_171818_25 = 2131230832;
    /**
     * Digits (48 to 57) sort before lowercase letters. bg_171818_25 (2131230832) therefore
     * precedes bg_1affffff_100 (2131230833), because after the shared 1 the 7 is compared with a
     * and wins.
     */
    public static final int bg_1affffff_100 = 2131230833;
    public static final int bg_262728_24 = 2131230834;
    public static final int bg_282828_5 = 2131230835;
    public static final int bg_33000000_8 = 2131230836;
    public static final int bg_3311d2c7_5 = 2131230837;
    public static final int bg_33282828_5 = 2131230838;
    public static final int bg_333333_fillet25 = 2131230839;
    public static final int bg_33ffffff_6 = 2131230840;
    /**
     * The bare bg_404040 (2131230841) precedes its suffixed forms. The suffixed forms then follow
     * text order, _2, _20 and _5, at 2131230842, 2131230843 and 2131230844.
     */
    public static final int bg_404040 = 2131230841;
    public static final int bg_404040_2 = 2131230842;
    public static final int bg_404040_20 = 2131230843;
    public static final int bg_404040_5 = 2131230844;
    public static final int bg_4dffffff_20 = 2131230845;
    public static final int bg_4dffffff_5 = 2131230846;
    public static final int bg_50ffffff_10 = 2131230847;
    public static final int bg_66000000_4 = 2131230848;
    public static final int bg_80000000_25 = 2131230849;
    public static final int bg_80171818_8 = 2131230850;
    public static final int bg_99282828_4 = 2131230851;
    /**
     * Every bg_ name whose next character is a digit comes before every bg_ name whose next
     * character is a letter. That is why bg_album_style_orderfrom (2131230852) falls between
     * bg_99282828_4 (2131230851) and bg_b2282828_4 (2131230853).
     */
    public static final int bg_album_style_orderfrom = 2131230852;
    public static final int bg_b2282828_4 = 2131230853;
    public static final int bg_b3b3b3_11 = 2131230854;
    public static final int bg_b5b5b5_fillet5 = 2131230855;
    public static final int bg_background_6 = 2131230856;
    public static final int bg_black_fillet5 = 2131230857;
    public static final int bg_border_282828_5 = 2131230858;
    public static final int bg_btn_5 = 2131230859;
    public static final int bg_cc11d2c7_25 = 2131230860;
    public static final int bg_cff6f4_2 = 2131230861;
    public static final int bg_circle_black_tv = 2131230862;
    public static final int bg_circle_trans_tv = 2131230863;
    /**
     * These ints can serve as case labels in a switch, because each is a constant expression. Two
     * labels with equal values in one switch would be rejected at compile time as duplicates.
     * Since the values here only rise, any two distinct fields can share a switch.
     */
    public static final int bg_confirm_select = 2131230864;
    public static final int bg_corner = 2131230865;
    public static final int bg_coupon_item = 2131230866;
    public static final int bg_coupon_list = 2131230867;
    public static final int bg_custom_area_text = 2131230868;
    public static final int bg_custom_color_out = 2131230869;
    public static final int bg_custom_input = 2131230870;
    public static final int bg_custom_material_img = 2131230871;
    public static final int bg_custom_pop = 2131230872;
    public static final int bg_custom_white_point = 2131230873;
    public static final int bg_d6d6d6_12 = 2131230874;
    public static final int bg_dcdcdc_2 = 2131230875;
    public static final int bg_dcdcdc_5 = 2131230876;
    public static final int bg_dcdcdc_7 = 2131230877;
    public static final int bg_dialog_album_items_background_easy_photos = 2131230878;
    public static final int bg_dialog_loading_easy_photos = 2131230879;
    public static final int bg_e5e5e5_5 = 2131230880;
    public static final int bg_e65444_15 = 2131230881;
    public static final int bg_e65444_17 = 2131230882;
    public static final int bg_eidttext = 2131230883;
    /**
     * A shorter name precedes its suffixed form. bg_eidttext holds 2131230883 and bg_eidttext_15
     * holds 2131230884, just as bg_f7f7f7 (2131230888) precedes bg_f7f7f7_11 (2131230889).
     */
    public static final int bg_eidttext_15 = 2131230884;
    public static final int bg_element_collect_checkbox = 2131230885;
    public static final int bg_f5f5f5_5 = 2131230886;
    public static final int bg_f5f5f9_12 = 2131230887;
    public static final int bg_f7f7f7 = 2131230888;
    public static final int bg_f7f7f7_11 = 2131230889;
    public static final int bg_f7f7f7_20 = 2131230890;
    public static final int bg_f7f7f7_5 = 2131230891;
    public static final int bg_f7f7f7_50 = 2131230892;
    public static final int bg_f8f8f8_2corner = 2131230893;
    public static final int bg_f8f8f8_5 = 2131230894;
    public static final int bg_f8f8f8_fillet25 = 2131230895;
    /**
     * bg_f8f8f8_fillet25 (2131230895) is a prefix of bg_f8f8f8_fillet25_stroke (2131230896), so
     * the stroke variant lands directly after it. Both come before bg_fafafa_fillet25
     * (2131230897), because 8 (56) sorts before a (97).
     */
    public static final int bg_f8f8f8_fillet25_stroke = 2131230896;
    public static final int bg_fafafa_fillet25 = 2131230897;
    public static final int bg_ffffff_12 = 2131230898;
    public static final int bg_ffffff_25 = 2131230899;
    public static final int bg_ffffff_4 = 2131230900;
    public static final int bg_ffffff_5 = 2131230901;
    public static final int bg_ffffff_8 = 2131230902;
    public static final int bg_ffffff_bottom_5 = 2131230903;
    public static final int bg_font_style_common = 2131230904;
    public static final int bg_font_style_selected = 2131230905;
    public static final int bg_gary_fillet5 = 2131230906;
    public static final int bg_half_ball_left = 2131230907;
    public static final int bg_half_ball_right = 2131230908;
    public static final int bg_half_circle_trans = 2131230909;
    public static final int bg_half_circle_trans_three_layer = 2131230910;
    /**
     * bg_img_indicator holds 2131230911 and the next field, bg_improve_btn, holds 2131230913. No
     * field here holds 2131230912. This is the first break in the sequence, so the value after a
     * field cannot be assumed to belong to its neighbour.
     */
    public static final int bg_img_indicator = 2131230911;
    public static final int bg_improve_btn = 2131230913;
    public static final int bg_item = 2131230914;
    public static final int bg_label = 2131230915;
    public static final int bg_material_search = 2131230916;
    public static final int bg_material_shop = 2131230917;
    public static final int bg_menu_done_easy_photos = 2131230918;
    public static final int bg_one_key_login_btn = 2131230919;
    public static final int bg_one_key_login_btn_black = 2131230920;
    public static final int bg_one_key_login_btn_unable = 2131230921;
    /**
     * After bg_one_key_login_btn_unable at 2131230921, the value 2131230922 belongs to no field.
     * bg_rectangle_btn then holds 2131230923, and bg_retry_btn jumps to 2131230929, leaving the
     * five values 2131230924 through 2131230928 unheld.
     */
    public static final int bg_rectangle_btn = 2131230923;
    public static final int bg_retry_btn = 2131230929;
    public static final int bg_scheme_select_no = 2131230930;
    public static final int bg_scheme_select_yes = 2131230931;
    public static final int bg_second_level_menu_easy_photos = 2131230932;
    public static final int bg_seek_bar_alpha_easy_photos = 2131230933;
    public static final int bg_select_false_easy_photos = 2131230934;
    public static final int bg_select_false_unable_easy_photos = 2131230935;
    public static final int bg_select_material_or_scheme_search = 2131230936;
    public static final int bg_select_material_search = 2131230937;
    public static final int bg_select_true_easy_photos = 2131230938;
    public static final int bg_selected_frame_easy_photos = 2131230939;
    public static final int bg_selected_frame_puzzle_easy_photos = 2131230940;
    public static final int bg_stroke_282828 = 2131230941;
    public static final int bg_stroke_f2f2f2_5 = 2131230942;
    public static final int bg_stroke_f7f7f7_25 = 2131230943;
    public static final int bg_stroke_f7f7f7_5 = 2131230944;
    public static final int bg_text_sticker_editor_easy_photos = 2131230945;
    public static final int bg_tips_dialog = 2131230946;
    public static final int bg_tips_eidttext = 2131230947;
    public static final int bg_toolbar_right_btn = 2131230948;
    /**
     * bg_toolbar_right_btn ends at 2131230948 and bg_topleft_topright_15 resumes at 2131230954.
     * The five values 2131230949 through 2131230953 belong to no field in this class.
     */
    public static final int bg_topleft_topright_15 = 2131230954;
    /**
     * The _15 variant precedes the _5 variant because 1 (49) sorts before 5 (53), even though 15
     * is the larger number.
     */
    public static final int bg_topleft_topright_5 = 2131230955;
    public static final int bg_trans_4 = 2131230956;
    public static final int bg_white_ele = 2131230957;
    public static final int bg_white_fillet25 = 2131230958;
    public static final int bg_white_fillet5 = 2131230959;
    public static final int bottom_bg = 2131230960;
    public static final int brvah_sample_footer_loading = 2131230961;
    public static final int brvah_sample_footer_loading_progress = 2131230962;
    public static final int btn_bg = 2131230963;
    /**
     * In the btn_checkbox_ and btn_radio_ groups, each plain state name sorts before its _to_
     * transition name by the prefix rule. That gives checked (2131230964), checked_to_unchecked
     * (2131230965), unchecked (2131230966) and unchecked_to_checked (2131230967), while radio uses
     * off then on.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230964;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230965;
    public static final int btn_checkbox_unchecked_mtrl = 2131230966;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230967;
    public static final int btn_enabled_bg = 2131230968;
    public static final int btn_radio_off_mtrl = 2131230969;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230970;
    public static final int btn_radio_on_mtrl = 2131230971;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230972;
    public static final int btn_unabled_bg = 2131230973;
    public static final int button_uncheck_bg = 2131230974;
    public static final int checkbox = 2131230975;
    /**
     * cld_00000 through cld_00036 are 37 consecutive values starting at 2131230976. Frame n is
     * 2131230976 plus n, so cld_00020 gives 2131230996. Valid n is 0 to 36; n equal to 37 would
     * give 2131231013, which no field holds.
     */
    public static final int cld_00000 = 2131230976;
    public static final int cld_00001 = 2131230977;
    public static final int cld_00002 = 2131230978;
    public static final int cld_00003 = 2131230979;
    public static final int cld_00004 = 2131230980;
    public static final int cld_00005 = 2131230981;
    public static final int cld_00006 = 2131230982;
    public static final int cld_00007 = 2131230983;
    public static final int cld_00008 = 2131230984;
    public static final int cld_00009 = 2131230985;
    public static final int cld_00010 = 2131230986;
    public static final int cld_00011 = 2131230987;
    public static final int cld_00012 = 2131230988;
    public static final int cld_00013 = 2131230989;
    public static final int cld_00014 = 2131230990;
    public static final int cld_00015 = 2131230991;
    public static final int cld_00016 = 2131230992;
    public static final int cld_00017 = 2131230993;
    public static final int cld_00018 = 2131230994;
    public static final int cld_00019 = 2131230995;
    public static final int cld_00020 = 2131230996;
    public static final int cld_00021 = 2131230997;
    public static final int cld_00022 = 2131230998;
    public static final int cld_00023 = 2131230999;
    public static final int cld_00024 = 2131231000;
    public static final int cld_00025 = 2131231001;
    public static final int cld_00026 = 2131231002;
    public static final int cld_00027 = 2131231003;
    public static final int cld_00028 = 2131231004;
    public static final int cld_00029 = 2131231005;
    public static final int cld_00030 = 2131231006;
    public static final int cld_00031 = 2131231007;
    public static final int cld_00032 = 2131231008;
    public static final int cld_00033 = 2131231009;
    public static final int cld_00034 = 2131231010;
    public static final int cld_00035 = 2131231011;
    /**
     * cld_00036 holds 2131231012, and the next field, craft_item_bg_common, holds 2131231033. The
     * 20 values 2131231013 through 2131231032 lie between them with no field.
     */
    public static final int cld_00036 = 2131231012;
    public static final int craft_item_bg_common = 2131231033;
    public static final int craft_item_bg_selected = 2131231034;
    public static final int creative_idea_home_material_image_mark = 2131231035;
    public static final int creative_idea_home_rv_bg = 2131231036;
    public static final int creative_idea_home_spu_recommend_color_bg = 2131231037;
    public static final int creative_idea_home_spu_recommend_ordernum_bg = 2131231038;
    public static final int creative_idea_home_top_btn_bg = 2131231039;
    public static final int creative_idea_home_top_clothes_material_bg = 2131231040;
    public static final int creative_idea_home_top_clothes_material_selected_bg = 2131231041;
    public static final int creative_idea_home_top_clothes_tag_bg = 2131231042;
    /**
     * The custom_ names form one unbroken run of 74 values, from 2131231043 here to custom_tips_bg
     * at 2131231116. 2131231116 minus 2131231043 is 73, plus one gives 74.
     */
    public static final int custom_area_cb = 2131231043;
    public static final int custom_bg_default = 2131231044;
    public static final int custom_bg_default_2 = 2131231045;
    public static final int custom_border = 2131231046;
    public static final int custom_bottom_dlg_bg = 2131231047;
    public static final int custom_bottom_dlg_bg_gray = 2131231048;
    /**
     * custom_buy52_ names come before custom_buy_ names because 5 (53) sorts before the underscore
     * (95). So custom_buy52_btn_bg_selector (2131231049) precedes custom_buy_btn_bg_selector
     * (2131231051).
     */
    public static final int custom_buy52_btn_bg_selector = 2131231049;
    public static final int custom_buy52_btn_text_selector = 2131231050;
    public static final int custom_buy_btn_bg_selector = 2131231051;
    public static final int custom_buy_coupon_price_bg = 2131231052;
    public static final int custom_buy_item_bg_selector = 2131231053;
    public static final int custom_buy_item_text_selector = 2131231054;
    public static final int custom_buy_text_bg = 2131231055;
    public static final int custom_color_bg = 2131231056;
    public static final int custom_common_border = 2131231057;
    public static final int custom_common_btn_2 = 2131231058;
    public static final int custom_common_btn_bg_selector = 2131231059;
    public static final int custom_common_btn_text_selector = 2131231060;
    public static final int custom_common_text_2 = 2131231061;
    public static final int custom_detial_color_checked_bg = 2131231062;
    public static final int custom_detial_color_unchecked_bg = 2131231063;
    public static final int custom_edit_color_checked = 2131231064;
    public static final int custom_edit_color_item = 2131231065;
    public static final int custom_edit_color_operation_bg = 2131231066;
    public static final int custom_edit_dialog_bottom_bg = 2131231067;
    public static final int custom_edit_dialog_bottom_btn_bg = 2131231068;
    public static final int custom_edit_my_spu_image = 2131231069;
    public static final int custom_edit_position_cb = 2131231070;
    public static final int custom_edit_service_bg = 2131231071;
    public static final int custom_edit_tab_color_selector = 2131231072;
    public static final int custom_edit_tab_indicator = 2131231073;
    public static final int custom_edit_tab_material_selector = 2131231074;
    public static final int custom_edit_tab_programme_selector = 2131231075;
    public static final int custom_edit_tab_text_selector = 2131231076;
    /**
     * The three exception level names hold 2131231077, 2131231078 and 2131231079, so level k
     * equals 2131231076 plus k for k from 1 to 3. A level outside that range would land on a
     * neighbouring font name or below the group.
     */
    public static final int custom_exception_level_1_bg = 2131231077;
    public static final int custom_exception_level_2_bg = 2131231078;
    public static final int custom_exception_level_3_bg = 2131231079;
    public static final int custom_font_color_bg_common = 2131231080;
    public static final int custom_font_color_bg_selected = 2131231081;
    public static final int custom_font_indicator = 2131231082;
    public static final int custom_font_select_bg_common = 2131231083;
    public static final int custom_font_select_bg_common_gray = 2131231084;
    public static final int custom_font_select_bg_selected = 2131231085;
    public static final int custom_font_select_bg_selected_gray = 2131231086;
    public static final int custom_font_select_price_bg = 2131231087;
    public static final int custom_home_spu_checked_bg = 2131231088;
    public static final int custom_home_spu_unchecked_bg = 2131231089;
    public static final int custom_item_spu_bg = 2131231090;
    public static final int custom_layer_btn_bg = 2131231091;
    public static final int custom_layer_btn_bg_2 = 2131231092;
    public static final int custom_material_text = 2131231093;
    public static final int custom_material_text_color = 2131231094;
    public static final int custom_menu_checkbox_selector = 2131231095;
    public static final int custom_order_coupon_arrow_selector = 2131231096;
    public static final int custom_order_coupon_bg_selector = 2131231097;
    public static final int custom_order_coupon_text_selector = 2131231098;
    public static final int custom_order_item_bg = 2131231099;
    public static final int custom_order_radio = 2131231100;
    public static final int custom_panel_btn_ok = 2131231101;
    /**
     * The bare custom_place_holder (2131231102) comes before _2 (2131231103) and _3 (2131231104).
     * The numbered suffix is therefore one more than the offset from the bare name, not equal to
     * it.
     */
    public static final int custom_place_holder = 2131231102;
    public static final int custom_place_holder_2 = 2131231103;
    public static final int custom_place_holder_3 = 2131231104;
    public static final int custom_recommend_programme_bottom = 2131231105;
    public static final int custom_recommend_programme_top = 2131231106;
    public static final int custom_recommend_spu_bottom = 2131231107;
    public static final int custom_recommend_spu_top = 2131231108;
    public static final int custom_sell_out_bg = 2131231109;
    public static final int custom_slider_background = 2131231110;
    public static final int custom_spu_btn = 2131231111;
    public static final int custom_start_btn = 2131231112;
    public static final int custom_tab_bg_selector = 2131231113;
    public static final int custom_tab_text_selector = 2131231114;
    public static final int custom_tag_bg = 2131231115;
    public static final int custom_tips_bg = 2131231116;
    /**
     * custom_tips_bg ends the custom_ run at 2131231116, and default_custom follows at 2131231122.
     * The five values 2131231117 through 2131231121 belong to no field.
     */
    public static final int default_custom = 2131231122;
    public static final int design_fab_background = 2131231123;
    public static final int design_ic_visibility = 2131231124;
    public static final int design_ic_visibility_off = 2131231125;
    public static final int design_password_eye = 2131231126;
    public static final int design_snackbar_background = 2131231127;
    public static final int dialog_confirm_bg = 2131231128;
    public static final int dialog_del_bg = 2131231129;
    /**
     * After dialog_del_bg at 2131231129, the value 2131231130 is unheld. ditu then takes
     * 2131231131 and ditu_xiuzi takes 2131231132, after which 2131231133 and 2131231134 are
     * unheld.
     */
    public static final int ditu = 2131231131;
    public static final int ditu_xiuzi = 2131231132;
    /**
     * favorite0_00000 through favorite0_00033 are 34 consecutive values starting at 2131231135.
     * Frame n is 2131231135 plus n, so favorite0_00017 gives 2131231152 and the last frame gives
     * 2131231168.
     */
    public static final int favorite0_00000 = 2131231135;
    public static final int favorite0_00001 = 2131231136;
    public static final int favorite0_00002 = 2131231137;
    public static final int favorite0_00003 = 2131231138;
    public static final int favorite0_00004 = 2131231139;
    public static final int favorite0_00005 = 2131231140;
    public static final int favorite0_00006 = 2131231141;
    public static final int favorite0_00007 = 2131231142;
    public static final int favorite0_00008 = 2131231143;
    public static final int favorite0_00009 = 2131231144;
    public static final int favorite0_00010 = 2131231145;
    public static final int favorite0_00011 = 2131231146;
    public static final int favorite0_00012 = 2131231147;
    public static final int favorite0_00013 = 2131231148;
    public static final int favorite0_00014 = 2131231149;
    public static final int favorite0_00015 = 2131231150;
    public static final int favorite0_00016 = 2131231151;
    public static final int favorite0_00017 = 2131231152;
    public static final int favorite0_00018 = 2131231153;
    public static final int favorite0_00019 = 2131231154;
    public static final int favorite0_00020 = 2131231155;
    public static final int favorite0_00021 = 2131231156;
    public static final int favorite0_00022 = 2131231157;
    public static final int favorite0_00023 = 2131231158;
    public static final int favorite0_00024 = 2131231159;
    public static final int favorite0_00025 = 2131231160;
    public static final int favorite0_00026 = 2131231161;
    public static final int favorite0_00027 = 2131231162;
    public static final int favorite0_00028 = 2131231163;
    public static final int favorite0_00029 = 2131231164;
    public static final int favorite0_00030 = 2131231165;
    public static final int favorite0_00031 = 2131231166;
    public static final int favorite0_00032 = 2131231167;
    public static final int favorite0_00033 = 2131231168;
    /**
     * fc_custom (2131231169) and fc_fansion (2131231170) sit directly after the last favorite0_
     * frame. A favorite0_ index of 34 therefore yields 2131231169, a value held by fc_custom
     * rather than by a frame. Index bounds have to be checked against the run length, since the
     * int arithmetic itself gives no sign of an overrun.
     */
    public static final int fc_custom = 2131231169;
    public static final int fc_fansion = 2131231170;
    /**
     * finger2_00000 through finger2_00025 are 26 consecutive values from 2131231171 to 2131231196.
     * This run sorts before the finger_ run because 2 (50) precedes the underscore (95). For
     * example, finger2_00013 is 2131231171 plus 13, or 2131231184.
     */
    public static final int finger2_00000 = 2131231171;
    public static final int finger2_00001 = 2131231172;
    public static final int finger2_00002 = 2131231173;
    public static final int finger2_00003 = 2131231174;
    public static final int finger2_00004 = 2131231175;
    public static final int finger2_00005 = 2131231176;
    public static final int finger2_00006 = 2131231177;
    public static final int finger2_00007 = 2131231178;
    public static final int finger2_00008 = 2131231179;
    public static final int finger2_00009 = 2131231180;
    public static final int finger2_00010 = 2131231181;
    public static final int finger2_00011 = 2131231182;
    public static final int finger2_00012 = 2131231183;
    public static final int finger2_00013 = 2131231184;
    public static final int finger2_00014 = 2131231185;
    public static final int finger2_00015 = 2131231186;
    public static final int finger2_00016 = 2131231187;
    public static final int finger2_00017 = 2131231188;
    public static final int finger2_00018 = 2131231189;
    public static final int finger2_00019 = 2131231190;
    public static final int finger2_00020 = 2131231191;
    public static final int finger2_00021 = 2131231192;
    public static final int finger2_00022 = 2131231193;
    public static final int finger2_00023 = 2131231194;
    public static final int finger2_00024 = 2131231195;
    public static final int finger2_00025 = 2131231196;
    /**
     * finger_00000 through finger_00024 are 25 consecutive values from 2131231197 to 2131231221,
     * directly after the finger2_ run. A finger2_ index of 26 gives 2131231197, which is exactly
     * finger_00000, so running one past the end of one run lands on the start of the other without
     * any error.
     */
    public static final int finger_00000 = 2131231197;
    public static final int finger_00001 = 2131231198;
    public static final int finger_00002 = 2131231199;
    public static final int finger_00003 = 2131231200;
    public static final int finger_00004 = 2131231201;
    public static final int finger_00005 = 2131231202;
    public static final int finger_00006 = 2131231203;
    public static final int finger_00007 = 2131231204;
    public static final int finger_00008 = 2131231205;
    public static final int finger_00009 = 2131231206;
    public static final int finger_00010 = 2131231207;
    public static final int finger_00011 = 2131231208;
    public static final int finger_00012 = 2131231209;
    public static final int finger_00013 = 2131231210;
    public static final int finger_00014 = 2131231211;
    public static final int finger_00015 = 2131231212;
    public static final int finger_00016 = 2131231213;
    public static final int finger_00017 = 2131231214;
    public static final int finger_00018 = 2131231215;
    public static final int finger_00019 = 2131231216;
    public static final int finger_00020 = 2131231217;
    public static final int finger_00021 = 2131231218;
    public static final int finger_00022 = 2131231219;
    public static final int finger_00023 = 2131231220;
    public static final int finger_00024 = 2131231221;
    /**
     * font_style_bg_selector continues at 2131231222, right after finger_00024 at 2131231221. So
     * the last finger_ frame is followed immediately by a name of a different kind, just as
     * favorite0_ is followed by fc_.
     */
    public static final int font_style_bg_selector = 2131231222;
    public static final int goods_nav_item_bg_selector = 2131231223;
    public static final int goods_nav_text_bg_selector = 2131231224;
    public static final int goods_text_lose_bg = 2131231225;
    /**
     * goods_text_lose_bg holds 2131231225 and gray_hollow_btn holds 2131231228, leaving 2131231226
     * and 2131231227 unheld. home_icon_qinglian_hig then sits at 2131231231, leaving 2131231229
     * and 2131231230 unheld as well.
     */
    public static final int gray_hollow_btn = 2131231228;
    public static final int home_icon_qinglian_hig = 2131231231;
    /**
     * After home_icon_qinglian_hig at 2131231231, the ic_ names start at 2131231239. The seven
     * values 2131231232 through 2131231238 belong to no field here.
     */
    public static final int ic_album_item_choose_easy_photos = 2131231239;
    public static final int ic_album_items_name_easy_photos = 2131231240;
    public static final int ic_arrow_back_easy_photos = 2131231241;
    public static final int ic_arrow_down_easy_photos = 2131231242;
    public static final int ic_arrow_up_easy_photos = 2131231243;
    public static final int ic_black_easy_photos = 2131231244;
    public static final int ic_blue_easy_photos = 2131231245;
    public static final int ic_camera_easy_photos = 2131231246;
    /**
     * ic_camera_easy_photos holds 2131231246 and ic_clear_easy_photos holds 2131231248. The single
     * value 2131231247 between them is unheld, so these two names are not one apart the way most
     * neighbours are.
     */
    public static final int ic_clear_easy_photos = 2131231248;
    public static final int ic_clock_black_24dp = 2131231249;
    public static final int ic_cyan_easy_photos = 2131231250;
    public static final int ic_delete_easyy_photos = 2131231251;
    public static final int ic_edit_easy_photos = 2131231252;
    public static final int ic_emoji_empty = 2131231253;
    public static final int ic_favorite_white_24dp = 2131231254;
    public static final int ic_gray_easy_photos = 2131231255;
    public static final int ic_green_easy_photos = 2131231256;
    public static final int ic_keyboard_black_24dp = 2131231257;
    public static final int ic_menu_selected = 2131231258;
    /**
     * The ic_mtrl_ names run as four consecutive values, 2131231259 to 2131231262.
     * ic_mtrl_checked_circle precedes the three ic_mtrl_chip_ names because e (101) sorts before h
     * (104).
     */
    public static final int ic_mtrl_checked_circle = 2131231259;
    public static final int ic_mtrl_chip_checked_black = 2131231260;
    public static final int ic_mtrl_chip_checked_circle = 2131231261;
    public static final int ic_mtrl_chip_close_circle = 2131231262;
    public static final int ic_notifications_easy_photos = 2131231263;
    public static final int ic_orange_easy_photos = 2131231264;
    public static final int ic_play_easy_photos = 2131231265;
    public static final int ic_purple_easy_photos = 2131231266;
    public static final int ic_puzzle_corner_easy_photos = 2131231267;
    public static final int ic_puzzle_flip_easy_photos = 2131231268;
    public static final int ic_puzzle_mirror_easy_photos = 2131231269;
    public static final int ic_puzzle_padding_easy_photos = 2131231270;
    public static final int ic_puzzle_replace_easy_photos = 2131231271;
    public static final int ic_puzzle_rotate_easy_photos = 2131231272;
    public static final int ic_red_easy_photos = 2131231273;
    public static final int ic_selector_easy_photos = 2131231274;
    public static final int ic_selector_true_easy_photos = 2131231275;
    public static final int ic_settings_easy_photos = 2131231276;
    public static final int ic_white_easy_photos = 2131231277;
    public static final int ic_yelow_easy_photos = 2131231278;
    /**
     * The icon_ names are 18 consecutive values, from icon_add at 2131231279 to icon_tips at
     * 2131231296. icsplash follows at 2131231297 because c (99) sorts after the i in icon_.
     */
    public static final int icon_add = 2131231279;
    public static final int icon_area = 2131231280;
    public static final int icon_back = 2131231281;
    public static final int icon_check_false = 2131231282;
    public static final int icon_check_true = 2131231283;
    public static final int icon_close = 2131231284;
    public static final int icon_collect_fashion_sold_out = 2131231285;
    public static final int icon_delete = 2131231286;
    public static final int icon_down_arrow = 2131231287;
    public static final int icon_image = 2131231288;
    public static final int icon_item_lightchain = 2131231289;
    public static final int icon_less_disable = 2131231290;
    public static final int icon_right_add = 2131231291;
    public static final int icon_right_arrow = 2131231292;
    public static final int icon_shape = 2131231293;
    public static final int icon_shrink = 2131231294;
    public static final int icon_text_logo = 2131231295;
    public static final int icon_tips = 2131231296;
    /**
     * icsplash (2131231297) precedes icsplash1 (2131231298) by the prefix rule. The trailing 1
     * makes the second value one higher, so here the suffix happens to match the offset, unlike
     * the custom_place_holder group.
     */
    public static final int icsplash = 2131231297;
    public static final int icsplash1 = 2131231298;
    public static final int item_default = 2131231299;
    public static final int item_head_default = 2131231300;
    public static final int layer_progress = 2131231301;
    /**
     * line_dotted, line_dotted_dcdcdc and line_dotted_trans hold 2131231302, 2131231303 and
     * 2131231304. The bare name is first, and the suffixes follow in character order, d before t.
     */
    public static final int line_dotted = 2131231302;
    public static final int line_dotted_dcdcdc = 2131231303;
    public static final int line_dotted_trans = 2131231304;
    /**
     * load_00000 through load_00031 are 32 consecutive values starting at 2131231305. Frame n is
     * 2131231305 plus n, so load_00010 gives 2131231315 and load_00031 gives 2131231336.
     */
    public static final int load_00000 = 2131231305;
    public static final int load_00001 = 2131231306;
    public static final int load_00002 = 2131231307;
    public static final int load_00003 = 2131231308;
    public static final int load_00004 = 2131231309;
    public static final int load_00005 = 2131231310;
    public static final int load_00006 = 2131231311;
    public static final int load_00007 = 2131231312;
    public static final int load_00008 = 2131231313;
    public static final int load_00009 = 2131231314;
    public static final int load_00010 = 2131231315;
    public static final int load_00011 = 2131231316;
    public static final int load_00012 = 2131231317;
    public static final int load_00013 = 2131231318;
    public static final int load_00014 = 2131231319;
    public static final int load_00015 = 2131231320;
    public static final int load_00016 = 2131231321;
    public static final int load_00017 = 2131231322;
    public static final int load_00018 = 2131231323;
    public static final int load_00019 = 2131231324;
    public static final int load_00020 = 2131231325;
    public static final int load_00021 = 2131231326;
    public static final int load_00022 = 2131231327;
    public static final int load_00023 = 2131231328;
    public static final int load_00024 = 2131231329;
    public static final int load_00025 = 2131231330;
    public static final int load_00026 = 2131231331;
    public static final int load_00027 = 2131231332;
    public static final int load_00028 = 2131231333;
    public static final int load_00029 = 2131231334;
    public static final int load_00030 = 2131231335;
    public static final int load_00031 = 2131231336;
    /**
     * load_00031 holds 2131231336 and login_pink_style holds 2131231345. The eight values
     * 2131231337 through 2131231344 have no field, so a load_ index of 32 produces a value that no
     * name here holds.
     */
    public static final int login_pink_style = 2131231345;
    /**
     * The _checked form follows its base name by the prefix rule: 2131231345 for login_pink_style
     * and 2131231346 for login_pink_style_checked.
     */
    public static final int login_pink_style_checked = 2131231346;
    public static final int main_title_back = 2131231347;
    /**
     * The material_ names are ten consecutive values, 2131231348 to 2131231357. The keyboard arrow
     * names order as left, next, previous, right by their first differing letter, not by
     * direction.
     */
    public static final int material_cursor_drawable = 2131231348;
    public static final int material_ic_calendar_black_24dp = 2131231349;
    public static final int material_ic_clear_black_24dp = 2131231350;
    public static final int material_ic_edit_black_24dp = 2131231351;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231352;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231353;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231354;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231355;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231356;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231357;
    /**
     * mine_program holds 2131231359. The value just below it, 2131231358, is unheld, and so are
     * the three above it, 2131231360 through 2131231362, before mtrl_dialog_background at
     * 2131231363.
     */
    public static final int mine_program = 2131231359;
    public static final int mtrl_dialog_background = 2131231363;
    public static final int mtrl_dropdown_arrow = 2131231364;
    public static final int mtrl_ic_arrow_drop_down = 2131231365;
    public static final int mtrl_ic_arrow_drop_up = 2131231366;
    public static final int mtrl_ic_cancel = 2131231367;
    public static final int mtrl_ic_error = 2131231368;
    public static final int mtrl_navigation_bar_item_background = 2131231369;
    public static final int mtrl_popupmenu_background = 2131231370;
    public static final int mtrl_popupmenu_background_dark = 2131231371;
    public static final int mtrl_tabs_default_indicator = 2131231372;
    public static final int my_home_bg_mask = 2131231373;
    /**
     * The navigation_ names are seven consecutive values, 2131231374 to 2131231380.
     * navigation_btn0 comes first because b sorts before c, and navigation_shop is last at
     * 2131231380.
     */
    public static final int navigation_btn0 = 2131231374;
    public static final int navigation_creative = 2131231375;
    public static final int navigation_empty_icon = 2131231376;
    public static final int navigation_explore = 2131231377;
    public static final int navigation_home = 2131231378;
    public static final int navigation_my = 2131231379;
    public static final int navigation_shop = 2131231380;
    /**
     * The notification_ names are eleven consecutive values, 2131231381 to 2131231391.
     * notify_panel_notification_icon_bg follows at 2131231392, because after the shared notif the
     * letter i (105) sorts before y (121).
     */
    public static final int notification_action_background = 2131231381;
    public static final int notification_bg = 2131231382;
    public static final int notification_bg_low = 2131231383;
    public static final int notification_bg_low_normal = 2131231384;
    public static final int notification_bg_low_pressed = 2131231385;
    public static final int notification_bg_normal = 2131231386;
    public static final int notification_bg_normal_pressed = 2131231387;
    public static final int notification_icon_background = 2131231388;
    public static final int notification_template_icon_bg = 2131231389;
    public static final int notification_template_icon_low_bg = 2131231390;
    public static final int notification_tile_bg = 2131231391;
    public static final int notify_panel_notification_icon_bg = 2131231392;
    public static final int order_default_address_bg = 2131231393;
    public static final int pay_success_content_bg = 2131231394;
    public static final int pay_success_home_btn_bg = 2131231395;
    public static final int pay_success_tip_bg = 2131231396;
    public static final int popup_bottom_win_bg = 2131231397;
    public static final int primary_btn = 2131231398;
    public static final int primary_circle_btn = 2131231399;
    public static final int primary_hollow_btn = 2131231400;
    public static final int progress_bar_easy_photos = 2131231401;
    public static final int progressbar_bg = 2131231402;
    /**
     * progressbar_bg holds 2131231402 and radio holds 2131231404, leaving 2131231403 unheld.
     * progressbar_bg in turn follows progress_bar_easy_photos (2131231401), because the underscore
     * (95) sorts before b (98).
     */
    public static final int radio = 2131231404;
    public static final int rb_text_drawable_selector = 2131231405;
    public static final int retry_btn_default = 2131231406;
    public static final int retry_btn_press = 2131231407;
    public static final int retry_btn_selector = 2131231408;
    /**
     * retry_btn_selector ends at 2131231408, and select_bg_enable resumes at 2131231411. The two
     * values 2131231409 and 2131231410 have no field.
     */
    public static final int select_bg_enable = 2131231411;
    public static final int select_btn_bg = 2131231412;
    public static final int select_check = 2131231413;
    public static final int select_radio = 2131231414;
    /**
     * select_radio holds 2131231414 and shape_fashion_dynamic_detail_topic_background holds
     * 2131231416, so 2131231415 belongs to no field here.
     */
    public static final int shape_fashion_dynamic_detail_topic_background = 2131231416;
    public static final int shape_sheet_dialog_bg = 2131231417;
    /**
     * The skeleton_backgroud suffixes sort as text: 18, 2, 20, 22, 28, 32, 4, 48, 50, 8, taking
     * 2131231418 through 2131231427. So skeleton_backgroud4 (2131231424) is higher than
     * skeleton_backgroud32 (2131231423), and the number in a name does not predict the order of
     * the values.
     */
    public static final int skeleton_backgroud18 = 2131231418;
    public static final int skeleton_backgroud2 = 2131231419;
    public static final int skeleton_backgroud20 = 2131231420;
    public static final int skeleton_backgroud22 = 2131231421;
    public static final int skeleton_backgroud28 = 2131231422;
    public static final int skeleton_backgroud32 = 2131231423;
    public static final int skeleton_backgroud4 = 2131231424;
    public static final int skeleton_backgroud48 = 2131231425;
    public static final int skeleton_backgroud50 = 2131231426;
    public static final int skeleton_backgroud8 = 2131231427;
    /**
     * The white variants follow the same text order, 16, 2, 52, 74, 8, at 2131231428 through
     * 2131231432. They all come after the plain skeleton_backgroud names because w (119) sorts
     * after b (98).
     */
    public static final int skeleton_whitebackgroud16 = 2131231428;
    public static final int skeleton_whitebackgroud2 = 2131231429;
    public static final int skeleton_whitebackgroud52 = 2131231430;
    public static final int skeleton_whitebackgroud74 = 2131231431;
    public static final int skeleton_whitebackgroud8 = 2131231432;
    /**
     * The four spu_ names hold 2131231433 through 2131231436. spu_list_ names precede spu_type_
     * names because l sorts before t.
     */
    public static final int spu_list_item_btn_bg = 2131231433;
    public static final int spu_list_search_input_bg = 2131231434;
    public static final int spu_type_bg_common = 2131231435;
    public static final int spu_type_bg_selected = 2131231436;
    /**
     * spu_type_bg_selected ends at 2131231436, and this field starts at 2131231453, leaving the 16
     * values 2131231437 through 2131231452 unheld. The ssdk_oks_classic_ names that begin here
     * form an unbroken run of 65 values, up to 2131231517.
     */
    public static final int ssdk_oks_classic_accountkit = 2131231453;
    public static final int ssdk_oks_classic_alipay = 2131231454;
    public static final int ssdk_oks_classic_alipaymoments = 2131231455;
    public static final int ssdk_oks_classic_bluetooth = 2131231456;
    /**
     * The _check_checked and _check_default pair hold 2131231457 and 2131231458. The checked form
     * is lower because after the shared text c (99) sorts before d (100).
     */
    public static final int ssdk_oks_classic_check_checked = 2131231457;
    public static final int ssdk_oks_classic_check_default = 2131231458;
    public static final int ssdk_oks_classic_cmcc = 2131231459;
    public static final int ssdk_oks_classic_dingding = 2131231460;
    public static final int ssdk_oks_classic_douban = 2131231461;
    public static final int ssdk_oks_classic_douyin = 2131231462;
    public static final int ssdk_oks_classic_dropbox = 2131231463;
    public static final int ssdk_oks_classic_email = 2131231464;
    public static final int ssdk_oks_classic_evernote = 2131231465;
    public static final int ssdk_oks_classic_facebook = 2131231466;
    public static final int ssdk_oks_classic_facebookmessenger = 2131231467;
    public static final int ssdk_oks_classic_flickr = 2131231468;
    public static final int ssdk_oks_classic_foursquare = 2131231469;
    public static final int ssdk_oks_classic_googleplus = 2131231470;
    public static final int ssdk_oks_classic_hwaccount = 2131231471;
    public static final int ssdk_oks_classic_instagram = 2131231472;
    public static final int ssdk_oks_classic_instapaper = 2131231473;
    public static final int ssdk_oks_classic_kaixin = 2131231474;
    public static final int ssdk_oks_classic_kakaostory = 2131231475;
    public static final int ssdk_oks_classic_kakaotalk = 2131231476;
    public static final int ssdk_oks_classic_kuaishou = 2131231477;
    public static final int ssdk_oks_classic_laiwang = 2131231478;
    public static final int ssdk_oks_classic_laiwangmoments = 2131231479;
    public static final int ssdk_oks_classic_line = 2131231480;
    public static final int ssdk_oks_classic_linkedin = 2131231481;
    public static final int ssdk_oks_classic_littleredbook = 2131231482;
    public static final int ssdk_oks_classic_meipai = 2131231483;
    public static final int ssdk_oks_classic_mingdao = 2131231484;
    public static final int ssdk_oks_classic_oasis = 2131231485;
    public static final int ssdk_oks_classic_pinterest = 2131231486;
    /**
     * Names in this part of the run sort by exact spelling. So ssdk_oks_classic_platform_cell_back
     * (2131231487) and the two names after it (2131231488 and 2131231489) follow one another, and
     * each must be referenced exactly as written.
     */
    public static final int ssdk_oks_classic_platform_cell_back = 2131231487;
    public static final int ssdk_oks_classic_platfrom_cell_back_nor = 2131231488;
    public static final int ssdk_oks_classic_platfrom_cell_back_sel = 2131231489;
    public static final int ssdk_oks_classic_pocket = 2131231490;
    public static final int ssdk_oks_classic_progressbar = 2131231491;
    public static final int ssdk_oks_classic_qq = 2131231492;
    public static final int ssdk_oks_classic_qzone = 2131231493;
    public static final int ssdk_oks_classic_reddit = 2131231494;
    public static final int ssdk_oks_classic_renren = 2131231495;
    public static final int ssdk_oks_classic_shortmessage = 2131231496;
    public static final int ssdk_oks_classic_sinaweibo = 2131231497;
    public static final int ssdk_oks_classic_snapchat = 2131231498;
    public static final int ssdk_oks_classic_telecom = 2131231499;
    public static final int ssdk_oks_classic_telegram = 2131231500;
    public static final int ssdk_oks_classic_tencentweibo = 2131231501;
    public static final int ssdk_oks_classic_tiktok = 2131231502;
    public static final int ssdk_oks_classic_tumblr = 2131231503;
    public static final int ssdk_oks_classic_twitter = 2131231504;
    public static final int ssdk_oks_classic_vkontakte = 2131231505;
    public static final int ssdk_oks_classic_watermelonvideo = 2131231506;
    public static final int ssdk_oks_classic_wechat = 2131231507;
    public static final int ssdk_oks_classic_wechatfavorite = 2131231508;
    public static final int ssdk_oks_classic_wechatmoments = 2131231509;
    public static final int ssdk_oks_classic_wework = 2131231510;
    public static final int ssdk_oks_classic_whatsapp = 2131231511;
    public static final int ssdk_oks_classic_xmaccount = 2131231512;
    public static final int ssdk_oks_classic_yinxiang = 2131231513;
    public static final int ssdk_oks_classic_yixin = 2131231514;
    public static final int ssdk_oks_classic_yixinmoments = 2131231515;
    public static final int ssdk_oks_classic_youdao = 2131231516;
    public static final int ssdk_oks_classic_youtube = 2131231517;
    /**
     * ssdk_oks_ptr_ptr takes 2131231518, directly after the last ssdk_oks_classic_ value, because
     * c (99) sorts before p (112).
     */
    public static final int ssdk_oks_ptr_ptr = 2131231518;
    /**
     * status_bg holds 2131231523. The four values 2131231519 through 2131231522 between it and
     * ssdk_oks_ptr_ptr have no field.
     */
    public static final int status_bg = 2131231523;
    public static final int step_add_selector = 2131231524;
    public static final int step_minus_selector = 2131231525;
    /**
     * The three sticker_ic_ names hold 2131231526, 2131231527 and 2131231528 in the order close,
     * flip, scale, which is alphabetical.
     */
    public static final int sticker_ic_close_white_18dp = 2131231526;
    public static final int sticker_ic_flip_white_18dp = 2131231527;
    public static final int sticker_ic_scale_white_18dp = 2131231528;
    public static final int stripe_selector = 2131231529;
    /**
     * tab2_bg_selector (2131231530) and tab2_text_selector (2131231531) come before every tab_
     * name, because 2 (50) sorts before the underscore (95).
     */
    public static final int tab2_bg_selector = 2131231530;
    public static final int tab2_text_selector = 2131231531;
    public static final int tab_bg_selector = 2131231532;
    public static final int tab_bg_selector_2 = 2131231533;
    public static final int tab_custom_bg_selector = 2131231534;
    public static final int tab_custom_bg_selector_2 = 2131231535;
    public static final int tab_custom_text_selector = 2131231536;
    public static final int tab_text_selector = 2131231537;
    public static final int tag_bg = 2131231538;
    public static final int test_custom_background = 2131231539;
    /**
     * test_custom_background ends at 2131231539 and thumb_seek_bar_alpha_easy_photos resumes at
     * 2131231541, so 2131231540 is unheld.
     */
    public static final int thumb_seek_bar_alpha_easy_photos = 2131231541;
    /**
     * The six tool_move_ names hold 2131231542 through 2131231547 in alphabetical order: bottom,
     * hcenter, left, right, top, vcenter. Code that picks one by adding an offset to 2131231542
     * has to use this order, not a geometric one such as left, right, top, bottom.
     */
    public static final int tool_move_bottom_selector = 2131231542;
    public static final int tool_move_hcenter_selector = 2131231543;
    public static final int tool_move_left_selector = 2131231544;
    public static final int tool_move_right_selector = 2131231545;
    public static final int tool_move_top_selector = 2131231546;
    public static final int tool_move_vcenter_selector = 2131231547;
    /**
     * tooltip_frame_dark and tooltip_frame_light hold 2131231548 and 2131231549. They follow the
     * tool_move_ names because the underscore (95) sorts before t (116). toum comes next because l
     * sorts before u.
     */
    public static final int tooltip_frame_dark = 2131231548;
    public static final int tooltip_frame_light = 2131231549;
    public static final int toum = 2131231550;
    public static final int ts_ic_default_video_img = 2131231551;
    public static final int uindicator_bg = 2131231552;
    /**
     * uindicator_bg holds 2131231552 and utils_toast_bg holds 2131231560. The seven values
     * 2131231553 through 2131231559 belong to no field in this class.
     */
    public static final int utils_toast_bg = 2131231560;
    public static final int vercode_vciv_et_cursor = 2131231561;
    public static final int vercode_vciv_paste_bg = 2131231562;
    public static final int weibosdk_common_shadow_top = 2131231563;
    public static final int weibosdk_empty_failed = 2131231564;
    public static final int white_bg_radius_4 = 2131231565;
    /**
     * The three xlibrary_ names hold 2131231566, 2131231567 and 2131231568. The plain dialog name
     * sorts before the two bg_f names because d (100) precedes f (102).
     */
    public static final int xlibrary_bg_dialog_loading = 2131231566;
    public static final int xlibrary_bg_f5f5f5_5 = 2131231567;
    public static final int xlibrary_bg_f7f7f5_25 = 2131231568;
    /**
     * The ysf_ names begin here at 2131231569 and run without a break to the final field. They
     * hold the 300 values 2131231569 through 2131231868: 2131231868 minus 2131231569 is 299, plus
     * one gives 300.
     */
    public static final int ysf_action_bar_icon_transparent = 2131231569;
    /**
     * ysf_amplitude_1 through _6 hold 2131231570 through 2131231575, so amplitude k equals
     * 2131231569 plus k for k from 1 to 6. ysf_amplitude_list follows at 2131231576, so k equal to
     * 7 would return the list entry, not a seventh level.
     */
    public static final int ysf_amplitude_1 = 2131231570;
    public static final int ysf_amplitude_2 = 2131231571;
    public static final int ysf_amplitude_3 = 2131231572;
    public static final int ysf_amplitude_4 = 2131231573;
    public static final int ysf_amplitude_5 = 2131231574;
    public static final int ysf_amplitude_6 = 2131231575;
    public static final int ysf_amplitude_list = 2131231576;
    /**
     * The left and right audio animation groups are laid out the same way, each a base name
     * followed by _1, _2 and _3. Every right value is exactly 4 above its left partner: 2131231581
     * against 2131231577, and 2131231584 against 2131231580.
     */
    public static final int ysf_audio_animation_list_left = 2131231577;
    public static final int ysf_audio_animation_list_left_1 = 2131231578;
    public static final int ysf_audio_animation_list_left_2 = 2131231579;
    public static final int ysf_audio_animation_list_left_3 = 2131231580;
    public static final int ysf_audio_animation_list_right = 2131231581;
    public static final int ysf_audio_animation_list_right_1 = 2131231582;
    public static final int ysf_audio_animation_list_right_2 = 2131231583;
    public static final int ysf_audio_animation_list_right_3 = 2131231584;
    public static final int ysf_audio_record_end = 2131231585;
    public static final int ysf_back_evaluator_gradient = 2131231586;
    /**
     * Within the ysf_back_evaluator_ names the order follows spelling alone: gradient, score,
     * sorce, star. Their values, 2131231586 through 2131231589, follow the same order.
     */
    public static final int ysf_back_evaluator_score_down_hand = 2131231587;
    public static final int ysf_back_evaluator_sorce_up_hand = 2131231588;
    public static final int ysf_back_evaluator_star = 2131231589;
    public static final int ysf_back_img_msg = 2131231590;
    public static final int ysf_back_new_message_label = 2131231591;
    public static final int ysf_bg_bot_dialog_cancel = 2131231592;
    public static final int ysf_bg_bot_product_detail_dialog = 2131231593;
    public static final int ysf_bg_product_tag_item = 2131231594;
    public static final int ysf_btn_blue_bg_selector = 2131231595;
    public static final int ysf_btn_circle_back = 2131231596;
    public static final int ysf_btn_unenable_back = 2131231597;
    public static final int ysf_btn_white_blue_bg_selector = 2131231598;
    public static final int ysf_btn_white_round_bg = 2131231599;
    public static final int ysf_circle_shape_bg = 2131231600;
    public static final int ysf_def_avatar_staff = 2131231601;
    public static final int ysf_def_avatar_user = 2131231602;
    public static final int ysf_default_shop_logo_dark = 2131231603;
    public static final int ysf_default_shop_logo_dark1 = 2131231604;
    public static final int ysf_default_shop_logo_light = 2131231605;
    public static final int ysf_dialog_bg = 2131231606;
    public static final int ysf_dialog_double_btn_left_bg_selector = 2131231607;
    public static final int ysf_dialog_double_btn_right_bg_selector = 2131231608;
    /**
     * The four ysf_dialog_item_ selectors order as bottom, middle, single, top (2131231609 through
     * 2131231612). This is alphabetical, not the top-to-bottom position their names suggest.
     */
    public static final int ysf_dialog_item_bottom_selector = 2131231609;
    public static final int ysf_dialog_item_middle_selector = 2131231610;
    public static final int ysf_dialog_item_single_selector = 2131231611;
    public static final int ysf_dialog_item_top_selector = 2131231612;
    public static final int ysf_emoji_ck_bg = 2131231613;
    public static final int ysf_emoji_del = 2131231614;
    public static final int ysf_emoji_icon = 2131231615;
    public static final int ysf_emoji_icon_inactive = 2131231616;
    public static final int ysf_emoji_item_selector = 2131231617;
    public static final int ysf_evaluation_bubble_btn_submit_bg_selector = 2131231618;
    public static final int ysf_evaluation_button_bg = 2131231619;
    public static final int ysf_evaluation_common = 2131231620;
    public static final int ysf_evaluation_dialog_btn_submit_bg_selector = 2131231621;
    public static final int ysf_evaluation_dialog_header = 2131231622;
    public static final int ysf_evaluation_dialog_select_text_bg = 2131231623;
    public static final int ysf_evaluation_dialog_select_text_bg_selector = 2131231624;
    public static final int ysf_evaluation_dissatisfied = 2131231625;
    public static final int ysf_evaluation_hand_down_select = 2131231626;
    public static final int ysf_evaluation_hand_down_unselect = 2131231627;
    public static final int ysf_evaluation_hand_up_select = 2131231628;
    public static final int ysf_evaluation_hand_up_unselect = 2131231629;
    public static final int ysf_evaluation_remark_border = 2131231630;
    public static final int ysf_evaluation_satisfied = 2131231631;
    /**
     * ysf_evaluation_star_complete_dark1 (2131231633) sits between _dark (2131231632) and _light
     * (2131231634). The shorter _dark is a prefix of _dark1, and d (100) sorts before l (108).
     */
    public static final int ysf_evaluation_star_complete_dark = 2131231632;
    public static final int ysf_evaluation_star_complete_dark1 = 2131231633;
    public static final int ysf_evaluation_star_complete_light = 2131231634;
    public static final int ysf_evaluation_star_disabled_dark = 2131231635;
    public static final int ysf_evaluation_star_disabled_light = 2131231636;
    public static final int ysf_evaluation_star_enabled_dark = 2131231637;
    public static final int ysf_evaluation_star_enabled_dark1 = 2131231638;
    public static final int ysf_evaluation_star_enabled_light = 2131231639;
    /**
     * The two star level list names hold 2131231640 and 2131231641, with the dark variant first.
     * Adding 1 to the dark value gives the light one only because no other name sorts between
     * them.
     */
    public static final int ysf_evaluation_star_level_list_dark = 2131231640;
    public static final int ysf_evaluation_star_level_list_light = 2131231641;
    public static final int ysf_evaluation_star_select = 2131231642;
    public static final int ysf_evaluation_star_unselect = 2131231643;
    public static final int ysf_evaluation_tag_bg_selector = 2131231644;
    public static final int ysf_evaluation_very_dissatisfied = 2131231645;
    public static final int ysf_evaluation_very_satisfied = 2131231646;
    public static final int ysf_evaluator_back_solve = 2131231647;
    public static final int ysf_evaluator_btn_first_bg = 2131231648;
    public static final int ysf_file_back_bg = 2131231649;
    public static final int ysf_file_btn_bg = 2131231650;
    public static final int ysf_file_download_progress_bar = 2131231651;
    public static final int ysf_file_emptyimg = 2131231652;
    public static final int ysf_file_folder_style_new = 2131231653;
    public static final int ysf_file_folder_style_yellow = 2131231654;
    public static final int ysf_file_style_blue = 2131231655;
    public static final int ysf_file_up = 2131231656;
    public static final int ysf_holder_event_btn_bg = 2131231657;
    public static final int ysf_holder_video_shadow = 2131231658;
    public static final int ysf_horizontal_refresh = 2131231659;
    public static final int ysf_human_service_dark1 = 2131231660;
    public static final int ysf_human_service_light = 2131231661;
    public static final int ysf_ic_action_album = 2131231662;
    public static final int ysf_ic_action_camera = 2131231663;
    public static final int ysf_ic_action_evaluation = 2131231664;
    public static final int ysf_ic_action_pick_file = 2131231665;
    public static final int ysf_ic_action_quit = 2131231666;
    public static final int ysf_ic_action_select_video = 2131231667;
    public static final int ysf_ic_action_take_video = 2131231668;
    public static final int ysf_ic_add_white = 2131231669;
    public static final int ysf_ic_annex_icon = 2131231670;
    public static final int ysf_ic_announcement_icon = 2131231671;
    public static final int ysf_ic_arrow_drop_down_white_24dp = 2131231672;
    public static final int ysf_ic_arrow_right = 2131231673;
    public static final int ysf_ic_bot_address = 2131231674;
    public static final int ysf_ic_bot_logistic = 2131231675;
    public static final int ysf_ic_bot_logistic_selector = 2131231676;
    public static final int ysf_ic_bot_order = 2131231677;
    public static final int ysf_ic_bot_shop = 2131231678;
    public static final int ysf_ic_bot_status = 2131231679;
    public static final int ysf_ic_bot_status_fail = 2131231680;
    public static final int ysf_ic_bot_status_success = 2131231681;
    public static final int ysf_ic_cameras_select = 2131231682;
    public static final int ysf_ic_check_white_18dp = 2131231683;
    public static final int ysf_ic_close_orange_icon = 2131231684;
    public static final int ysf_ic_default_video_img = 2131231685;
    public static final int ysf_ic_delete = 2131231686;
    public static final int ysf_ic_delete_right_icon = 2131231687;
    public static final int ysf_ic_dialog_close = 2131231688;
    public static final int ysf_ic_emoji_loading = 2131231689;
    public static final int ysf_ic_empty = 2131231690;
    public static final int ysf_ic_evaluator_down_hand_select = 2131231691;
    public static final int ysf_ic_evaluator_down_hand_unselect = 2131231692;
    public static final int ysf_ic_evaluator_star_select = 2131231693;
    public static final int ysf_ic_evaluator_star_unselect = 2131231694;
    public static final int ysf_ic_evaluator_up_hand_select = 2131231695;
    public static final int ysf_ic_evaluator_up_hand_unselect = 2131231696;
    public static final int ysf_ic_failed = 2131231697;
    public static final int ysf_ic_file_download_stop = 2131231698;
    public static final int ysf_ic_gif = 2131231699;
    public static final int ysf_ic_img_msg_back = 2131231700;
    public static final int ysf_ic_input_bottom_add = 2131231701;
    public static final int ysf_ic_input_bottom_img_and_video = 2131231702;
    public static final int ysf_ic_input_emoji_back = 2131231703;
    public static final int ysf_ic_input_keyboard_back = 2131231704;
    public static final int ysf_ic_input_voice_back = 2131231705;
    public static final int ysf_ic_leave_message_arrow = 2131231706;
    public static final int ysf_ic_leave_msg_success = 2131231707;
    public static final int ysf_ic_menu_close_dark = 2131231708;
    public static final int ysf_ic_menu_close_dark1 = 2131231709;
    public static final int ysf_ic_menu_close_dark_disabled = 2131231710;
    public static final int ysf_ic_menu_close_dark_selector = 2131231711;
    public static final int ysf_ic_menu_close_light = 2131231712;
    public static final int ysf_ic_menu_close_light_disabled = 2131231713;
    public static final int ysf_ic_menu_close_light_selector = 2131231714;
    public static final int ysf_ic_menu_more_dark = 2131231715;
    public static final int ysf_ic_menu_more_light = 2131231716;
    public static final int ysf_ic_network_error = 2131231717;
    public static final int ysf_ic_photo_camera_white_24dp = 2131231718;
    public static final int ysf_ic_play_circle_outline_white_48dp = 2131231719;
    public static final int ysf_ic_popup_video_back = 2131231720;
    public static final int ysf_ic_preview_radio_off = 2131231721;
    public static final int ysf_ic_preview_radio_on = 2131231722;
    public static final int ysf_ic_progress_grey = 2131231723;
    public static final int ysf_ic_progress_white = 2131231724;
    public static final int ysf_ic_robot_check_parent_back = 2131231725;
    public static final int ysf_ic_robot_useful = 2131231726;
    public static final int ysf_ic_robot_useful_selected = 2131231727;
    public static final int ysf_ic_robot_useful_selector = 2131231728;
    public static final int ysf_ic_robot_useless = 2131231729;
    public static final int ysf_ic_robot_useless_selected = 2131231730;
    public static final int ysf_ic_robot_useless_selector = 2131231731;
    public static final int ysf_ic_selected = 2131231732;
    public static final int ysf_ic_tigger_btn_transparent = 2131231733;
    public static final int ysf_ic_urge_back = 2131231734;
    public static final int ysf_ic_urge_back_en = 2131231735;
    public static final int ysf_ic_video_pause_btn_back = 2131231736;
    public static final int ysf_ic_video_record_back = 2131231737;
    public static final int ysf_ic_video_record_send = 2131231738;
    public static final int ysf_ic_video_record_start = 2131231739;
    public static final int ysf_ic_video_record_stop = 2131231740;
    public static final int ysf_ic_video_start_back = 2131231741;
    public static final int ysf_ic_video_start_btn_back = 2131231742;
    public static final int ysf_ic_watch_video_finish_back = 2131231743;
    public static final int ysf_icon_download_pause = 2131231744;
    public static final int ysf_icon_download_resume = 2131231745;
    public static final int ysf_image_placeholder_fail = 2131231746;
    public static final int ysf_image_placeholder_grey = 2131231747;
    public static final int ysf_image_placeholder_loading = 2131231748;
    public static final int ysf_input_bg = 2131231749;
    public static final int ysf_input_bottom_add_blue = 2131231750;
    public static final int ysf_item_bg_selector = 2131231751;
    public static final int ysf_item_product_reselect_back = 2131231752;
    public static final int ysf_leave_msg_add_back = 2131231753;
    public static final int ysf_leave_msg_bg_gray = 2131231754;
    public static final int ysf_leave_msg_item_back = 2131231755;
    public static final int ysf_leave_msg_select_photo_default_back = 2131231756;
    public static final int ysf_left_circle_rectangle = 2131231757;
    public static final int ysf_list_selector = 2131231758;
    public static final int ysf_list_transparent_selector = 2131231759;
    public static final int ysf_menu_panel_background = 2131231760;
    /**
     * The ysf_message_file_icon_ names are twelve consecutive values, 2131231761 to 2131231772,
     * ordered by their extension text. unknown (2131231769) and unknown_preview (2131231770) stay
     * adjacent because one is a prefix of the other.
     */
    public static final int ysf_message_file_icon_doc = 2131231761;
    public static final int ysf_message_file_icon_jpg = 2131231762;
    public static final int ysf_message_file_icon_key = 2131231763;
    public static final int ysf_message_file_icon_mp3 = 2131231764;
    public static final int ysf_message_file_icon_mp4 = 2131231765;
    public static final int ysf_message_file_icon_pdf = 2131231766;
    public static final int ysf_message_file_icon_ppt = 2131231767;
    public static final int ysf_message_file_icon_txt = 2131231768;
    public static final int ysf_message_file_icon_unknown = 2131231769;
    public static final int ysf_message_file_icon_unknown_preview = 2131231770;
    public static final int ysf_message_file_icon_xls = 2131231771;
    public static final int ysf_message_file_icon_zip = 2131231772;
    /**
     * The ysf_message_file_new_icon_ names are eight consecutive values, 2131231773 to 2131231780.
     * They come after every ysf_message_file_icon_ name because i (105) sorts before n (110).
     */
    public static final int ysf_message_file_new_icon_jpg = 2131231773;
    public static final int ysf_message_file_new_icon_mp3 = 2131231774;
    public static final int ysf_message_file_new_icon_mp4 = 2131231775;
    public static final int ysf_message_file_new_icon_pdf = 2131231776;
    public static final int ysf_message_file_new_icon_ppt = 2131231777;
    public static final int ysf_message_file_new_icon_unknown = 2131231778;
    public static final int ysf_message_file_new_icon_word = 2131231779;
    public static final int ysf_message_file_new_icon_xls = 2131231780;
    public static final int ysf_message_image_cover_left = 2131231781;
    public static final int ysf_message_image_cover_left_pressed = 2131231782;
    public static final int ysf_message_image_cover_right = 2131231783;
    public static final int ysf_message_image_cover_right_pressed = 2131231784;
    public static final int ysf_message_input_edit_text = 2131231785;
    public static final int ysf_message_input_edit_text_default = 2131231786;
    public static final int ysf_message_input_edit_text_disabled = 2131231787;
    public static final int ysf_message_input_emotion = 2131231788;
    public static final int ysf_message_input_emotion_pressed = 2131231789;
    public static final int ysf_message_input_keyboard = 2131231790;
    public static final int ysf_message_input_keyboard_pressed = 2131231791;
    public static final int ysf_message_input_plus = 2131231792;
    public static final int ysf_message_input_plus_pressed = 2131231793;
    public static final int ysf_message_input_record_selector = 2131231794;
    public static final int ysf_message_input_voice_normal = 2131231795;
    public static final int ysf_message_input_voice_pressed = 2131231796;
    public static final int ysf_message_item_clickable_item_indicator = 2131231797;
    public static final int ysf_message_item_round_bg = 2131231798;
    public static final int ysf_message_left_bg_no_padding_selector = 2131231799;
    public static final int ysf_message_notification_bg = 2131231800;
    public static final int ysf_message_plus_photo_normal = 2131231801;
    public static final int ysf_message_plus_photo_pressed = 2131231802;
    public static final int ysf_message_plus_photo_selector = 2131231803;
    public static final int ysf_message_quick_entry_item_bg = 2131231804;
    public static final int ysf_message_right_bg_no_padding_selector = 2131231805;
    public static final int ysf_message_robot_answer_evaluation_bg = 2131231806;
    public static final int ysf_message_separator_left = 2131231807;
    public static final int ysf_message_separator_right = 2131231808;
    public static final int ysf_message_unread_news_icon_normal = 2131231809;
    public static final int ysf_message_unread_news_icon_pressed = 2131231810;
    public static final int ysf_message_unread_news_icon_selector = 2131231811;
    public static final int ysf_message_view_bottom = 2131231812;
    public static final int ysf_moon_page_selected = 2131231813;
    public static final int ysf_moon_page_unselected = 2131231814;
    public static final int ysf_msg_back_left_selector = 2131231815;
    /**
     * Three names share ysf_msg_blue_back_ and hold 2131231816 through 2131231818. Their order
     * follows each name's exact spelling character by character, so each one must be used as
     * written.
     */
    public static final int ysf_msg_blue_back_right = 2131231816;
    public static final int ysf_msg_blue_back_right_press = 2131231817;
    public static final int ysf_msg_blue_back_rigth_selector = 2131231818;
    public static final int ysf_msg_white_back_left = 2131231819;
    public static final int ysf_msg_white_back_left_press = 2131231820;
    public static final int ysf_msg_white_back_no_padding_left = 2131231821;
    public static final int ysf_msg_white_back_no_padding_left_press = 2131231822;
    public static final int ysf_msg_white_back_no_padding_right = 2131231823;
    public static final int ysf_msg_white_back_no_padding_right_press = 2131231824;
    public static final int ysf_msg_white_back_right = 2131231825;
    public static final int ysf_msg_white_back_right_press = 2131231826;
    public static final int ysf_msg_white_back_right_selector = 2131231827;
    public static final int ysf_new_message_notify = 2131231828;
    public static final int ysf_photograph_close = 2131231829;
    /**
     * The two ysf_play_audio_mode_ names hold 2131231830 and 2131231831. The earphone variant
     * comes first because e (101) sorts before s (115).
     */
    public static final int ysf_play_audio_mode_earphone1 = 2131231830;
    public static final int ysf_play_audio_mode_speaker1 = 2131231831;
    public static final int ysf_progress_bar_grey = 2131231832;
    public static final int ysf_progress_bar_white = 2131231833;
    public static final int ysf_progress_dialog_bg = 2131231834;
    public static final int ysf_ptr_arrow_down = 2131231835;
    public static final int ysf_ptr_arrow_up = 2131231836;
    public static final int ysf_record_start = 2131231837;
    public static final int ysf_record_video = 2131231838;
    public static final int ysf_recording_alert = 2131231839;
    public static final int ysf_recording_background = 2131231840;
    public static final int ysf_recording_cancel = 2131231841;
    public static final int ysf_recording_mic = 2131231842;
    public static final int ysf_scrollbar_handle_holo_dark = 2131231843;
    public static final int ysf_session_list_entrance_left = 2131231844;
    public static final int ysf_session_list_entrance_right = 2131231845;
    public static final int ysf_sticker_button_background_normal_layer_list = 2131231846;
    public static final int ysf_sticker_button_background_pressed_layer_list = 2131231847;
    public static final int ysf_tab_select_back = 2131231848;
    public static final int ysf_theme_button_shape = 2131231849;
    public static final int ysf_title_bar_back_icon = 2131231850;
    public static final int ysf_title_bar_back_icon_white = 2131231851;
    public static final int ysf_title_bar_back_selector = 2131231852;
    public static final int ysf_title_bar_bg = 2131231853;
    public static final int ysf_title_bar_bg_black = 2131231854;
    public static final int ysf_unsupport_mime_type = 2131231855;
    public static final int ysf_video_capture_start_btn = 2131231856;
    public static final int ysf_video_capture_stop_btn = 2131231857;
    public static final int ysf_video_play_icon = 2131231858;
    public static final int ysf_video_play_icon_pressed = 2131231859;
    public static final int ysf_video_play_icon_selector = 2131231860;
    /**
     * The ysf_ run ends a few entries below with ysf_work_sheet_unread_indicator at 2131231867. It
     * is still unbroken here: ysf_video_progress_back is 2131231861, exactly 292 above the first
     * ysf_ value, 2131231569.
     */
    public static final int ysf_video_progress_back = 2131231861;
    public static final int ysf_view_pager_indicator_selector = 2131231862;
    public static final int ysf_watch_video_download_progress_background = 2131231863;
    public static final int ysf_watch_video_download_progress_foreground = 2131231864;
    public static final int ysf_work_sheet_priority_urgent = 2131231865;
    public static final int ysf_work_sheet_priority_very_urgent = 2131231866;
    public static final int ysf_work_sheet_unread_indicator = 2131231867;
    /**
     * zoom_cb holds the largest value, 2131231868. Integer.MAX_VALUE minus that is 16251779, so
     * adding a run offset of a few dozen to any value here stays positive and cannot wrap around.
     * The span from 2131230726 to 2131231868 contains 1143 values, and the 1047 fields account for
     * all but 96 of them.
     */
    public static final int zoom_cb = 2131231868;
}
