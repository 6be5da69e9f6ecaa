package app.res;

/**
 * 资源图片文件引用 id
 */
public final class DrawableIds {

    /**
     * Each value is a compile-time constant, so javac copies the number into every class that
     * reads it. After an id here changes, every class that uses it must be recompiled, or it keeps
     * the old number. The values follow the Android resource id layout 0xPPTTEEEE: package byte
     * 0x7f, a type byte (0x07 for every field in this class), then a 16-bit entry index. An id
     * only means something against the resource table built alongside it. A number with no entry
     * there makes a Resources lookup throw Resources.NotFoundException at run time. The fields
     * ascend strictly by name and by id, so no two share a value. Because the values are constant
     * and distinct, any of them can serve as a case label in a switch. A duplicate would stop such
     * a switch from compiling. This field sorts first because '_' (0x5F) comes before the
     * lowercase letters in ASCII. Its entry index is 0x0006, so indices 0 to 5 have no field in
     * this class.
     */
    public static final int _xpopup_shadow = 0x7f070006;

    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070007;

    public static final int abc_action_bar_item_background_material = 0x7f070008;

    public static final int abc_btn_borderless_material = 0x7f070009;

    public static final int abc_btn_check_material = 0x7f07000a;

    public static final int abc_btn_check_material_anim = 0x7f07000b;

    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000c;

    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000d;

    public static final int abc_btn_colored_material = 0x7f07000e;

    public static final int abc_btn_default_mtrl_shape = 0x7f07000f;

    public static final int abc_btn_radio_material = 0x7f070010;

    public static final int abc_btn_radio_material_anim = 0x7f070011;

    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070012;

    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070013;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070014;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070015;

    public static final int abc_cab_background_internal_bg = 0x7f070016;

    public static final int abc_cab_background_top_material = 0x7f070017;

    public static final int abc_cab_background_top_mtrl_alpha = 0x7f070018;

    public static final int abc_control_background_material = 0x7f070019;

    public static final int abc_dialog_material_background = 0x7f07001a;

    public static final int abc_edit_text_material = 0x7f07001b;

    public static final int abc_ic_ab_back_material = 0x7f07001c;

    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001d;

    public static final int abc_ic_clear_material = 0x7f07001e;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001f;

    public static final int abc_ic_go_search_api_material = 0x7f070020;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070021;

    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070022;

    public static final int abc_ic_menu_overflow_material = 0x7f070023;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070024;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070025;

    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070026;

    public static final int abc_ic_search_api_material = 0x7f070027;

    public static final int abc_ic_voice_search_api_material = 0x7f070028;

    public static final int abc_item_background_holo_dark = 0x7f070029;

    public static final int abc_item_background_holo_light = 0x7f07002a;

    public static final int abc_list_divider_material = 0x7f07002b;

    public static final int abc_list_divider_mtrl_alpha = 0x7f07002c;

    public static final int abc_list_focused_holo = 0x7f07002d;

    public static final int abc_list_longpressed_holo = 0x7f07002e;

    public static final int abc_list_pressed_holo_dark = 0x7f07002f;

    public static final int abc_list_pressed_holo_light = 0x7f070030;

    public static final int abc_list_selector_background_transition_holo_dark = 0x7f070031;

    public static final int abc_list_selector_background_transition_holo_light = 0x7f070032;

    public static final int abc_list_selector_disabled_holo_dark = 0x7f070033;

    public static final int abc_list_selector_disabled_holo_light = 0x7f070034;

    public static final int abc_list_selector_holo_dark = 0x7f070035;

    public static final int abc_list_selector_holo_light = 0x7f070036;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070037;

    public static final int abc_popup_background_mtrl_mult = 0x7f070038;

    public static final int abc_ratingbar_indicator_material = 0x7f070039;

    public static final int abc_ratingbar_material = 0x7f07003a;

    public static final int abc_ratingbar_small_material = 0x7f07003b;

    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07003c;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07003d;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f07003e;

    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f07003f;

    public static final int abc_scrubber_track_mtrl_alpha = 0x7f070040;

    public static final int abc_seekbar_thumb_material = 0x7f070041;

    public static final int abc_seekbar_tick_mark_material = 0x7f070042;

    public static final int abc_seekbar_track_material = 0x7f070043;

    public static final int abc_spinner_mtrl_am_alpha = 0x7f070044;

    public static final int abc_spinner_textfield_background_material = 0x7f070045;

    public static final int abc_star_black_48dp = 0x7f070046;

    public static final int abc_star_half_black_48dp = 0x7f070047;

    public static final int abc_switch_thumb_material = 0x7f070048;

    public static final int abc_switch_track_mtrl_alpha = 0x7f070049;

    public static final int abc_tab_indicator_material = 0x7f07004a;

    public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004b;

    public static final int abc_text_cursor_material = 0x7f07004c;

    public static final int abc_text_select_handle_left_mtrl = 0x7f07004d;

    public static final int abc_text_select_handle_middle_mtrl = 0x7f07004e;

    public static final int abc_text_select_handle_right_mtrl = 0x7f07004f;

    public static final int abc_textfield_activated_mtrl_alpha = 0x7f070050;

    public static final int abc_textfield_default_mtrl_alpha = 0x7f070051;

    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070052;

    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070053;

    public static final int abc_textfield_search_material = 0x7f070054;

    /**
     * Worked example of the layout: 0x7f070055 has package 0x7f, type 0x07 and entry 0x0055, which
     * is 85 in decimal.
     */
    public static final int abc_vector_test = 0x7f070055;

    /**
     * The entry indices are not contiguous. This one is 0x0056 and the next field is 0x005d, a
     * jump of 7. So no id can be derived from a neighbour by adding an offset; each must be read
     * from its own field.
     */
    public static final int add_material_checkbox = 0x7f070056;

    public static final int arrow_down = 0x7f07005d;

    public static final int arrow_up = 0x7f07005e;

    public static final int authsdk_bg_loading_dialog = 0x7f07005f;

    public static final int authsdk_checkbox_checked_bg = 0x7f070060;

    public static final int authsdk_checkbox_uncheck_bg = 0x7f070061;

    public static final int authsdk_dialog_login_btn_bg = 0x7f070062;

    public static final int authsdk_dialog_shape_corner = 0x7f070063;

    public static final int authsdk_load_dot_white = 0x7f070064;

    public static final int authsdk_return_bg = 0x7f070065;

    public static final int authsdk_waiting_icon = 0x7f070066;

    public static final int avd_hide_password = 0x7f070067;

    public static final int avd_show_password = 0x7f070068;

    public static final int base_bg_default = 0x7f070069;

    /**
     * Names order by character, not by the number they contain. bg_11d2c7_100 (0x6a) comes before
     * bg_11d2c7_25 (0x6c) because '1' < '2'. A name placed by hand has to follow this character
     * order, or the rule that ids ascend with names breaks.
     */
    public static final int bg_11d2c7_100 = 0x7f07006a;

    public static final int bg_11d2c7_25 = 0x7f07006c;

    public static final int bg_11d2c7_5 = 0x7f07006d;

    public static final int bg_11d2c7_6 = 0x7f07006e;

    public static final int bg_11d2c7_8 = 0x7f07006f;

    /**
     * "1a" sorts after "11" because '1' (0x31) is below 'a' (0x61): digits come before letters in
     * this ordering.
     */
    public static final int bg_1affffff_100 = 0x7f070071;

    public static final int bg_262728_24 = 0x7f070072;

    public static final int bg_282828_5 = 0x7f070073;

    public static final int bg_3311d2c7_5 = 0x7f070075;

    public static final int bg_33282828_5 = 0x7f070076;

    public static final int bg_333333_fillet25 = 0x7f070077;

    public static final int bg_33ffffff_6 = 0x7f070078;

    public static final int bg_404040 = 0x7f070079;

    public static final int bg_404040_2 = 0x7f07007a;

    public static final int bg_404040_20 = 0x7f07007b;

    public static final int bg_404040_5 = 0x7f07007c;

    public static final int bg_4dffffff_20 = 0x7f07007d;

    public static final int bg_4dffffff_5 = 0x7f07007e;

    public static final int bg_50ffffff_10 = 0x7f07007f;

    public static final int bg_80000000_25 = 0x7f070081;

    public static final int bg_80171818_8 = 0x7f070082;

    public static final int bg_99282828_4 = 0x7f070083;

    public static final int bg_b2282828_4 = 0x7f070085;

    public static final int bg_b3b3b3_11 = 0x7f070086;

    public static final int bg_b5b5b5_fillet5 = 0x7f070087;

    public static final int bg_black_fillet5 = 0x7f070089;

    public static final int bg_border_282828_5 = 0x7f07008a;

    public static final int bg_btn_5 = 0x7f07008b;

    public static final int bg_circle_black_tv = 0x7f07008e;

    public static final int bg_circle_trans_tv = 0x7f07008f;

    public static final int bg_confirm_select = 0x7f070090;

    public static final int bg_corner = 0x7f070091;

    public static final int bg_coupon_list = 0x7f070093;

    public static final int bg_custom_color_out = 0x7f070095;

    public static final int bg_custom_pop = 0x7f070098;

    public static final int bg_d6d6d6_12 = 0x7f07009a;

    public static final int bg_dcdcdc_2 = 0x7f07009b;

    public static final int bg_dcdcdc_5 = 0x7f07009c;

    public static final int bg_dcdcdc_7 = 0x7f07009d;

    public static final int bg_dialog_album_items_background_easy_photos = 0x7f07009e;

    public static final int bg_dialog_loading_easy_photos = 0x7f07009f;

    public static final int bg_e5e5e5_5 = 0x7f0700a0;

    public static final int bg_e65444_15 = 0x7f0700a1;

    public static final int bg_e65444_17 = 0x7f0700a2;

    public static final int bg_eidttext = 0x7f0700a3;

    public static final int bg_eidttext_15 = 0x7f0700a4;

    public static final int bg_f5f5f5_5 = 0x7f0700a6;

    public static final int bg_f5f5f9_12 = 0x7f0700a7;

    public static final int bg_f7f7f7 = 0x7f0700a8;

    public static final int bg_f7f7f7_11 = 0x7f0700a9;

    public static final int bg_f7f7f7_20 = 0x7f0700aa;

    public static final int bg_f7f7f7_5 = 0x7f0700ab;

    public static final int bg_f7f7f7_50 = 0x7f0700ac;

    public static final int bg_f8f8f8_2corner = 0x7f0700ad;

    public static final int bg_f8f8f8_5 = 0x7f0700ae;

    public static final int bg_f8f8f8_fillet25 = 0x7f0700af;

    public static final int bg_f8f8f8_fillet25_stroke = 0x7f0700b0;

    public static final int bg_fafafa_fillet25 = 0x7f0700b1;

    public static final int bg_ffffff_12 = 0x7f0700b2;

    public static final int bg_ffffff_25 = 0x7f0700b3;

    public static final int bg_ffffff_4 = 0x7f0700b4;

    public static final int bg_ffffff_5 = 0x7f0700b5;

    public static final int bg_ffffff_8 = 0x7f0700b6;

    public static final int bg_ffffff_bottom_5 = 0x7f0700b7;

    public static final int bg_gary_fillet5 = 0x7f0700ba;

    public static final int bg_half_circle_trans = 0x7f0700bd;

    public static final int bg_half_circle_trans_three_layer = 0x7f0700be;

    public static final int bg_img_indicator = 0x7f0700bf;

    public static final int bg_img_top_radius2 = 0x7f0700c0;

    public static final int bg_improve_btn = 0x7f0700c1;

    public static final int bg_item = 0x7f0700c2;

    public static final int bg_label = 0x7f0700c3;

    public static final int bg_menu_done_easy_photos = 0x7f0700c6;

    public static final int bg_one_key_login_btn = 0x7f0700c7;

    public static final int bg_one_key_login_btn_black = 0x7f0700c8;

    public static final int bg_one_key_login_btn_unable = 0x7f0700c9;

    public static final int bg_rectangle_btn = 0x7f0700cb;

    public static final int bg_rectangle_next = 0x7f0700cc;

    public static final int bg_rectangle_publish = 0x7f0700cd;

    public static final int bg_rectangle_publish_gray = 0x7f0700ce;

    public static final int bg_rectangle_topic = 0x7f0700cf;

    public static final int bg_rectangle_topic_add = 0x7f0700d0;

    public static final int bg_retry_btn = 0x7f0700d1;

    public static final int bg_scheme_select_no = 0x7f0700d2;

    public static final int bg_scheme_select_yes = 0x7f0700d3;

    public static final int bg_second_level_menu_easy_photos = 0x7f0700d4;

    public static final int bg_seek_bar_alpha_easy_photos = 0x7f0700d5;

    public static final int bg_select_false_easy_photos = 0x7f0700d6;

    public static final int bg_select_false_unable_easy_photos = 0x7f0700d7;

    public static final int bg_select_material_or_scheme_search = 0x7f0700d8;

    public static final int bg_select_material_search = 0x7f0700d9;

    public static final int bg_select_true_easy_photos = 0x7f0700da;

    public static final int bg_selected_frame_easy_photos = 0x7f0700db;

    public static final int bg_selected_frame_puzzle_easy_photos = 0x7f0700dc;

    public static final int bg_stroke_282828 = 0x7f0700dd;

    public static final int bg_stroke_f2f2f2_5 = 0x7f0700de;

    public static final int bg_stroke_f7f7f7_25 = 0x7f0700df;

    public static final int bg_stroke_f7f7f7_5 = 0x7f0700e0;

    public static final int bg_text_sticker_editor_easy_photos = 0x7f0700e1;

    public static final int bg_tips_dialog = 0x7f0700e2;

    public static final int bg_tips_eidttext = 0x7f0700e3;

    public static final int bg_toolbar_right_btn = 0x7f0700e4;

    public static final int bg_top_left_right_10 = 0x7f0700e5;

    public static final int bg_top_left_right_20 = 0x7f0700e6;

    public static final int bg_top_view = 0x7f0700e7;

    public static final int bg_top_view_9effffff = 0x7f0700e8;

    public static final int bg_top_view_dcdcdc = 0x7f0700e9;

    public static final int bg_topleft_topright_15 = 0x7f0700ea;

    public static final int bg_topleft_topright_5 = 0x7f0700eb;

    public static final int bg_trans_4 = 0x7f0700ec;

    public static final int bg_white_ele = 0x7f0700ed;

    public static final int bg_white_fillet25 = 0x7f0700ee;

    public static final int bg_white_fillet5 = 0x7f0700ef;

    public static final int bottom_bg = 0x7f0700f0;

    public static final int brvah_sample_footer_loading = 0x7f0700f1;

    public static final int brvah_sample_footer_loading_progress = 0x7f0700f2;

    public static final int btn_bg = 0x7f0700f3;

    public static final int btn_checkbox_checked_mtrl = 0x7f0700f4;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0700f5;

    public static final int btn_checkbox_unchecked_mtrl = 0x7f0700f6;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0700f7;

    public static final int btn_enabled_bg = 0x7f0700f8;

    public static final int btn_radio_off_mtrl = 0x7f0700f9;

    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0700fa;

    public static final int btn_radio_on_mtrl = 0x7f0700fb;

    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0700fc;

    public static final int btn_unabled_bg = 0x7f0700fd;

    /**
     * The next field, comment_edittext_bg, jumps from 0x00fe to 0x0125, so 39 indices between them
     * have no field here.
     */
    public static final int button_uncheck_bg = 0x7f0700fe;

    public static final int comment_edittext_bg = 0x7f070125;

    /**
     * The next field jumps from 0x0146 to 0x0175, which is 47 indices, the widest gap in this
     * class.
     */
    public static final int custom_border = 0x7f070146;

    public static final int custom_material_text = 0x7f070175;

    public static final int custom_order_radio = 0x7f07017c;

    public static final int default_custom = 0x7f070192;

    public static final int design_fab_background = 0x7f070193;

    public static final int design_ic_visibility = 0x7f070194;

    public static final int design_ic_visibility_off = 0x7f070195;

    public static final int design_password_eye = 0x7f070196;

    public static final int design_snackbar_background = 0x7f070197;

    public static final int dialog_confirm_bg = 0x7f070198;

    public static final int dialog_del_bg = 0x7f070199;

    public static final int ditu = 0x7f07019b;

    public static final int ditu_xiuzi = 0x7f07019c;

    public static final int dynamic_bg_gradient = 0x7f07019d;

    public static final int dynamic_edittext_bg = 0x7f07019e;

    public static final int fc_custom = 0x7f0701c1;

    public static final int fc_fansion = 0x7f0701c2;

    public static final int goods_nav_item_bg_selector = 0x7f0701f7;

    public static final int goods_nav_text_bg_selector = 0x7f0701f8;

    public static final int gray_hollow_btn = 0x7f0701fc;

    public static final int home_icon_qinglian_hig = 0x7f0701ff;

    public static final int ic_album_item_choose_easy_photos = 0x7f070207;

    public static final int ic_album_items_name_easy_photos = 0x7f070208;

    public static final int ic_arrow_back_easy_photos = 0x7f070209;

    public static final int ic_arrow_down_easy_photos = 0x7f07020a;

    public static final int ic_arrow_up_easy_photos = 0x7f07020b;

    public static final int ic_black_easy_photos = 0x7f07020c;

    public static final int ic_blue_easy_photos = 0x7f07020d;

    public static final int ic_camera_easy_photos = 0x7f07020e;

    public static final int ic_clear_easy_photos = 0x7f070210;

    public static final int ic_clock_black_24dp = 0x7f070211;

    public static final int ic_cyan_easy_photos = 0x7f070212;

    public static final int ic_delete_easyy_photos = 0x7f070213;

    public static final int ic_edit_easy_photos = 0x7f070214;

    public static final int ic_emoji_empty = 0x7f070215;

    public static final int ic_favorite_white_24dp = 0x7f070216;

    public static final int ic_gray_easy_photos = 0x7f070217;

    public static final int ic_green_easy_photos = 0x7f070218;

    public static final int ic_keyboard_black_24dp = 0x7f070219;

    public static final int ic_menu_selected = 0x7f07021a;

    public static final int ic_mtrl_checked_circle = 0x7f07021b;

    public static final int ic_mtrl_chip_checked_black = 0x7f07021c;

    public static final int ic_mtrl_chip_checked_circle = 0x7f07021d;

    public static final int ic_mtrl_chip_close_circle = 0x7f07021e;

    public static final int ic_notifications_easy_photos = 0x7f07021f;

    public static final int ic_orange_easy_photos = 0x7f070220;

    public static final int ic_play_easy_photos = 0x7f070221;

    public static final int ic_purple_easy_photos = 0x7f070222;

    public static final int ic_puzzle_corner_easy_photos = 0x7f070223;

    public static final int ic_puzzle_flip_easy_photos = 0x7f070224;

    public static final int ic_puzzle_mirror_easy_photos = 0x7f070225;

    public static final int ic_puzzle_padding_easy_photos = 0x7f070226;

    public static final int ic_puzzle_replace_easy_photos = 0x7f070227;

    public static final int ic_puzzle_rotate_easy_photos = 0x7f070228;

    public static final int ic_red_easy_photos = 0x7f070229;

    public static final int ic_selector_easy_photos = 0x7f07022a;

    public static final int ic_selector_true_easy_photos = 0x7f07022b;

    public static final int ic_settings_easy_photos = 0x7f07022c;

    public static final int ic_white_easy_photos = 0x7f07022d;

    public static final int ic_yelow_easy_photos = 0x7f07022e;

    public static final int icon_add = 0x7f07022f;

    public static final int icon_area = 0x7f070230;

    public static final int icon_back = 0x7f070231;

    public static final int icon_check_false = 0x7f070232;

    public static final int icon_check_true = 0x7f070233;

    public static final int icon_close = 0x7f070234;

    public static final int icon_collect_fashion_sold_out = 0x7f070235;

    public static final int icon_delete = 0x7f070236;

    public static final int icon_down_arrow = 0x7f070237;

    public static final int icon_image = 0x7f070238;

    public static final int icon_item_lightchain = 0x7f070239;

    public static final int icon_less_disable = 0x7f07023a;

    public static final int icon_right_add = 0x7f07023b;

    public static final int icon_right_arrow = 0x7f07023c;

    public static final int icon_shape = 0x7f07023d;

    public static final int icon_shrink = 0x7f07023e;

    public static final int icon_text_logo = 0x7f07023f;

    public static final int icon_tips = 0x7f070240;

    public static final int icsplash = 0x7f070241;

    public static final int icsplash1 = 0x7f070242;

    public static final int item_default = 0x7f070243;

    public static final int item_head_default = 0x7f070244;

    public static final int layer_progress = 0x7f070245;

    public static final int line_dotted = 0x7f070246;

    public static final int line_dotted_dcdcdc = 0x7f070247;

    public static final int line_dotted_trans = 0x7f070248;

    public static final int login_pink_style = 0x7f070271;

    public static final int login_pink_style_checked = 0x7f070272;

    public static final int main_title_back = 0x7f070273;

    public static final int material_cursor_drawable = 0x7f070274;

    public static final int material_ic_calendar_black_24dp = 0x7f070275;

    public static final int material_ic_clear_black_24dp = 0x7f070276;

    public static final int material_ic_edit_black_24dp = 0x7f070277;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f070278;

    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f070279;

    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f07027a;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f07027b;

    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f07027c;

    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f07027d;

    public static final int mine_program = 0x7f07027f;

    public static final int mtrl_dialog_background = 0x7f070283;

    public static final int mtrl_dropdown_arrow = 0x7f070284;

    public static final int mtrl_ic_arrow_drop_down = 0x7f070285;

    public static final int mtrl_ic_arrow_drop_up = 0x7f070286;

    public static final int mtrl_ic_cancel = 0x7f070287;

    public static final int mtrl_ic_error = 0x7f070288;

    public static final int mtrl_navigation_bar_item_background = 0x7f070289;

    public static final int mtrl_popupmenu_background = 0x7f07028a;

    public static final int mtrl_popupmenu_background_dark = 0x7f07028b;

    public static final int mtrl_tabs_default_indicator = 0x7f07028c;

    public static final int my_home_bg_mask = 0x7f07028d;

    public static final int navigation_btn0 = 0x7f07028e;

    public static final int navigation_creative = 0x7f07028f;

    public static final int navigation_empty_icon = 0x7f070290;

    public static final int navigation_explore = 0x7f070291;

    public static final int navigation_home = 0x7f070292;

    public static final int navigation_my = 0x7f070293;

    public static final int navigation_shop = 0x7f070294;

    public static final int notification_action_background = 0x7f070295;

    public static final int notification_bg = 0x7f070296;

    public static final int notification_bg_low = 0x7f070297;

    public static final int notification_bg_low_normal = 0x7f070298;

    public static final int notification_bg_low_pressed = 0x7f070299;

    public static final int notification_bg_normal = 0x7f07029a;

    public static final int notification_bg_normal_pressed = 0x7f07029b;

    public static final int notification_icon_background = 0x7f07029c;

    public static final int notification_template_icon_bg = 0x7f07029d;

    public static final int notification_template_icon_low_bg = 0x7f07029e;

    public static final int notification_tile_bg = 0x7f07029f;

    public static final int notify_panel_notification_icon_bg = 0x7f0702a0;

    public static final int popup_bottom_win_bg = 0x7f0702a5;

    public static final int primary_btn = 0x7f0702a6;

    public static final int primary_circle_btn = 0x7f0702a7;

    public static final int primary_hollow_btn = 0x7f0702a8;

    public static final int progress_bar_easy_photos = 0x7f0702a9;

    public static final int progressbar_bg = 0x7f0702aa;

    public static final int radio = 0x7f0702ac;

    public static final int rb_text_drawable_selector = 0x7f0702ad;

    public static final int retry_btn_default = 0x7f0702ae;

    public static final int retry_btn_press = 0x7f0702af;

    public static final int retry_btn_selector = 0x7f0702b0;

    public static final int sel_text_touch = 0x7f0702b2;

    public static final int select_bg_enable = 0x7f0702b3;

    public static final int select_btn_bg = 0x7f0702b4;

    public static final int select_check = 0x7f0702b5;

    public static final int select_radio = 0x7f0702b6;

    public static final int shape_dynamic_detail_title = 0x7f0702b7;

    public static final int shape_fashion_dynamic_detail_topic_background = 0x7f0702b8;

    public static final int shape_sheet_dialog_bg = 0x7f0702b9;

    /**
     * From here the ssdk_oks_classic_ entries are back to back, from 0x02dd to 0x031d. Any
     * contiguous run like this is a property of these values only and says nothing about ids
     * outside this class.
     */
    public static final int ssdk_oks_classic_accountkit = 0x7f0702dd;

    public static final int ssdk_oks_classic_alipay = 0x7f0702de;

    public static final int ssdk_oks_classic_alipaymoments = 0x7f0702df;

    public static final int ssdk_oks_classic_bluetooth = 0x7f0702e0;

    public static final int ssdk_oks_classic_check_checked = 0x7f0702e1;

    public static final int ssdk_oks_classic_check_default = 0x7f0702e2;

    public static final int ssdk_oks_classic_cmcc = 0x7f0702e3;

    public static final int ssdk_oks_classic_dingding = 0x7f0702e4;

    public static final int ssdk_oks_classic_douban = 0x7f0702e5;

    public static final int ssdk_oks_classic_douyin = 0x7f0702e6;

    public static final int ssdk_oks_classic_dropbox = 0x7f0702e7;

    public static final int ssdk_oks_classic_email = 0x7f0702e8;

    public static final int ssdk_oks_classic_evernote = 0x7f0702e9;

    public static final int ssdk_oks_classic_facebook = 0x7f0702ea;

    public static final int ssdk_oks_classic_facebookmessenger = 0x7f0702eb;

    public static final int ssdk_oks_classic_flickr = 0x7f0702ec;

    public static final int ssdk_oks_classic_foursquare = 0x7f0702ed;

    public static final int ssdk_oks_classic_googleplus = 0x7f0702ee;

    public static final int ssdk_oks_classic_hwaccount = 0x7f0702ef;

    public static final int ssdk_oks_classic_instagram = 0x7f0702f0;

    public static final int ssdk_oks_classic_instapaper = 0x7f0702f1;

    public static final int ssdk_oks_classic_kaixin = 0x7f0702f2;

    public static final int ssdk_oks_classic_kakaostory = 0x7f0702f3;

    public static final int ssdk_oks_classic_kakaotalk = 0x7f0702f4;

    public static final int ssdk_oks_classic_kuaishou = 0x7f0702f5;

    public static final int ssdk_oks_classic_laiwang = 0x7f0702f6;

    public static final int ssdk_oks_classic_laiwangmoments = 0x7f0702f7;

    public static final int ssdk_oks_classic_line = 0x7f0702f8;

    public static final int ssdk_oks_classic_linkedin = 0x7f0702f9;

    public static final int ssdk_oks_classic_littleredbook = 0x7f0702fa;

    public static final int ssdk_oks_classic_meipai = 0x7f0702fb;

    public static final int ssdk_oks_classic_mingdao = 0x7f0702fc;

    public static final int ssdk_oks_classic_oasis = 0x7f0702fd;

    public static final int ssdk_oks_classic_pinterest = 0x7f0702fe;

    public static final int ssdk_oks_classic_platform_cell_back = 0x7f0702ff;

    public static final int ssdk_oks_classic_platfrom_cell_back_nor = 0x7f070300;

    public static final int ssdk_oks_classic_platfrom_cell_back_sel = 0x7f070301;

    public static final int ssdk_oks_classic_pocket = 0x7f070302;

    public static final int ssdk_oks_classic_progressbar = 0x7f070303;

    public static final int ssdk_oks_classic_qq = 0x7f070304;

    public static final int ssdk_oks_classic_qzone = 0x7f070305;

    public static final int ssdk_oks_classic_reddit = 0x7f070306;

    public static final int ssdk_oks_classic_renren = 0x7f070307;

    public static final int ssdk_oks_classic_shortmessage = 0x7f070308;

    public static final int ssdk_oks_classic_sinaweibo = 0x7f070309;

    public static final int ssdk_oks_classic_snapchat = 0x7f07030a;

    public static final int ssdk_oks_classic_telecom = 0x7f07030b;

    public static final int ssdk_oks_classic_telegram = 0x7f07030c;

    public static final int ssdk_oks_classic_tencentweibo = 0x7f07030d;

    public static final int ssdk_oks_classic_tiktok = 0x7f07030e;

    public static final int ssdk_oks_classic_tumblr = 0x7f07030f;

    public static final int ssdk_oks_classic_twitter = 0x7f070310;

    public static final int ssdk_oks_classic_vkontakte = 0x7f070311;

    public static final int ssdk_oks_classic_watermelonvideo = 0x7f070312;

    public static final int ssdk_oks_classic_wechat = 0x7f070313;

    public static final int ssdk_oks_classic_wechatfavorite = 0x7f070314;

    public static final int ssdk_oks_classic_wechatmoments = 0x7f070315;

    public static final int ssdk_oks_classic_wework = 0x7f070316;

    public static final int ssdk_oks_classic_whatsapp = 0x7f070317;

    public static final int ssdk_oks_classic_xmaccount = 0x7f070318;

    public static final int ssdk_oks_classic_yinxiang = 0x7f070319;

    public static final int ssdk_oks_classic_yixin = 0x7f07031a;

    public static final int ssdk_oks_classic_yixinmoments = 0x7f07031b;

    public static final int ssdk_oks_classic_youdao = 0x7f07031c;

    public static final int ssdk_oks_classic_youtube = 0x7f07031d;

    public static final int ssdk_oks_ptr_ptr = 0x7f07031e;

    public static final int status_bg = 0x7f070323;

    public static final int sticker_ic_close_white_18dp = 0x7f070326;

    public static final int sticker_ic_flip_white_18dp = 0x7f070327;

    public static final int sticker_ic_scale_white_18dp = 0x7f070328;

    public static final int stripe_selector = 0x7f070329;

    public static final int tab2_bg_selector = 0x7f07032a;

    public static final int tab2_text_selector = 0x7f07032b;

    public static final int tab_bg_selector = 0x7f07032c;

    public static final int tab_bg_selector_2 = 0x7f07032d;

    public static final int tab_custom_bg_selector = 0x7f07032e;

    public static final int tab_custom_bg_selector_2 = 0x7f07032f;

    public static final int tab_custom_text_selector = 0x7f070330;

    public static final int tab_text_selector = 0x7f070331;

    public static final int tag_bg = 0x7f070332;

    public static final int test_custom_background = 0x7f070333;

    public static final int thumb_seek_bar_alpha_easy_photos = 0x7f070335;

    public static final int tooltip_frame_dark = 0x7f07033c;

    public static final int tooltip_frame_light = 0x7f07033d;

    public static final int toum = 0x7f07033e;

    public static final int ts_ic_default_video_img = 0x7f07033f;

    public static final int uindicator_bg = 0x7f070340;

    public static final int utils_toast_bg = 0x7f070348;

    public static final int vercode_vciv_et_cursor = 0x7f070349;

    public static final int vercode_vciv_paste_bg = 0x7f07034a;

    public static final int weibosdk_common_shadow_top = 0x7f07034b;

    public static final int weibosdk_empty_failed = 0x7f07034c;

    public static final int xlibrary_bg_dialog_loading = 0x7f07034e;

    public static final int xlibrary_bg_f5f5f5_5 = 0x7f07034f;

    public static final int xlibrary_bg_f7f7f5_25 = 0x7f070350;

    /**
     * From this field to the end, every id is exactly one above the one before, from 0x0351 up to
     * 0x047b.
     */
    public static final int ysf_action_bar_icon_transparent = 0x7f070351;

    public static final int ysf_amplitude_1 = 0x7f070352;

    public static final int ysf_amplitude_2 = 0x7f070353;

    public static final int ysf_amplitude_3 = 0x7f070354;

    public static final int ysf_amplitude_4 = 0x7f070355;

    public static final int ysf_amplitude_5 = 0x7f070356;

    public static final int ysf_amplitude_6 = 0x7f070357;

    public static final int ysf_amplitude_list = 0x7f070358;

    public static final int ysf_audio_animation_list_left = 0x7f070359;

    public static final int ysf_audio_animation_list_left_1 = 0x7f07035a;

    public static final int ysf_audio_animation_list_left_2 = 0x7f07035b;

    public static final int ysf_audio_animation_list_left_3 = 0x7f07035c;

    public static final int ysf_audio_animation_list_right = 0x7f07035d;

    public static final int ysf_audio_animation_list_right_1 = 0x7f07035e;

    public static final int ysf_audio_animation_list_right_2 = 0x7f07035f;

    public static final int ysf_audio_animation_list_right_3 = 0x7f070360;

    public static final int ysf_audio_record_end = 0x7f070361;

    public static final int ysf_back_evaluator_gradient = 0x7f070362;

    public static final int ysf_back_evaluator_score_down_hand = 0x7f070363;

    public static final int ysf_back_evaluator_sorce_up_hand = 0x7f070364;

    public static final int ysf_back_evaluator_star = 0x7f070365;

    public static final int ysf_back_img_msg = 0x7f070366;

    public static final int ysf_back_new_message_label = 0x7f070367;

    public static final int ysf_bg_bot_dialog_cancel = 0x7f070368;

    public static final int ysf_bg_bot_product_detail_dialog = 0x7f070369;

    public static final int ysf_bg_product_tag_item = 0x7f07036a;

    public static final int ysf_btn_blue_bg_selector = 0x7f07036b;

    public static final int ysf_btn_circle_back = 0x7f07036c;

    public static final int ysf_btn_unenable_back = 0x7f07036d;

    public static final int ysf_btn_white_blue_bg_selector = 0x7f07036e;

    public static final int ysf_btn_white_round_bg = 0x7f07036f;

    public static final int ysf_circle_shape_bg = 0x7f070370;

    public static final int ysf_def_avatar_staff = 0x7f070371;

    public static final int ysf_def_avatar_user = 0x7f070372;

    public static final int ysf_default_shop_logo_dark = 0x7f070373;

    public static final int ysf_default_shop_logo_dark1 = 0x7f070374;

    public static final int ysf_default_shop_logo_light = 0x7f070375;

    public static final int ysf_dialog_bg = 0x7f070376;

    public static final int ysf_dialog_double_btn_left_bg_selector = 0x7f070377;

    public static final int ysf_dialog_double_btn_right_bg_selector = 0x7f070378;

    public static final int ysf_dialog_item_bottom_selector = 0x7f070379;

    public static final int ysf_dialog_item_middle_selector = 0x7f07037a;

    public static final int ysf_dialog_item_single_selector = 0x7f07037b;

    public static final int ysf_dialog_item_top_selector = 0x7f07037c;

    public static final int ysf_emoji_ck_bg = 0x7f07037d;

    public static final int ysf_emoji_del = 0x7f07037e;

    public static final int ysf_emoji_icon = 0x7f07037f;

    public static final int ysf_emoji_icon_inactive = 0x7f070380;

    public static final int ysf_emoji_item_selector = 0x7f070381;

    public static final int ysf_evaluation_bubble_btn_submit_bg_selector = 0x7f070382;

    public static final int ysf_evaluation_button_bg = 0x7f070383;

    public static final int ysf_evaluation_common = 0x7f070384;

    public static final int ysf_evaluation_dialog_btn_submit_bg_selector = 0x7f070385;

    public static final int ysf_evaluation_dialog_header = 0x7f070386;

    public static final int ysf_evaluation_dialog_select_text_bg = 0x7f070387;

    public static final int ysf_evaluation_dialog_select_text_bg_selector = 0x7f070388;

    public static final int ysf_evaluation_dissatisfied = 0x7f070389;

    public static final int ysf_evaluation_hand_down_select = 0x7f07038a;

    public static final int ysf_evaluation_hand_down_unselect = 0x7f07038b;

    public static final int ysf_evaluation_hand_up_select = 0x7f07038c;

    public static final int ysf_evaluation_hand_up_unselect = 0x7f07038d;

    public static final int ysf_evaluation_remark_border = 0x7f07038e;

    public static final int ysf_evaluation_satisfied = 0x7f07038f;

    public static final int ysf_evaluation_star_complete_dark = 0x7f070390;

    public static final int ysf_evaluation_star_complete_dark1 = 0x7f070391;

    public static final int ysf_evaluation_star_complete_light = 0x7f070392;

    public static final int ysf_evaluation_star_disabled_dark = 0x7f070393;

    public static final int ysf_evaluation_star_disabled_light = 0x7f070394;

    public static final int ysf_evaluation_star_enabled_dark = 0x7f070395;

    public static final int ysf_evaluation_star_enabled_dark1 = 0x7f070396;

    public static final int ysf_evaluation_star_enabled_light = 0x7f070397;

    public static final int ysf_evaluation_star_level_list_dark = 0x7f070398;

    public static final int ysf_evaluation_star_level_list_light = 0x7f070399;

    public static final int ysf_evaluation_star_select = 0x7f07039a;

    public static final int ysf_evaluation_star_unselect = 0x7f07039b;

    public static final int ysf_evaluation_tag_bg_selector = 0x7f07039c;

    public static final int ysf_evaluation_very_dissatisfied = 0x7f07039d;

    public static final int ysf_evaluation_very_satisfied = 0x7f07039e;

    public static final int ysf_evaluator_back_solve = 0x7f07039f;

    public static final int ysf_evaluator_btn_first_bg = 0x7f0703a0;

    public static final int ysf_file_back_bg = 0x7f0703a1;

    public static final int ysf_file_btn_bg = 0x7f0703a2;

    public static final int ysf_file_download_progress_bar = 0x7f0703a3;

    public static final int ysf_file_emptyimg = 0x7f0703a4;

    public static final int ysf_file_folder_style_new = 0x7f0703a5;

    public static final int ysf_file_folder_style_yellow = 0x7f0703a6;

    public static final int ysf_file_style_blue = 0x7f0703a7;

    public static final int ysf_file_up = 0x7f0703a8;

    public static final int ysf_holder_event_btn_bg = 0x7f0703a9;

    public static final int ysf_holder_video_shadow = 0x7f0703aa;

    public static final int ysf_horizontal_refresh = 0x7f0703ab;

    public static final int ysf_human_service_dark1 = 0x7f0703ac;

    public static final int ysf_human_service_light = 0x7f0703ad;

    public static final int ysf_ic_action_album = 0x7f0703ae;

    public static final int ysf_ic_action_camera = 0x7f0703af;

    public static final int ysf_ic_action_evaluation = 0x7f0703b0;

    public static final int ysf_ic_action_pick_file = 0x7f0703b1;

    public static final int ysf_ic_action_quit = 0x7f0703b2;

    public static final int ysf_ic_action_select_video = 0x7f0703b3;

    public static final int ysf_ic_action_take_video = 0x7f0703b4;

    public static final int ysf_ic_add_white = 0x7f0703b5;

    public static final int ysf_ic_annex_icon = 0x7f0703b6;

    public static final int ysf_ic_announcement_icon = 0x7f0703b7;

    public static final int ysf_ic_arrow_drop_down_white_24dp = 0x7f0703b8;

    public static final int ysf_ic_arrow_right = 0x7f0703b9;

    public static final int ysf_ic_bot_address = 0x7f0703ba;

    public static final int ysf_ic_bot_logistic = 0x7f0703bb;

    public static final int ysf_ic_bot_logistic_selector = 0x7f0703bc;

    public static final int ysf_ic_bot_order = 0x7f0703bd;

    public static final int ysf_ic_bot_shop = 0x7f0703be;

    public static final int ysf_ic_bot_status = 0x7f0703bf;

    public static final int ysf_ic_bot_status_fail = 0x7f0703c0;

    public static final int ysf_ic_bot_status_success = 0x7f0703c1;

    public static final int ysf_ic_cameras_select = 0x7f0703c2;

    public static final int ysf_ic_check_white_18dp = 0x7f0703c3;

    public static final int ysf_ic_close_orange_icon = 0x7f0703c4;

    public static final int ysf_ic_default_video_img = 0x7f0703c5;

    public static final int ysf_ic_delete = 0x7f0703c6;

    public static final int ysf_ic_delete_right_icon = 0x7f0703c7;

    public static final int ysf_ic_dialog_close = 0x7f0703c8;

    public static final int ysf_ic_emoji_loading = 0x7f0703c9;

    public static final int ysf_ic_empty = 0x7f0703ca;

    public static final int ysf_ic_evaluator_down_hand_select = 0x7f0703cb;

    public static final int ysf_ic_evaluator_down_hand_unselect = 0x7f0703cc;

    public static final int ysf_ic_evaluator_star_select = 0x7f0703cd;

    public static final int ysf_ic_evaluator_star_unselect = 0x7f0703ce;

    public static final int ysf_ic_evaluator_up_hand_select = 0x7f0703cf;

    public static final int ysf_ic_evaluator_up_hand_unselect = 0x7f0703d0;

    public static final int ysf_ic_failed = 0x7f0703d1;

    public static final int ysf_ic_file_download_stop = 0x7f0703d2;

    public static final int ysf_ic_gif = 0x7f0703d3;

    public static final int ysf_ic_img_msg_back = 0x7f0703d4;

    public static final int ysf_ic_input_bottom_add = 0x7f0703d5;

    public static final int ysf_ic_input_bottom_img_and_video = 0x7f0703d6;

    public static final int ysf_ic_input_emoji_back = 0x7f0703d7;

    public static final int ysf_ic_input_keyboard_back = 0x7f0703d8;

    public static final int ysf_ic_input_voice_back = 0x7f0703d9;

    public static final int ysf_ic_leave_message_arrow = 0x7f0703da;

    public static final int ysf_ic_leave_msg_success = 0x7f0703db;

    public static final int ysf_ic_menu_close_dark = 0x7f0703dc;

    public static final int ysf_ic_menu_close_dark1 = 0x7f0703dd;

    public static final int ysf_ic_menu_close_dark_disabled = 0x7f0703de;

    public static final int ysf_ic_menu_close_dark_selector = 0x7f0703df;

    public static final int ysf_ic_menu_close_light = 0x7f0703e0;

    public static final int ysf_ic_menu_close_light_disabled = 0x7f0703e1;

    public static final int ysf_ic_menu_close_light_selector = 0x7f0703e2;

    public static final int ysf_ic_menu_more_dark = 0x7f0703e3;

    public static final int ysf_ic_menu_more_light = 0x7f0703e4;

    public static final int ysf_ic_network_error = 0x7f0703e5;

    public static final int ysf_ic_photo_camera_white_24dp = 0x7f0703e6;

    public static final int ysf_ic_play_circle_outline_white_48dp = 0x7f0703e7;

    public static final int ysf_ic_popup_video_back = 0x7f0703e8;

    public static final int ysf_ic_preview_radio_off = 0x7f0703e9;

    public static final int ysf_ic_preview_radio_on = 0x7f0703ea;

    public static final int ysf_ic_progress_grey = 0x7f0703eb;

    public static final int ysf_ic_progress_white = 0x7f0703ec;

    public static final int ysf_ic_robot_check_parent_back = 0x7f0703ed;

    public static final int ysf_ic_robot_useful = 0x7f0703ee;

    public static final int ysf_ic_robot_useful_selected = 0x7f0703ef;

    public static final int ysf_ic_robot_useful_selector = 0x7f0703f0;

    public static final int ysf_ic_robot_useless = 0x7f0703f1;

    public static final int ysf_ic_robot_useless_selected = 0x7f0703f2;

    public static final int ysf_ic_robot_useless_selector = 0x7f0703f3;

    public static final int ysf_ic_selected = 0x7f0703f4;

    public static final int ysf_ic_tigger_btn_transparent = 0x7f0703f5;

    public static final int ysf_ic_urge_back = 0x7f0703f6;

    public static final int ysf_ic_urge_back_en = 0x7f0703f7;

    public static final int ysf_ic_video_pause_btn_back = 0x7f0703f8;

    public static final int ysf_ic_video_record_back = 0x7f0703f9;

    public static final int ysf_ic_video_record_send = 0x7f0703fa;

    public static final int ysf_ic_video_record_start = 0x7f0703fb;

    public static final int ysf_ic_video_record_stop = 0x7f0703fc;

    public static final int ysf_ic_video_start_back = 0x7f0703fd;

    public static final int ysf_ic_video_start_btn_back = 0x7f0703fe;

    public static final int ysf_ic_watch_video_finish_back = 0x7f0703ff;

    public static final int ysf_icon_download_pause = 0x7f070400;

    public static final int ysf_icon_download_resume = 0x7f070401;

    public static final int ysf_image_placeholder_fail = 0x7f070402;

    public static final int ysf_image_placeholder_grey = 0x7f070403;

    public static final int ysf_image_placeholder_loading = 0x7f070404;

    public static final int ysf_input_bg = 0x7f070405;

    public static final int ysf_input_bottom_add_blue = 0x7f070406;

    public static final int ysf_item_bg_selector = 0x7f070407;

    public static final int ysf_item_product_reselect_back = 0x7f070408;

    public static final int ysf_leave_msg_add_back = 0x7f070409;

    public static final int ysf_leave_msg_bg_gray = 0x7f07040a;

    public static final int ysf_leave_msg_item_back = 0x7f07040b;

    public static final int ysf_leave_msg_select_photo_default_back = 0x7f07040c;

    public static final int ysf_left_circle_rectangle = 0x7f07040d;

    public static final int ysf_list_selector = 0x7f07040e;

    public static final int ysf_list_transparent_selector = 0x7f07040f;

    public static final int ysf_menu_panel_background = 0x7f070410;

    public static final int ysf_message_file_icon_doc = 0x7f070411;

    public static final int ysf_message_file_icon_jpg = 0x7f070412;

    public static final int ysf_message_file_icon_key = 0x7f070413;

    public static final int ysf_message_file_icon_mp3 = 0x7f070414;

    public static final int ysf_message_file_icon_mp4 = 0x7f070415;

    public static final int ysf_message_file_icon_pdf = 0x7f070416;

    public static final int ysf_message_file_icon_ppt = 0x7f070417;

    public static final int ysf_message_file_icon_txt = 0x7f070418;

    public static final int ysf_message_file_icon_unknown = 0x7f070419;

    public static final int ysf_message_file_icon_unknown_preview = 0x7f07041a;

    public static final int ysf_message_file_icon_xls = 0x7f07041b;

    public static final int ysf_message_file_icon_zip = 0x7f07041c;

    public static final int ysf_message_file_new_icon_jpg = 0x7f07041d;

    public static final int ysf_message_file_new_icon_mp3 = 0x7f07041e;

    public static final int ysf_message_file_new_icon_mp4 = 0x7f07041f;

    public static final int ysf_message_file_new_icon_pdf = 0x7f070420;

    public static final int ysf_message_file_new_icon_ppt = 0x7f070421;

    public static final int ysf_message_file_new_icon_unknown = 0x7f070422;

    public static final int ysf_message_file_new_icon_word = 0x7f070423;

    public static final int ysf_message_file_new_icon_xls = 0x7f070424;

    public static final int ysf_message_image_cover_left = 0x7f070425;

    public static final int ysf_message_image_cover_left_pressed = 0x7f070426;

    public static final int ysf_message_image_cover_right = 0x7f070427;

    public static final int ysf_message_image_cover_right_pressed = 0x7f070428;

    public static final int ysf_message_input_edit_text = 0x7f070429;

    public static final int ysf_message_input_edit_text_default = 0x7f07042a;

    public static final int ysf_message_input_edit_text_disabled = 0x7f07042b;

    public static final int ysf_message_input_emotion = 0x7f07042c;

    public static final int ysf_message_input_emotion_pressed = 0x7f07042d;

    public static final int ysf_message_input_keyboard = 0x7f07042e;

    public static final int ysf_message_input_keyboard_pressed = 0x7f07042f;

    public static final int ysf_message_input_plus = 0x7f070430;

    public static final int ysf_message_input_plus_pressed = 0x7f070431;

    public static final int ysf_message_input_record_selector = 0x7f070432;

    public static final int ysf_message_input_voice_normal = 0x7f070433;

    public static final int ysf_message_input_voice_pressed = 0x7f070434;

    public static final int ysf_message_item_clickable_item_indicator = 0x7f070435;

    public static final int ysf_message_item_round_bg = 0x7f070436;

    public static final int ysf_message_left_bg_no_padding_selector = 0x7f070437;

    public static final int ysf_message_notification_bg = 0x7f070438;

    public static final int ysf_message_plus_photo_normal = 0x7f070439;

    public static final int ysf_message_plus_photo_pressed = 0x7f07043a;

    public static final int ysf_message_plus_photo_selector = 0x7f07043b;

    public static final int ysf_message_quick_entry_item_bg = 0x7f07043c;

    public static final int ysf_message_right_bg_no_padding_selector = 0x7f07043d;

    public static final int ysf_message_robot_answer_evaluation_bg = 0x7f07043e;

    public static final int ysf_message_separator_left = 0x7f07043f;

    public static final int ysf_message_separator_right = 0x7f070440;

    public static final int ysf_message_unread_news_icon_normal = 0x7f070441;

    public static final int ysf_message_unread_news_icon_pressed = 0x7f070442;

    public static final int ysf_message_unread_news_icon_selector = 0x7f070443;

    public static final int ysf_message_view_bottom = 0x7f070444;

    public static final int ysf_moon_page_selected = 0x7f070445;

    public static final int ysf_moon_page_unselected = 0x7f070446;

    public static final int ysf_msg_back_left_selector = 0x7f070447;

    public static final int ysf_msg_blue_back_right = 0x7f070448;

    public static final int ysf_msg_blue_back_right_press = 0x7f070449;

    public static final int ysf_msg_blue_back_rigth_selector = 0x7f07044a;

    public static final int ysf_msg_white_back_left = 0x7f07044b;

    public static final int ysf_msg_white_back_left_press = 0x7f07044c;

    public static final int ysf_msg_white_back_no_padding_left = 0x7f07044d;

    public static final int ysf_msg_white_back_no_padding_left_press = 0x7f07044e;

    public static final int ysf_msg_white_back_no_padding_right = 0x7f07044f;

    public static final int ysf_msg_white_back_no_padding_right_press = 0x7f070450;

    public static final int ysf_msg_white_back_right = 0x7f070451;

    public static final int ysf_msg_white_back_right_press = 0x7f070452;

    public static final int ysf_msg_white_back_right_selector = 0x7f070453;

    public static final int ysf_new_message_notify = 0x7f070454;

    public static final int ysf_photograph_close = 0x7f070455;

    public static final int ysf_play_audio_mode_earphone1 = 0x7f070456;

    public static final int ysf_play_audio_mode_speaker1 = 0x7f070457;

    public static final int ysf_progress_bar_grey = 0x7f070458;

    public static final int ysf_progress_bar_white = 0x7f070459;

    public static final int ysf_progress_dialog_bg = 0x7f07045a;

    public static final int ysf_ptr_arrow_down = 0x7f07045b;

    public static final int ysf_ptr_arrow_up = 0x7f07045c;

    public static final int ysf_record_start = 0x7f07045d;

    public static final int ysf_record_video = 0x7f07045e;

    public static final int ysf_recording_alert = 0x7f07045f;

    public static final int ysf_recording_background = 0x7f070460;

    public static final int ysf_recording_cancel = 0x7f070461;

    public static final int ysf_recording_mic = 0x7f070462;

    public static final int ysf_scrollbar_handle_holo_dark = 0x7f070463;

    public static final int ysf_session_list_entrance_left = 0x7f070464;

    public static final int ysf_session_list_entrance_right = 0x7f070465;

    public static final int ysf_sticker_button_background_normal_layer_list = 0x7f070466;

    public static final int ysf_sticker_button_background_pressed_layer_list = 0x7f070467;

    public static final int ysf_tab_select_back = 0x7f070468;

    public static final int ysf_theme_button_shape = 0x7f070469;

    public static final int ysf_title_bar_back_icon = 0x7f07046a;

    public static final int ysf_title_bar_back_icon_white = 0x7f07046b;

    public static final int ysf_title_bar_back_selector = 0x7f07046c;

    public static final int ysf_title_bar_bg = 0x7f07046d;

    public static final int ysf_title_bar_bg_black = 0x7f07046e;

    public static final int ysf_unsupport_mime_type = 0x7f07046f;

    public static final int ysf_video_capture_start_btn = 0x7f070470;

    public static final int ysf_video_capture_stop_btn = 0x7f070471;

    public static final int ysf_video_play_icon = 0x7f070472;

    public static final int ysf_video_play_icon_pressed = 0x7f070473;

    public static final int ysf_video_play_icon_selector = 0x7f070474;

    public static final int ysf_video_progress_back = 0x7f070475;

    public static final int ysf_view_pager_indicator_selector = 0x7f070476;

    public static final int ysf_watch_video_download_progress_background = 0x7f070477;

    public static final int ysf_watch_video_download_progress_foreground = 0x7f070478;

    public static final int ysf_work_sheet_priority_urgent = 0x7f070479;

    public static final int ysf_work_sheet_priority_very_urgent = 0x7f07047a;

    /**
     * This is the highest id here: entry 0x047b, which is 1147 in decimal, well inside the 16-bit
     * entry field. The top byte 0x7f is below 0x80, so every value here is a positive int.
     * Comparing or sorting them as signed Java ints therefore keeps the same order as their
     * unsigned hex form.
     */
    public static final int ysf_work_sheet_unread_indicator = 0x7f07047b;
}
