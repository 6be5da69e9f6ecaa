/*
 * Holds a flat table of named int constants, one per drawable name, with no methods and no mutable
 * state, so nothing depends on the order of calls. Every field is a static final int set from a
 * literal, which makes it a compile-time constant that javac copies into each class that reads it,
 * so a changed value reaches callers only once they are recompiled too. The values run from
 * 2131558400 to 2131559007, all positive and well inside int range, and no two fields share a
 * value. The main block pairs ascending values with alphabetically sorted names, and a short
 * trailing block adds names that fill gaps in that sequence.
 */
package app.res2;

/**
 * Declared final so it cannot be subclassed. Because its fields are compile-time constants, they
 * can also appear in switch case labels and annotation arguments.
 */
public final class DrawableIds {
  /**
   * In the sorted block, values rise strictly with the alphabetical order of the names, from
   * address_edit at 2131558400 to xlibrary_icon_toolbar_search at 2131559007. They are not
   * contiguous: 2131558401 and 2131558402 go unused before alert_circle, so no value can be
   * computed from a neighbour's.
   */
  public static final int address_edit = 2131558400;
  public static final int alert_circle = 2131558403;
  public static final int base_paint_shader = 2131558410;
  public static final int bg_collect_fashion_no_data = 2131558411;
  public static final int bg_item_custom_bg = 2131558412;
  public static final int bg_rectangle = 2131558413;
  /**
   * checkbox_false and checkbox_true differ by five (2131558416 vs 2131558421), so switching
   * between the two states needs both names rather than an offset.
   */
  public static final int checkbox_false = 2131558416;
  public static final int checkbox_true = 2131558421;
  public static final int close_black = 2131558422;
  public static final int close_login_bar = 2131558423;
  /**
   * The three radio states take consecutive values, 2131558504 through 2131558506, but in
   * alphabetical order (checked, disable, unchecked) rather than any state order.
   */
  public static final int custom_radio_checked = 2131558504;
  public static final int custom_radio_disable = 2131558505;
  public static final int custom_radio_unchecked = 2131558506;
  public static final int default_background = 2131558512;
  /**
   * default_pic (2131558513) and default_pic_large_180 (2131558515) leave 2131558514 free, and
   * default_pic_large in the trailing block takes it.
   */
  public static final int default_pic = 2131558513;
  public static final int default_pic_large_180 = 2131558515;
  public static final int designer_add = 2131558516;
  public static final int designer_share = 2131558517;
  public static final int dialog_close_icon = 2131558518;
  public static final int dialog_white_bg = 2131558519;
  public static final int dynamic_share = 2131558533;
  /**
   * empty_view is 2131558547, and empty_icon, defined near the end, holds 2131558546 directly
   * below it.
   */
  public static final int empty_view = 2131558547;
  public static final int fc_custom_checked = 2131558548;
  public static final int fc_custom_close = 2131558549;
  public static final int fc_custom_unchecked = 2131558550;
  public static final int fc_fansion_checked = 2131558551;
  public static final int fc_fansion_close = 2131558552;
  public static final int fc_fansion_unchecked = 2131558553;
  public static final int gray_line = 2131558554;
  public static final int guanbi = 2131558555;
  public static final int home_all_goods_icon = 2131558556;
  public static final int home_arrow = 2131558557;
  public static final int home_back = 2131558558;
  public static final int home_brand_arrow = 2131558559;
  public static final int home_brand_icon = 2131558560;
  public static final int home_brand_subscribe = 2131558561;
  public static final int home_brand_visit = 2131558562;
  public static final int home_cbop_icon = 2131558563;
  public static final int home_chain_icon = 2131558564;
  public static final int home_designer_class_tag = 2131558565;
  public static final int home_dynamic_add = 2131558566;
  public static final int home_icon_app = 2131558569;
  public static final int home_icon_publish = 2131558573;
  public static final int home_icon_search = 2131558574;
  public static final int home_inform = 2131558576;
  public static final int home_more = 2131558577;
  public static final int home_search_customer_cbop = 2131558580;
  public static final int home_search_history_arrow = 2131558581;
  public static final int home_search_history_del = 2131558582;
  public static final int home_search_ic = 2131558583;
  public static final int home_spu_bottom = 2131558584;
  public static final int home_subscribe_empty_icon = 2131558586;
  public static final int home_subscribe_login = 2131558587;
  public static final int home_top_bg = 2131558588;
  public static final int home_top_bg2 = 2131558589;
  /**
   * The ic_ and icon_ prefixes name separate constants. ic_add is 2131558590 while icon_add_gray
   * is 2131558699, and ic_edit (2131558640) differs from icon_edit (2131558752), so a name with
   * the other prefix still compiles but yields a different value.
   */
  public static final int ic_add = 2131558590;
  public static final int ic_agree = 2131558591;
  public static final int ic_album = 2131558592;
  public static final int ic_arrow_right = 2131558594;
  public static final int ic_brand_logo = 2131558595;
  public static final int ic_close_white = 2131558599;
  public static final int ic_closed = 2131558600;
  public static final int ic_code_share = 2131558601;
  public static final int ic_code_share_bg = 2131558602;
  public static final int ic_code_share_head = 2131558603;
  public static final int ic_code_share_logo = 2131558604;
  public static final int ic_controller_easy_photos = 2131558605;
  public static final int ic_copy = 2131558606;
  public static final int ic_daifukuan = 2131558612;
  public static final int ic_daiqueren = 2131558613;
  public static final int ic_daishouhuo = 2131558614;
  /**
   * ic_defalut_head (2131558632) and ic_default_head (2131558634) are two distinct constants with
   * different values, so each spelling refers only to its own value.
   */
  public static final int ic_defalut_head = 2131558632;
  public static final int ic_default_bg = 2131558633;
  public static final int ic_default_head = 2131558634;
  public static final int ic_delete_easy_photos = 2131558635;
  public static final int ic_designer = 2131558637;
  public static final int ic_designer_album_empty = 2131558638;
  public static final int ic_disagree = 2131558639;
  public static final int ic_edit = 2131558640;
  public static final int ic_editor_easy_photos = 2131558641;
  public static final int ic_empty_address = 2131558642;
  public static final int ic_empty_album = 2131558643;
  public static final int ic_empty_design = 2131558644;
  public static final int ic_empty_m = 2131558645;
  public static final int ic_empty_order = 2131558646;
  public static final int ic_fahuo = 2131558647;
  public static final int ic_head_menu = 2131558648;
  public static final int ic_headphones = 2131558649;
  public static final int ic_launcher = 2131558650;
  public static final int ic_launcher_round = 2131558651;
  public static final int ic_left = 2131558652;
  public static final int ic_map_pin = 2131558653;
  public static final int ic_mirror_easy_photos = 2131558656;
  public static final int ic_name_arrow = 2131558657;
  public static final int ic_no_collect = 2131558658;
  public static final int ic_no_like = 2131558659;
  public static final int ic_order_doing = 2131558662;
  public static final int ic_order_fininsh = 2131558663;
  public static final int ic_order_more = 2131558664;
  public static final int ic_order_shou = 2131558665;
  public static final int ic_paijian = 2131558667;
  public static final int ic_paisong = 2131558668;
  public static final int ic_plus_circle = 2131558671;
  public static final int ic_right = 2131558673;
  public static final int ic_rotate_easy_photos = 2131558674;
  public static final int ic_selected = 2131558675;
  public static final int ic_share_bg = 2131558676;
  public static final int ic_share_cfriend = 2131558677;
  public static final int ic_share_cwechat = 2131558678;
  public static final int ic_share_friend = 2131558679;
  public static final int ic_share_image = 2131558680;
  public static final int ic_share_image_link = 2131558681;
  public static final int ic_share_image_pic = 2131558682;
  public static final int ic_share_wechat = 2131558683;
  public static final int ic_share_weibo = 2131558684;
  public static final int ic_shengchanzhong = 2131558685;
  public static final int ic_shou = 2131558686;
  public static final int ic_tips_closed = 2131558691;
  public static final int ic_unselected = 2131558692;
  public static final int ic_vector = 2131558693;
  public static final int ic_w_bg = 2131558694;
  public static final int ic_weixin = 2131558695;
  public static final int ic_zhifubao = 2131558696;
  public static final int icno_no_scheme = 2131558697;
  public static final int icon_8f8f8f_close = 2131558698;
  public static final int icon_add_gray = 2131558699;
  public static final int icon_add_material = 2131558700;
  public static final int icon_add_pic = 2131558701;
  public static final int icon_add_scheme = 2131558702;
  public static final int icon_add_tag = 2131558703;
  public static final int icon_add_v = 2131558704;
  public static final int icon_arrow_bottom = 2131558707;
  public static final int icon_arrow_right_white = 2131558709;
  /**
   * The attention-collect pair is consecutive (2131558710 for no, 2131558711 for yes), as is the
   * condition-collect pair at 2131558736 and 2131558737; in both pairs the no value is the lower
   * one.
   */
  public static final int icon_attention_collect_no = 2131558710;
  public static final int icon_attention_collect_yes = 2131558711;
  public static final int icon_authentic = 2131558715;
  public static final int icon_black_right = 2131558718;
  public static final int icon_blur_bg = 2131558720;
  public static final int icon_cancel = 2131558721;
  public static final int icon_circle_cancel = 2131558722;
  public static final int icon_close_circle = 2131558725;
  public static final int icon_close_tips = 2131558726;
  public static final int icon_collect_fashion_del = 2131558729;
  public static final int icon_collect_fashion_images = 2131558730;
  public static final int icon_collect_fashion_no_data_button = 2131558731;
  public static final int icon_comment_none = 2131558733;
  public static final int icon_condition_attention = 2131558735;
  public static final int icon_condition_collect_no = 2131558736;
  public static final int icon_condition_collect_yes = 2131558737;
  public static final int icon_condition_delete = 2131558738;
  public static final int icon_condition_share = 2131558739;
  public static final int icon_copy = 2131558740;
  public static final int icon_custom_all = 2131558742;
  public static final int icon_custom_copy = 2131558743;
  public static final int icon_custom_edit = 2131558744;
  public static final int icon_delete = 2131558747;
  public static final int icon_delete_material = 2131558748;
  public static final int icon_edit = 2131558752;
  public static final int icon_edit_dark = 2131558754;
  public static final int icon_edit_material = 2131558755;
  public static final int icon_empty_coupon = 2131558756;
  public static final int icon_empty_news = 2131558757;
  public static final int icon_fans_head = 2131558758;
  public static final int icon_fashion_dynamic_detail_topic = 2131558760;
  public static final int icon_follow_none = 2131558763;
  public static final int icon_gray_down = 2131558764;
  public static final int icon_h_center = 2131558765;
  public static final int icon_h_flip = 2131558766;
  public static final int icon_home_push = 2131558769;
  public static final int icon_home_title_under_line = 2131558770;
  public static final int icon_image = 2131558772;
  public static final int icon_label_goods = 2131558774;
  public static final int icon_label_left = 2131558775;
  public static final int icon_less = 2131558777;
  public static final int icon_like_none = 2131558779;
  public static final int icon_main_bg = 2131558783;
  public static final int icon_man = 2131558784;
  public static final int icon_material = 2131558785;
  public static final int icon_material_pull_down = 2131558788;
  public static final int icon_material_shop = 2131558789;
  public static final int icon_material_type = 2131558790;
  public static final int icon_menu_new = 2131558791;
  public static final int icon_menu_new_black = 2131558792;
  public static final int icon_more = 2131558795;
  public static final int icon_more_white = 2131558796;
  public static final int icon_my_income = 2131558797;
  public static final int icon_news_new = 2131558798;
  public static final int icon_news_new_black = 2131558799;
  public static final int icon_no_fans = 2131558800;
  public static final int icon_no_material = 2131558801;
  public static final int icon_no_result_defaut = 2131558802;
  public static final int icon_notice = 2131558804;
  public static final int icon_notice_customer = 2131558805;
  public static final int icon_notifice_iv = 2131558806;
  public static final int icon_order = 2131558808;
  public static final int icon_person = 2131558809;
  public static final int icon_pic_type = 2131558810;
  public static final int icon_pic_type_small = 2131558811;
  public static final int icon_price = 2131558812;
  public static final int icon_qrcode = 2131558813;
  public static final int icon_release_news = 2131558815;
  public static final int icon_ring_back = 2131558817;
  public static final int icon_ring_msg = 2131558818;
  public static final int icon_scheme_type = 2131558822;
  public static final int icon_search = 2131558823;
  public static final int icon_search_gray = 2131558824;
  /**
   * icon_select_false and icon_select_true are adjacent at 2131558826 and 2131558827, with false
   * the lower value.
   */
  public static final int icon_select_false = 2131558826;
  public static final int icon_select_true = 2131558827;
  public static final int icon_select_type_cancel = 2131558828;
  public static final int icon_shape = 2131558829;
  public static final int icon_share = 2131558830;
  public static final int icon_size = 2131558831;
  public static final int icon_team = 2131558832;
  public static final int icon_three_point = 2131558833;
  public static final int icon_tips = 2131558834;
  public static final int icon_title_add = 2131558835;
  public static final int icon_top_line = 2131558836;
  public static final int icon_topic_montmor = 2131558843;
  public static final int icon_trash = 2131558847;
  public static final int icon_unapproval = 2131558848;
  public static final int icon_upload_pic = 2131558851;
  public static final int icon_v_center = 2131558852;
  public static final int icon_v_flip = 2131558853;
  public static final int icon_wait_apply = 2131558854;
  public static final int icon_weigui = 2131558855;
  public static final int icon_withdraw = 2131558856;
  public static final int icon_withdraw_success = 2131558857;
  public static final int icon_women = 2131558858;
  public static final int icon_yesterday_income = 2131558859;
  public static final int img_bg1 = 2131558860;
  public static final int img_title = 2131558861;
  public static final int invoice_below = 2131558862;
  public static final int invoice_history_right = 2131558863;
  public static final int invoice_history_time = 2131558864;
  public static final int invoice_success = 2131558865;
  public static final int invoice_up = 2131558866;
  public static final int kefu_push_logo = 2131558867;
  public static final int logo_word = 2131558889;
  /**
   * Tab icons come in base and _nor pairs at consecutive values, for example main_ic_home at
   * 2131558894 and main_ic_home_nor at 2131558895. main_ic_refresh (2131558898) has no _nor
   * partner, so main_ic_shop starts its pair on an odd value (2131558899) instead of the even
   * value that begins each earlier pair.
   */
  public static final int main_ic_creative = 2131558890;
  public static final int main_ic_creative_nor = 2131558891;
  public static final int main_ic_explore = 2131558892;
  public static final int main_ic_explore_nor = 2131558893;
  public static final int main_ic_home = 2131558894;
  public static final int main_ic_home_nor = 2131558895;
  public static final int main_ic_mine = 2131558896;
  public static final int main_ic_mine_nor = 2131558897;
  public static final int main_ic_refresh = 2131558898;
  public static final int main_ic_shop = 2131558899;
  public static final int main_ic_shop_nor = 2131558900;
  public static final int main_title_back = 2131558901;
  public static final int net_error = 2131558932;
  public static final int onkey_dialog_close = 2131558939;
  public static final int popup_closed = 2131558948;
  public static final int ql_push_logo = 2131558951;
  public static final int send_dynamic = 2131558953;
  public static final int share_bg = 2131558954;
  public static final int skeleton_defalut = 2131558955;
  public static final int skeleton_defalut_spu = 2131558956;
  public static final int skeleton_logo = 2131558957;
  public static final int system_push_logo = 2131558963;
  public static final int tanchuang = 2131558964;
  /**
   * title_back and title_right_share each have a _white twin one value higher: 2131558965 with
   * 2131558966, and 2131558967 with 2131558968.
   */
  public static final int title_back = 2131558965;
  public static final int title_back_white = 2131558966;
  public static final int title_right_share = 2131558967;
  public static final int title_right_share_white = 2131558968;
  /**
   * triangle_right at 2131559002 and the three xlibrary_ constants at 2131559005 to 2131559007
   * hold the highest values in the class.
   */
  public static final int triangle_right = 2131559002;
  public static final int xlibrary_ic_back = 2131559005;
  public static final int xlibrary_ic_empty_shop = 2131559006;
  public static final int xlibrary_icon_toolbar_search = 2131559007;

  /**
   * The nine trailing constants sit outside the sorted order above. Each value fills an unused
   * slot there, at the point where its name would sort. A constant added here needs a value that
   * no other field uses, because the compiler does not reject two fields with equal values.
   */
  public static final int default_pic_large = 2131558514;

  public static final int empty_icon = 2131558546;

  /**
   * home_dynamic_like and home_dynamic_like_1 take 2131558567 and 2131558568, the two slots
   * between home_dynamic_add (2131558566) and home_icon_app (2131558569).
   */
  public static final int home_dynamic_like = 2131558567;

  public static final int home_dynamic_like_1 = 2131558568;

  /**
   * 2131558575 sits between home_icon_search (2131558574) and home_inform (2131558576).
   */
  public static final int home_icon_stripe = 2131558575;

  /**
   * The two attention constants take 2131558578 and 2131558579, between home_more (2131558577) and
   * home_search_customer_cbop (2131558580).
   */
  public static final int home_search_customer_attention_0 = 2131558578;

  public static final int home_search_customer_attention_show = 2131558579;

  /**
   * 2131558585 lies between home_spu_bottom (2131558584) and home_subscribe_empty_icon
   * (2131558586).
   */
  public static final int home_subscribe_all_icon = 2131558585;

  /**
   * ic_design (2131558636) is one below ic_designer (2131558637) and one above
   * ic_delete_easy_photos (2131558635), matching where its name sorts between them.
   */
  public static final int ic_design = 2131558636;
}
