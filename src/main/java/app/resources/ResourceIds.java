/*
 * Holds a flat table of named int constants for images, read by field name rather than by number,
 * with no methods and no logic. Every value is a literal fixed at compile time, and because each
 * field is a static final int with a constant initializer, Java copies the number into each class
 * that reads it, so changing a value here only reaches callers that are recompiled. The values
 * rise strictly from the first field to the last, so no two names share a number, yet the sequence
 * has gaps and cannot be walked by counting.
 */
package app.resources;

/**
 * Image resource ids.
 */
public final class ResourceIds {

    /**
     * Lowest value in the table; each field below is larger than the one before it, which is what
     * keeps all the numbers distinct, so a new entry keeps that only if it gets a value not
     * already taken.
     */
    public final static int address_edit=2131558400;
    /**
     * The values skip 2131558401 and 2131558402, so a number falling between two fields matches no
     * name here and a lookup keyed on these constants has to handle a miss.
     */
    public final static int alert_circle=2131558403;
    public final static int base_paint_shader=2131558410;
    /**
     * Since each field is a constant variable, any of them can serve as a case label in a switch,
     * and the strictly rising values mean no two labels can collide.
     */
    public final static int bg_collect_fashion_no_data=2131558411;
    public final static int bg_item_custom_bg=2131558412;
    public final static int bg_rectangle=2131558413;
    /**
     * checkbox_false (2131558416) and checkbox_true (2131558421) differ by 5, not 1, so code
     * cannot reach one state's image by adding to the other's id; each must be named.
     */
    public final static int checkbox_false=2131558416;
    public final static int checkbox_true=2131558421;
    public final static int close_black=2131558422;
    public final static int close_login_bar=2131558423;
    public final static int comment_like_count=2131558424;
    /**
     * Position and offset disagree from here on: this is index 11 counting from address_edit at 0,
     * but its value minus 2131558400 is 100, so an array indexed by that offset would be mostly
     * empty.
     */
    public final static int custom_material_scrollbar=2131558500;
    /**
     * The three radio images happen to be consecutive, 2131558504 to 2131558506, yet nothing in
     * this class ties them together, so callers relying on that spacing rely on the literals
     * alone.
     */
    public final static int custom_radio_checked=2131558504;
    public final static int custom_radio_disable=2131558505;
    public final static int custom_radio_unchecked=2131558506;
    public final static int default_background=2131558512;
    public final static int default_pic=2131558513;
    public final static int default_pic_large=2131558514;
    /**
     * The 180 is only part of the identifier; this class stores no size, so default_pic,
     * default_pic_large and default_pic_large_180 are simply three separate ints.
     */
    public final static int default_pic_large_180=2131558515;
    public final static int designer_add=2131558516;
    public final static int designer_share=2131558517;
    public final static int dialog_close_icon=2131558518;
    public final static int dialog_white_bg=2131558519;
    public final static int dynamic_like_count=2131558532;
    public final static int dynamic_share=2131558533;
    public final static int empty_icon=2131558546;
    public final static int empty_view=2131558547;
    /**
     * fc_custom_* (2131558548 to 2131558550) and fc_fansion_* (2131558551 to 2131558553) run in
     * parallel, so matching members differ by 3, for example 2131558551 - 2131558548 = 3; that
     * offset holds only while both triples keep these literals.
     */
    public final static int fc_custom_checked=2131558548;
    public final static int fc_custom_close=2131558549;
    public final static int fc_custom_unchecked=2131558550;
    public final static int fc_fansion_checked=2131558551;
    public final static int fc_fansion_close=2131558552;
    public final static int fc_fansion_unchecked=2131558553;
    public final static int gray_line=2131558554;
    public final static int guanbi=2131558555;
    public final static int home_back=2131558558;
    public final static int home_icon_stripe=2131558575;
    /**
     * home_top_bg and home_top_bg2 are separate constants, 2131558588 and 2131558589; the trailing
     * 2 selects a different id, not a variant of the same one.
     */
    public final static int home_top_bg=2131558588;
    public final static int home_top_bg2=2131558589;
    public final static int ic_add=2131558590;
    public final static int ic_agree=2131558591;
    public final static int ic_album=2131558592;
    public final static int ic_arrow_right=2131558594;
    public final static int ic_brand_logo=2131558595;
    public final static int ic_close_white=2131558599;
    /**
     * ic_closed (2131558600) sits right after ic_close_white (2131558599) and is a different field
     * from close_black, dialog_close_icon and icon_close_circle; similar names never share a value
     * anywhere here.
     */
    public final static int ic_closed=2131558600;
    public final static int ic_code_share=2131558601;
    public final static int ic_code_share_bg=2131558602;
    public final static int ic_code_share_head=2131558603;
    public final static int ic_code_share_logo=2131558604;
    public final static int ic_controller_easy_photos=2131558605;
    public final static int ic_copy=2131558606;
    public final static int ic_daifukuan=2131558612;
    public final static int ic_daiqueren=2131558613;
    public final static int ic_daishouhuo=2131558614;
    /**
     * ic_defalut_head (2131558632) and ic_default_head (2131558634) are two different fields with
     * two different values, so writing one where the other was meant still compiles and silently
     * yields the other number.
     */
    public final static int ic_defalut_head=2131558632;
    public final static int ic_default_bg=2131558633;
    public final static int ic_default_head=2131558634;
    public final static int ic_delete_easy_photos=2131558635;
    public final static int ic_design=2131558636;
    public final static int ic_designer=2131558637;
    public final static int ic_designer_album_empty=2131558638;
    public final static int ic_disagree=2131558639;
    /**
     * ic_edit (2131558640) is distinct from icon_edit (2131558752) and icon_edit_dark further
     * down; the ic_ and icon_ prefixes form two separate name runs, not aliases.
     */
    public final static int ic_edit=2131558640;
    public final static int ic_editor_easy_photos=2131558641;
    public final static int ic_empty_address=2131558642;
    public final static int ic_empty_album=2131558643;
    public final static int ic_empty_design=2131558644;
    public final static int ic_empty_m=2131558645;
    public final static int ic_empty_order=2131558646;
    public final static int ic_fahuo=2131558647;
    public final static int ic_head_menu=2131558648;
    public final static int ic_headphones=2131558649;
    public final static int ic_launcher=2131558650;
    public final static int ic_launcher_round=2131558651;
    public final static int ic_left=2131558652;
    public final static int ic_map_pin=2131558653;
    public final static int ic_mirror_easy_photos=2131558656;
    public final static int ic_name_arrow=2131558657;
    public final static int ic_no_collect=2131558658;
    public final static int ic_no_like=2131558659;
    public final static int ic_order_doing=2131558662;
    public final static int ic_order_fininsh=2131558663;
    public final static int ic_order_more=2131558664;
    public final static int ic_order_shou=2131558665;
    public final static int ic_paijian=2131558667;
    public final static int ic_paisong=2131558668;
    public final static int ic_plus_circle=2131558671;
    public final static int ic_right=2131558673;
    public final static int ic_rotate_easy_photos=2131558674;
    public final static int ic_selected=2131558675;
    public final static int ic_share_bg=2131558676;
    public final static int ic_share_cfriend=2131558677;
    public final static int ic_share_cwechat=2131558678;
    public final static int ic_share_friend=2131558679;
    public final static int ic_share_image=2131558680;
    public final static int ic_share_image_link=2131558681;
    public final static int ic_share_image_pic=2131558682;
    public final static int ic_share_wechat=2131558683;
    public final static int ic_share_weibo=2131558684;
    public final static int ic_shengchanzhong=2131558685;
    public final static int ic_shou=2131558686;
    public final static int ic_tips_closed=2131558691;
    public final static int ic_unselected=2131558692;
    public final static int ic_vector=2131558693;
    public final static int ic_w_bg=2131558694;
    public final static int ic_weixin=2131558695;
    public final static int ic_zhifubao=2131558696;
    /**
     * icno_no_scheme keeps its spelling as written; its value 2131558697 lies between ic_zhifubao
     * (2131558696) and icon_8f8f8f_close (2131558698), so a reference must use exactly this name.
     */
    public final static int icno_no_scheme=2131558697;
    /**
     * The name is a legal Java identifier because its digits follow a leading letter; the
     * characters after icon_ are part of the name and are not read as a value.
     */
    public final static int icon_8f8f8f_close=2131558698;
    public final static int icon_add_gray=2131558699;
    public final static int icon_add_material=2131558700;
    public final static int icon_add_pic=2131558701;
    public final static int icon_add_scheme=2131558702;
    public final static int icon_add_tag=2131558703;
    public final static int icon_add_v=2131558704;
    public final static int icon_apply_invoicing=2131558706;
    public final static int icon_arrow_bottom=2131558707;
    public final static int icon_arrow_right_white=2131558709;
    public final static int icon_attention_collect_no=2131558710;
    public final static int icon_attention_collect_yes=2131558711;
    public final static int icon_attest=2131558714;
    public final static int icon_authentic=2131558715;
    public final static int icon_black_right=2131558718;
    public final static int icon_black_right_notice=2131558719;
    public final static int icon_blur_bg=2131558720;
    public final static int icon_cancel=2131558721;
    public final static int icon_circle_cancel=2131558722;
    public final static int icon_close_circle=2131558725;
    public final static int icon_close_tips=2131558726;
    public final static int icon_collect_fashion_del=2131558729;
    public final static int icon_collect_fashion_images=2131558730;
    public final static int icon_collect_fashion_no_data_button=2131558731;
    public final static int icon_comment_none=2131558733;
    public final static int icon_condition_attention=2131558735;
    public final static int icon_condition_collect_no=2131558736;
    public final static int icon_condition_collect_yes=2131558737;
    public final static int icon_condition_delete=2131558738;
    public final static int icon_condition_share=2131558739;
    public final static int icon_copy=2131558740;
    public final static int icon_custom_all=2131558742;
    public final static int icon_custom_copy=2131558743;
    public final static int icon_custom_edit=2131558744;
    public final static int icon_delete=2131558747;
    public final static int icon_delete_material=2131558748;
    public final static int icon_demand_hall=2131558751;
    public final static int icon_edit=2131558752;
    public final static int icon_edit_dark=2131558754;
    public final static int icon_edit_material=2131558755;
    public final static int icon_empty_coupon=2131558756;
    public final static int icon_empty_news=2131558757;
    public final static int icon_fans_head=2131558758;
    public final static int icon_fashion_dynamic_detail_topic=2131558760;
    public final static int icon_follow_none=2131558763;
    public final static int icon_gray_down=2131558764;
    public final static int icon_h_center=2131558765;
    public final static int icon_h_flip=2131558766;
    public final static int icon_hired_demand=2131558768;
    public final static int icon_home_push=2131558769;
    public final static int icon_home_title_under_line=2131558770;
    public final static int icon_image=2131558772;
    public final static int icon_label_goods=2131558774;
    public final static int icon_label_left=2131558775;
    public final static int icon_less=2131558777;
    public final static int icon_like_none=2131558779;
    public final static int icon_main_bg=2131558783;
    public final static int icon_man=2131558784;
    public final static int icon_material=2131558785;
    public final static int icon_material_pull_down=2131558788;
    public final static int icon_material_shop=2131558789;
    public final static int icon_material_type=2131558790;
    /**
     * icon_material_pull_down at 2131558788 follows icon_material at 2131558785, skipping
     * 2131558786 and 2131558787, so gaps appear even inside one name group.
     */
    public final static int icon_menu_new=2131558791;
    public final static int icon_menu_new_black=2131558792;
    public final static int icon_mine_demand=2131558793;
    public final static int icon_mine_news_black=2131558794;
    public final static int icon_more=2131558795;
    public final static int icon_more_white=2131558796;
    public final static int icon_my_income=2131558797;
    public final static int icon_news_new=2131558798;
    public final static int icon_news_new_black=2131558799;
    public final static int icon_no_fans=2131558800;
    public final static int icon_no_material=2131558801;
    public final static int icon_no_result_defaut=2131558802;
    public final static int icon_notice=2131558804;
    public final static int icon_notice_customer=2131558805;
    public final static int icon_notifice_iv=2131558806;
    public final static int icon_order=2131558808;
    public final static int icon_person=2131558809;
    public final static int icon_pic_type=2131558810;
    public final static int icon_pic_type_small=2131558811;
    public final static int icon_price=2131558812;
    public final static int icon_qrcode=2131558813;
    public final static int icon_release_news=2131558815;
    public final static int icon_ring_back=2131558817;
    public final static int icon_ring_msg=2131558818;
    public final static int icon_sale_order=2131558820;
    public final static int icon_scheme_type=2131558822;
    public final static int icon_search=2131558823;
    public final static int icon_search_gray=2131558824;
    /**
     * icon_select_false (2131558826) and icon_select_true (2131558827) differ by 1, unlike the
     * checkbox pair's 5, so no single rule maps a false id to its true id across the table.
     */
    public final static int icon_select_false=2131558826;
    public final static int icon_select_true=2131558827;
    public final static int icon_select_type_cancel=2131558828;
    public final static int icon_shape=2131558829;
    public final static int icon_share=2131558830;
    public final static int icon_size=2131558831;
    public final static int icon_team=2131558832;
    public final static int icon_three_point=2131558833;
    public final static int icon_tips=2131558834;
    public final static int icon_title_add=2131558835;
    public final static int icon_top_line=2131558836;
    public final static int icon_topic_montmor=2131558843;
    public final static int icon_trash=2131558847;
    public final static int icon_unapproval=2131558848;
    public final static int icon_upload_pic=2131558851;
    public final static int icon_v_center=2131558852;
    public final static int icon_v_flip=2131558853;
    public final static int icon_wait_apply=2131558854;
    public final static int icon_weigui=2131558855;
    public final static int icon_withdraw=2131558856;
    public final static int icon_withdraw_success=2131558857;
    public final static int icon_women=2131558858;
    public final static int icon_yesterday_income=2131558859;
    public final static int img_bg1=2131558860;
    public final static int img_title=2131558861;
    public final static int invoice_below=2131558862;
    public final static int invoice_history_right=2131558863;
    public final static int invoice_history_time=2131558864;
    public final static int invoice_success=2131558865;
    public final static int invoice_up=2131558866;
    public final static int kefu_push_logo=2131558867;
    /**
     * From logo_word (2131558889) through mine_home_youhui (2131558927) the values are contiguous,
     * 39 fields with no gap between neighbours.
     */
    public final static int logo_word=2131558889;
    /**
     * Five pairs run here, each plain name followed by a _nor twin one higher: 2131558890/891,
     * 892/893, 894/895, 896/897 and 899/900; main_ic_refresh at 2131558898 sits inside the run, so
     * the shop pair starts one later.
     */
    public final static int main_ic_creative=2131558890;
    public final static int main_ic_creative_nor=2131558891;
    public final static int main_ic_explore=2131558892;
    public final static int main_ic_explore_nor=2131558893;
    public final static int main_ic_home=2131558894;
    public final static int main_ic_home_nor=2131558895;
    public final static int main_ic_mine=2131558896;
    public final static int main_ic_mine_nor=2131558897;
    public final static int main_ic_refresh=2131558898;
    public final static int main_ic_shop=2131558899;
    public final static int main_ic_shop_nor=2131558900;
    public final static int main_title_back=2131558901;
    public final static int mine_edit_camera=2131558902;
    public final static int mine_home_address=2131558903;
    public final static int mine_home_arrow=2131558904;
    public final static int mine_home_creative=2131558905;
    public final static int mine_home_custom_order=2131558906;
    public final static int mine_home_daifahuo=2131558907;
    public final static int mine_home_daifukuan=2131558908;
    public final static int mine_home_daiqueren=2131558909;
    public final static int mine_home_daishouhuo=2131558910;
    public final static int mine_home_fangan=2131558911;
    public final static int mine_home_fuliao=2131558912;
    public final static int mine_home_head_bg=2131558913;
    public final static int mine_home_item_bg=2131558914;
    public final static int mine_home_kefu=2131558915;
    public final static int mine_home_material=2131558916;
    public final static int mine_home_menu=2131558917;
    public final static int mine_home_service=2131558918;
    public final static int mine_home_shengchan=2131558919;
    public final static int mine_home_shop=2131558920;
    public final static int mine_home_shop_order=2131558921;
    public final static int mine_home_shoucang=2131558922;
    public final static int mine_home_shouchu=2131558923;
    public final static int mine_home_shouhou=2131558924;
    public final static int mine_home_shouyi=2131558925;
    public final static int mine_home_sucai=2131558926;
    public final static int mine_home_youhui=2131558927;
    /**
     * net_error jumps to 2131558932, five past mine_home_youhui, ending that contiguous run.
     */
    public final static int net_error=2131558932;
    public final static int onkey_dialog_close=2131558939;
    public final static int popup_closed=2131558948;
    public final static int ql_push_logo=2131558951;
    public final static int send_dynamic=2131558953;
    public final static int share_bg=2131558954;
    public final static int skeleton_logo=2131558957;
    public final static int system_push_logo=2131558963;
    public final static int tanchuang=2131558964;
    public final static int title_back=2131558965;
    public final static int title_back_white=2131558966;
    public final static int title_right_share=2131558967;
    public final static int title_right_share_white=2131558968;
    /**
     * triangle_right at 2131559002 follows title_right_share_white at 2131558968, a jump of 34, so
     * the tail values cannot be inferred from the ones before.
     */
    public final static int triangle_right=2131559002;
    public final static int xlibrary_ic_back=2131559005;
    public final static int xlibrary_ic_empty_shop=2131559006;
    /**
     * Highest value, 2131559007, leaving 15924640 below Integer.MAX_VALUE (2147483647); any two of
     * these ids summed as int overflow, for example 2131558400 + 2131558400 = 4263116800, which
     * wraps to -31850496, so arithmetic combining ids needs long to stay exact.
     */
    public final static int xlibrary_icon_toolbar_search=2131559007;
}
