/*
 * Maps each drawable resource name to a fixed 32-bit id, one public static final int per name,
 * with no methods, instances or mutable state. The numbers are the kind that Android calls such as
 * Context.getDrawable or View.setBackgroundResource accept, and they resolve only against the
 * resource table they were generated with. Names and ids rise together down the class, so where a
 * field stands tells its entry index relative to its neighbours. Runs of consecutive indices
 * alternate with gaps; a gap only says that no field here names that index.
 */
package app.res;

/**
 * 资源图片文件引用 id
 */
public final class DrawableIds {

    /**
     * Each value is a compile-time constant, so javac copies the number into every class that
     * reads it. After an id here changes, every class that uses it must be recompiled, or it keeps
     * the old number. The values follow the Android resource id layout 0xPPTTEEEE: package byte
     * 0x7f, a type byte (0x08 for every field in this class), then a 16-bit entry index. An id
     * only means something against the resource table built alongside it. A number with no entry
     * there makes a Resources lookup throw Resources.NotFoundException at run time. The fields
     * ascend strictly by name and by id, so no two share a value. Because the values are constant
     * and distinct, any of them can serve as a case label in a switch. A duplicate would stop such
     * a switch from compiling. This field sorts first because '_' (0x5F) comes before the
     * lowercase letters in ASCII. Its entry index is 0x0006, so indices 0 to 5 have no field in
     * this class.
     */
    public static final int _xpopup_shadow = 0x7f080006;

    /**
     * Entry 0x0007 directly follows the first field's 0x0006. From here through
     * abc_textfield_search_material at 0x0054 the abc_ names take 78 indices for 78 fields with no
     * hole. A new abc_ name placed between two of them could keep both orders only by shifting
     * every later id, and that forces a recompile of each class that reads any of them.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

    public static final int abc_action_bar_item_background_material = 0x7f080008;

    public static final int abc_btn_borderless_material = 0x7f080009;

    /**
     * 0x000a is decimal 10, because the hex digits a to f follow 9, so 0x0009 above and this value
     * are neighbours with no gap. Read as hex, 0x000a also sorts below 0x0010 (16), which the rows
     * below reach right after 0x000f (15).
     */
    public static final int abc_btn_check_material = 0x7f08000a;

    /**
     * Sorts after abc_btn_check_material because that whole name is a prefix of this one, and a
     * name always orders after its own proper prefix; the ids 0x000a and 0x000b keep the same
     * order.
     */
    public static final int abc_btn_check_material_anim = 0x7f08000b;

    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;

    /**
     * The suffixes _000 and _015 compare as characters, not as numbers: they agree up to the
     * second digit, where '0' (0x30) is below '1' (0x31). Zero-padded suffixes of equal width
     * therefore order the same way their numeric values would.
     */
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;

    public static final int abc_btn_colored_material = 0x7f08000e;

    public static final int abc_btn_default_mtrl_shape = 0x7f08000f;

    public static final int abc_btn_radio_material = 0x7f080010;

    public static final int abc_btn_radio_material_anim = 0x7f080011;

    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;

    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;

    /**
     * _00001 and _00012 have the same width, so character order matches numeric order: the first
     * four digits agree and the fifth compares '0' with '1', putting 0x0014 before 0x0015.
     */
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;

    public static final int abc_cab_background_internal_bg = 0x7f080016;

    public static final int abc_cab_background_top_material = 0x7f080017;

    /**
     * Follows abc_cab_background_top_material because both share 'abc_cab_background_top_m' and
     * then this name has 't' where that one has 'a'; 'a' is lower, so the other name sorts first.
     */
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;

    public static final int abc_control_background_material = 0x7f080019;

    public static final int abc_dialog_material_background = 0x7f08001a;

    public static final int abc_edit_text_material = 0x7f08001b;

    public static final int abc_ic_ab_back_material = 0x7f08001c;

    /**
     * Sorts after abc_ic_ab_back_material on the letter after 'abc_ic_a', where 'b' is below 'r';
     * length plays no part once two names differ at some position.
     */
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;

    public static final int abc_ic_clear_material = 0x7f08001e;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;

    public static final int abc_ic_go_search_api_material = 0x7f080020;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;

    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;

    public static final int abc_ic_menu_overflow_material = 0x7f080023;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;

    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;

    public static final int abc_ic_search_api_material = 0x7f080027;

    public static final int abc_ic_voice_search_api_material = 0x7f080028;

    public static final int abc_item_background_holo_dark = 0x7f080029;

    /**
     * holo_dark and holo_light differ first at 'd' against 'l', so whenever two names differ only
     * by _dark against _light, the dark one sorts first and gets the lower id, as at 0x0029 and
     * 0x002a.
     */
    public static final int abc_item_background_holo_light = 0x7f08002a;

    public static final int abc_list_divider_material = 0x7f08002b;

    public static final int abc_list_divider_mtrl_alpha = 0x7f08002c;

    public static final int abc_list_focused_holo = 0x7f08002d;

    public static final int abc_list_longpressed_holo = 0x7f08002e;

    public static final int abc_list_pressed_holo_dark = 0x7f08002f;

    public static final int abc_list_pressed_holo_light = 0x7f080030;

    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080031;

    public static final int abc_list_selector_background_transition_holo_light = 0x7f080032;

    public static final int abc_list_selector_disabled_holo_dark = 0x7f080033;

    public static final int abc_list_selector_disabled_holo_light = 0x7f080034;

    /**
     * The abc_list_selector_ names order by the word after that prefix: background_ before
     * disabled_ before holo_, since 'b' < 'd' < 'h'; their ids run 0x0031 to 0x0036.
     */
    public static final int abc_list_selector_holo_dark = 0x7f080035;

    public static final int abc_list_selector_holo_light = 0x7f080036;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080037;

    public static final int abc_popup_background_mtrl_mult = 0x7f080038;

    public static final int abc_ratingbar_indicator_material = 0x7f080039;

    public static final int abc_ratingbar_material = 0x7f08003a;

    public static final int abc_ratingbar_small_material = 0x7f08003b;

    /**
     * Sorts before abc_scrubber_control_to_pressed_mtrl_000 because after 'abc_scrubber_control_'
     * the next letters are 'o' here and 't' there.
     */
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003c;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003d;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003e;

    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08003f;

    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080040;

    public static final int abc_seekbar_thumb_material = 0x7f080041;

    /**
     * thumb, tick and track sort on their second letters, 'h' < 'i' < 'r', which places the
     * seekbar trio at 0x0041, 0x0042 and 0x0043.
     */
    public static final int abc_seekbar_tick_mark_material = 0x7f080042;

    public static final int abc_seekbar_track_material = 0x7f080043;

    public static final int abc_spinner_mtrl_am_alpha = 0x7f080044;

    public static final int abc_spinner_textfield_background_material = 0x7f080045;

    public static final int abc_star_black_48dp = 0x7f080046;

    public static final int abc_star_half_black_48dp = 0x7f080047;

    public static final int abc_switch_thumb_material = 0x7f080048;

    public static final int abc_switch_track_mtrl_alpha = 0x7f080049;

    public static final int abc_tab_indicator_material = 0x7f08004a;

    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;

    /**
     * abc_text_cursor_material opens a run of abc_text_ names that all precede the abc_textfield_
     * names below: at the ninth character '_' (0x5F) is lower than 'f' (0x66).
     */
    public static final int abc_text_cursor_material = 0x7f08004c;

    public static final int abc_text_select_handle_left_mtrl = 0x7f08004d;

    public static final int abc_text_select_handle_middle_mtrl = 0x7f08004e;

    public static final int abc_text_select_handle_right_mtrl = 0x7f08004f;

    /**
     * The first abc_textfield_ entry, 0x0050, is 80 in decimal and follows
     * abc_text_select_handle_right_mtrl at 0x004f (79) without a hole.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;

    public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;

    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;

    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;

    public static final int abc_textfield_search_material = 0x7f080054;

    /**
     * Worked example of the layout: 0x7f080055 has package 0x7f, type 0x08 and entry 0x0055, which
     * is 85 in decimal.
     */
    public static final int abc_vector_test = 0x7f080055;

    /**
     * At 0x0056 (86) the unbroken run that started at 0x0006 ends. The next field is 0x005d, so
     * indices 0x0057 to 0x005c, six in all, have no field here. 'abc_' sorts before 'add_' because
     * 'b' is below 'd'.
     */
    public static final int add_material_checkbox = 0x7f080056;

    public static final int arrow_down = 0x7f08005d;

    public static final int arrow_up = 0x7f08005e;

    /**
     * The authsdk_ names sit at 0x005f to 0x0066, eight ids for eight fields; 'arrow_' precedes
     * 'authsdk_' because 'r' is below 'u'.
     */
    public static final int authsdk_bg_loading_dialog = 0x7f08005f;

    public static final int authsdk_checkbox_checked_bg = 0x7f080060;

    public static final int authsdk_checkbox_uncheck_bg = 0x7f080061;

    public static final int authsdk_dialog_login_btn_bg = 0x7f080062;

    public static final int authsdk_dialog_shape_corner = 0x7f080063;

    public static final int authsdk_load_dot_white = 0x7f080064;

    public static final int authsdk_return_bg = 0x7f080065;

    public static final int authsdk_waiting_icon = 0x7f080066;

    public static final int avd_hide_password = 0x7f080067;

    public static final int avd_show_password = 0x7f080068;

    /**
     * base_bg_default at 0x0069 is the last name before the bg_ run, since 'a' in 'base' is below
     * 'g' in 'bg'.
     */
    public static final int base_bg_default = 0x7f080069;

    /**
     * Ids start to skip inside the bg_ run: this is 0x006a and bg_11d2c7_25 is 0x006c, so 0x006b
     * has no field here. The same pair shows that names compare character by character, not by
     * numeric value: _100 precedes _25 because '1' is below '2'.
     */
    public static final int bg_11d2c7_100 = 0x7f08006a;

    public static final int bg_11d2c7_25 = 0x7f08006c;

    /**
     * After _25 come _5, _6 and _8 in that order, decided by their first differing digits, and
     * their ids 0x006d to 0x006f are consecutive.
     */
    public static final int bg_11d2c7_5 = 0x7f08006d;

    public static final int bg_11d2c7_6 = 0x7f08006e;

    public static final int bg_11d2c7_8 = 0x7f08006f;

    /**
     * 0x0071 skips 0x0070 after bg_11d2c7_8 at 0x006f. The name sorts after every bg_11 name
     * because its fifth character 'a' (0x61) is above the digit '1' (0x31).
     */
    public static final int bg_1affffff_100 = 0x7f080071;

    public static final int bg_262728_24 = 0x7f080072;

    public static final int bg_282828_5 = 0x7f080073;

    /**
     * 0x0075 leaves 0x0074 without a field. This name and bg_33282828_5 share 'bg_33' and part on
     * the next character, '1' against '2', which decides their order although both continue for
     * several characters.
     */
    public static final int bg_3311d2c7_5 = 0x7f080075;

    public static final int bg_33282828_5 = 0x7f080076;

    /**
     * bg_333333_fillet25 follows bg_33282828_5 because its sixth character '3' is above '2';
     * bg_33ffffff_6 comes next since 'f' is above '3'.
     */
    public static final int bg_333333_fillet25 = 0x7f080077;

    public static final int bg_33ffffff_6 = 0x7f080078;

    /**
     * A name with nothing after a shared stem sorts first: bg_404040 precedes bg_404040_2, _20 and
     * _5. Among those, _2 is a prefix of _20 and so precedes it, and both precede _5.
     */
    public static final int bg_404040 = 0x7f080079;

    public static final int bg_404040_2 = 0x7f08007a;

    public static final int bg_404040_20 = 0x7f08007b;

    public static final int bg_404040_5 = 0x7f08007c;

    /**
     * Digits sort below lowercase letters, so every bg_40 name precedes this one at the fifth
     * character, '0' (0x30) against 'd' (0x64).
     */
    public static final int bg_4dffffff_20 = 0x7f08007d;

    public static final int bg_4dffffff_5 = 0x7f08007e;

    public static final int bg_50ffffff_10 = 0x7f08007f;

    /**
     * 0x0081 leaves out 0x0080, which lies between bg_50ffffff_10 at 0x007f and this field.
     */
    public static final int bg_80000000_25 = 0x7f080081;

    public static final int bg_80171818_8 = 0x7f080082;

    public static final int bg_99282828_4 = 0x7f080083;

    /**
     * 0x0085 skips 0x0084 after bg_99282828_4 at 0x0083. A letter at the fourth character, 'b'
     * here against '9' there, places every bg_b name after every bg_ name with a digit in that
     * position.
     */
    public static final int bg_b2282828_4 = 0x7f080085;

    public static final int bg_b3b3b3_11 = 0x7f080086;

    public static final int bg_b5b5b5_fillet5 = 0x7f080087;

    /**
     * 0x0089 skips 0x0088. bg_b5b5b5_fillet5 sorts before this name because '5' is below 'l' at
     * the fifth character, so names with a digit after 'bg_b' come before those with a letter.
     */
    public static final int bg_black_fillet5 = 0x7f080089;

    public static final int bg_border_282828_5 = 0x7f08008a;

    public static final int bg_btn_5 = 0x7f08008b;

    /**
     * bg_btn_5 sits at 0x008b and this field at 0x008e, so 0x008c and 0x008d, two indices, have no
     * field between them.
     */
    public static final int bg_circle_black_tv = 0x7f08008e;

    public static final int bg_circle_trans_tv = 0x7f08008f;

    public static final int bg_confirm_select = 0x7f080090;

    public static final int bg_corner = 0x7f080091;

    /**
     * 0x0093 skips 0x0092 after bg_corner at 0x0091; 'cor' precedes 'cou' because 'r' is below
     * 'u'.
     */
    public static final int bg_coupon_list = 0x7f080093;

    public static final int bg_custom_color_out = 0x7f080095;

    /**
     * From bg_custom_color_out at 0x0095 to this field at 0x0098 is a step of three, so 0x0096 and
     * 0x0097 carry no field; the next field, bg_d6d6d6_12 at 0x009a, skips 0x0099 as well.
     */
    public static final int bg_custom_pop = 0x7f080098;

    public static final int bg_d6d6d6_12 = 0x7f08009a;

    public static final int bg_dcdcdc_2 = 0x7f08009b;

    public static final int bg_dcdcdc_5 = 0x7f08009c;

    public static final int bg_dcdcdc_7 = 0x7f08009d;

    public static final int bg_dialog_album_items_background_easy_photos = 0x7f08009e;

    public static final int bg_dialog_loading_easy_photos = 0x7f08009f;

    public static final int bg_e5e5e5_5 = 0x7f0800a0;

    public static final int bg_e65444_15 = 0x7f0800a1;

    public static final int bg_e65444_17 = 0x7f0800a2;

    public static final int bg_eidttext = 0x7f0800a3;

    public static final int bg_eidttext_15 = 0x7f0800a4;

    /**
     * 0x00a6 skips 0x00a5 after bg_eidttext_15 at 0x00a4.
     */
    public static final int bg_f5f5f5_5 = 0x7f0800a6;

    /**
     * This name differs from bg_f5f5f5_5 only at its ninth character, '9' against '5', so it takes
     * the next id, 0x00a7.
     */
    public static final int bg_f5f5f9_12 = 0x7f0800a7;

    public static final int bg_f7f7f7 = 0x7f0800a8;

    /**
     * Under the bg_f7f7f7 stem the suffixes order as strings: _11, _20, _5, _50. _5 before _50 is
     * the prefix rule, and _20 before _5 is '2' < '5', so ids 0x00a9 to 0x00ac follow that order
     * rather than the size of the numbers.
     */
    public static final int bg_f7f7f7_11 = 0x7f0800a9;

    public static final int bg_f7f7f7_20 = 0x7f0800aa;

    public static final int bg_f7f7f7_5 = 0x7f0800ab;

    public static final int bg_f7f7f7_50 = 0x7f0800ac;

    /**
     * _2corner precedes _5 and _fillet25 because a digit sorts below any lowercase letter;
     * _fillet25 in turn precedes _fillet25_stroke as its prefix.
     */
    public static final int bg_f8f8f8_2corner = 0x7f0800ad;

    public static final int bg_f8f8f8_5 = 0x7f0800ae;

    public static final int bg_f8f8f8_fillet25 = 0x7f0800af;

    public static final int bg_f8f8f8_fillet25_stroke = 0x7f0800b0;

    /**
     * bg_fafafa_fillet25 follows every bg_f8 name because 'a' (0x61) is above '8' (0x38) at the
     * fifth character.
     */
    public static final int bg_fafafa_fillet25 = 0x7f0800b1;

    /**
     * The bg_ffffff_ suffixes _12, _25, _4, _5 and _8 order by their first digit, and _bottom_5
     * closes the group because a letter follows every digit; the six ids run 0x00b2 to 0x00b7.
     */
    public static final int bg_ffffff_12 = 0x7f0800b2;

    public static final int bg_ffffff_25 = 0x7f0800b3;

    public static final int bg_ffffff_4 = 0x7f0800b4;

    public static final int bg_ffffff_5 = 0x7f0800b5;

    public static final int bg_ffffff_8 = 0x7f0800b6;

    public static final int bg_ffffff_bottom_5 = 0x7f0800b7;

    /**
     * bg_ffffff_bottom_5 ends at 0x00b7 and this field starts at 0x00ba, so 0x00b8 and 0x00b9 have
     * no field.
     */
    public static final int bg_gary_fillet5 = 0x7f0800ba;

    /**
     * Two more indices, 0x00bb and 0x00bc, fall between bg_gary_fillet5 at 0x00ba and this field
     * at 0x00bd.
     */
    public static final int bg_half_circle_trans = 0x7f0800bd;

    public static final int bg_half_circle_trans_three_layer = 0x7f0800be;

    public static final int bg_img_indicator = 0x7f0800bf;

    /**
     * bg_img_indicator and this name part at 'i' against 't'; both precede bg_improve_btn because
     * after 'bg_im' the letter 'g' is below 'p'.
     */
    public static final int bg_img_top_radius2 = 0x7f0800c0;

    public static final int bg_improve_btn = 0x7f0800c1;

    public static final int bg_item = 0x7f0800c2;

    public static final int bg_label = 0x7f0800c3;

    /**
     * 0x00c6 follows bg_label at 0x00c3, so 0x00c4 and 0x00c5 lie between them without a field.
     */
    public static final int bg_menu_done_easy_photos = 0x7f0800c6;

    public static final int bg_one_key_login_btn = 0x7f0800c7;

    public static final int bg_one_key_login_btn_black = 0x7f0800c8;

    public static final int bg_one_key_login_btn_unable = 0x7f0800c9;

    /**
     * 0x00cb skips 0x00ca after bg_one_key_login_btn_unable at 0x00c9. From here to
     * button_uncheck_bg at 0x00fe the 52 fields take 52 consecutive ids.
     */
    public static final int bg_rectangle_btn = 0x7f0800cb;

    public static final int bg_rectangle_next = 0x7f0800cc;

    public static final int bg_rectangle_publish = 0x7f0800cd;

    public static final int bg_rectangle_publish_gray = 0x7f0800ce;

    public static final int bg_rectangle_topic = 0x7f0800cf;

    public static final int bg_rectangle_topic_add = 0x7f0800d0;

    public static final int bg_retry_btn = 0x7f0800d1;

    public static final int bg_scheme_select_no = 0x7f0800d2;

    public static final int bg_scheme_select_yes = 0x7f0800d3;

    /**
     * bg_scheme_select_yes precedes this name since 'c' is below 'e' after 'bg_s', and
     * bg_seek_bar_alpha_easy_photos follows it because 'c' is below 'e' after 'bg_se'.
     */
    public static final int bg_second_level_menu_easy_photos = 0x7f0800d4;

    public static final int bg_seek_bar_alpha_easy_photos = 0x7f0800d5;

    public static final int bg_select_false_easy_photos = 0x7f0800d6;

    public static final int bg_select_false_unable_easy_photos = 0x7f0800d7;

    public static final int bg_select_material_or_scheme_search = 0x7f0800d8;

    public static final int bg_select_material_search = 0x7f0800d9;

    public static final int bg_select_true_easy_photos = 0x7f0800da;

    /**
     * Every bg_select_ name precedes every bg_selected_ name: at the tenth character '_' (0x5F) is
     * below 'e' (0x65). bg_select_true_easy_photos at 0x00da is therefore directly before this
     * field at 0x00db.
     */
    public static final int bg_selected_frame_easy_photos = 0x7f0800db;

    public static final int bg_selected_frame_puzzle_easy_photos = 0x7f0800dc;

    public static final int bg_stroke_282828 = 0x7f0800dd;

    public static final int bg_stroke_f2f2f2_5 = 0x7f0800de;

    /**
     * bg_stroke_f7f7f7_25 precedes bg_stroke_f7f7f7_5 because '2' is below '5', and both follow
     * bg_stroke_f2f2f2_5, which parts from them at '2' against '7'.
     */
    public static final int bg_stroke_f7f7f7_25 = 0x7f0800df;

    public static final int bg_stroke_f7f7f7_5 = 0x7f0800e0;

    public static final int bg_text_sticker_editor_easy_photos = 0x7f0800e1;

    public static final int bg_tips_dialog = 0x7f0800e2;

    public static final int bg_tips_eidttext = 0x7f0800e3;

    /**
     * bg_toolbar_right_btn follows the bg_tips_ names ('i' < 'o') and precedes the bg_top_ names
     * because its sixth character 'o' is below 'p'.
     */
    public static final int bg_toolbar_right_btn = 0x7f0800e4;

    public static final int bg_top_left_right_10 = 0x7f0800e5;

    public static final int bg_top_left_right_20 = 0x7f0800e6;

    /**
     * bg_top_view, with no suffix, precedes its _9effffff and _dcdcdc forms, which order by '9'
     * against 'd'. All bg_top_ names precede the bg_topleft_ names since '_' is below 'l' at the
     * seventh character.
     */
    public static final int bg_top_view = 0x7f0800e7;

    public static final int bg_top_view_9effffff = 0x7f0800e8;

    public static final int bg_top_view_dcdcdc = 0x7f0800e9;

    public static final int bg_topleft_topright_15 = 0x7f0800ea;

    public static final int bg_topleft_topright_5 = 0x7f0800eb;

    public static final int bg_trans_4 = 0x7f0800ec;

    public static final int bg_white_ele = 0x7f0800ed;

    public static final int bg_white_fillet25 = 0x7f0800ee;

    /**
     * fillet25 precedes fillet5 by '2' against '5', so this is the last bg_ name, at 0x00ef, and
     * bottom_bg follows at 0x00f0 because 'g' is below 'o'.
     */
    public static final int bg_white_fillet5 = 0x7f0800ef;

    public static final int bottom_bg = 0x7f0800f0;

    public static final int brvah_sample_footer_loading = 0x7f0800f1;

    public static final int brvah_sample_footer_loading_progress = 0x7f0800f2;

    public static final int btn_bg = 0x7f0800f3;

    /**
     * checked_mtrl and checked_to_unchecked_mtrl_animation part at 'm' against 't'; every
     * btn_checkbox_checked name then precedes the btn_checkbox_unchecked names as 'c' is below
     * 'u'.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f0800f4;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800f5;

    public static final int btn_checkbox_unchecked_mtrl = 0x7f0800f6;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800f7;

    public static final int btn_enabled_bg = 0x7f0800f8;

    /**
     * The radio quartet orders off_mtrl, off_to_on, on_mtrl, on_to_off. 'off' precedes 'on'
     * because 'f' is below 'n', and each short form precedes its _to_ form because 'm' is below
     * 't'. Ids run 0x00f9 to 0x00fc.
     */
    public static final int btn_radio_off_mtrl = 0x7f0800f9;

    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800fa;

    public static final int btn_radio_on_mtrl = 0x7f0800fb;

    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800fc;

    public static final int btn_unabled_bg = 0x7f0800fd;

    /**
     * button_uncheck_bg at 0x00fe (254) follows all btn_ names since 'n' is below 'u' at the third
     * character.
     */
    public static final int button_uncheck_bg = 0x7f0800fe;

    /**
     * The widest gaps begin here: after 0x00fe this field is 0x0125 (293), so 38 indices, 0x00ff
     * to 0x0124, have no field in this class.
     */
    public static final int comment_edittext_bg = 0x7f080125;

    /**
     * custom_border at 0x0146 (326) leaves 32 indices, 0x0126 to 0x0145, without a field after
     * comment_edittext_bg.
     */
    public static final int custom_border = 0x7f080146;

    /**
     * From 0x0146 to 0x0175 (373) the step is 47, so 46 indices have no field between
     * custom_border and this one.
     */
    public static final int custom_material_text = 0x7f080175;

    /**
     * custom_order_radio at 0x017c (380) skips the six indices 0x0176 to 0x017b.
     */
    public static final int custom_order_radio = 0x7f08017c;

    /**
     * default_custom at 0x0192 (402) skips 21 indices, 0x017d to 0x0191. From here ids run
     * unbroken through dialog_del_bg at 0x0199.
     */
    public static final int default_custom = 0x7f080192;

    public static final int design_fab_background = 0x7f080193;

    public static final int design_ic_visibility = 0x7f080194;

    public static final int design_ic_visibility_off = 0x7f080195;

    public static final int design_password_eye = 0x7f080196;

    public static final int design_snackbar_background = 0x7f080197;

    public static final int dialog_confirm_bg = 0x7f080198;

    public static final int dialog_del_bg = 0x7f080199;

    /**
     * ditu at 0x019b skips 0x019a; ditu_xiuzi, with ditu as its prefix, follows at 0x019c.
     */
    public static final int ditu = 0x7f08019b;

    public static final int ditu_xiuzi = 0x7f08019c;

    public static final int dynamic_bg_gradient = 0x7f08019d;

    public static final int dynamic_edittext_bg = 0x7f08019e;

    /**
     * fc_custom at 0x01c1 (449) comes after dynamic_edittext_bg at 0x019e (414), leaving 34
     * indices without a field.
     */
    public static final int fc_custom = 0x7f0801c1;

    public static final int fc_fansion = 0x7f0801c2;

    /**
     * Here the skip is 52 indices: fc_fansion is 0x01c2 (450) and this field 0x01f7 (503).
     */
    public static final int goods_nav_item_bg_selector = 0x7f0801f7;

    public static final int goods_nav_text_bg_selector = 0x7f0801f8;

    /**
     * gray_hollow_btn at 0x01fc skips three indices, 0x01f9 to 0x01fb; 'go' precedes 'gr' because
     * 'o' is below 'r'.
     */
    public static final int gray_hollow_btn = 0x7f0801fc;

    /**
     * home_icon_qinglian_hig at 0x01ff skips 0x01fd and 0x01fe.
     */
    public static final int home_icon_qinglian_hig = 0x7f0801ff;

    /**
     * ic_album_item_choose_easy_photos at 0x0207 (519) skips seven indices, 0x0200 to 0x0206. It
     * precedes ic_album_items_name_easy_photos because after 'ic_album_item' the next characters
     * are '_' and 's', and '_' is lower.
     */
    public static final int ic_album_item_choose_easy_photos = 0x7f080207;

    public static final int ic_album_items_name_easy_photos = 0x7f080208;

    public static final int ic_arrow_back_easy_photos = 0x7f080209;

    public static final int ic_arrow_down_easy_photos = 0x7f08020a;

    public static final int ic_arrow_up_easy_photos = 0x7f08020b;

    public static final int ic_black_easy_photos = 0x7f08020c;

    public static final int ic_blue_easy_photos = 0x7f08020d;

    public static final int ic_camera_easy_photos = 0x7f08020e;

    /**
     * 0x0210 (528) skips 0x020f after ic_camera_easy_photos. From here to line_dotted_trans at
     * 0x0248 the 57 fields take 57 consecutive ids.
     */
    public static final int ic_clear_easy_photos = 0x7f080210;

    public static final int ic_clock_black_24dp = 0x7f080211;

    public static final int ic_cyan_easy_photos = 0x7f080212;

    public static final int ic_delete_easyy_photos = 0x7f080213;

    public static final int ic_edit_easy_photos = 0x7f080214;

    public static final int ic_emoji_empty = 0x7f080215;

    public static final int ic_favorite_white_24dp = 0x7f080216;

    public static final int ic_gray_easy_photos = 0x7f080217;

    public static final int ic_green_easy_photos = 0x7f080218;

    public static final int ic_keyboard_black_24dp = 0x7f080219;

    public static final int ic_menu_selected = 0x7f08021a;

    /**
     * ic_mtrl_checked_circle precedes the ic_mtrl_chip_ names because 'e' is below 'i' after
     * 'ic_mtrl_ch'; the chip names then order checked_black, checked_circle, close_circle.
     */
    public static final int ic_mtrl_checked_circle = 0x7f08021b;

    public static final int ic_mtrl_chip_checked_black = 0x7f08021c;

    public static final int ic_mtrl_chip_checked_circle = 0x7f08021d;

    public static final int ic_mtrl_chip_close_circle = 0x7f08021e;

    public static final int ic_notifications_easy_photos = 0x7f08021f;

    public static final int ic_orange_easy_photos = 0x7f080220;

    public static final int ic_play_easy_photos = 0x7f080221;

    public static final int ic_purple_easy_photos = 0x7f080222;

    /**
     * ic_purple_easy_photos precedes the ic_puzzle_ group by 'r' against 'z'. The six ic_puzzle_
     * names then order corner, flip, mirror, padding, replace, rotate, with ids 0x0223 to 0x0228.
     */
    public static final int ic_puzzle_corner_easy_photos = 0x7f080223;

    public static final int ic_puzzle_flip_easy_photos = 0x7f080224;

    public static final int ic_puzzle_mirror_easy_photos = 0x7f080225;

    public static final int ic_puzzle_padding_easy_photos = 0x7f080226;

    public static final int ic_puzzle_replace_easy_photos = 0x7f080227;

    public static final int ic_puzzle_rotate_easy_photos = 0x7f080228;

    public static final int ic_red_easy_photos = 0x7f080229;

    /**
     * ic_selector_easy_photos precedes ic_selector_true_easy_photos because 'e' is below 't';
     * ic_settings_easy_photos follows both as 'l' is below 't' after 'ic_se'.
     */
    public static final int ic_selector_easy_photos = 0x7f08022a;

    public static final int ic_selector_true_easy_photos = 0x7f08022b;

    public static final int ic_settings_easy_photos = 0x7f08022c;

    public static final int ic_white_easy_photos = 0x7f08022d;

    public static final int ic_yelow_easy_photos = 0x7f08022e;

    /**
     * Every ic_ name precedes every icon_ name, since the third character is '_' in one and 'o' in
     * the other. icon_add at 0x022f continues the unbroken run that began at 0x0210.
     */
    public static final int icon_add = 0x7f08022f;

    public static final int icon_area = 0x7f080230;

    public static final int icon_back = 0x7f080231;

    public static final int icon_check_false = 0x7f080232;

    public static final int icon_check_true = 0x7f080233;

    public static final int icon_close = 0x7f080234;

    public static final int icon_collect_fashion_sold_out = 0x7f080235;

    public static final int icon_delete = 0x7f080236;

    public static final int icon_down_arrow = 0x7f080237;

    public static final int icon_image = 0x7f080238;

    public static final int icon_item_lightchain = 0x7f080239;

    public static final int icon_less_disable = 0x7f08023a;

    public static final int icon_right_add = 0x7f08023b;

    public static final int icon_right_arrow = 0x7f08023c;

    public static final int icon_shape = 0x7f08023d;

    public static final int icon_shrink = 0x7f08023e;

    public static final int icon_text_logo = 0x7f08023f;

    public static final int icon_tips = 0x7f080240;

    /**
     * icsplash follows all icon_ names because 'o' is below 's' at the third character, and
     * icsplash1 follows it as the longer name with icsplash as its prefix.
     */
    public static final int icsplash = 0x7f080241;

    public static final int icsplash1 = 0x7f080242;

    public static final int item_default = 0x7f080243;

    public static final int item_head_default = 0x7f080244;

    public static final int layer_progress = 0x7f080245;

    public static final int line_dotted = 0x7f080246;

    /**
     * line_dotted is the prefix of line_dotted_dcdcdc and line_dotted_trans, which order by 'd'
     * against 't'; 0x0248 ends the run from 0x0210.
     */
    public static final int line_dotted_dcdcdc = 0x7f080247;

    public static final int line_dotted_trans = 0x7f080248;

    /**
     * login_pink_style at 0x0271 (625) is 41 above line_dotted_trans at 0x0248 (584), leaving 40
     * indices, 0x0249 to 0x0270, without a field.
     */
    public static final int login_pink_style = 0x7f080271;

    public static final int login_pink_style_checked = 0x7f080272;

    public static final int main_title_back = 0x7f080273;

    public static final int material_cursor_drawable = 0x7f080274;

    public static final int material_ic_calendar_black_24dp = 0x7f080275;

    public static final int material_ic_clear_black_24dp = 0x7f080276;

    public static final int material_ic_edit_black_24dp = 0x7f080277;

    /**
     * The four keyboard_arrow names order left, next, previous, right by their first letters, 'l'
     * < 'n' < 'p' < 'r', so left and right take 0x0278 and 0x027b with next and previous between
     * them.
     */
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080278;

    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080279;

    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f08027a;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f08027b;

    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f08027c;

    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f08027d;

    /**
     * mine_program at 0x027f skips 0x027e after material_ic_menu_arrow_up_black_24dp at 0x027d.
     */
    public static final int mine_program = 0x7f08027f;

    /**
     * mtrl_dialog_background at 0x0283 (643) skips three indices, 0x0280 to 0x0282; 'mi' precedes
     * 'mt' because 'i' is below 't'.
     */
    public static final int mtrl_dialog_background = 0x7f080283;

    public static final int mtrl_dropdown_arrow = 0x7f080284;

    public static final int mtrl_ic_arrow_drop_down = 0x7f080285;

    public static final int mtrl_ic_arrow_drop_up = 0x7f080286;

    public static final int mtrl_ic_cancel = 0x7f080287;

    public static final int mtrl_ic_error = 0x7f080288;

    public static final int mtrl_navigation_bar_item_background = 0x7f080289;

    public static final int mtrl_popupmenu_background = 0x7f08028a;

    public static final int mtrl_popupmenu_background_dark = 0x7f08028b;

    public static final int mtrl_tabs_default_indicator = 0x7f08028c;

    /**
     * my_home_bg_mask follows every mtrl_ name because its second character 'y' is above 't'.
     */
    public static final int my_home_bg_mask = 0x7f08028d;

    /**
     * navigation_btn0 precedes navigation_creative by 'b' against 'c'; the seven navigation_ names
     * take 0x028e to 0x0294 in name order.
     */
    public static final int navigation_btn0 = 0x7f08028e;

    public static final int navigation_creative = 0x7f08028f;

    public static final int navigation_empty_icon = 0x7f080290;

    public static final int navigation_explore = 0x7f080291;

    public static final int navigation_home = 0x7f080292;

    public static final int navigation_my = 0x7f080293;

    public static final int navigation_shop = 0x7f080294;

    /**
     * notification_action_background opens eleven notification_ names at 0x0295 to 0x029f. Within
     * them notification_bg precedes its _low and _normal forms as their prefix, and _low precedes
     * _normal by 'l' against 'n'.
     */
    public static final int notification_action_background = 0x7f080295;

    public static final int notification_bg = 0x7f080296;

    public static final int notification_bg_low = 0x7f080297;

    public static final int notification_bg_low_normal = 0x7f080298;

    public static final int notification_bg_low_pressed = 0x7f080299;

    public static final int notification_bg_normal = 0x7f08029a;

    public static final int notification_bg_normal_pressed = 0x7f08029b;

    public static final int notification_icon_background = 0x7f08029c;

    public static final int notification_template_icon_bg = 0x7f08029d;

    public static final int notification_template_icon_low_bg = 0x7f08029e;

    public static final int notification_tile_bg = 0x7f08029f;

    /**
     * notify_panel_notification_icon_bg follows every notification_ name because the sixth
     * character is 'y' here and 'i' there.
     */
    public static final int notify_panel_notification_icon_bg = 0x7f0802a0;

    /**
     * popup_bottom_win_bg at 0x02a5 (677) leaves four indices, 0x02a1 to 0x02a4, without a field
     * after 0x02a0.
     */
    public static final int popup_bottom_win_bg = 0x7f0802a5;

    public static final int primary_btn = 0x7f0802a6;

    public static final int primary_circle_btn = 0x7f0802a7;

    public static final int primary_hollow_btn = 0x7f0802a8;

    public static final int progress_bar_easy_photos = 0x7f0802a9;

    /**
     * progress_bar_easy_photos precedes progressbar_bg because at the ninth character '_' (0x5F)
     * is below 'b' (0x62).
     */
    public static final int progressbar_bg = 0x7f0802aa;

    /**
     * radio at 0x02ac skips 0x02ab after progressbar_bg at 0x02aa.
     */
    public static final int radio = 0x7f0802ac;

    public static final int rb_text_drawable_selector = 0x7f0802ad;

    public static final int retry_btn_default = 0x7f0802ae;

    public static final int retry_btn_press = 0x7f0802af;

    public static final int retry_btn_selector = 0x7f0802b0;

    /**
     * sel_text_touch at 0x02b2 skips 0x02b1, and it precedes every select_ name because '_' is
     * below 'e' at the fourth character.
     */
    public static final int sel_text_touch = 0x7f0802b2;

    public static final int select_bg_enable = 0x7f0802b3;

    public static final int select_btn_bg = 0x7f0802b4;

    public static final int select_check = 0x7f0802b5;

    public static final int select_radio = 0x7f0802b6;

    public static final int shape_dynamic_detail_title = 0x7f0802b7;

    public static final int shape_fashion_dynamic_detail_topic_background = 0x7f0802b8;

    public static final int shape_sheet_dialog_bg = 0x7f0802b9;

    /**
     * The ssdk_oks_ run starts at 0x02dd (733) after shape_sheet_dialog_bg at 0x02b9 (697), which
     * leaves 35 indices without a field. From here to ssdk_oks_ptr_ptr at 0x031e (798) the 66
     * fields fill 66 consecutive ids.
     */
    public static final int ssdk_oks_classic_accountkit = 0x7f0802dd;

    public static final int ssdk_oks_classic_alipay = 0x7f0802de;

    public static final int ssdk_oks_classic_alipaymoments = 0x7f0802df;

    public static final int ssdk_oks_classic_bluetooth = 0x7f0802e0;

    public static final int ssdk_oks_classic_check_checked = 0x7f0802e1;

    public static final int ssdk_oks_classic_check_default = 0x7f0802e2;

    public static final int ssdk_oks_classic_cmcc = 0x7f0802e3;

    public static final int ssdk_oks_classic_dingding = 0x7f0802e4;

    public static final int ssdk_oks_classic_douban = 0x7f0802e5;

    public static final int ssdk_oks_classic_douyin = 0x7f0802e6;

    public static final int ssdk_oks_classic_dropbox = 0x7f0802e7;

    public static final int ssdk_oks_classic_email = 0x7f0802e8;

    public static final int ssdk_oks_classic_evernote = 0x7f0802e9;

    public static final int ssdk_oks_classic_facebook = 0x7f0802ea;

    public static final int ssdk_oks_classic_facebookmessenger = 0x7f0802eb;

    public static final int ssdk_oks_classic_flickr = 0x7f0802ec;

    public static final int ssdk_oks_classic_foursquare = 0x7f0802ed;

    public static final int ssdk_oks_classic_googleplus = 0x7f0802ee;

    public static final int ssdk_oks_classic_hwaccount = 0x7f0802ef;

    public static final int ssdk_oks_classic_instagram = 0x7f0802f0;

    public static final int ssdk_oks_classic_instapaper = 0x7f0802f1;

    public static final int ssdk_oks_classic_kaixin = 0x7f0802f2;

    public static final int ssdk_oks_classic_kakaostory = 0x7f0802f3;

    public static final int ssdk_oks_classic_kakaotalk = 0x7f0802f4;

    public static final int ssdk_oks_classic_kuaishou = 0x7f0802f5;

    public static final int ssdk_oks_classic_laiwang = 0x7f0802f6;

    public static final int ssdk_oks_classic_laiwangmoments = 0x7f0802f7;

    public static final int ssdk_oks_classic_line = 0x7f0802f8;

    public static final int ssdk_oks_classic_linkedin = 0x7f0802f9;

    public static final int ssdk_oks_classic_littleredbook = 0x7f0802fa;

    public static final int ssdk_oks_classic_meipai = 0x7f0802fb;

    public static final int ssdk_oks_classic_mingdao = 0x7f0802fc;

    public static final int ssdk_oks_classic_oasis = 0x7f0802fd;

    public static final int ssdk_oks_classic_pinterest = 0x7f0802fe;

    public static final int ssdk_oks_classic_platform_cell_back = 0x7f0802ff;

    /**
     * ssdk_oks_classic_platform_cell_back precedes this name because after
     * 'ssdk_oks_classic_platf' the letters are 'o' there and 'r' here. A lookup by name has to use
     * this spelling exactly as written.
     */
    public static final int ssdk_oks_classic_platfrom_cell_back_nor = 0x7f080300;

    public static final int ssdk_oks_classic_platfrom_cell_back_sel = 0x7f080301;

    public static final int ssdk_oks_classic_pocket = 0x7f080302;

    public static final int ssdk_oks_classic_progressbar = 0x7f080303;

    public static final int ssdk_oks_classic_qq = 0x7f080304;

    public static final int ssdk_oks_classic_qzone = 0x7f080305;

    public static final int ssdk_oks_classic_reddit = 0x7f080306;

    public static final int ssdk_oks_classic_renren = 0x7f080307;

    public static final int ssdk_oks_classic_shortmessage = 0x7f080308;

    public static final int ssdk_oks_classic_sinaweibo = 0x7f080309;

    public static final int ssdk_oks_classic_snapchat = 0x7f08030a;

    public static final int ssdk_oks_classic_telecom = 0x7f08030b;

    public static final int ssdk_oks_classic_telegram = 0x7f08030c;

    public static final int ssdk_oks_classic_tencentweibo = 0x7f08030d;

    public static final int ssdk_oks_classic_tiktok = 0x7f08030e;

    public static final int ssdk_oks_classic_tumblr = 0x7f08030f;

    public static final int ssdk_oks_classic_twitter = 0x7f080310;

    public static final int ssdk_oks_classic_vkontakte = 0x7f080311;

    public static final int ssdk_oks_classic_watermelonvideo = 0x7f080312;

    public static final int ssdk_oks_classic_wechat = 0x7f080313;

    public static final int ssdk_oks_classic_wechatfavorite = 0x7f080314;

    public static final int ssdk_oks_classic_wechatmoments = 0x7f080315;

    public static final int ssdk_oks_classic_wework = 0x7f080316;

    public static final int ssdk_oks_classic_whatsapp = 0x7f080317;

    public static final int ssdk_oks_classic_xmaccount = 0x7f080318;

    public static final int ssdk_oks_classic_yinxiang = 0x7f080319;

    public static final int ssdk_oks_classic_yixin = 0x7f08031a;

    public static final int ssdk_oks_classic_yixinmoments = 0x7f08031b;

    public static final int ssdk_oks_classic_youdao = 0x7f08031c;

    public static final int ssdk_oks_classic_youtube = 0x7f08031d;

    /**
     * ssdk_oks_ptr_ptr follows every ssdk_oks_classic_ name because 'c' is below 'p' after
     * 'ssdk_oks_'; its id 0x031e (798) ends the 66-id run.
     */
    public static final int ssdk_oks_ptr_ptr = 0x7f08031e;

    /**
     * status_bg at 0x0323 (803) leaves four indices, 0x031f to 0x0322, without a field.
     */
    public static final int status_bg = 0x7f080323;

    /**
     * sticker_ic_close_white_18dp at 0x0326 skips 0x0324 and 0x0325; close, flip and scale then
     * take 0x0326 to 0x0328 in letter order.
     */
    public static final int sticker_ic_close_white_18dp = 0x7f080326;

    public static final int sticker_ic_flip_white_18dp = 0x7f080327;

    public static final int sticker_ic_scale_white_18dp = 0x7f080328;

    public static final int stripe_selector = 0x7f080329;

    /**
     * tab2_ names precede tab_ names because the fourth character '2' (0x32) is below '_' (0x5F):
     * digits sort ahead of the underscore, which sorts ahead of lowercase letters.
     */
    public static final int tab2_bg_selector = 0x7f08032a;

    public static final int tab2_text_selector = 0x7f08032b;

    public static final int tab_bg_selector = 0x7f08032c;

    /**
     * tab_bg_selector is the prefix of tab_bg_selector_2 and takes the lower id; the same holds
     * for tab_custom_bg_selector and its _2 form at 0x032e and 0x032f.
     */
    public static final int tab_bg_selector_2 = 0x7f08032d;

    public static final int tab_custom_bg_selector = 0x7f08032e;

    public static final int tab_custom_bg_selector_2 = 0x7f08032f;

    public static final int tab_custom_text_selector = 0x7f080330;

    public static final int tab_text_selector = 0x7f080331;

    public static final int tag_bg = 0x7f080332;

    public static final int test_custom_background = 0x7f080333;

    /**
     * thumb_seek_bar_alpha_easy_photos at 0x0335 skips 0x0334 after test_custom_background at
     * 0x0333.
     */
    public static final int thumb_seek_bar_alpha_easy_photos = 0x7f080335;

    /**
     * tooltip_frame_dark at 0x033c (828) skips six indices, 0x0336 to 0x033b; the dark and light
     * forms then take 0x033c and 0x033d.
     */
    public static final int tooltip_frame_dark = 0x7f08033c;

    public static final int tooltip_frame_light = 0x7f08033d;

    public static final int toum = 0x7f08033e;

    public static final int ts_ic_default_video_img = 0x7f08033f;

    public static final int uindicator_bg = 0x7f080340;

    /**
     * utils_toast_bg at 0x0348 (840) skips seven indices, 0x0341 to 0x0347, after uindicator_bg at
     * 0x0340.
     */
    public static final int utils_toast_bg = 0x7f080348;

    public static final int vercode_vciv_et_cursor = 0x7f080349;

    public static final int vercode_vciv_paste_bg = 0x7f08034a;

    public static final int weibosdk_common_shadow_top = 0x7f08034b;

    public static final int weibosdk_empty_failed = 0x7f08034c;

    /**
     * xlibrary_bg_dialog_loading at 0x034e skips 0x034d after weibosdk_empty_failed at 0x034c; the
     * three xlibrary_ names then run 0x034e to 0x0350.
     */
    public static final int xlibrary_bg_dialog_loading = 0x7f08034e;

    public static final int xlibrary_bg_f5f5f5_5 = 0x7f08034f;

    public static final int xlibrary_bg_f7f7f5_25 = 0x7f080350;

    /**
     * The ysf_ names start at 0x0351 (849), directly after 0x0350, and fill every id to 0x047b
     * (1147): 299 fields on 299 consecutive indices. With no free index in the run, a new ysf_
     * field keeps both orders only by taking an id above 0x047b with a name that sorts last, or by
     * shifting later ids.
     */
    public static final int ysf_action_bar_icon_transparent = 0x7f080351;

    public static final int ysf_amplitude_1 = 0x7f080352;

    public static final int ysf_amplitude_2 = 0x7f080353;

    public static final int ysf_amplitude_3 = 0x7f080354;

    public static final int ysf_amplitude_4 = 0x7f080355;

    public static final int ysf_amplitude_5 = 0x7f080356;

    public static final int ysf_amplitude_6 = 0x7f080357;

    /**
     * ysf_amplitude_1 to _6 precede this name because digits sort below lowercase letters; at
     * 0x0358 it is the seventh field in that group.
     */
    public static final int ysf_amplitude_list = 0x7f080358;

    /**
     * ysf_audio_animation_list_left is the prefix of its _1 to _3 forms, so it takes 0x0359; the
     * right group repeats the pattern from 0x035d, after all left names since 'l' is below 'r'.
     */
    public static final int ysf_audio_animation_list_left = 0x7f080359;

    public static final int ysf_audio_animation_list_left_1 = 0x7f08035a;

    public static final int ysf_audio_animation_list_left_2 = 0x7f08035b;

    public static final int ysf_audio_animation_list_left_3 = 0x7f08035c;

    public static final int ysf_audio_animation_list_right = 0x7f08035d;

    public static final int ysf_audio_animation_list_right_1 = 0x7f08035e;

    public static final int ysf_audio_animation_list_right_2 = 0x7f08035f;

    public static final int ysf_audio_animation_list_right_3 = 0x7f080360;

    public static final int ysf_audio_record_end = 0x7f080361;

    public static final int ysf_back_evaluator_gradient = 0x7f080362;

    public static final int ysf_back_evaluator_score_down_hand = 0x7f080363;

    /**
     * ysf_back_evaluator_score_down_hand precedes this name because after 'ysf_back_evaluator_s'
     * the next letters are 'c' there and 'o' here; a lookup by name must match this spelling as
     * written.
     */
    public static final int ysf_back_evaluator_sorce_up_hand = 0x7f080364;

    public static final int ysf_back_evaluator_star = 0x7f080365;

    public static final int ysf_back_img_msg = 0x7f080366;

    public static final int ysf_back_new_message_label = 0x7f080367;

    public static final int ysf_bg_bot_dialog_cancel = 0x7f080368;

    public static final int ysf_bg_bot_product_detail_dialog = 0x7f080369;

    public static final int ysf_bg_product_tag_item = 0x7f08036a;

    public static final int ysf_btn_blue_bg_selector = 0x7f08036b;

    public static final int ysf_btn_circle_back = 0x7f08036c;

    public static final int ysf_btn_unenable_back = 0x7f08036d;

    public static final int ysf_btn_white_blue_bg_selector = 0x7f08036e;

    public static final int ysf_btn_white_round_bg = 0x7f08036f;

    public static final int ysf_circle_shape_bg = 0x7f080370;

    public static final int ysf_def_avatar_staff = 0x7f080371;

    public static final int ysf_def_avatar_user = 0x7f080372;

    public static final int ysf_default_shop_logo_dark = 0x7f080373;

    /**
     * dark1 sorts between dark and light: dark is its prefix, and at the first differing character
     * 'd' of dark1 is below 'l' of light. The same order holds for the evaluation star and
     * close-menu names below.
     */
    public static final int ysf_default_shop_logo_dark1 = 0x7f080374;

    public static final int ysf_default_shop_logo_light = 0x7f080375;

    public static final int ysf_dialog_bg = 0x7f080376;

    public static final int ysf_dialog_double_btn_left_bg_selector = 0x7f080377;

    public static final int ysf_dialog_double_btn_right_bg_selector = 0x7f080378;

    public static final int ysf_dialog_item_bottom_selector = 0x7f080379;

    public static final int ysf_dialog_item_middle_selector = 0x7f08037a;

    public static final int ysf_dialog_item_single_selector = 0x7f08037b;

    public static final int ysf_dialog_item_top_selector = 0x7f08037c;

    public static final int ysf_emoji_ck_bg = 0x7f08037d;

    public static final int ysf_emoji_del = 0x7f08037e;

    public static final int ysf_emoji_icon = 0x7f08037f;

    public static final int ysf_emoji_icon_inactive = 0x7f080380;

    public static final int ysf_emoji_item_selector = 0x7f080381;

    public static final int ysf_evaluation_bubble_btn_submit_bg_selector = 0x7f080382;

    public static final int ysf_evaluation_button_bg = 0x7f080383;

    public static final int ysf_evaluation_common = 0x7f080384;

    public static final int ysf_evaluation_dialog_btn_submit_bg_selector = 0x7f080385;

    public static final int ysf_evaluation_dialog_header = 0x7f080386;

    public static final int ysf_evaluation_dialog_select_text_bg = 0x7f080387;

    public static final int ysf_evaluation_dialog_select_text_bg_selector = 0x7f080388;

    public static final int ysf_evaluation_dissatisfied = 0x7f080389;

    public static final int ysf_evaluation_hand_down_select = 0x7f08038a;

    public static final int ysf_evaluation_hand_down_unselect = 0x7f08038b;

    public static final int ysf_evaluation_hand_up_select = 0x7f08038c;

    public static final int ysf_evaluation_hand_up_unselect = 0x7f08038d;

    public static final int ysf_evaluation_remark_border = 0x7f08038e;

    public static final int ysf_evaluation_satisfied = 0x7f08038f;

    public static final int ysf_evaluation_star_complete_dark = 0x7f080390;

    public static final int ysf_evaluation_star_complete_dark1 = 0x7f080391;

    public static final int ysf_evaluation_star_complete_light = 0x7f080392;

    public static final int ysf_evaluation_star_disabled_dark = 0x7f080393;

    public static final int ysf_evaluation_star_disabled_light = 0x7f080394;

    public static final int ysf_evaluation_star_enabled_dark = 0x7f080395;

    public static final int ysf_evaluation_star_enabled_dark1 = 0x7f080396;

    public static final int ysf_evaluation_star_enabled_light = 0x7f080397;

    public static final int ysf_evaluation_star_level_list_dark = 0x7f080398;

    public static final int ysf_evaluation_star_level_list_light = 0x7f080399;

    public static final int ysf_evaluation_star_select = 0x7f08039a;

    public static final int ysf_evaluation_star_unselect = 0x7f08039b;

    public static final int ysf_evaluation_tag_bg_selector = 0x7f08039c;

    public static final int ysf_evaluation_very_dissatisfied = 0x7f08039d;

    public static final int ysf_evaluation_very_satisfied = 0x7f08039e;

    /**
     * Every ysf_evaluator_ name follows every ysf_evaluation_ name because at the twelfth
     * character 'i' is below 'o'.
     */
    public static final int ysf_evaluator_back_solve = 0x7f08039f;

    public static final int ysf_evaluator_btn_first_bg = 0x7f0803a0;

    public static final int ysf_file_back_bg = 0x7f0803a1;

    public static final int ysf_file_btn_bg = 0x7f0803a2;

    public static final int ysf_file_download_progress_bar = 0x7f0803a3;

    public static final int ysf_file_emptyimg = 0x7f0803a4;

    public static final int ysf_file_folder_style_new = 0x7f0803a5;

    public static final int ysf_file_folder_style_yellow = 0x7f0803a6;

    public static final int ysf_file_style_blue = 0x7f0803a7;

    public static final int ysf_file_up = 0x7f0803a8;

    public static final int ysf_holder_event_btn_bg = 0x7f0803a9;

    public static final int ysf_holder_video_shadow = 0x7f0803aa;

    public static final int ysf_horizontal_refresh = 0x7f0803ab;

    public static final int ysf_human_service_dark1 = 0x7f0803ac;

    public static final int ysf_human_service_light = 0x7f0803ad;

    public static final int ysf_ic_action_album = 0x7f0803ae;

    public static final int ysf_ic_action_camera = 0x7f0803af;

    public static final int ysf_ic_action_evaluation = 0x7f0803b0;

    public static final int ysf_ic_action_pick_file = 0x7f0803b1;

    public static final int ysf_ic_action_quit = 0x7f0803b2;

    public static final int ysf_ic_action_select_video = 0x7f0803b3;

    public static final int ysf_ic_action_take_video = 0x7f0803b4;

    public static final int ysf_ic_add_white = 0x7f0803b5;

    public static final int ysf_ic_annex_icon = 0x7f0803b6;

    public static final int ysf_ic_announcement_icon = 0x7f0803b7;

    public static final int ysf_ic_arrow_drop_down_white_24dp = 0x7f0803b8;

    public static final int ysf_ic_arrow_right = 0x7f0803b9;

    public static final int ysf_ic_bot_address = 0x7f0803ba;

    public static final int ysf_ic_bot_logistic = 0x7f0803bb;

    public static final int ysf_ic_bot_logistic_selector = 0x7f0803bc;

    public static final int ysf_ic_bot_order = 0x7f0803bd;

    public static final int ysf_ic_bot_shop = 0x7f0803be;

    public static final int ysf_ic_bot_status = 0x7f0803bf;

    public static final int ysf_ic_bot_status_fail = 0x7f0803c0;

    public static final int ysf_ic_bot_status_success = 0x7f0803c1;

    public static final int ysf_ic_cameras_select = 0x7f0803c2;

    public static final int ysf_ic_check_white_18dp = 0x7f0803c3;

    public static final int ysf_ic_close_orange_icon = 0x7f0803c4;

    public static final int ysf_ic_default_video_img = 0x7f0803c5;

    public static final int ysf_ic_delete = 0x7f0803c6;

    public static final int ysf_ic_delete_right_icon = 0x7f0803c7;

    public static final int ysf_ic_dialog_close = 0x7f0803c8;

    public static final int ysf_ic_emoji_loading = 0x7f0803c9;

    public static final int ysf_ic_empty = 0x7f0803ca;

    public static final int ysf_ic_evaluator_down_hand_select = 0x7f0803cb;

    public static final int ysf_ic_evaluator_down_hand_unselect = 0x7f0803cc;

    public static final int ysf_ic_evaluator_star_select = 0x7f0803cd;

    public static final int ysf_ic_evaluator_star_unselect = 0x7f0803ce;

    public static final int ysf_ic_evaluator_up_hand_select = 0x7f0803cf;

    public static final int ysf_ic_evaluator_up_hand_unselect = 0x7f0803d0;

    public static final int ysf_ic_failed = 0x7f0803d1;

    public static final int ysf_ic_file_download_stop = 0x7f0803d2;

    public static final int ysf_ic_gif = 0x7f0803d3;

    public static final int ysf_ic_img_msg_back = 0x7f0803d4;

    public static final int ysf_ic_input_bottom_add = 0x7f0803d5;

    public static final int ysf_ic_input_bottom_img_and_video = 0x7f0803d6;

    public static final int ysf_ic_input_emoji_back = 0x7f0803d7;

    public static final int ysf_ic_input_keyboard_back = 0x7f0803d8;

    public static final int ysf_ic_input_voice_back = 0x7f0803d9;

    public static final int ysf_ic_leave_message_arrow = 0x7f0803da;

    public static final int ysf_ic_leave_msg_success = 0x7f0803db;

    /**
     * ysf_ic_menu_close_dark precedes dark1, dark_disabled and dark_selector as their prefix.
     * Among those, '1' (0x31) is below '_' (0x5F), and _disabled precedes _selector by 'd' against
     * 's'.
     */
    public static final int ysf_ic_menu_close_dark = 0x7f0803dc;

    public static final int ysf_ic_menu_close_dark1 = 0x7f0803dd;

    public static final int ysf_ic_menu_close_dark_disabled = 0x7f0803de;

    public static final int ysf_ic_menu_close_dark_selector = 0x7f0803df;

    public static final int ysf_ic_menu_close_light = 0x7f0803e0;

    public static final int ysf_ic_menu_close_light_disabled = 0x7f0803e1;

    public static final int ysf_ic_menu_close_light_selector = 0x7f0803e2;

    public static final int ysf_ic_menu_more_dark = 0x7f0803e3;

    public static final int ysf_ic_menu_more_light = 0x7f0803e4;

    public static final int ysf_ic_network_error = 0x7f0803e5;

    public static final int ysf_ic_photo_camera_white_24dp = 0x7f0803e6;

    public static final int ysf_ic_play_circle_outline_white_48dp = 0x7f0803e7;

    public static final int ysf_ic_popup_video_back = 0x7f0803e8;

    public static final int ysf_ic_preview_radio_off = 0x7f0803e9;

    public static final int ysf_ic_preview_radio_on = 0x7f0803ea;

    public static final int ysf_ic_progress_grey = 0x7f0803eb;

    public static final int ysf_ic_progress_white = 0x7f0803ec;

    public static final int ysf_ic_robot_check_parent_back = 0x7f0803ed;

    /**
     * ysf_ic_robot_useful precedes its _selected and _selector forms as their prefix, and
     * _selected precedes _selector because 'e' is below 'o'. All useful names precede the useless
     * ones because 'f' is below 'l'.
     */
    public static final int ysf_ic_robot_useful = 0x7f0803ee;

    public static final int ysf_ic_robot_useful_selected = 0x7f0803ef;

    public static final int ysf_ic_robot_useful_selector = 0x7f0803f0;

    public static final int ysf_ic_robot_useless = 0x7f0803f1;

    public static final int ysf_ic_robot_useless_selected = 0x7f0803f2;

    public static final int ysf_ic_robot_useless_selector = 0x7f0803f3;

    public static final int ysf_ic_selected = 0x7f0803f4;

    public static final int ysf_ic_tigger_btn_transparent = 0x7f0803f5;

    /**
     * ysf_ic_urge_back is the prefix of ysf_ic_urge_back_en, so it takes 0x03f6 and the longer
     * name 0x03f7.
     */
    public static final int ysf_ic_urge_back = 0x7f0803f6;

    public static final int ysf_ic_urge_back_en = 0x7f0803f7;

    public static final int ysf_ic_video_pause_btn_back = 0x7f0803f8;

    public static final int ysf_ic_video_record_back = 0x7f0803f9;

    public static final int ysf_ic_video_record_send = 0x7f0803fa;

    public static final int ysf_ic_video_record_start = 0x7f0803fb;

    public static final int ysf_ic_video_record_stop = 0x7f0803fc;

    public static final int ysf_ic_video_start_back = 0x7f0803fd;

    public static final int ysf_ic_video_start_btn_back = 0x7f0803fe;

    /**
     * 0x03ff is 1023, the top of the three-digit hex range; the next field at 0x0400 (1024) is
     * still the next integer, so the run does not break at the carry.
     */
    public static final int ysf_ic_watch_video_finish_back = 0x7f0803ff;

    public static final int ysf_icon_download_pause = 0x7f080400;

    public static final int ysf_icon_download_resume = 0x7f080401;

    public static final int ysf_image_placeholder_fail = 0x7f080402;

    public static final int ysf_image_placeholder_grey = 0x7f080403;

    public static final int ysf_image_placeholder_loading = 0x7f080404;

    public static final int ysf_input_bg = 0x7f080405;

    public static final int ysf_input_bottom_add_blue = 0x7f080406;

    public static final int ysf_item_bg_selector = 0x7f080407;

    public static final int ysf_item_product_reselect_back = 0x7f080408;

    public static final int ysf_leave_msg_add_back = 0x7f080409;

    public static final int ysf_leave_msg_bg_gray = 0x7f08040a;

    public static final int ysf_leave_msg_item_back = 0x7f08040b;

    public static final int ysf_leave_msg_select_photo_default_back = 0x7f08040c;

    public static final int ysf_left_circle_rectangle = 0x7f08040d;

    public static final int ysf_list_selector = 0x7f08040e;

    public static final int ysf_list_transparent_selector = 0x7f08040f;

    public static final int ysf_menu_panel_background = 0x7f080410;

    /**
     * The ysf_message_file_icon_ names order doc, jpg, key, mp3, mp4, pdf, ppt, txt, unknown,
     * unknown_preview, xls, zip. mp3 precedes mp4 by its digit, and unknown precedes
     * unknown_preview as its prefix; the twelve ids run 0x0411 to 0x041c.
     */
    public static final int ysf_message_file_icon_doc = 0x7f080411;

    public static final int ysf_message_file_icon_jpg = 0x7f080412;

    public static final int ysf_message_file_icon_key = 0x7f080413;

    public static final int ysf_message_file_icon_mp3 = 0x7f080414;

    public static final int ysf_message_file_icon_mp4 = 0x7f080415;

    public static final int ysf_message_file_icon_pdf = 0x7f080416;

    public static final int ysf_message_file_icon_ppt = 0x7f080417;

    public static final int ysf_message_file_icon_txt = 0x7f080418;

    public static final int ysf_message_file_icon_unknown = 0x7f080419;

    public static final int ysf_message_file_icon_unknown_preview = 0x7f08041a;

    public static final int ysf_message_file_icon_xls = 0x7f08041b;

    public static final int ysf_message_file_icon_zip = 0x7f08041c;

    /**
     * ysf_message_file_new_icon_ follows the icon_ names because 'i' is below 'n' after
     * 'ysf_message_file_'; its eight names run 0x041d to 0x0424.
     */
    public static final int ysf_message_file_new_icon_jpg = 0x7f08041d;

    public static final int ysf_message_file_new_icon_mp3 = 0x7f08041e;

    public static final int ysf_message_file_new_icon_mp4 = 0x7f08041f;

    public static final int ysf_message_file_new_icon_pdf = 0x7f080420;

    public static final int ysf_message_file_new_icon_ppt = 0x7f080421;

    public static final int ysf_message_file_new_icon_unknown = 0x7f080422;

    public static final int ysf_message_file_new_icon_word = 0x7f080423;

    public static final int ysf_message_file_new_icon_xls = 0x7f080424;

    public static final int ysf_message_image_cover_left = 0x7f080425;

    public static final int ysf_message_image_cover_left_pressed = 0x7f080426;

    public static final int ysf_message_image_cover_right = 0x7f080427;

    public static final int ysf_message_image_cover_right_pressed = 0x7f080428;

    public static final int ysf_message_input_edit_text = 0x7f080429;

    public static final int ysf_message_input_edit_text_default = 0x7f08042a;

    public static final int ysf_message_input_edit_text_disabled = 0x7f08042b;

    public static final int ysf_message_input_emotion = 0x7f08042c;

    public static final int ysf_message_input_emotion_pressed = 0x7f08042d;

    public static final int ysf_message_input_keyboard = 0x7f08042e;

    public static final int ysf_message_input_keyboard_pressed = 0x7f08042f;

    public static final int ysf_message_input_plus = 0x7f080430;

    public static final int ysf_message_input_plus_pressed = 0x7f080431;

    /**
     * ysf_message_input_record_selector sits between the plus and voice names, since 'p' < 'r' <
     * 'v' after 'ysf_message_input_'.
     */
    public static final int ysf_message_input_record_selector = 0x7f080432;

    public static final int ysf_message_input_voice_normal = 0x7f080433;

    public static final int ysf_message_input_voice_pressed = 0x7f080434;

    public static final int ysf_message_item_clickable_item_indicator = 0x7f080435;

    public static final int ysf_message_item_round_bg = 0x7f080436;

    public static final int ysf_message_left_bg_no_padding_selector = 0x7f080437;

    public static final int ysf_message_notification_bg = 0x7f080438;

    public static final int ysf_message_plus_photo_normal = 0x7f080439;

    public static final int ysf_message_plus_photo_pressed = 0x7f08043a;

    public static final int ysf_message_plus_photo_selector = 0x7f08043b;

    public static final int ysf_message_quick_entry_item_bg = 0x7f08043c;

    public static final int ysf_message_right_bg_no_padding_selector = 0x7f08043d;

    public static final int ysf_message_robot_answer_evaluation_bg = 0x7f08043e;

    public static final int ysf_message_separator_left = 0x7f08043f;

    public static final int ysf_message_separator_right = 0x7f080440;

    public static final int ysf_message_unread_news_icon_normal = 0x7f080441;

    public static final int ysf_message_unread_news_icon_pressed = 0x7f080442;

    public static final int ysf_message_unread_news_icon_selector = 0x7f080443;

    public static final int ysf_message_view_bottom = 0x7f080444;

    public static final int ysf_moon_page_selected = 0x7f080445;

    public static final int ysf_moon_page_unselected = 0x7f080446;

    public static final int ysf_msg_back_left_selector = 0x7f080447;

    public static final int ysf_msg_blue_back_right = 0x7f080448;

    public static final int ysf_msg_blue_back_right_press = 0x7f080449;

    /**
     * ysf_msg_blue_back_right_press precedes this name because after 'ysf_msg_blue_back_rig' the
     * letters are 'h' there and 't' here; a lookup by name has to use the spelling as written.
     */
    public static final int ysf_msg_blue_back_rigth_selector = 0x7f08044a;

    public static final int ysf_msg_white_back_left = 0x7f08044b;

    public static final int ysf_msg_white_back_left_press = 0x7f08044c;

    /**
     * After ysf_msg_white_back_left and its _press form come the no_padding_left and
     * no_padding_right pairs, then the right names: 'l' < 'n' < 'r' after 'ysf_msg_white_back_'.
     */
    public static final int ysf_msg_white_back_no_padding_left = 0x7f08044d;

    public static final int ysf_msg_white_back_no_padding_left_press = 0x7f08044e;

    public static final int ysf_msg_white_back_no_padding_right = 0x7f08044f;

    public static final int ysf_msg_white_back_no_padding_right_press = 0x7f080450;

    public static final int ysf_msg_white_back_right = 0x7f080451;

    public static final int ysf_msg_white_back_right_press = 0x7f080452;

    public static final int ysf_msg_white_back_right_selector = 0x7f080453;

    public static final int ysf_new_message_notify = 0x7f080454;

    public static final int ysf_photograph_close = 0x7f080455;

    public static final int ysf_play_audio_mode_earphone1 = 0x7f080456;

    public static final int ysf_play_audio_mode_speaker1 = 0x7f080457;

    public static final int ysf_progress_bar_grey = 0x7f080458;

    public static final int ysf_progress_bar_white = 0x7f080459;

    public static final int ysf_progress_dialog_bg = 0x7f08045a;

    public static final int ysf_ptr_arrow_down = 0x7f08045b;

    public static final int ysf_ptr_arrow_up = 0x7f08045c;

    public static final int ysf_record_start = 0x7f08045d;

    public static final int ysf_record_video = 0x7f08045e;

    public static final int ysf_recording_alert = 0x7f08045f;

    public static final int ysf_recording_background = 0x7f080460;

    public static final int ysf_recording_cancel = 0x7f080461;

    public static final int ysf_recording_mic = 0x7f080462;

    public static final int ysf_scrollbar_handle_holo_dark = 0x7f080463;

    public static final int ysf_session_list_entrance_left = 0x7f080464;

    public static final int ysf_session_list_entrance_right = 0x7f080465;

    public static final int ysf_sticker_button_background_normal_layer_list = 0x7f080466;

    public static final int ysf_sticker_button_background_pressed_layer_list = 0x7f080467;

    public static final int ysf_tab_select_back = 0x7f080468;

    public static final int ysf_theme_button_shape = 0x7f080469;

    public static final int ysf_title_bar_back_icon = 0x7f08046a;

    public static final int ysf_title_bar_back_icon_white = 0x7f08046b;

    public static final int ysf_title_bar_back_selector = 0x7f08046c;

    public static final int ysf_title_bar_bg = 0x7f08046d;

    public static final int ysf_title_bar_bg_black = 0x7f08046e;

    public static final int ysf_unsupport_mime_type = 0x7f08046f;

    public static final int ysf_video_capture_start_btn = 0x7f080470;

    public static final int ysf_video_capture_stop_btn = 0x7f080471;

    public static final int ysf_video_play_icon = 0x7f080472;

    public static final int ysf_video_play_icon_pressed = 0x7f080473;

    public static final int ysf_video_play_icon_selector = 0x7f080474;

    public static final int ysf_video_progress_back = 0x7f080475;

    public static final int ysf_view_pager_indicator_selector = 0x7f080476;

    public static final int ysf_watch_video_download_progress_background = 0x7f080477;

    public static final int ysf_watch_video_download_progress_foreground = 0x7f080478;

    /**
     * urgent and very_urgent order by 'u' against 'v' after 'ysf_work_sheet_priority_';
     * unread_indicator follows both as 'p' is below 'u' after 'ysf_work_sheet_'.
     */
    public static final int ysf_work_sheet_priority_urgent = 0x7f080479;

    public static final int ysf_work_sheet_priority_very_urgent = 0x7f08047a;

    /**
     * At 0x7f08047b this field holds the highest id in the class. Its entry 0x047b is 1147, which
     * fits in the low 16 bits (top value 0xffff, 65535), so nothing carries into the type byte,
     * which reads 0x08 here as in every field.
     */
    public static final int ysf_work_sheet_unread_indicator = 0x7f08047b;
}
