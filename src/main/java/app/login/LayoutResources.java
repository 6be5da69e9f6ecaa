/*
 * Holds a flat table of int identifiers, one public static final field per layout name, with no
 * methods and no mutable state. Most fields get their value in their declaration, so Java treats
 * them as constant variables: code elsewhere that reads them has the number fixed into it when
 * that code is compiled. Seven fields are declared blank and are filled in only by the static
 * initializer at the end. Reading one of those is a real field read, and it first causes this
 * class to be initialized. Across the table the numbers rise in step with the alphabetical order
 * of the names, from 2131492864 to 2131493672, with gaps along the way.
 */
package app.login;

/**
 * Declared final and given no constructor, so it cannot be subclassed. Java still supplies a
 * public no-argument constructor, but an instance would carry nothing because every member is
 * static. Each value is reached through the class name, as in LayoutResources.activity_login.
 */
public final class LayoutResources {
    /**
     * The 17 _xpopup_ fields hold consecutive values 2131492864 through 2131492880, one step
     * apart, and the first of them is the lowest value in the table. Because each is a constant
     * variable, changing one of these numbers has no effect on already compiled code that read it
     * until that code is compiled again.
     */
    public static final int _xpopup_adapter_text = 2131492864;
    public static final int _xpopup_adapter_text_match = 2131492865;
    public static final int _xpopup_attach_impl_list = 2131492866;
    public static final int _xpopup_attach_popup_view = 2131492867;
    public static final int _xpopup_bottom_impl_list = 2131492868;
    public static final int _xpopup_bottom_popup_view = 2131492869;
    public static final int _xpopup_bubble_attach_popup_view = 2131492870;
    public static final int _xpopup_center_impl_confirm = 2131492871;
    public static final int _xpopup_center_impl_list = 2131492872;
    public static final int _xpopup_center_impl_loading = 2131492873;
    public static final int _xpopup_center_popup_view = 2131492874;
    public static final int _xpopup_divider = 2131492875;
    public static final int _xpopup_drawer_popup_view = 2131492876;
    public static final int _xpopup_fullscreen_popup_view = 2131492877;
    public static final int _xpopup_image_viewer_popup_view = 2131492878;
    public static final int _xpopup_partshadow_popup_view = 2131492879;
    public static final int _xpopup_position_popup_view = 2131492880;
    /**
     * The 28 abc_ fields continue straight on from the previous group, 2131492881 through
     * 2131492908, with no gap. So the first 45 fields of the class form one unbroken run of
     * values.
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
     * Blank final, assigned in the static initializer. Because it is not a constant variable, it
     * cannot serve as a case label in a switch statement, whereas a neighbour such as
     * activity_browse_image can.
     */
    public static final int activity_bind_phone;
    /**
     * The activity_ names are spaced unevenly: 2131492920, 2131492923, 2131492933, 2131492939,
     * 2131492940, 2131492946 and onward. A field's value therefore cannot be worked out from its
     * position in the list.
     */
    public static final int activity_browse_image = 2131492923;
    public static final int activity_easy_photos = 2131492933;
    /**
     * Second blank final. Its value exists only after class initialization, so another static
     * initializer that reads it while this class is still initializing on the same thread would
     * see 0.
     */
    public static final int activity_improve_data;
    public static final int activity_improve_data_style = 2131492940;
    /**
     * Third blank final. Callers read it from the field at run time rather than holding a fixed
     * literal, so a change to its assignment below reaches them without recompiling them.
     */
    public static final int activity_login;
    /**
     * The step here is 21, from activity_login at 2131492946 to 2131492967. The last three
     * activity_ entries then sit at 2131492967, 2131492969 and 2131492970.
     */
    public static final int activity_preview_easy_photos = 2131492967;
    public static final int activity_puzzle_easy_photos = 2131492969;
    public static final int activity_puzzle_selector_easy_photos = 2131492970;
    /**
     * From authsdk_dialog_layout at 2131492995 through common_share_goods_include at 2131493003,
     * nine fields with different prefixes share an unbroken run of nine consecutive values.
     */
    public static final int authsdk_dialog_layout = 2131492995;
    public static final int authsdk_loading_dialog_layout = 2131492996;
    public static final int base_page_fragment = 2131492997;
    public static final int base_page_header_layout = 2131492998;
    public static final int brvah_quick_view_load_more = 2131492999;
    public static final int calendar_body = 2131493000;
    public static final int common_recyclerview_layout = 2131493001;
    public static final int common_share_dialog = 2131493002;
    public static final int common_share_goods_include = 2131493003;
    /**
     * custom_dialog jumps from 2131493003 to 2131493028, a step of 25, and
     * custom_port_dialog_action_bar follows at 2131493029.
     */
    public static final int custom_dialog = 2131493028;
    public static final int custom_port_dialog_action_bar = 2131493029;
    /**
     * demo at 2131493039 is directly followed by the 15 design_ fields, which run without a break
     * from 2131493040 to 2131493054.
     */
    public static final int demo = 2131493039;
    public static final int design_bottom_navigation_item = 2131493040;
    public static final int design_bottom_sheet_dialog = 2131493041;
    public static final int design_layout_snackbar = 2131493042;
    public static final int design_layout_snackbar_include = 2131493043;
    public static final int design_layout_tab_icon = 2131493044;
    public static final int design_layout_tab_text = 2131493045;
    public static final int design_menu_item_action_area = 2131493046;
    public static final int design_navigation_item = 2131493047;
    public static final int design_navigation_item_header = 2131493048;
    public static final int design_navigation_item_separator = 2131493049;
    public static final int design_navigation_item_subheader = 2131493050;
    public static final int design_navigation_menu = 2131493051;
    public static final int design_navigation_menu_item = 2131493052;
    public static final int design_text_input_end_icon = 2131493053;
    public static final int design_text_input_start_icon = 2131493054;
    /**
     * The dialog_ names are spaced irregularly: 2131493061, 2131493065, then 2131493070 to
     * 2131493072, 2131493075 to 2131493079, and 2131493081. The table stays in ascending order
     * only while each value lies strictly between those of its neighbours, so a new entry here
     * must pick an unused number in the right interval.
     */
    public static final int dialog_bottom_material = 2131493061;
    public static final int dialog_confirm_bottom = 2131493065;
    public static final int dialog_footer_style_1 = 2131493070;
    public static final int dialog_footer_style_2 = 2131493071;
    public static final int dialog_footer_style_3 = 2131493072;
    public static final int dialog_header_style_1 = 2131493075;
    public static final int dialog_header_style_2 = 2131493076;
    public static final int dialog_header_style_3 = 2131493077;
    public static final int dialog_header_style_default = 2131493078;
    public static final int dialog_loading_easy_photos = 2131493079;
    public static final int dialog_noticetips = 2131493081;
    /**
     * empty_view and empty_view_center take the adjacent values 2131493095 and 2131493096,
     * fourteen above dialog_noticetips at 2131493081.
     */
    public static final int empty_view = 2131493095;
    public static final int empty_view_center = 2131493096;
    /**
     * The two fragment_ entries are five apart, at 2131493133 and 2131493138, and the first sits
     * 37 above empty_view_center.
     */
    public static final int fragment_preview_easy_photos = 2131493133;
    public static final int fragment_text_sticker_easy_photos = 2131493138;
    /**
     * image_viewer_popup at 2131493190 is 52 above the previous field, 2131493138. Checked step by
     * step, that is the widest gap between neighbouring fields in the table.
     */
    public static final int image_viewer_popup = 2131493190;
    /**
     * item_ad_easy_photos follows at 2131493191, then item_browse_goods skips to 2131493197 and
     * item_camera_easy_photos takes 2131493198.
     */
    public static final int item_ad_easy_photos = 2131493191;
    public static final int item_browse_goods = 2131493197;
    public static final int item_camera_easy_photos = 2131493198;
    /**
     * The step from item_camera_easy_photos at 2131493198 to 2131493242 is 44, the second widest
     * in the table.
     */
    public static final int item_dialog_album_items_easy_photos = 2131493242;
    /**
     * The two item_goods_custom_tag fields take 2131493252 and 2131493253. The two item_goods_tag
     * fields take 2131493256 and 2131493257, leaving two values between the pairs unused here.
     */
    public static final int item_goods_custom_tag = 2131493252;
    public static final int item_goods_custom_tag_2 = 2131493253;
    public static final int item_goods_tag = 2131493256;
    public static final int item_goods_tag_2 = 2131493257;
    /**
     * Six fields from item_pick_style through item_puzzle_selector_preview_easy_photos form a run
     * of consecutive values, 2131493280 to 2131493285. That run follows a step of 23 from
     * item_goods_tag_2.
     */
    public static final int item_pick_style = 2131493280;
    public static final int item_preview_photo_easy_photos = 2131493281;
    public static final int item_preview_selected_photos_easy_photos = 2131493282;
    public static final int item_puzzle_easy_photos = 2131493283;
    public static final int item_puzzle_selector_easy_photos = 2131493284;
    public static final int item_puzzle_selector_preview_easy_photos = 2131493285;
    /**
     * The last item_ entries sit at 2131493289, 2131493299, 2131493300 and 2131493305, each gap a
     * different size.
     */
    public static final int item_rv_photos_easy_photos = 2131493289;
    public static final int item_tag = 2131493299;
    public static final int item_text_sticker_easy_photos = 2131493300;
    public static final int item_uindicator = 2131493305;
    /**
     * The layout_ names start at 2131493309 and end at 2131493363 with uneven steps. One of them,
     * layout_other_way_to_login, is a blank final whose value comes from the static initializer.
     */
    public static final int layout_center_empty = 2131493309;
    public static final int layout_confirm = 2131493311;
    public static final int layout_del = 2131493318;
    /**
     * layout_dialog_beclosed, layout_dialog_beexited and layout_dialog_brand form a run of three,
     * 2131493322 to 2131493324. layout_dialog_confirm and layout_dialog_pay then follow at
     * 2131493326 and 2131493329.
     */
    public static final int layout_dialog_beclosed = 2131493322;
    public static final int layout_dialog_beexited = 2131493323;
    public static final int layout_dialog_brand = 2131493324;
    public static final int layout_dialog_confirm = 2131493326;
    public static final int layout_dialog_pay = 2131493329;
    public static final int layout_head = 2131493338;
    public static final int layout_jubao = 2131493342;
    public static final int layout_label = 2131493343;
    public static final int layout_label2 = 2131493344;
    /**
     * Fourth blank final. It lands between layout_label2 at 2131493344 and layout_right_button at
     * 2131493348 once the static initializer runs. It cannot be a switch case label, while
     * layout_label2 and layout_right_button can.
     */
    public static final int layout_other_way_to_login;
    public static final int layout_right_button = 2131493348;
    /**
     * layout_uindicator at 2131493360 is 12 above layout_right_button. layout_xtab and
     * layout_xtab2 then take 2131493362 and 2131493363, which lead straight into the material_
     * run.
     */
    public static final int layout_uindicator = 2131493360;
    public static final int layout_xtab = 2131493362;
    public static final int layout_xtab2 = 2131493363;
    /**
     * The 14 material_ fields run without a break from 2131493364 to 2131493377. Together with the
     * two layout_xtab fields above, they make 16 consecutive values.
     */
    public static final int material_chip_input_combo = 2131493364;
    public static final int material_clock_display = 2131493365;
    public static final int material_clock_display_divider = 2131493366;
    public static final int material_clock_period_toggle = 2131493367;
    public static final int material_clock_period_toggle_land = 2131493368;
    public static final int material_clockface_textview = 2131493369;
    public static final int material_clockface_view = 2131493370;
    public static final int material_radial_view_group = 2131493371;
    public static final int material_textinput_timepicker = 2131493372;
    public static final int material_time_chip = 2131493373;
    public static final int material_time_input = 2131493374;
    public static final int material_timepicker = 2131493375;
    public static final int material_timepicker_dialog = 2131493376;
    public static final int material_timepicker_textinput_display = 2131493377;
    /**
     * The 29 mtrl_ fields run from 2131493379 to 2131493407 without a break. The single value
     * 2131493378 between them and the material_ group is not used by any field in this table.
     */
    public static final int mtrl_alert_dialog = 2131493379;
    public static final int mtrl_alert_dialog_actions = 2131493380;
    public static final int mtrl_alert_dialog_title = 2131493381;
    public static final int mtrl_alert_select_dialog_item = 2131493382;
    public static final int mtrl_alert_select_dialog_multichoice = 2131493383;
    public static final int mtrl_alert_select_dialog_singlechoice = 2131493384;
    public static final int mtrl_calendar_day = 2131493385;
    public static final int mtrl_calendar_day_of_week = 2131493386;
    public static final int mtrl_calendar_days_of_week = 2131493387;
    public static final int mtrl_calendar_horizontal = 2131493388;
    public static final int mtrl_calendar_month = 2131493389;
    public static final int mtrl_calendar_month_labeled = 2131493390;
    public static final int mtrl_calendar_month_navigation = 2131493391;
    public static final int mtrl_calendar_months = 2131493392;
    public static final int mtrl_calendar_vertical = 2131493393;
    public static final int mtrl_calendar_year = 2131493394;
    public static final int mtrl_layout_snackbar = 2131493395;
    public static final int mtrl_layout_snackbar_include = 2131493396;
    public static final int mtrl_navigation_rail_item = 2131493397;
    public static final int mtrl_picker_actions = 2131493398;
    public static final int mtrl_picker_dialog = 2131493399;
    public static final int mtrl_picker_fullscreen = 2131493400;
    public static final int mtrl_picker_header_dialog = 2131493401;
    public static final int mtrl_picker_header_fullscreen = 2131493402;
    public static final int mtrl_picker_header_selection_text = 2131493403;
    public static final int mtrl_picker_header_title_text = 2131493404;
    public static final int mtrl_picker_header_toggle = 2131493405;
    public static final int mtrl_picker_text_input_date = 2131493406;
    public static final int mtrl_picker_text_input_date_range = 2131493407;
    /**
     * The 15 notification_ fields run from 2131493410 to 2131493424. The four onkeylogin_ fields
     * continue the count to 2131493428, so 19 consecutive values span the two groups.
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
     * Fifth blank final. Its assigned value, 2131493425, sits one above
     * notification_template_part_time, which keeps the ascending order across the group boundary.
     */
    public static final int onkeylogin_bottom_dialog_topbar;
    /**
     * The only one of the four onkeylogin_ fields given its value in the declaration, so it alone
     * in that group is a constant variable that callers hold as a literal.
     */
    public static final int onkeylogin_dialog_pic_layout = 2131493426;
    /**
     * Sixth blank final. Its value is assigned together with the other blank fields in the static
     * initializer below.
     */
    public static final int onkeylogin_other_phone_bind;
    /**
     * Seventh and last blank final. At 2131493428 it holds the highest value among the seven
     * fields assigned in the static initializer.
     */
    public static final int onkeylogin_other_phone_login;
    /**
     * The three select_dialog_ fields take 2131493446 to 2131493448, a step of 18 above the last
     * onkeylogin_ value.
     */
    public static final int select_dialog_item_material = 2131493446;
    public static final int select_dialog_multichoice_material = 2131493447;
    public static final int select_dialog_singlechoice_material = 2131493448;
    /**
     * The 18 fields from srl_classics_footer through text_view_without_line_height run unbroken
     * from 2131493468 to 2131493485, after a step of 20 from the select_dialog_ group.
     */
    public static final int srl_classics_footer = 2131493468;
    public static final int support_simple_spinner_dropdown_item = 2131493469;
    public static final int tab_recyclerview_item = 2131493470;
    /**
     * The ten test_ fields occupy 2131493471 to 2131493480, inside that unbroken run.
     */
    public static final int test_action_chip = 2131493471;
    public static final int test_chip_zero_corner_radius = 2131493472;
    public static final int test_design_checkbox = 2131493473;
    public static final int test_design_radiobutton = 2131493474;
    public static final int test_navigation_bar_item_layout = 2131493475;
    public static final int test_reflow_chipgroup = 2131493476;
    public static final int test_toolbar = 2131493477;
    public static final int test_toolbar_custom_background = 2131493478;
    public static final int test_toolbar_elevation = 2131493479;
    public static final int test_toolbar_surface = 2131493480;
    public static final int text_view_with_line_height_from_appearance = 2131493481;
    public static final int text_view_with_line_height_from_layout = 2131493482;
    public static final int text_view_with_line_height_from_style = 2131493483;
    public static final int text_view_with_theme_line_height = 2131493484;
    public static final int text_view_without_line_height = 2131493485;
    /**
     * utils_toast_view at 2131493492 is seven above the previous field.
     */
    public static final int utils_toast_view = 2131493492;
    /**
     * From web_load_error_layout at 2131493494 to the last field in the class, 179 fields take 179
     * consecutive values. That is the longest unbroken run in the table.
     */
    public static final int web_load_error_layout = 2131493494;
    public static final int web_load_error_layout_top = 2131493495;
    /**
     * The six wheel_picker_ fields take 2131493496 to 2131493501.
     */
    public static final int wheel_picker_date = 2131493496;
    public static final int wheel_picker_datime = 2131493497;
    public static final int wheel_picker_linkage = 2131493498;
    public static final int wheel_picker_number = 2131493499;
    public static final int wheel_picker_option = 2131493500;
    public static final int wheel_picker_time = 2131493501;
    /**
     * The three widget_pns_ fields take 2131493502 to 2131493504, and the five xlibrary_ fields
     * continue at 2131493505 to 2131493509.
     */
    public static final int widget_pns_action_bar = 2131493502;
    public static final int widget_pns_optional_viewgroup = 2131493503;
    public static final int widget_pns_protocol = 2131493504;
    public static final int xlibrary_layout_demo = 2131493505;
    public static final int xlibrary_layout_empty = 2131493506;
    public static final int xlibrary_layout_empty_center = 2131493507;
    public static final int xlibrary_layout_toolbar = 2131493508;
    public static final int xlibrary_layout_xloading = 2131493509;
    /**
     * The 163 ysf_ fields fill 2131493510 to 2131493672 one step apart. Inserting a new ysf_ name
     * in alphabetical order would therefore mean renumbering every later field to keep the order,
     * and each caller compiled against the old numbers keeps them until compiled again.
     */
    public static final int ysf_action_bar_right_custom_img_layout = 2131493510;
    public static final int ysf_action_bar_right_picker_preview = 2131493511;
    public static final int ysf_action_bar_right_text_menu = 2131493512;
    public static final int ysf_actions_item_layout = 2131493513;
    public static final int ysf_activity_card_popup = 2131493514;
    public static final int ysf_activity_file_download = 2131493515;
    public static final int ysf_activity_leave_message = 2131493516;
    public static final int ysf_activity_leave_message_detail = 2131493517;
    public static final int ysf_activity_leave_msg_custom_field_menu = 2131493518;
    public static final int ysf_activity_lfile_picker = 2131493519;
    public static final int ysf_activity_matisse = 2131493520;
    public static final int ysf_activity_media_preview = 2131493521;
    public static final int ysf_activity_url_image_preview_activity = 2131493522;
    public static final int ysf_activity_watch_picture = 2131493523;
    public static final int ysf_activity_work_sheet_detail = 2131493524;
    public static final int ysf_activity_worksheet_list = 2131493525;
    public static final int ysf_album_list_item = 2131493526;
    public static final int ysf_bot_product_and_order_detail = 2131493527;
    public static final int ysf_capture_video_activity = 2131493528;
    public static final int ysf_dialog_base = 2131493529;
    public static final int ysf_dialog_bot_product_detail = 2131493530;
    public static final int ysf_dialog_category = 2131493531;
    public static final int ysf_dialog_category_item = 2131493532;
    public static final int ysf_dialog_content_double_btn = 2131493533;
    public static final int ysf_dialog_content_item_list_item = 2131493534;
    public static final int ysf_dialog_evaluation = 2131493535;
    public static final int ysf_dialog_evaluation_bubble_remark = 2131493536;
    public static final int ysf_dialog_input_evaluation = 2131493537;
    public static final int ysf_dialog_product_and_order_list = 2131493538;
    public static final int ysf_dialog_work_sheet = 2131493539;
    public static final int ysf_dialog_work_sheet_custom_field = 2131493540;
    public static final int ysf_emoji_item = 2131493541;
    public static final int ysf_emoji_layout = 2131493542;
    public static final int ysf_evaluation_tag_item = 2131493543;
    public static final int ysf_file_emptyview = 2131493544;
    public static final int ysf_file_list_item = 2131493545;
    public static final int ysf_fragment_media_selection = 2131493546;
    public static final int ysf_fragment_preview_item = 2131493547;
    public static final int ysf_fragment_translate = 2131493548;
    public static final int ysf_holder_bubble_list = 2131493549;
    public static final int ysf_holder_product_item = 2131493550;
    public static final int ysf_include_divider = 2131493551;
    public static final int ysf_include_video_progress_layout = 2131493552;
    public static final int ysf_item_bot_product_list = 2131493553;
    public static final int ysf_item_bot_product_list_view = 2131493554;
    public static final int ysf_item_bubble_node = 2131493555;
    public static final int ysf_item_loading_unloading_confirm = 2131493556;
    public static final int ysf_item_recommend_change = 2131493557;
    public static final int ysf_item_recommend_product = 2131493558;
    public static final int ysf_item_tag = 2131493559;
    public static final int ysf_item_user_work_sheet = 2131493560;
    public static final int ysf_item_vh_leave_msg_local = 2131493561;
    public static final int ysf_item_work_sheet_annex = 2131493562;
    public static final int ysf_item_work_sheet_custom_field = 2131493563;
    public static final int ysf_item_work_sheet_dialog = 2131493564;
    public static final int ysf_item_work_sheet_record = 2131493565;
    public static final int ysf_layout_msl_default_empty = 2131493566;
    public static final int ysf_layout_msl_default_error = 2131493567;
    public static final int ysf_layout_msl_default_loading = 2131493568;
    public static final int ysf_layout_msl_default_no_network = 2131493569;
    public static final int ysf_leave_msg_success_layout = 2131493570;
    public static final int ysf_listview_refresh = 2131493571;
    public static final int ysf_media_grid_content = 2131493572;
    public static final int ysf_media_grid_item = 2131493573;
    public static final int ysf_message_action_custom_layout = 2131493574;
    public static final int ysf_message_activity = 2131493575;
    public static final int ysf_message_activity_actions_layout = 2131493576;
    public static final int ysf_message_activity_bottom_layout = 2131493577;
    public static final int ysf_message_activity_text_layout = 2131493578;
    public static final int ysf_message_fragment = 2131493579;
    /**
     * The 43 ysf_message_item_ fields sit inside the ysf_ run at 2131493580 to 2131493622.
     */
    public static final int ysf_message_item = 2131493580;
    public static final int ysf_message_item_action_list = 2131493581;
    public static final int ysf_message_item_activity = 2131493582;
    public static final int ysf_message_item_audio = 2131493583;
    public static final int ysf_message_item_bot_button = 2131493584;
    public static final int ysf_message_item_bot_footer = 2131493585;
    public static final int ysf_message_item_bot_image = 2131493586;
    public static final int ysf_message_item_bot_list = 2131493587;
    public static final int ysf_message_item_bot_text = 2131493588;
    public static final int ysf_message_item_card_detail = 2131493589;
    public static final int ysf_message_item_card_image = 2131493590;
    public static final int ysf_message_item_card_layout = 2131493591;
    public static final int ysf_message_item_card_text = 2131493592;
    public static final int ysf_message_item_clickable_item = 2131493593;
    public static final int ysf_message_item_clickable_list = 2131493594;
    public static final int ysf_message_item_evaluation = 2131493595;
    public static final int ysf_message_item_file = 2131493596;
    public static final int ysf_message_item_form_notify = 2131493597;
    public static final int ysf_message_item_form_notify_item_image = 2131493598;
    public static final int ysf_message_item_form_notify_item_input = 2131493599;
    public static final int ysf_message_item_form_notify_item_title = 2131493600;
    public static final int ysf_message_item_form_request = 2131493601;
    public static final int ysf_message_item_form_request_item_image = 2131493602;
    public static final int ysf_message_item_form_request_item_text = 2131493603;
    public static final int ysf_message_item_goods = 2131493604;
    public static final int ysf_message_item_goods_inner = 2131493605;
    public static final int ysf_message_item_logistic = 2131493606;
    public static final int ysf_message_item_logistic_item = 2131493607;
    public static final int ysf_message_item_mix = 2131493608;
    public static final int ysf_message_item_mix_reply = 2131493609;
    public static final int ysf_message_item_notification = 2131493610;
    public static final int ysf_message_item_order_detail = 2131493611;
    public static final int ysf_message_item_order_status = 2131493612;
    public static final int ysf_message_item_picture = 2131493613;
    public static final int ysf_message_item_product = 2131493614;
    public static final int ysf_message_item_refund = 2131493615;
    public static final int ysf_message_item_robot_evaluation = 2131493616;
    public static final int ysf_message_item_separator = 2131493617;
    public static final int ysf_message_item_text = 2131493618;
    public static final int ysf_message_item_thumb_progress_bar_text = 2131493619;
    public static final int ysf_message_item_unknown = 2131493620;
    public static final int ysf_message_item_video = 2131493621;
    public static final int ysf_message_item_withdrawal_notify = 2131493622;
    public static final int ysf_message_quick_entry_item = 2131493623;
    public static final int ysf_message_quick_entry_layout = 2131493624;
    public static final int ysf_message_tv_mix_reply = 2131493625;
    public static final int ysf_msg_holder_event_base = 2131493626;
    public static final int ysf_msg_item_radio_btn = 2131493627;
    public static final int ysf_msg_view_holder_recommend_product = 2131493628;
    public static final int ysf_new_message_tip_layout = 2131493629;
    /**
     * Names here are not grouped by prefix length or meaning. ysf_photo_capture_item at 2131493630
     * simply falls where its alphabetical position puts it.
     */
    public static final int ysf_photo_capture_item = 2131493630;
    public static final int ysf_pick_image_activity = 2131493631;
    public static final int ysf_picker_album_activity = 2131493632;
    public static final int ysf_picker_image_folder_activity = 2131493633;
    public static final int ysf_picker_image_preview_activity = 2131493634;
    public static final int ysf_picker_images_fragment = 2131493635;
    public static final int ysf_picker_photo_grid_item = 2131493636;
    public static final int ysf_picker_photofolder_item = 2131493637;
    public static final int ysf_popup_save_video = 2131493638;
    public static final int ysf_popup_video_msg_item = 2131493639;
    public static final int ysf_popup_window_bot_list = 2131493640;
    public static final int ysf_popup_window_bot_list_header = 2131493641;
    public static final int ysf_popup_window_card_detail = 2131493642;
    public static final int ysf_popup_window_card_detail_group = 2131493643;
    public static final int ysf_popup_window_card_detail_item = 2131493644;
    public static final int ysf_popup_window_form = 2131493645;
    public static final int ysf_preview_image_from_camera_activity = 2131493646;
    public static final int ysf_preview_image_layout_multi_touch = 2131493647;
    public static final int ysf_product_tags_item = 2131493648;
    public static final int ysf_progress_dialog = 2131493649;
    public static final int ysf_ptr_footer = 2131493650;
    public static final int ysf_ptr_header = 2131493651;
    public static final int ysf_screen_lock_layout = 2131493652;
    public static final int ysf_service_action_menu_item = 2131493653;
    public static final int ysf_service_action_menu_item_folded = 2131493654;
    public static final int ysf_sticker_picker_view = 2131493655;
    public static final int ysf_title_bar = 2131493656;
    public static final int ysf_title_bar_center = 2131493657;
    public static final int ysf_url_image_preview_item = 2131493658;
    public static final int ysf_view_holder_bubble_node = 2131493659;
    public static final int ysf_view_holder_card = 2131493660;
    public static final int ysf_view_holder_faq_list = 2131493661;
    public static final int ysf_view_holder_leave_msg_field_menu = 2131493662;
    public static final int ysf_view_holder_leave_msg_info = 2131493663;
    public static final int ysf_view_holder_order_list_goods = 2131493664;
    public static final int ysf_view_holder_order_list_order_header = 2131493665;
    public static final int ysf_view_video_start_icon = 2131493666;
    public static final int ysf_viewholder_leave_msg_local = 2131493667;
    public static final int ysf_viewholder_worksheet_submit_success = 2131493668;
    public static final int ysf_watch_media_download_progress_layout = 2131493669;
    public static final int ysf_watch_pic_and_video_item = 2131493670;
    public static final int ysf_watch_picture_activity = 2131493671;
    /**
     * The highest value in the table is 2131493672. The span from 2131492864 covers 809 numbers,
     * and the 395 fields leave 414 of them unused.
     */
    public static final int ysf_watch_video_activity = 2131493672;

    static {
        // Runs once, when the class is initialized. Each blank final must be assigned exactly once
        // in this block: leaving one out or assigning one twice makes the class fail to compile.
        // This value, 2131492920, falls between abc_tooltip at 2131492908 and
        // activity_browse_image at 2131492923.
        activity_bind_phone = 2131492920;
        // 2131492939 sits between activity_easy_photos at 2131492933 and
        // activity_improve_data_style at 2131492940, one below the latter.
        activity_improve_data = 2131492939;
        // 2131492946 sits between activity_improve_data_style at 2131492940 and
        // activity_preview_easy_photos at 2131492967.
        activity_login = 2131492946;
        // 2131493347 is one below layout_right_button at 2131493348 and three above layout_label2
        // at 2131493344.
        layout_other_way_to_login = 2131493347;
        // 2131493425 continues the run from notification_template_part_time at 2131493424.
        onkeylogin_bottom_dialog_topbar = 2131493425;
        // 2131493427 is one above onkeylogin_dialog_pic_layout at 2131493426, the onkeylogin_
        // field whose value is set in its own declaration.
        onkeylogin_other_phone_bind = 2131493427;
        // 2131493428 closes the run of 19 consecutive values that began at 2131493410. The next
        // field, select_dialog_item_material, comes 18 higher at 2131493446.
        onkeylogin_other_phone_login = 2131493428;
    }
}
