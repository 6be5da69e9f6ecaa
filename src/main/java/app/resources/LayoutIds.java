/*
 * Gives each layout resource one fixed int id, and other code reads these fields wherever a layout
 * id is expected; the class has no methods, so every use is a plain field read. The values are
 * written three ways: hex literals, decimal literals such as 2131493317, and blank finals that the
 * static block at the end fills in. All of them share the 0x7f0c prefix. Reading a hex or decimal
 * field from another class does not run this class's initializer, because the value is already in
 * the caller. The first read of a blank skeleton field does run it, and the static block executes
 * at that point.
 */
package app.resources;

/**
 * Holds the layout resource ids as int constants, sorted by name with each value greater than the
 * one above it. Each field is static final and set from a literal, so Java treats it as a
 * compile-time constant. Callers get the number copied into their own bytecode, so a changed value
 * takes effect in another class only after that class is recompiled. Constant status also lets
 * these fields serve as case labels in a switch.
 * The twelve skeleton_* fields left blank and filled in the static block at the end are the
 * exception: they are read at run time, not copied into callers.
 */
public final class LayoutIds {
  /**
   * Values follow the Android resource id layout 0xPPTTEEEE: package byte 0x7f, type byte 0x0c,
   * and a 16-bit entry index. This first field decodes to entry 0x0000. Every field in this class
   * shares the 0x7f0c prefix, so a value with another type byte would name a different kind of
   * resource.
   */
  public static final int _xpopup_adapter_text = 0x7f0c0000;

  /**
   * Entry 0x0001 is decimal 2131492865, one more than the first field's 2131492864 (0x7f0c0000).
   * The opening run of seventeen _xpopup_ fields covers entries 0x0000 to 0x0010 with no hole.
   */
  public static final int _xpopup_adapter_text_match = 0x7f0c0001;

  public static final int _xpopup_attach_impl_list = 0x7f0c0002;

  public static final int _xpopup_attach_popup_view = 0x7f0c0003;

  public static final int _xpopup_bottom_impl_list = 0x7f0c0004;

  public static final int _xpopup_bottom_popup_view = 0x7f0c0005;

  public static final int _xpopup_bubble_attach_popup_view = 0x7f0c0006;

  public static final int _xpopup_center_impl_confirm = 0x7f0c0007;

  public static final int _xpopup_center_impl_list = 0x7f0c0008;

  public static final int _xpopup_center_impl_loading = 0x7f0c0009;

  public static final int _xpopup_center_popup_view = 0x7f0c000a;

  public static final int _xpopup_divider = 0x7f0c000b;

  public static final int _xpopup_drawer_popup_view = 0x7f0c000c;

  public static final int _xpopup_fullscreen_popup_view = 0x7f0c000d;

  public static final int _xpopup_image_viewer_popup_view = 0x7f0c000e;

  public static final int _xpopup_partshadow_popup_view = 0x7f0c000f;

  public static final int _xpopup_position_popup_view = 0x7f0c0010;

  /**
   * The _xpopup_ names come before abc_ because '_' (0x5F) sorts below 'a' (0x61) when names are
   * compared character by character. This field picks up the count at 0x0011, right after 0x0010.
   */
  public static final int abc_action_bar_title_item = 0x7f0c0011;

  public static final int abc_action_bar_up_container = 0x7f0c0012;

  public static final int abc_action_menu_item_layout = 0x7f0c0013;

  public static final int abc_action_menu_layout = 0x7f0c0014;

  public static final int abc_action_mode_bar = 0x7f0c0015;

  public static final int abc_action_mode_close_item_material = 0x7f0c0016;

  public static final int abc_activity_chooser_view = 0x7f0c0017;

  public static final int abc_activity_chooser_view_list_item = 0x7f0c0018;

  public static final int abc_alert_dialog_button_bar_material = 0x7f0c0019;

  public static final int abc_alert_dialog_material = 0x7f0c001a;

  public static final int abc_alert_dialog_title_material = 0x7f0c001b;

  public static final int abc_cascading_menu_item_layout = 0x7f0c001c;

  public static final int abc_dialog_title_material = 0x7f0c001d;

  public static final int abc_expanded_menu_layout = 0x7f0c001e;

  public static final int abc_list_menu_item_checkbox = 0x7f0c001f;

  public static final int abc_list_menu_item_icon = 0x7f0c0020;

  public static final int abc_list_menu_item_layout = 0x7f0c0021;

  public static final int abc_list_menu_item_radio = 0x7f0c0022;

  public static final int abc_popup_menu_header_item_layout = 0x7f0c0023;

  public static final int abc_popup_menu_item_layout = 0x7f0c0024;

  public static final int abc_screen_content_include = 0x7f0c0025;

  public static final int abc_screen_simple = 0x7f0c0026;

  public static final int abc_screen_simple_overlay_action_mode = 0x7f0c0027;

  public static final int abc_screen_toolbar = 0x7f0c0028;

  public static final int abc_search_dropdown_item_icons_2line = 0x7f0c0029;

  public static final int abc_search_view = 0x7f0c002a;

  public static final int abc_select_dialog_material = 0x7f0c002b;

  /**
   * The 28 abc_ fields run from 0x0011 to 0x002c with no hole: 0x2c minus 0x11 is 27, one less
   * than the count. The holes begin in the activity_ group that follows.
   */
  public static final int abc_tooltip = 0x7f0c002c;

  /**
   * Ids are not consecutive. This entry is 0x7f0c002d and the next is 0x7f0c002f, so 0x7f0c002e
   * belongs to no field here. Code must refer to each layout by its field name and never derive a
   * neighbour by adding or subtracting 1.
   */
  public static final int activity_about_us = 0x7f0c002d;

  /**
   * A name that is a prefix of another sorts first, so activity_address comes before
   * activity_address_edit. These two ids are one apart, 0x002f and 0x0030, but the next field
   * jumps to 0x0036.
   */
  public static final int activity_address = 0x7f0c002f;

  public static final int activity_address_edit = 0x7f0c0030;

  /**
   * Five entries, 0x0031 to 0x0035, have no field between activity_address_edit and this one. A
   * value in that range is therefore not a layout id known to this class.
   */
  public static final int activity_authentication = 0x7f0c0036;

  public static final int activity_bind_bank_card = 0x7f0c0037;

  /**
   * 0x0038 is skipped between activity_bind_bank_card (0x0037) and this field, and 0x003a is
   * skipped before activity_browse_image. Only the order of values matches the order of names, not
   * their spacing.
   */
  public static final int activity_binding_account = 0x7f0c0039;

  public static final int activity_browse_image = 0x7f0c003b;

  public static final int activity_can_invoice_list = 0x7f0c003c;

  public static final int activity_contact = 0x7f0c003e;

  /**
   * After activity_contact at 0x003e, four entries (0x003f to 0x0042) are unused before this
   * 0x0043.
   */
  public static final int activity_divided = 0x7f0c0043;

  public static final int activity_easy_photos = 0x7f0c0045;

  /**
   * Six entries, 0x0046 to 0x004b, lie between activity_easy_photos (0x0045) and this field.
   */
  public static final int activity_improve_data_style = 0x7f0c004c;

  public static final int activity_include_order = 0x7f0c004d;

  public static final int activity_invoice_detail = 0x7f0c004e;

  public static final int activity_invoice_history = 0x7f0c004f;

  public static final int activity_invoice_success = 0x7f0c0050;

  public static final int activity_invoicing = 0x7f0c0051;

  public static final int activity_my_collect = 0x7f0c0058;

  /**
   * The trailing digit puts this name after activity_my_collect, since the shorter name is a
   * prefix of it. Its id, 0x0059, is the next entry after 0x0058.
   */
  public static final int activity_my_collect2 = 0x7f0c0059;

  public static final int activity_my_income = 0x7f0c005c;

  public static final int activity_my_news = 0x7f0c005f;

  public static final int activity_notice = 0x7f0c0061;

  public static final int activity_notification_setting = 0x7f0c0062;

  public static final int activity_other_setting = 0x7f0c0064;

  public static final int activity_personal_edit = 0x7f0c0066;

  public static final int activity_preview_easy_photos = 0x7f0c0067;

  public static final int activity_puzzle_easy_photos = 0x7f0c0069;

  public static final int activity_puzzle_selector_easy_photos = 0x7f0c006a;

  /**
   * The gap after activity_puzzle_selector_easy_photos (0x006a) is fourteen entries, 0x006b to
   * 0x0078. It is the largest hole so far in the activity_ group.
   */
  public static final int activity_update_phone = 0x7f0c0079;

  public static final int activity_update_phone_code = 0x7f0c007a;

  public static final int activity_verified = 0x7f0c007b;

  public static final int activity_verified_phone = 0x7f0c007c;

  public static final int activity_view_personal = 0x7f0c007d;

  public static final int activity_withdraw = 0x7f0c007f;

  public static final int activity_withdraw_record = 0x7f0c0080;

  /**
   * "address" sorts after every "activity" name because 'd' follows 'c' at the second letter. One
   * entry, 0x0081, separates this field from activity_withdraw_record at 0x0080.
   */
  public static final int address_selector = 0x7f0c0082;

  public static final int authsdk_dialog_layout = 0x7f0c0083;

  public static final int authsdk_loading_dialog_layout = 0x7f0c0084;

  public static final int base_page_fragment = 0x7f0c0085;

  public static final int base_page_header_layout = 0x7f0c0086;

  public static final int brvah_quick_view_load_more = 0x7f0c0087;

  public static final int calendar_body = 0x7f0c0088;

  public static final int common_recyclerview_layout = 0x7f0c0089;

  public static final int common_share_dialog = 0x7f0c008a;

  public static final int common_share_goods_include = 0x7f0c008b;

  /**
   * The step from common_share_goods_include (0x008b) to 0x00a4 leaves 24 entries, 0x008c to
   * 0x00a3, without a field.
   */
  public static final int custom_dialog = 0x7f0c00a4;

  /**
   * Worked decode: 0x7f0c00af gives package 0x7f, type 0x0c and entry 0x00af = 10*16 + 15 = 175.
   */
  public static final int demo = 0x7f0c00af;

  /**
   * demo sorts before every design_ name because 'm' (0x6D) precedes 's' (0x73) at the third
   * letter. This field takes the next entry, 0x00b0, after demo's 0x00af.
   */
  public static final int design_bottom_navigation_item = 0x7f0c00b0;

  public static final int design_bottom_sheet_dialog = 0x7f0c00b1;

  public static final int design_layout_snackbar = 0x7f0c00b2;

  public static final int design_layout_snackbar_include = 0x7f0c00b3;

  public static final int design_layout_tab_icon = 0x7f0c00b4;

  public static final int design_layout_tab_text = 0x7f0c00b5;

  public static final int design_menu_item_action_area = 0x7f0c00b6;

  public static final int design_navigation_item = 0x7f0c00b7;

  public static final int design_navigation_item_header = 0x7f0c00b8;

  public static final int design_navigation_item_separator = 0x7f0c00b9;

  public static final int design_navigation_item_subheader = 0x7f0c00ba;

  public static final int design_navigation_menu = 0x7f0c00bb;

  public static final int design_navigation_menu_item = 0x7f0c00bc;

  public static final int design_text_input_end_icon = 0x7f0c00bd;

  /**
   * end_icon sorts before start_icon ('e' before 's'), so this field holds the higher id, 0x00be,
   * one above design_text_input_end_icon.
   */
  public static final int design_text_input_start_icon = 0x7f0c00be;

  /**
   * "dialog" sorts after "design" at the second letter ('i' after 'e'). Six entries, 0x00bf to
   * 0x00c4, are skipped to reach 0x00c5.
   */
  public static final int dialog_bottom_material = 0x7f0c00c5;

  public static final int dialog_confirm_bottom = 0x7f0c00c9;

  /**
   * The numbered footer styles run 1, 2, 3 as 0x00ce, 0x00cf and 0x00d0 because '1' to '3' are
   * consecutive character codes.
   */
  public static final int dialog_footer_style_1 = 0x7f0c00ce;

  public static final int dialog_footer_style_2 = 0x7f0c00cf;

  public static final int dialog_footer_style_3 = 0x7f0c00d0;

  public static final int dialog_header_style_1 = 0x7f0c00d3;

  public static final int dialog_header_style_2 = 0x7f0c00d4;

  public static final int dialog_header_style_3 = 0x7f0c00d5;

  /**
   * The _default suffix sorts after _3 since 'd' (0x64) is above '3' (0x33). That gives it 0x00d6,
   * the highest of the four header ids.
   */
  public static final int dialog_header_style_default = 0x7f0c00d6;

  public static final int dialog_loading_easy_photos = 0x7f0c00d7;

  public static final int dialog_noticetips = 0x7f0c00d9;

  /**
   * Six entries, 0x00da to 0x00df, separate dialog_noticetips (0x00d9) from this field.
   */
  public static final int dialog_ver = 0x7f0c00e0;

  public static final int empty_view = 0x7f0c00e7;

  /**
   * This id is one above empty_view's 0x00e7. It differs from xlibrary_layout_empty_center further
   * down, which holds 0x7f0c0283 despite the similar name.
   */
  public static final int empty_view_center = 0x7f0c00e8;

  /**
   * The step from 0x7f0c00e8 (empty_view_center) to 0x7f0c0105 here skips 29 entry numbers. The
   * order of fields follows their names, and the spacing between values varies from one pair to
   * the next.
   */
  public static final int fragment_main_new = 0x7f0c0105;

  /**
   * One entry, 0x0106, lies between fragment_main_new (0x0105) and this 0x0107.
   */
  public static final int fragment_mine_tool = 0x7f0c0107;

  public static final int fragment_notice = 0x7f0c010c;

  public static final int fragment_preview_easy_photos = 0x7f0c010d;

  public static final int fragment_text_sticker_easy_photos = 0x7f0c0112;

  /**
   * From fragment_text_sticker_easy_photos at 0x0112 to this 0x0146, 51 entries (0x0113 to 0x0145)
   * have no field.
   */
  public static final int image_viewer_popup = 0x7f0c0146;

  public static final int item_ad_easy_photos = 0x7f0c0147;

  public static final int item_address = 0x7f0c0149;

  public static final int item_area = 0x7f0c014b;

  public static final int item_browse_goods = 0x7f0c014d;

  public static final int item_camera_easy_photos = 0x7f0c014e;

  public static final int item_caninvoice_list = 0x7f0c014f;

  /**
   * After item_caninvoice_list (0x014f), 42 entries, 0x0150 to 0x0179, are skipped before this
   * 0x017a.
   */
  public static final int item_dialog_album_items_easy_photos = 0x7f0c017a;

  public static final int item_divided_time = 0x7f0c017b;

  public static final int item_divided_user = 0x7f0c017c;

  public static final int item_goods_custom_tag = 0x7f0c0184;

  /**
   * The _2 variant directly follows its base name, 0x0184 then 0x0185. The two are distinct
   * layouts, not one layout with a version flag.
   */
  public static final int item_goods_custom_tag_2 = 0x7f0c0185;

  /**
   * item_goods_custom_tag sorts before item_goods_tag because 'c' precedes 't'. Entries 0x0186 and
   * 0x0187 are skipped between the two pairs.
   */
  public static final int item_goods_tag = 0x7f0c0188;

  public static final int item_goods_tag_2 = 0x7f0c0189;

  public static final int item_include_order = 0x7f0c018c;

  public static final int item_invoice_history = 0x7f0c018d;

  public static final int item_my_news = 0x7f0c019a;

  public static final int item_pick_style = 0x7f0c01a0;

  public static final int item_preview_photo_easy_photos = 0x7f0c01a1;

  public static final int item_preview_selected_photos_easy_photos = 0x7f0c01a2;

  public static final int item_puzzle_easy_photos = 0x7f0c01a3;

  public static final int item_puzzle_selector_easy_photos = 0x7f0c01a4;

  public static final int item_puzzle_selector_preview_easy_photos = 0x7f0c01a5;

  public static final int item_rv_photos_easy_photos = 0x7f0c01a9;

  public static final int item_tag = 0x7f0c01b3;

  public static final int item_text_sticker_easy_photos = 0x7f0c01b4;

  public static final int item_uindicator = 0x7f0c01b9;

  public static final int layout_center_empty = 0x7f0c01bd;

  public static final int layout_confirm = 0x7f0c01bf;

  /**
   * Written in decimal, this value is still a compile-time constant. 2131493317 minus 2131492864
   * (0x7f0c0000) is 453, that is 0x7f0c01c5. It falls between layout_confirm (0x01bf) and
   * layout_del (0x01c6), so the name order holds.
   */
  public static final int layout_default_item_skeleton = 2131493317;

  /**
   * This id is exactly one above the decimal 2131493317 of layout_default_item_skeleton, that is
   * 0x7f0c01c6. Mixing decimal and hex forms does not break the sequence.
   */
  public static final int layout_del = 0x7f0c01c6;

  public static final int layout_dialog_beclosed = 0x7f0c01ca;

  public static final int layout_dialog_beexited = 0x7f0c01cb;

  public static final int layout_dialog_brand = 0x7f0c01cc;

  public static final int layout_dialog_confirm = 0x7f0c01ce;

  public static final int layout_dialog_pay = 0x7f0c01d1;

  public static final int layout_head = 0x7f0c01da;

  public static final int layout_jubao = 0x7f0c01de;

  public static final int layout_label = 0x7f0c01df;

  /**
   * The digit suffix places this field after layout_label, at 0x01e0 against 0x01df.
   */
  public static final int layout_label2 = 0x7f0c01e0;

  public static final int layout_right_button = 0x7f0c01e4;

  /**
   * The decimal 2131493349 is 0x7f0c01e5 (2131493349 minus 2131492864 is 485, which is 0x1e5). It
   * sits between layout_right_button (0x01e4) and layout_tab (0x01e8), and it is a compile-time
   * constant like the hex fields.
   */
  public static final int layout_shimmer = 2131493349;

  /**
   * Entries 0x01e6 and 0x01e7 are unused after layout_shimmer. layout_tab and its five suffixed
   * forms then take 0x01e8 to 0x01ed in name order.
   */
  public static final int layout_tab = 0x7f0c01e8;

  public static final int layout_tab_bottom = 0x7f0c01e9;

  public static final int layout_tab_left = 0x7f0c01ea;

  public static final int layout_tab_right = 0x7f0c01eb;

  public static final int layout_tab_segment = 0x7f0c01ec;

  public static final int layout_tab_top = 0x7f0c01ed;

  public static final int layout_uindicator = 0x7f0c01f0;

  public static final int layout_xtab = 0x7f0c01f2;

  /**
   * layout_xtab2 (0x01f3) follows layout_xtab (0x01f2) by the prefix rule. 0x01f1 is skipped
   * before layout_xtab.
   */
  public static final int layout_xtab2 = 0x7f0c01f3;

  public static final int material_chip_input_combo = 0x7f0c01f4;

  public static final int material_clock_display = 0x7f0c01f5;

  public static final int material_clock_display_divider = 0x7f0c01f6;

  public static final int material_clock_period_toggle = 0x7f0c01f7;

  public static final int material_clock_period_toggle_land = 0x7f0c01f8;

  public static final int material_clockface_textview = 0x7f0c01f9;

  public static final int material_clockface_view = 0x7f0c01fa;

  public static final int material_radial_view_group = 0x7f0c01fb;

  public static final int material_textinput_timepicker = 0x7f0c01fc;

  public static final int material_time_chip = 0x7f0c01fd;

  public static final int material_time_input = 0x7f0c01fe;

  public static final int material_timepicker = 0x7f0c01ff;

  /**
   * The entry part carries from 0x01ff to 0x0200 without touching the 0x7f0c prefix, because the
   * entry has the full low 16 bits.
   */
  public static final int material_timepicker_dialog = 0x7f0c0200;

  public static final int material_timepicker_textinput_display = 0x7f0c0201;

  /**
   * 0x0202 has no field, so mtrl_alert_dialog is two above material_timepicker_textinput_display
   * (0x0201).
   */
  public static final int mtrl_alert_dialog = 0x7f0c0203;

  public static final int mtrl_alert_dialog_actions = 0x7f0c0204;

  public static final int mtrl_alert_dialog_title = 0x7f0c0205;

  public static final int mtrl_alert_select_dialog_item = 0x7f0c0206;

  public static final int mtrl_alert_select_dialog_multichoice = 0x7f0c0207;

  public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0c0208;

  public static final int mtrl_calendar_day = 0x7f0c0209;

  public static final int mtrl_calendar_day_of_week = 0x7f0c020a;

  /**
   * mtrl_calendar_day (0x0209) comes first because it is a prefix. day_of_week (0x020a) comes
   * before days_of_week (0x020b) because '_' (0x5F) sorts below 's' (0x73).
   */
  public static final int mtrl_calendar_days_of_week = 0x7f0c020b;

  public static final int mtrl_calendar_horizontal = 0x7f0c020c;

  public static final int mtrl_calendar_month = 0x7f0c020d;

  public static final int mtrl_calendar_month_labeled = 0x7f0c020e;

  public static final int mtrl_calendar_month_navigation = 0x7f0c020f;

  public static final int mtrl_calendar_months = 0x7f0c0210;

  public static final int mtrl_calendar_vertical = 0x7f0c0211;

  public static final int mtrl_calendar_year = 0x7f0c0212;

  public static final int mtrl_layout_snackbar = 0x7f0c0213;

  public static final int mtrl_layout_snackbar_include = 0x7f0c0214;

  public static final int mtrl_navigation_rail_item = 0x7f0c0215;

  public static final int mtrl_picker_actions = 0x7f0c0216;

  public static final int mtrl_picker_dialog = 0x7f0c0217;

  public static final int mtrl_picker_fullscreen = 0x7f0c0218;

  public static final int mtrl_picker_header_dialog = 0x7f0c0219;

  public static final int mtrl_picker_header_fullscreen = 0x7f0c021a;

  public static final int mtrl_picker_header_selection_text = 0x7f0c021b;

  public static final int mtrl_picker_header_title_text = 0x7f0c021c;

  public static final int mtrl_picker_header_toggle = 0x7f0c021d;

  public static final int mtrl_picker_text_input_date = 0x7f0c021e;

  public static final int mtrl_picker_text_input_date_range = 0x7f0c021f;

  /**
   * Two entries, 0x0220 and 0x0221, separate mtrl_picker_text_input_date_range (0x021f) from this
   * field.
   */
  public static final int notification_action = 0x7f0c0222;

  public static final int notification_action_tombstone = 0x7f0c0223;

  public static final int notification_media_action = 0x7f0c0224;

  public static final int notification_media_cancel_action = 0x7f0c0225;

  public static final int notification_template_big_media = 0x7f0c0226;

  public static final int notification_template_big_media_custom = 0x7f0c0227;

  public static final int notification_template_big_media_narrow = 0x7f0c0228;

  public static final int notification_template_big_media_narrow_custom = 0x7f0c0229;

  public static final int notification_template_custom_big = 0x7f0c022a;

  public static final int notification_template_icon_group = 0x7f0c022b;

  public static final int notification_template_lines_media = 0x7f0c022c;

  public static final int notification_template_media = 0x7f0c022d;

  public static final int notification_template_media_custom = 0x7f0c022e;

  public static final int notification_template_part_chronometer = 0x7f0c022f;

  public static final int notification_template_part_time = 0x7f0c0230;

  /**
   * After notification_template_part_time at 0x0230, eight entries (0x0231 to 0x0238) are skipped.
   */
  public static final int personal_like_count_popup = 0x7f0c0239;

  /**
   * popup_like_count (0x023c) and personal_like_count_popup (0x0239) are separate ids, though both
   * names mention a like count.
   */
  public static final int popup_like_count = 0x7f0c023c;

  public static final int select_dialog_item_material = 0x7f0c0246;

  public static final int select_dialog_multichoice_material = 0x7f0c0247;

  public static final int select_dialog_singlechoice_material = 0x7f0c0248;

  /**
   * This blank final gets 2131493450 (0x7f0c024a) in the static block. Because the field is not a
   * constant, it cannot be a switch case label, and each read in another class fetches the value
   * at run time.
   */
  public static final int skeleton_createtive_idea_home;

  public static final int skeleton_createtive_idea_home_top;

  public static final int skeleton_creative_idea_home_ad;

  public static final int skeleton_creative_idea_home_material_image;

  public static final int skeleton_creative_idea_home_material_image_item;

  public static final int skeleton_creative_idea_home_material_new;

  public static final int skeleton_creative_idea_home_material_recommend;

  /**
   * Unlike the seven blank skeleton fields above it, this one is a compile-time constant.
   * 2131493457 is 0x7f0c0251, one above the 0x0250 assigned to
   * skeleton_creative_idea_home_material_recommend.
   */
  public static final int skeleton_home = 2131493457;

  public static final int skeleton_home_banner = 2131493458;

  public static final int skeleton_home_brand = 2131493459;

  public static final int skeleton_home_vajra_distric = 2131493460;

  public static final int skeleton_item_brand = 2131493461;

  /**
   * Constant and blank fields alternate within the skeleton_ names. This constant is 0x7f0c0256
   * (2131493462), and the blank skeleton_item_goods_nav below receives the next entry, 0x0257.
   */
  public static final int skeleton_item_creative_idea_home_material_image = 2131493462;

  /**
   * Assigned 2131493463 (0x7f0c0257) in the static block. The Java compiler requires every blank
   * static final to be assigned exactly once there, so dropping or repeating its line stops
   * compilation.
   */
  public static final int skeleton_item_goods_nav;

  public static final int skeleton_item_search_brand;

  public static final int skeleton_item_search_customer;

  public static final int skeleton_item_search_goods;

  public static final int skeleton_item_spu_list;

  /**
   * srl_classics_footer at 0x025c is one above the 0x025b assigned to skeleton_item_spu_list. The
   * ascending order therefore holds across the point where the blank fields end.
   */
  public static final int srl_classics_footer = 0x7f0c025c;

  public static final int support_simple_spinner_dropdown_item = 0x7f0c025d;

  public static final int tab_recyclerview_item = 0x7f0c025e;

  public static final int test_action_chip = 0x7f0c025f;

  public static final int test_chip_zero_corner_radius = 0x7f0c0260;

  public static final int test_design_checkbox = 0x7f0c0261;

  public static final int test_design_radiobutton = 0x7f0c0262;

  public static final int test_navigation_bar_item_layout = 0x7f0c0263;

  public static final int test_reflow_chipgroup = 0x7f0c0264;

  public static final int test_toolbar = 0x7f0c0265;

  public static final int test_toolbar_custom_background = 0x7f0c0266;

  public static final int test_toolbar_elevation = 0x7f0c0267;

  public static final int test_toolbar_surface = 0x7f0c0268;

  /**
   * Every test_ name comes before text_ because 's' precedes 'x'. The text_view group continues at
   * 0x0269, right after test_toolbar_surface (0x0268).
   */
  public static final int text_view_with_line_height_from_appearance = 0x7f0c0269;

  public static final int text_view_with_line_height_from_layout = 0x7f0c026a;

  public static final int text_view_with_line_height_from_style = 0x7f0c026b;

  public static final int text_view_with_theme_line_height = 0x7f0c026c;

  /**
   * "without" sorts after "with_theme" because 'o' (0x6F) is above '_' (0x5F), giving 0x026d
   * against 0x026c.
   */
  public static final int text_view_without_line_height = 0x7f0c026d;

  public static final int toolbar_right_view = 0x7f0c026e;

  public static final int update_dialog_update = 0x7f0c0270;

  public static final int update_popup = 0x7f0c0271;

  public static final int utils_toast_view = 0x7f0c0274;

  public static final int web_load_error_layout = 0x7f0c0276;

  public static final int web_load_error_layout_top = 0x7f0c0277;

  public static final int wheel_picker_date = 0x7f0c0278;

  /**
   * "datime" follows "date" since 'i' is above 'e' at the fifth letter. The ids are 0x0279 and
   * 0x0278.
   */
  public static final int wheel_picker_datime = 0x7f0c0279;

  public static final int wheel_picker_linkage = 0x7f0c027a;

  public static final int wheel_picker_number = 0x7f0c027b;

  public static final int wheel_picker_option = 0x7f0c027c;

  public static final int wheel_picker_time = 0x7f0c027d;

  public static final int widget_pns_action_bar = 0x7f0c027e;

  public static final int widget_pns_optional_viewgroup = 0x7f0c027f;

  public static final int widget_pns_protocol = 0x7f0c0280;

  /**
   * Names here need not be unique in meaning: this field and demo (0x7f0c00af) both end in "demo"
   * but carry different ids. Lookups go by the exact field, not by a name fragment.
   */
  public static final int xlibrary_layout_demo = 0x7f0c0281;

  /**
   * xlibrary_layout_empty (0x0282) and empty_view (0x00e7) are different ids, so one cannot be
   * used in place of the other.
   */
  public static final int xlibrary_layout_empty = 0x7f0c0282;

  public static final int xlibrary_layout_empty_center = 0x7f0c0283;

  public static final int xlibrary_layout_toolbar = 0x7f0c0284;

  public static final int xlibrary_layout_xloading = 0x7f0c0285;

  /**
   * From here to the last field, the 163 ysf_ fields hold 0x0286 to 0x0328 with no hole: 0x0328
   * minus 0x0286 is 162, one less than the count.
   */
  public static final int ysf_action_bar_right_custom_img_layout = 0x7f0c0286;

  public static final int ysf_action_bar_right_picker_preview = 0x7f0c0287;

  public static final int ysf_action_bar_right_text_menu = 0x7f0c0288;

  /**
   * ysf_actions_item_layout follows ysf_action_bar_right_text_menu because '_' sorts below 's'
   * after "action". The ids are 0x0289 and 0x0288.
   */
  public static final int ysf_actions_item_layout = 0x7f0c0289;

  public static final int ysf_activity_card_popup = 0x7f0c028a;

  public static final int ysf_activity_file_download = 0x7f0c028b;

  public static final int ysf_activity_leave_message = 0x7f0c028c;

  public static final int ysf_activity_leave_message_detail = 0x7f0c028d;

  public static final int ysf_activity_leave_msg_custom_field_menu = 0x7f0c028e;

  public static final int ysf_activity_lfile_picker = 0x7f0c028f;

  public static final int ysf_activity_matisse = 0x7f0c0290;

  public static final int ysf_activity_media_preview = 0x7f0c0291;

  public static final int ysf_activity_url_image_preview_activity = 0x7f0c0292;

  public static final int ysf_activity_watch_picture = 0x7f0c0293;

  public static final int ysf_activity_work_sheet_detail = 0x7f0c0294;

  public static final int ysf_activity_worksheet_list = 0x7f0c0295;

  public static final int ysf_album_list_item = 0x7f0c0296;

  public static final int ysf_bot_product_and_order_detail = 0x7f0c0297;

  public static final int ysf_capture_video_activity = 0x7f0c0298;

  public static final int ysf_dialog_base = 0x7f0c0299;

  public static final int ysf_dialog_bot_product_detail = 0x7f0c029a;

  public static final int ysf_dialog_category = 0x7f0c029b;

  public static final int ysf_dialog_category_item = 0x7f0c029c;

  public static final int ysf_dialog_content_double_btn = 0x7f0c029d;

  public static final int ysf_dialog_content_item_list_item = 0x7f0c029e;

  public static final int ysf_dialog_evaluation = 0x7f0c029f;

  public static final int ysf_dialog_evaluation_bubble_remark = 0x7f0c02a0;

  public static final int ysf_dialog_input_evaluation = 0x7f0c02a1;

  public static final int ysf_dialog_product_and_order_list = 0x7f0c02a2;

  public static final int ysf_dialog_work_sheet = 0x7f0c02a3;

  public static final int ysf_dialog_work_sheet_custom_field = 0x7f0c02a4;

  public static final int ysf_emoji_item = 0x7f0c02a5;

  public static final int ysf_emoji_layout = 0x7f0c02a6;

  public static final int ysf_evaluation_tag_item = 0x7f0c02a7;

  public static final int ysf_file_emptyview = 0x7f0c02a8;

  public static final int ysf_file_list_item = 0x7f0c02a9;

  public static final int ysf_fragment_media_selection = 0x7f0c02aa;

  public static final int ysf_fragment_preview_item = 0x7f0c02ab;

  public static final int ysf_fragment_translate = 0x7f0c02ac;

  public static final int ysf_holder_bubble_list = 0x7f0c02ad;

  public static final int ysf_holder_product_item = 0x7f0c02ae;

  public static final int ysf_include_divider = 0x7f0c02af;

  public static final int ysf_include_video_progress_layout = 0x7f0c02b0;

  public static final int ysf_item_bot_product_list = 0x7f0c02b1;

  public static final int ysf_item_bot_product_list_view = 0x7f0c02b2;

  public static final int ysf_item_bubble_node = 0x7f0c02b3;

  public static final int ysf_item_loading_unloading_confirm = 0x7f0c02b4;

  public static final int ysf_item_recommend_change = 0x7f0c02b5;

  public static final int ysf_item_recommend_product = 0x7f0c02b6;

  public static final int ysf_item_tag = 0x7f0c02b7;

  public static final int ysf_item_user_work_sheet = 0x7f0c02b8;

  public static final int ysf_item_vh_leave_msg_local = 0x7f0c02b9;

  public static final int ysf_item_work_sheet_annex = 0x7f0c02ba;

  public static final int ysf_item_work_sheet_custom_field = 0x7f0c02bb;

  public static final int ysf_item_work_sheet_dialog = 0x7f0c02bc;

  public static final int ysf_item_work_sheet_record = 0x7f0c02bd;

  public static final int ysf_layout_msl_default_empty = 0x7f0c02be;

  public static final int ysf_layout_msl_default_error = 0x7f0c02bf;

  public static final int ysf_layout_msl_default_loading = 0x7f0c02c0;

  public static final int ysf_layout_msl_default_no_network = 0x7f0c02c1;

  public static final int ysf_leave_msg_success_layout = 0x7f0c02c2;

  public static final int ysf_listview_refresh = 0x7f0c02c3;

  public static final int ysf_media_grid_content = 0x7f0c02c4;

  public static final int ysf_media_grid_item = 0x7f0c02c5;

  public static final int ysf_message_action_custom_layout = 0x7f0c02c6;

  public static final int ysf_message_activity = 0x7f0c02c7;

  public static final int ysf_message_activity_actions_layout = 0x7f0c02c8;

  public static final int ysf_message_activity_bottom_layout = 0x7f0c02c9;

  public static final int ysf_message_activity_text_layout = 0x7f0c02ca;

  public static final int ysf_message_fragment = 0x7f0c02cb;

  public static final int ysf_message_item = 0x7f0c02cc;

  public static final int ysf_message_item_action_list = 0x7f0c02cd;

  public static final int ysf_message_item_activity = 0x7f0c02ce;

  public static final int ysf_message_item_audio = 0x7f0c02cf;

  public static final int ysf_message_item_bot_button = 0x7f0c02d0;

  public static final int ysf_message_item_bot_footer = 0x7f0c02d1;

  public static final int ysf_message_item_bot_image = 0x7f0c02d2;

  public static final int ysf_message_item_bot_list = 0x7f0c02d3;

  public static final int ysf_message_item_bot_text = 0x7f0c02d4;

  public static final int ysf_message_item_card_detail = 0x7f0c02d5;

  public static final int ysf_message_item_card_image = 0x7f0c02d6;

  public static final int ysf_message_item_card_layout = 0x7f0c02d7;

  public static final int ysf_message_item_card_text = 0x7f0c02d8;

  public static final int ysf_message_item_clickable_item = 0x7f0c02d9;

  public static final int ysf_message_item_clickable_list = 0x7f0c02da;

  public static final int ysf_message_item_evaluation = 0x7f0c02db;

  public static final int ysf_message_item_file = 0x7f0c02dc;

  public static final int ysf_message_item_form_notify = 0x7f0c02dd;

  public static final int ysf_message_item_form_notify_item_image = 0x7f0c02de;

  public static final int ysf_message_item_form_notify_item_input = 0x7f0c02df;

  public static final int ysf_message_item_form_notify_item_title = 0x7f0c02e0;

  public static final int ysf_message_item_form_request = 0x7f0c02e1;

  public static final int ysf_message_item_form_request_item_image = 0x7f0c02e2;

  public static final int ysf_message_item_form_request_item_text = 0x7f0c02e3;

  public static final int ysf_message_item_goods = 0x7f0c02e4;

  public static final int ysf_message_item_goods_inner = 0x7f0c02e5;

  public static final int ysf_message_item_logistic = 0x7f0c02e6;

  public static final int ysf_message_item_logistic_item = 0x7f0c02e7;

  public static final int ysf_message_item_mix = 0x7f0c02e8;

  public static final int ysf_message_item_mix_reply = 0x7f0c02e9;

  public static final int ysf_message_item_notification = 0x7f0c02ea;

  public static final int ysf_message_item_order_detail = 0x7f0c02eb;

  public static final int ysf_message_item_order_status = 0x7f0c02ec;

  public static final int ysf_message_item_picture = 0x7f0c02ed;

  public static final int ysf_message_item_product = 0x7f0c02ee;

  public static final int ysf_message_item_refund = 0x7f0c02ef;

  public static final int ysf_message_item_robot_evaluation = 0x7f0c02f0;

  public static final int ysf_message_item_separator = 0x7f0c02f1;

  public static final int ysf_message_item_text = 0x7f0c02f2;

  public static final int ysf_message_item_thumb_progress_bar_text = 0x7f0c02f3;

  public static final int ysf_message_item_unknown = 0x7f0c02f4;

  public static final int ysf_message_item_video = 0x7f0c02f5;

  public static final int ysf_message_item_withdrawal_notify = 0x7f0c02f6;

  public static final int ysf_message_quick_entry_item = 0x7f0c02f7;

  public static final int ysf_message_quick_entry_layout = 0x7f0c02f8;

  public static final int ysf_message_tv_mix_reply = 0x7f0c02f9;

  public static final int ysf_msg_holder_event_base = 0x7f0c02fa;

  public static final int ysf_msg_item_radio_btn = 0x7f0c02fb;

  public static final int ysf_msg_view_holder_recommend_product = 0x7f0c02fc;

  public static final int ysf_new_message_tip_layout = 0x7f0c02fd;

  public static final int ysf_photo_capture_item = 0x7f0c02fe;

  public static final int ysf_pick_image_activity = 0x7f0c02ff;

  /**
   * The ysf_ run crosses from entry 0x02ff to 0x0300 here. Its ids still rise by one per field.
   */
  public static final int ysf_picker_album_activity = 0x7f0c0300;

  public static final int ysf_picker_image_folder_activity = 0x7f0c0301;

  public static final int ysf_picker_image_preview_activity = 0x7f0c0302;

  public static final int ysf_picker_images_fragment = 0x7f0c0303;

  public static final int ysf_picker_photo_grid_item = 0x7f0c0304;

  public static final int ysf_picker_photofolder_item = 0x7f0c0305;

  public static final int ysf_popup_save_video = 0x7f0c0306;

  public static final int ysf_popup_video_msg_item = 0x7f0c0307;

  public static final int ysf_popup_window_bot_list = 0x7f0c0308;

  public static final int ysf_popup_window_bot_list_header = 0x7f0c0309;

  public static final int ysf_popup_window_card_detail = 0x7f0c030a;

  public static final int ysf_popup_window_card_detail_group = 0x7f0c030b;

  public static final int ysf_popup_window_card_detail_item = 0x7f0c030c;

  public static final int ysf_popup_window_form = 0x7f0c030d;

  public static final int ysf_preview_image_from_camera_activity = 0x7f0c030e;

  public static final int ysf_preview_image_layout_multi_touch = 0x7f0c030f;

  public static final int ysf_product_tags_item = 0x7f0c0310;

  public static final int ysf_progress_dialog = 0x7f0c0311;

  public static final int ysf_ptr_footer = 0x7f0c0312;

  public static final int ysf_ptr_header = 0x7f0c0313;

  public static final int ysf_screen_lock_layout = 0x7f0c0314;

  public static final int ysf_service_action_menu_item = 0x7f0c0315;

  public static final int ysf_service_action_menu_item_folded = 0x7f0c0316;

  public static final int ysf_sticker_picker_view = 0x7f0c0317;

  public static final int ysf_title_bar = 0x7f0c0318;

  public static final int ysf_title_bar_center = 0x7f0c0319;

  public static final int ysf_url_image_preview_item = 0x7f0c031a;

  public static final int ysf_view_holder_bubble_node = 0x7f0c031b;

  public static final int ysf_view_holder_card = 0x7f0c031c;

  public static final int ysf_view_holder_faq_list = 0x7f0c031d;

  public static final int ysf_view_holder_leave_msg_field_menu = 0x7f0c031e;

  public static final int ysf_view_holder_leave_msg_info = 0x7f0c031f;

  public static final int ysf_view_holder_order_list_goods = 0x7f0c0320;

  public static final int ysf_view_holder_order_list_order_header = 0x7f0c0321;

  public static final int ysf_view_video_start_icon = 0x7f0c0322;

  /**
   * "viewholder" sorts after "view_video" because at that character 'h' (0x68) is above '_'
   * (0x5F). That gives 0x0323 against 0x0322.
   */
  public static final int ysf_viewholder_leave_msg_local = 0x7f0c0323;

  public static final int ysf_viewholder_worksheet_submit_success = 0x7f0c0324;

  public static final int ysf_watch_media_download_progress_layout = 0x7f0c0325;

  public static final int ysf_watch_pic_and_video_item = 0x7f0c0326;

  public static final int ysf_watch_picture_activity = 0x7f0c0327;

  /**
   * 0x0328 (decimal 808) is the highest entry in the class. A table indexed by entry number must
   * have at least 809 slots, however few fields it stores.
   */
  public static final int ysf_watch_video_activity = 0x7f0c0328;

  // Assigned at class initialization, so these are not compile-time constants
  static {
    // Every assignment in this block is a decimal literal that differs from 0x7f0c0000 by its
    // entry. For example, 2131493450 minus 2131492864 is 586, which is entry 0x024a.
    skeleton_createtive_idea_home = 2131493450;
    skeleton_createtive_idea_home_top = 2131493451;
    skeleton_creative_idea_home_ad = 2131493452;
    skeleton_creative_idea_home_material_image = 2131493453;
    skeleton_creative_idea_home_material_image_item = 2131493454;
    skeleton_creative_idea_home_material_new = 2131493455;
    skeleton_creative_idea_home_material_recommend = 2131493456;
    // The assigned values jump from 2131493456 to 2131493463 because the six ids between them
    // (0x0251 to 0x0256) belong to skeleton fields given literals in their declarations.
    skeleton_item_goods_nav = 2131493463;
    skeleton_item_search_brand = 2131493464;
    skeleton_item_search_customer = 2131493465;
    skeleton_item_search_goods = 2131493466;
    // This is the last assignment, 2131493467 (0x7f0c025b). Order within the block does not matter
    // to readers, since no field in it depends on another.
    skeleton_item_spu_list = 2131493467;
  }
}
