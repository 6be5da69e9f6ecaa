package app.res;

/**
 * 描述  R.layout 静态类
 */
public final class LayoutIds {

    /**
     * R.layout._xpopup_adapter_text  值：2131492864
     */
    public static final int _xpopup_adapter_text = 2131492864;

    /**
     * R.layout._xpopup_adapter_text_match  值：2131492865
     */
    public static final int _xpopup_adapter_text_match = 2131492865;

    /**
     * R.layout._xpopup_attach_impl_list  值：2131492866
     */
    public static final int _xpopup_attach_impl_list = 2131492866;

    /**
     * R.layout._xpopup_attach_popup_view  值：2131492867
     */
    public static final int _xpopup_attach_popup_view = 2131492867;

    /**
     * R.layout._xpopup_bottom_impl_list  值：2131492868
     */
    public static final int _xpopup_bottom_impl_list = 2131492868;

    /**
     * R.layout._xpopup_bottom_popup_view  值：2131492869
     */
    public static final int _xpopup_bottom_popup_view = 2131492869;

    /**
     * R.layout._xpopup_bubble_attach_popup_view  值：2131492870
     */
    public static final int _xpopup_bubble_attach_popup_view = 2131492870;

    /**
     * R.layout._xpopup_center_impl_confirm  值：2131492871
     */
    public static final int _xpopup_center_impl_confirm = 2131492871;

    /**
     * R.layout._xpopup_center_impl_list  值：2131492872
     */
    public static final int _xpopup_center_impl_list = 2131492872;

    /**
     * R.layout._xpopup_center_impl_loading  值：2131492873
     */
    public static final int _xpopup_center_impl_loading = 2131492873;

    /**
     * R.layout._xpopup_center_popup_view  值：2131492874
     */
    public static final int _xpopup_center_popup_view = 2131492874;

    /**
     * R.layout._xpopup_divider  值：2131492875
     */
    public static final int _xpopup_divider = 2131492875;

    /**
     * R.layout._xpopup_drawer_popup_view  值：2131492876
     */
    public static final int _xpopup_drawer_popup_view = 2131492876;

    /**
     * R.layout._xpopup_fullscreen_popup_view  值：2131492877
     */
    public static final int _xpopup_fullscreen_popup_view = 2131492877;

    /**
     * R.layout._xpopup_image_viewer_popup_view  值：2131492878
     */
    public static final int _xpopup_image_viewer_popup_view = 2131492878;

    /**
     * R.layout._xpopup_partshadow_popup_view  值：2131492879
     */
    public static final int _xpopup_partshadow_popup_view = 2131492879;

    /**
     * R.layout._xpopup_position_popup_view  值：2131492880
     */
    public static final int _xpopup_position_popup_view = 2131492880;

    /**
     * R.layout.abc_action_bar_title_item  值：2131492881
     */
    public static final int abc_action_bar_title_item = 2131492881;

    /**
     * R.layout.abc_action_bar_up_container  值：2131492882
     */
    public static final int abc_action_bar_up_container = 2131492882;

    /**
     * R.layout.abc_action_menu_item_layout  值：2131492883
     */
    public static final int abc_action_menu_item_layout = 2131492883;

    /**
     * R.layout.abc_action_menu_layout  值：2131492884
     */
    public static final int abc_action_menu_layout = 2131492884;

    /**
     * R.layout.abc_action_mode_bar  值：2131492885
     */
    public static final int abc_action_mode_bar = 2131492885;

    /**
     * R.layout.abc_action_mode_close_item_material  值：2131492886
     */
    public static final int abc_action_mode_close_item_material = 2131492886;

    /**
     * R.layout.abc_activity_chooser_view  值：2131492887
     */
    public static final int abc_activity_chooser_view = 2131492887;

    /**
     * R.layout.abc_activity_chooser_view_list_item  值：2131492888
     */
    public static final int abc_activity_chooser_view_list_item = 2131492888;

    /**
     * R.layout.abc_alert_dialog_button_bar_material  值：2131492889
     */
    public static final int abc_alert_dialog_button_bar_material = 2131492889;

    /**
     * R.layout.abc_alert_dialog_material  值：2131492890
     */
    public static final int abc_alert_dialog_material = 2131492890;

    /**
     * R.layout.abc_alert_dialog_title_material  值：2131492891
     */
    public static final int abc_alert_dialog_title_material = 2131492891;

    /**
     * R.layout.abc_cascading_menu_item_layout  值：2131492892
     */
    public static final int abc_cascading_menu_item_layout = 2131492892;

    /**
     * R.layout.abc_dialog_title_material  值：2131492893
     */
    public static final int abc_dialog_title_material = 2131492893;

    /**
     * R.layout.abc_expanded_menu_layout  值：2131492894
     */
    public static final int abc_expanded_menu_layout = 2131492894;

    /**
     * R.layout.abc_list_menu_item_checkbox  值：2131492895
     */
    public static final int abc_list_menu_item_checkbox = 2131492895;

    /**
     * R.layout.abc_list_menu_item_icon  值：2131492896
     */
    public static final int abc_list_menu_item_icon = 2131492896;

    /**
     * R.layout.abc_list_menu_item_layout  值：2131492897
     */
    public static final int abc_list_menu_item_layout = 2131492897;

    /**
     * R.layout.abc_list_menu_item_radio  值：2131492898
     */
    public static final int abc_list_menu_item_radio = 2131492898;

    /**
     * R.layout.abc_popup_menu_header_item_layout  值：2131492899
     */
    public static final int abc_popup_menu_header_item_layout = 2131492899;

    /**
     * R.layout.abc_popup_menu_item_layout  值：2131492900
     */
    public static final int abc_popup_menu_item_layout = 2131492900;

    /**
     * R.layout.abc_screen_content_include  值：2131492901
     */
    public static final int abc_screen_content_include = 2131492901;

    /**
     * R.layout.abc_screen_simple  值：2131492902
     */
    public static final int abc_screen_simple = 2131492902;

    /**
     * R.layout.abc_screen_simple_overlay_action_mode  值：2131492903
     */
    public static final int abc_screen_simple_overlay_action_mode = 2131492903;

    /**
     * R.layout.abc_screen_toolbar  值：2131492904
     */
    public static final int abc_screen_toolbar = 2131492904;

    /**
     * R.layout.abc_search_dropdown_item_icons_2line  值：2131492905
     */
    public static final int abc_search_dropdown_item_icons_2line = 2131492905;

    /**
     * R.layout.abc_search_view  值：2131492906
     */
    public static final int abc_search_view = 2131492906;

    /**
     * R.layout.abc_select_dialog_material  值：2131492907
     */
    public static final int abc_select_dialog_material = 2131492907;

    /**
     * R.layout.abc_tooltip  值：2131492908
     */
    public static final int abc_tooltip = 2131492908;

    /**
     * R.layout.activity_attention_detail  值：2131492916
     */
    public static final int activity_attention_detail = 2131492916;

    /**
     * R.layout.activity_attention_detail_new  值：2131492917
     */
    public static final int activity_attention_detail_new = 2131492917;

    /**
     * R.layout.activity_browse_image  值：2131492923
     */
    public static final int activity_browse_image = 2131492923;

    /**
     * R.layout.activity_comment  值：2131492925
     */
    public static final int activity_comment = 2131492925;

    /**
     * R.layout.activity_dynamic_detail_list  值：2131492932
     */
    public static final int activity_dynamic_detail_list = 2131492932;

    /**
     * R.layout.activity_easy_photos  值：2131492933
     */
    public static final int activity_easy_photos = 2131492933;

    /**
     * R.layout.activity_fans_and_follow  值：2131492936
     */
    public static final int activity_fans_and_follow = 2131492936;

    /**
     * R.layout.activity_improve_data_style  值：2131492940
     */
    public static final int activity_improve_data_style = 2131492940;

    /**
     * R.layout.activity_my_attention  值：2131492950
     */
    public static final int activity_my_attention = 2131492950;

    /**
     * R.layout.activity_my_attention_list  值：2131492951
     */
    public static final int activity_my_attention_list = 2131492951;

    /**
     * R.layout.activity_my_like_collect  值：2131492957
     */
    public static final int activity_my_like_collect = 2131492957;

    /**
     * R.layout.activity_new_attention  值：2131492960
     */
    public static final int activity_new_attention = 2131492960;

    /**
     * R.layout.activity_preview_easy_photos  值：2131492967
     */
    public static final int activity_preview_easy_photos = 2131492967;

    /**
     * R.layout.activity_puzzle_easy_photos  值：2131492969
     */
    public static final int activity_puzzle_easy_photos = 2131492969;

    /**
     * R.layout.activity_puzzle_selector_easy_photos  值：2131492970
     */
    public static final int activity_puzzle_selector_easy_photos = 2131492970;

    /**
     * R.layout.activity_release_attention  值：2131492971
     */
    public static final int activity_release_attention = 2131492971;

    /**
     * R.layout.activity_search  值：2131492972
     */
    public static final int activity_search = 2131492972;

    /**
     * R.layout.activity_search_result  值：2131492973
     */
    public static final int activity_search_result = 2131492973;

    /**
     * R.layout.activity_sold_order  值：2131492978
     */
    public static final int activity_sold_order = 2131492978;

    /**
     * R.layout.activity_topic_detail  值：2131492983
     */
    public static final int activity_topic_detail = 2131492983;

    /**
     * R.layout.activity_topic_list  值：2131492984
     */
    public static final int activity_topic_list = 2131492984;

    /**
     * R.layout.authsdk_dialog_layout  值：2131492995
     */
    public static final int authsdk_dialog_layout = 2131492995;

    /**
     * R.layout.authsdk_loading_dialog_layout  值：2131492996
     */
    public static final int authsdk_loading_dialog_layout = 2131492996;

    /**
     * R.layout.base_page_fragment  值：2131492997
     */
    public static final int base_page_fragment = 2131492997;

    /**
     * R.layout.base_page_header_layout  值：2131492998
     */
    public static final int base_page_header_layout = 2131492998;

    /**
     * R.layout.brvah_quick_view_load_more  值：2131492999
     */
    public static final int brvah_quick_view_load_more = 2131492999;

    /**
     * R.layout.calendar_body  值：2131493000
     */
    public static final int calendar_body = 2131493000;

    /**
     * R.layout.common_recyclerview_layout  值：2131493001
     */
    public static final int common_recyclerview_layout = 2131493001;

    /**
     * R.layout.common_share_dialog  值：2131493002
     */
    public static final int common_share_dialog = 2131493002;

    /**
     * R.layout.common_share_goods_include  值：2131493003
     */
    public static final int common_share_goods_include = 2131493003;

    /**
     * R.layout.custom_dialog  值：2131493028
     */
    public static final int custom_dialog = 2131493028;

    /**
     * R.layout.demo  值：2131493039
     */
    public static final int demo = 2131493039;

    /**
     * R.layout.design_bottom_navigation_item  值：2131493040
     */
    public static final int design_bottom_navigation_item = 2131493040;

    /**
     * R.layout.design_bottom_sheet_dialog  值：2131493041
     */
    public static final int design_bottom_sheet_dialog = 2131493041;

    /**
     * R.layout.design_layout_snackbar  值：2131493042
     */
    public static final int design_layout_snackbar = 2131493042;

    /**
     * R.layout.design_layout_snackbar_include  值：2131493043
     */
    public static final int design_layout_snackbar_include = 2131493043;

    /**
     * R.layout.design_layout_tab_icon  值：2131493044
     */
    public static final int design_layout_tab_icon = 2131493044;

    /**
     * R.layout.design_layout_tab_text  值：2131493045
     */
    public static final int design_layout_tab_text = 2131493045;

    /**
     * R.layout.design_menu_item_action_area  值：2131493046
     */
    public static final int design_menu_item_action_area = 2131493046;

    /**
     * R.layout.design_navigation_item  值：2131493047
     */
    public static final int design_navigation_item = 2131493047;

    /**
     * R.layout.design_navigation_item_header  值：2131493048
     */
    public static final int design_navigation_item_header = 2131493048;

    /**
     * R.layout.design_navigation_item_separator  值：2131493049
     */
    public static final int design_navigation_item_separator = 2131493049;

    /**
     * R.layout.design_navigation_item_subheader  值：2131493050
     */
    public static final int design_navigation_item_subheader = 2131493050;

    /**
     * R.layout.design_navigation_menu  值：2131493051
     */
    public static final int design_navigation_menu = 2131493051;

    /**
     * R.layout.design_navigation_menu_item  值：2131493052
     */
    public static final int design_navigation_menu_item = 2131493052;

    /**
     * R.layout.design_text_input_end_icon  值：2131493053
     */
    public static final int design_text_input_end_icon = 2131493053;

    /**
     * R.layout.design_text_input_start_icon  值：2131493054
     */
    public static final int design_text_input_start_icon = 2131493054;

    /**
     * R.layout.dialog_attention_save  值：2131493060
     */
    public static final int dialog_attention_save = 2131493060;

    /**
     * R.layout.dialog_bottom_material  值：2131493061
     */
    public static final int dialog_bottom_material = 2131493061;

    /**
     * R.layout.dialog_bottom_send  值：2131493062
     */
    public static final int dialog_bottom_send = 2131493062;

    /**
     * R.layout.dialog_comment  值：2131493063
     */
    public static final int dialog_comment = 2131493063;

    /**
     * R.layout.dialog_comment_reply_action  值：2131493064
     */
    public static final int dialog_comment_reply_action = 2131493064;

    /**
     * R.layout.dialog_confirm_bottom  值：2131493065
     */
    public static final int dialog_confirm_bottom = 2131493065;

    /**
     * R.layout.dialog_edit  值：2131493069
     */
    public static final int dialog_edit = 2131493069;

    /**
     * R.layout.dialog_footer_style_1  值：2131493070
     */
    public static final int dialog_footer_style_1 = 2131493070;

    /**
     * R.layout.dialog_footer_style_2  值：2131493071
     */
    public static final int dialog_footer_style_2 = 2131493071;

    /**
     * R.layout.dialog_footer_style_3  值：2131493072
     */
    public static final int dialog_footer_style_3 = 2131493072;

    /**
     * R.layout.dialog_header_style_1  值：2131493075
     */
    public static final int dialog_header_style_1 = 2131493075;

    /**
     * R.layout.dialog_header_style_2  值：2131493076
     */
    public static final int dialog_header_style_2 = 2131493076;

    /**
     * R.layout.dialog_header_style_3  值：2131493077
     */
    public static final int dialog_header_style_3 = 2131493077;

    /**
     * R.layout.dialog_header_style_default  值：2131493078
     */
    public static final int dialog_header_style_default = 2131493078;

    /**
     * R.layout.dialog_loading_easy_photos  值：2131493079
     */
    public static final int dialog_loading_easy_photos = 2131493079;

    /**
     * R.layout.dialog_noticetips  值：2131493081
     */
    public static final int dialog_noticetips = 2131493081;

    /**
     * R.layout.dialog_share  值：2131493084
     */
    public static final int dialog_share = 2131493084;

    /**
     * R.layout.dynamic_list_big_img_item  值：2131493089
     */
    public static final int dynamic_list_big_img_item = 2131493089;

    /**
     * R.layout.dynamic_list_big_img_item_pic  值：2131493090
     */
    public static final int dynamic_list_big_img_item_pic = 2131493090;

    /**
     * R.layout.dynamic_list_big_img_skeleton_item  值：2131493091
     */
    public static final int dynamic_list_big_img_skeleton_item = 2131493091;

    /**
     * R.layout.dynamic_list_small_img_item  值：2131493092
     */
    public static final int dynamic_list_small_img_item = 2131493092;

    /**
     * R.layout.dynamic_list_small_img_skeleton_item  值：2131493093
     */
    public static final int dynamic_list_small_img_skeleton_item = 2131493093;

    /**
     * R.layout.empty_view  值：2131493095
     */
    public static final int empty_view = 2131493095;

    /**
     * R.layout.empty_view_center  值：2131493096
     */
    public static final int empty_view_center = 2131493096;

    /**
     * R.layout.fragment_classify_recommend  值：2131493097
     */
    public static final int fragment_classify_recommend = 2131493097;

    /**
     * R.layout.fragment_dynamic_list  值：2131493118
     */
    public static final int fragment_dynamic_list = 2131493118;

    /**
     * R.layout.fragment_goods_list  值：2131493120
     */
    public static final int fragment_goods_list = 2131493120;

    /**
     * R.layout.fragment_list_attention  值：2131493121
     */
    public static final int fragment_list_attention = 2131493121;

    /**
     * R.layout.fragment_list_attention_header  值：2131493122
     */
    public static final int fragment_list_attention_header = 2131493122;

    /**
     * R.layout.fragment_list_attention_header_no_attention  值：2131493123
     */
    public static final int fragment_list_attention_header_no_attention = 2131493123;

    /**
     * R.layout.fragment_list_attention_header_no_dynamic  值：2131493124
     */
    public static final int fragment_list_attention_header_no_dynamic = 2131493124;

    /**
     * R.layout.fragment_preview_easy_photos  值：2131493133
     */
    public static final int fragment_preview_easy_photos = 2131493133;

    /**
     * R.layout.fragment_recommend  值：2131493135
     */
    public static final int fragment_recommend = 2131493135;

    /**
     * R.layout.fragment_text_sticker_easy_photos  值：2131493138
     */
    public static final int fragment_text_sticker_easy_photos = 2131493138;

    /**
     * R.layout.fragment_topic_attention  值：2131493139
     */
    public static final int fragment_topic_attention = 2131493139;

    /**
     * R.layout.fragment_topic_detail  值：2131493140
     */
    public static final int fragment_topic_detail = 2131493140;

    /**
     * R.layout.image_viewer_popup  值：2131493190
     */
    public static final int image_viewer_popup = 2131493190;

    /**
     * R.layout.item_ad_easy_photos  值：2131493191
     */
    public static final int item_ad_easy_photos = 2131493191;

    /**
     * R.layout.item_attention_detail  值：2131493196
     */
    public static final int item_attention_detail = 2131493196;

    /**
     * R.layout.item_browse_goods  值：2131493197
     */
    public static final int item_browse_goods = 2131493197;

    /**
     * R.layout.item_camera_easy_photos  值：2131493198
     */
    public static final int item_camera_easy_photos = 2131493198;

    /**
     * R.layout.item_card_topic  值：2131493200
     */
    public static final int item_card_topic = 2131493200;

    /**
     * R.layout.item_comment  值：2131493201
     */
    public static final int item_comment = 2131493201;

    /**
     * R.layout.item_comment_list  值：2131493202
     */
    public static final int item_comment_list = 2131493202;

    /**
     * R.layout.item_comment_reply  值：2131493203
     */
    public static final int item_comment_reply = 2131493203;

    /**
     * R.layout.item_commodity_label  值：2131493204
     */
    public static final int item_commodity_label = 2131493204;

    /**
     * R.layout.item_dialog_album_items_easy_photos  值：2131493242
     */
    public static final int item_dialog_album_items_easy_photos = 2131493242;

    /**
     * R.layout.item_dynamic_detail  值：2131493245
     */
    public static final int item_dynamic_detail = 2131493245;

    /**
     * R.layout.item_dynamic_detail_pic  值：2131493246
     */
    public static final int item_dynamic_detail_pic = 2131493246;

    /**
     * R.layout.item_dynamic_detail_pic_2  值：2131493247
     */
    public static final int item_dynamic_detail_pic_2 = 2131493247;

    /**
     * R.layout.item_dynamic_list_card  值：2131493248
     */
    public static final int item_dynamic_list_card = 2131493248;

    /**
     * R.layout.item_dynamic_list_skeleton  值：2131493249
     */
    public static final int item_dynamic_list_skeleton = 2131493249;

    /**
     * R.layout.item_fans_and_follow  值：2131493250
     */
    public static final int item_fans_and_follow = 2131493250;

    /**
     * R.layout.item_goods_custom_tag  值：2131493252
     */
    public static final int item_goods_custom_tag = 2131493252;

    /**
     * R.layout.item_goods_custom_tag_2  值：2131493253
     */
    public static final int item_goods_custom_tag_2 = 2131493253;

    /**
     * R.layout.item_goods_tag  值：2131493256
     */
    public static final int item_goods_tag = 2131493256;

    /**
     * R.layout.item_goods_tag_2  值：2131493257
     */
    public static final int item_goods_tag_2 = 2131493257;

    /**
     * R.layout.item_label_detail  值：2131493262
     */
    public static final int item_label_detail = 2131493262;

    /**
     * R.layout.item_list_attention  值：2131493263
     */
    public static final int item_list_attention = 2131493263;

    /**
     * R.layout.item_list_comment  值：2131493264
     */
    public static final int item_list_comment = 2131493264;

    /**
     * R.layout.item_list_recommend  值：2131493265
     */
    public static final int item_list_recommend = 2131493265;

    /**
     * R.layout.item_my_like_collect  值：2131493273
     */
    public static final int item_my_like_collect = 2131493273;

    /**
     * R.layout.item_pick_style  值：2131493280
     */
    public static final int item_pick_style = 2131493280;

    /**
     * R.layout.item_preview_photo_easy_photos  值：2131493281
     */
    public static final int item_preview_photo_easy_photos = 2131493281;

    /**
     * R.layout.item_preview_selected_photos_easy_photos  值：2131493282
     */
    public static final int item_preview_selected_photos_easy_photos = 2131493282;

    /**
     * R.layout.item_puzzle_easy_photos  值：2131493283
     */
    public static final int item_puzzle_easy_photos = 2131493283;

    /**
     * R.layout.item_puzzle_selector_easy_photos  值：2131493284
     */
    public static final int item_puzzle_selector_easy_photos = 2131493284;

    /**
     * R.layout.item_puzzle_selector_preview_easy_photos  值：2131493285
     */
    public static final int item_puzzle_selector_preview_easy_photos = 2131493285;

    /**
     * R.layout.item_release_default  值：2131493286
     */
    public static final int item_release_default = 2131493286;

    /**
     * R.layout.item_release_pic  值：2131493287
     */
    public static final int item_release_pic = 2131493287;

    /**
     * R.layout.item_reply_list  值：2131493288
     */
    public static final int item_reply_list = 2131493288;

    /**
     * R.layout.item_rv_photos_easy_photos  值：2131493289
     */
    public static final int item_rv_photos_easy_photos = 2131493289;

    /**
     * R.layout.item_sale_commodity  值：2131493290
     */
    public static final int item_sale_commodity = 2131493290;

    /**
     * R.layout.item_search_history  值：2131493291
     */
    public static final int item_search_history = 2131493291;

    /**
     * R.layout.item_search_suggest  值：2131493292
     */
    public static final int item_search_suggest = 2131493292;

    /**
     * R.layout.item_sold_list  值：2131493293
     */
    public static final int item_sold_list = 2131493293;

    /**
     * R.layout.item_tag  值：2131493299
     */
    public static final int item_tag = 2131493299;

    /**
     * R.layout.item_text_sticker_easy_photos  值：2131493300
     */
    public static final int item_text_sticker_easy_photos = 2131493300;

    /**
     * R.layout.item_topic_attention_list  值：2131493301
     */
    public static final int item_topic_attention_list = 2131493301;

    /**
     * R.layout.item_topic_list  值：2131493302
     */
    public static final int item_topic_list = 2131493302;

    /**
     * R.layout.item_tpoic  值：2131493303
     */
    public static final int item_tpoic = 2131493303;

    /**
     * R.layout.item_tpoic_skeleton  值：2131493304
     */
    public static final int item_tpoic_skeleton = 2131493304;

    /**
     * R.layout.item_uindicator  值：2131493305
     */
    public static final int item_uindicator = 2131493305;

    /**
     * R.layout.item_user  值：2131493306
     */
    public static final int item_user = 2131493306;

    /**
     * R.layout.layout_center_empty  值：2131493309
     */
    public static final int layout_center_empty = 2131493309;

    /**
     * R.layout.layout_classify_attention_fragment  值：2131493310
     */
    public static final int layout_classify_attention_fragment = 2131493310;

    /**
     * R.layout.layout_confirm  值：2131493311
     */
    public static final int layout_confirm = 2131493311;

    /**
     * R.layout.layout_del  值：2131493318
     */
    public static final int layout_del = 2131493318;

    /**
     * R.layout.layout_designer_custom  值：2131493319
     */
    public static final int layout_designer_custom = 2131493319;

    /**
     * R.layout.layout_dialog_beclosed  值：2131493322
     */
    public static final int layout_dialog_beclosed = 2131493322;

    /**
     * R.layout.layout_dialog_beexited  值：2131493323
     */
    public static final int layout_dialog_beexited = 2131493323;

    /**
     * R.layout.layout_dialog_brand  值：2131493324
     */
    public static final int layout_dialog_brand = 2131493324;

    /**
     * R.layout.layout_dialog_brand_share  值：2131493325
     */
    public static final int layout_dialog_brand_share = 2131493325;

    /**
     * R.layout.layout_dialog_confirm  值：2131493326
     */
    public static final int layout_dialog_confirm = 2131493326;

    /**
     * R.layout.layout_dialog_pay  值：2131493329
     */
    public static final int layout_dialog_pay = 2131493329;

    /**
     * R.layout.layout_dialog_xshare  值：2131493332
     */
    public static final int layout_dialog_xshare = 2131493332;

    /**
     * R.layout.layout_empty_design  值：2131493334
     */
    public static final int layout_empty_design = 2131493334;

    /**
     * R.layout.layout_head  值：2131493338
     */
    public static final int layout_head = 2131493338;

    /**
     * R.layout.layout_jubao  值：2131493342
     */
    public static final int layout_jubao = 2131493342;

    /**
     * R.layout.layout_label  值：2131493343
     */
    public static final int layout_label = 2131493343;

    /**
     * R.layout.layout_label2  值：2131493344
     */
    public static final int layout_label2 = 2131493344;

    /**
     * R.layout.layout_right_button  值：2131493348
     */
    public static final int layout_right_button = 2131493348;

    /**
     * R.layout.layout_topic_card  值：2131493358
     */
    public static final int layout_topic_card = 2131493358;

    /**
     * R.layout.layout_topic_card_skeleton  值：2131493359
     */
    public static final int layout_topic_card_skeleton = 2131493359;

    /**
     * R.layout.layout_uindicator  值：2131493360
     */
    public static final int layout_uindicator = 2131493360;

    /**
     * R.layout.layout_xtab  值：2131493362
     */
    public static final int layout_xtab = 2131493362;

    /**
     * R.layout.layout_xtab2  值：2131493363
     */
    public static final int layout_xtab2 = 2131493363;

    /**
     * R.layout.material_chip_input_combo  值：2131493364
     */
    public static final int material_chip_input_combo = 2131493364;

    /**
     * R.layout.material_clock_display  值：2131493365
     */
    public static final int material_clock_display = 2131493365;

    /**
     * R.layout.material_clock_display_divider  值：2131493366
     */
    public static final int material_clock_display_divider = 2131493366;

    /**
     * R.layout.material_clock_period_toggle  值：2131493367
     */
    public static final int material_clock_period_toggle = 2131493367;

    /**
     * R.layout.material_clock_period_toggle_land  值：2131493368
     */
    public static final int material_clock_period_toggle_land = 2131493368;

    /**
     * R.layout.material_clockface_textview  值：2131493369
     */
    public static final int material_clockface_textview = 2131493369;

    /**
     * R.layout.material_clockface_view  值：2131493370
     */
    public static final int material_clockface_view = 2131493370;

    /**
     * R.layout.material_radial_view_group  值：2131493371
     */
    public static final int material_radial_view_group = 2131493371;

    /**
     * R.layout.material_textinput_timepicker  值：2131493372
     */
    public static final int material_textinput_timepicker = 2131493372;

    /**
     * R.layout.material_time_chip  值：2131493373
     */
    public static final int material_time_chip = 2131493373;

    /**
     * R.layout.material_time_input  值：2131493374
     */
    public static final int material_time_input = 2131493374;

    /**
     * R.layout.material_timepicker  值：2131493375
     */
    public static final int material_timepicker = 2131493375;

    /**
     * R.layout.material_timepicker_dialog  值：2131493376
     */
    public static final int material_timepicker_dialog = 2131493376;

    /**
     * R.layout.material_timepicker_textinput_display  值：2131493377
     */
    public static final int material_timepicker_textinput_display = 2131493377;

    /**
     * R.layout.mtrl_alert_dialog  值：2131493379
     */
    public static final int mtrl_alert_dialog = 2131493379;

    /**
     * R.layout.mtrl_alert_dialog_actions  值：2131493380
     */
    public static final int mtrl_alert_dialog_actions = 2131493380;

    /**
     * R.layout.mtrl_alert_dialog_title  值：2131493381
     */
    public static final int mtrl_alert_dialog_title = 2131493381;

    /**
     * R.layout.mtrl_alert_select_dialog_item  值：2131493382
     */
    public static final int mtrl_alert_select_dialog_item = 2131493382;

    /**
     * R.layout.mtrl_alert_select_dialog_multichoice  值：2131493383
     */
    public static final int mtrl_alert_select_dialog_multichoice = 2131493383;

    /**
     * R.layout.mtrl_alert_select_dialog_singlechoice  值：2131493384
     */
    public static final int mtrl_alert_select_dialog_singlechoice = 2131493384;

    /**
     * R.layout.mtrl_calendar_day  值：2131493385
     */
    public static final int mtrl_calendar_day = 2131493385;

    /**
     * R.layout.mtrl_calendar_day_of_week  值：2131493386
     */
    public static final int mtrl_calendar_day_of_week = 2131493386;

    /**
     * R.layout.mtrl_calendar_days_of_week  值：2131493387
     */
    public static final int mtrl_calendar_days_of_week = 2131493387;

    /**
     * R.layout.mtrl_calendar_horizontal  值：2131493388
     */
    public static final int mtrl_calendar_horizontal = 2131493388;

    /**
     * R.layout.mtrl_calendar_month  值：2131493389
     */
    public static final int mtrl_calendar_month = 2131493389;

    /**
     * R.layout.mtrl_calendar_month_labeled  值：2131493390
     */
    public static final int mtrl_calendar_month_labeled = 2131493390;

    /**
     * R.layout.mtrl_calendar_month_navigation  值：2131493391
     */
    public static final int mtrl_calendar_month_navigation = 2131493391;

    /**
     * R.layout.mtrl_calendar_months  值：2131493392
     */
    public static final int mtrl_calendar_months = 2131493392;

    /**
     * R.layout.mtrl_calendar_vertical  值：2131493393
     */
    public static final int mtrl_calendar_vertical = 2131493393;

    /**
     * R.layout.mtrl_calendar_year  值：2131493394
     */
    public static final int mtrl_calendar_year = 2131493394;

    /**
     * R.layout.mtrl_layout_snackbar  值：2131493395
     */
    public static final int mtrl_layout_snackbar = 2131493395;

    /**
     * R.layout.mtrl_layout_snackbar_include  值：2131493396
     */
    public static final int mtrl_layout_snackbar_include = 2131493396;

    /**
     * R.layout.mtrl_navigation_rail_item  值：2131493397
     */
    public static final int mtrl_navigation_rail_item = 2131493397;

    /**
     * R.layout.mtrl_picker_actions  值：2131493398
     */
    public static final int mtrl_picker_actions = 2131493398;

    /**
     * R.layout.mtrl_picker_dialog  值：2131493399
     */
    public static final int mtrl_picker_dialog = 2131493399;

    /**
     * R.layout.mtrl_picker_fullscreen  值：2131493400
     */
    public static final int mtrl_picker_fullscreen = 2131493400;

    /**
     * R.layout.mtrl_picker_header_dialog  值：2131493401
     */
    public static final int mtrl_picker_header_dialog = 2131493401;

    /**
     * R.layout.mtrl_picker_header_fullscreen  值：2131493402
     */
    public static final int mtrl_picker_header_fullscreen = 2131493402;

    /**
     * R.layout.mtrl_picker_header_selection_text  值：2131493403
     */
    public static final int mtrl_picker_header_selection_text = 2131493403;

    /**
     * R.layout.mtrl_picker_header_title_text  值：2131493404
     */
    public static final int mtrl_picker_header_title_text = 2131493404;

    /**
     * R.layout.mtrl_picker_header_toggle  值：2131493405
     */
    public static final int mtrl_picker_header_toggle = 2131493405;

    /**
     * R.layout.mtrl_picker_text_input_date  值：2131493406
     */
    public static final int mtrl_picker_text_input_date = 2131493406;

    /**
     * R.layout.mtrl_picker_text_input_date_range  值：2131493407
     */
    public static final int mtrl_picker_text_input_date_range = 2131493407;

    /**
     * R.layout.notification_action  值：2131493410
     */
    public static final int notification_action = 2131493410;

    /**
     * R.layout.notification_action_tombstone  值：2131493411
     */
    public static final int notification_action_tombstone = 2131493411;

    /**
     * R.layout.notification_media_action  值：2131493412
     */
    public static final int notification_media_action = 2131493412;

    /**
     * R.layout.notification_media_cancel_action  值：2131493413
     */
    public static final int notification_media_cancel_action = 2131493413;

    /**
     * R.layout.notification_template_big_media  值：2131493414
     */
    public static final int notification_template_big_media = 2131493414;

    /**
     * R.layout.notification_template_big_media_custom  值：2131493415
     */
    public static final int notification_template_big_media_custom = 2131493415;

    /**
     * R.layout.notification_template_big_media_narrow  值：2131493416
     */
    public static final int notification_template_big_media_narrow = 2131493416;

    /**
     * R.layout.notification_template_big_media_narrow_custom  值：2131493417
     */
    public static final int notification_template_big_media_narrow_custom = 2131493417;

    /**
     * R.layout.notification_template_custom_big  值：2131493418
     */
    public static final int notification_template_custom_big = 2131493418;

    /**
     * R.layout.notification_template_icon_group  值：2131493419
     */
    public static final int notification_template_icon_group = 2131493419;

    /**
     * R.layout.notification_template_lines_media  值：2131493420
     */
    public static final int notification_template_lines_media = 2131493420;

    /**
     * R.layout.notification_template_media  值：2131493421
     */
    public static final int notification_template_media = 2131493421;

    /**
     * R.layout.notification_template_media_custom  值：2131493422
     */
    public static final int notification_template_media_custom = 2131493422;

    /**
     * R.layout.notification_template_part_chronometer  值：2131493423
     */
    public static final int notification_template_part_chronometer = 2131493423;

    /**
     * R.layout.notification_template_part_time  值：2131493424
     */
    public static final int notification_template_part_time = 2131493424;

    /**
     * R.layout.select_dialog_item_material  值：2131493446
     */
    public static final int select_dialog_item_material = 2131493446;

    /**
     * R.layout.select_dialog_multichoice_material  值：2131493447
     */
    public static final int select_dialog_multichoice_material = 2131493447;

    /**
     * R.layout.select_dialog_singlechoice_material  值：2131493448
     */
    public static final int select_dialog_singlechoice_material = 2131493448;

    /**
     * R.layout.srl_classics_footer  值：2131493468
     */
    public static final int srl_classics_footer = 2131493468;

    /**
     * R.layout.support_simple_spinner_dropdown_item  值：2131493469
     */
    public static final int support_simple_spinner_dropdown_item = 2131493469;

    /**
     * R.layout.tab_recyclerview_item  值：2131493470
     */
    public static final int tab_recyclerview_item = 2131493470;

    /**
     * R.layout.test_action_chip  值：2131493471
     */
    public static final int test_action_chip = 2131493471;

    /**
     * R.layout.test_chip_zero_corner_radius  值：2131493472
     */
    public static final int test_chip_zero_corner_radius = 2131493472;

    /**
     * R.layout.test_design_checkbox  值：2131493473
     */
    public static final int test_design_checkbox = 2131493473;

    /**
     * R.layout.test_design_radiobutton  值：2131493474
     */
    public static final int test_design_radiobutton = 2131493474;

    /**
     * R.layout.test_navigation_bar_item_layout  值：2131493475
     */
    public static final int test_navigation_bar_item_layout = 2131493475;

    /**
     * R.layout.test_reflow_chipgroup  值：2131493476
     */
    public static final int test_reflow_chipgroup = 2131493476;

    /**
     * R.layout.test_toolbar  值：2131493477
     */
    public static final int test_toolbar = 2131493477;

    /**
     * R.layout.test_toolbar_custom_background  值：2131493478
     */
    public static final int test_toolbar_custom_background = 2131493478;

    /**
     * R.layout.test_toolbar_elevation  值：2131493479
     */
    public static final int test_toolbar_elevation = 2131493479;

    /**
     * R.layout.test_toolbar_surface  值：2131493480
     */
    public static final int test_toolbar_surface = 2131493480;

    /**
     * R.layout.text_view_with_line_height_from_appearance  值：2131493481
     */
    public static final int text_view_with_line_height_from_appearance = 2131493481;

    /**
     * R.layout.text_view_with_line_height_from_layout  值：2131493482
     */
    public static final int text_view_with_line_height_from_layout = 2131493482;

    /**
     * R.layout.text_view_with_line_height_from_style  值：2131493483
     */
    public static final int text_view_with_line_height_from_style = 2131493483;

    /**
     * R.layout.text_view_with_theme_line_height  值：2131493484
     */
    public static final int text_view_with_theme_line_height = 2131493484;

    /**
     * R.layout.text_view_without_line_height  值：2131493485
     */
    public static final int text_view_without_line_height = 2131493485;

    /**
     * R.layout.toolbar_right_view  值：2131493486
     */
    public static final int toolbar_right_view = 2131493486;

    /**
     * R.layout.toolbar_right_view_addattention  值：2131493487
     */
    public static final int toolbar_right_view_addattention = 2131493487;

    /**
     * R.layout.utils_toast_view  值：2131493492
     */
    public static final int utils_toast_view = 2131493492;

    /**
     * R.layout.view_expandable  值：2131493493
     */
    public static final int view_expandable = 2131493493;

    /**
     * R.layout.web_load_error_layout  值：2131493494
     */
    public static final int web_load_error_layout = 2131493494;

    /**
     * R.layout.web_load_error_layout_top  值：2131493495
     */
    public static final int web_load_error_layout_top = 2131493495;

    /**
     * R.layout.wheel_picker_date  值：2131493496
     */
    public static final int wheel_picker_date = 2131493496;

    /**
     * R.layout.wheel_picker_datime  值：2131493497
     */
    public static final int wheel_picker_datime = 2131493497;

    /**
     * R.layout.wheel_picker_linkage  值：2131493498
     */
    public static final int wheel_picker_linkage = 2131493498;

    /**
     * R.layout.wheel_picker_number  值：2131493499
     */
    public static final int wheel_picker_number = 2131493499;

    /**
     * R.layout.wheel_picker_option  值：2131493500
     */
    public static final int wheel_picker_option = 2131493500;

    /**
     * R.layout.wheel_picker_time  值：2131493501
     */
    public static final int wheel_picker_time = 2131493501;

    /**
     * R.layout.widget_pns_action_bar  值：2131493502
     */
    public static final int widget_pns_action_bar = 2131493502;

    /**
     * R.layout.widget_pns_optional_viewgroup  值：2131493503
     */
    public static final int widget_pns_optional_viewgroup = 2131493503;

    /**
     * R.layout.widget_pns_protocol  值：2131493504
     */
    public static final int widget_pns_protocol = 2131493504;

    /**
     * R.layout.xlibrary_layout_demo  值：2131493505
     */
    public static final int xlibrary_layout_demo = 2131493505;

    /**
     * R.layout.xlibrary_layout_empty  值：2131493506
     */
    public static final int xlibrary_layout_empty = 2131493506;

    /**
     * R.layout.xlibrary_layout_empty_center  值：2131493507
     */
    public static final int xlibrary_layout_empty_center = 2131493507;

    /**
     * R.layout.xlibrary_layout_toolbar  值：2131493508
     */
    public static final int xlibrary_layout_toolbar = 2131493508;

    /**
     * R.layout.xlibrary_layout_xloading  值：2131493509
     */
    public static final int xlibrary_layout_xloading = 2131493509;

    /**
     * R.layout.ysf_action_bar_right_custom_img_layout  值：2131493510
     */
    public static final int ysf_action_bar_right_custom_img_layout = 2131493510;

    /**
     * R.layout.ysf_action_bar_right_picker_preview  值：2131493511
     */
    public static final int ysf_action_bar_right_picker_preview = 2131493511;

    /**
     * R.layout.ysf_action_bar_right_text_menu  值：2131493512
     */
    public static final int ysf_action_bar_right_text_menu = 2131493512;

    /**
     * R.layout.ysf_actions_item_layout  值：2131493513
     */
    public static final int ysf_actions_item_layout = 2131493513;

    /**
     * R.layout.ysf_activity_card_popup  值：2131493514
     */
    public static final int ysf_activity_card_popup = 2131493514;

    /**
     * R.layout.ysf_activity_file_download  值：2131493515
     */
    public static final int ysf_activity_file_download = 2131493515;

    /**
     * R.layout.ysf_activity_leave_message  值：2131493516
     */
    public static final int ysf_activity_leave_message = 2131493516;

    /**
     * R.layout.ysf_activity_leave_message_detail  值：2131493517
     */
    public static final int ysf_activity_leave_message_detail = 2131493517;

    /**
     * R.layout.ysf_activity_leave_msg_custom_field_menu  值：2131493518
     */
    public static final int ysf_activity_leave_msg_custom_field_menu = 2131493518;

    /**
     * R.layout.ysf_activity_lfile_picker  值：2131493519
     */
    public static final int ysf_activity_lfile_picker = 2131493519;

    /**
     * R.layout.ysf_activity_matisse  值：2131493520
     */
    public static final int ysf_activity_matisse = 2131493520;

    /**
     * R.layout.ysf_activity_media_preview  值：2131493521
     */
    public static final int ysf_activity_media_preview = 2131493521;

    /**
     * R.layout.ysf_activity_url_image_preview_activity  值：2131493522
     */
    public static final int ysf_activity_url_image_preview_activity = 2131493522;

    /**
     * R.layout.ysf_activity_watch_picture  值：2131493523
     */
    public static final int ysf_activity_watch_picture = 2131493523;

    /**
     * R.layout.ysf_activity_work_sheet_detail  值：2131493524
     */
    public static final int ysf_activity_work_sheet_detail = 2131493524;

    /**
     * R.layout.ysf_activity_worksheet_list  值：2131493525
     */
    public static final int ysf_activity_worksheet_list = 2131493525;

    /**
     * R.layout.ysf_album_list_item  值：2131493526
     */
    public static final int ysf_album_list_item = 2131493526;

    /**
     * R.layout.ysf_bot_product_and_order_detail  值：2131493527
     */
    public static final int ysf_bot_product_and_order_detail = 2131493527;

    /**
     * R.layout.ysf_capture_video_activity  值：2131493528
     */
    public static final int ysf_capture_video_activity = 2131493528;

    /**
     * R.layout.ysf_dialog_base  值：2131493529
     */
    public static final int ysf_dialog_base = 2131493529;

    /**
     * R.layout.ysf_dialog_bot_product_detail  值：2131493530
     */
    public static final int ysf_dialog_bot_product_detail = 2131493530;

    /**
     * R.layout.ysf_dialog_category  值：2131493531
     */
    public static final int ysf_dialog_category = 2131493531;

    /**
     * R.layout.ysf_dialog_category_item  值：2131493532
     */
    public static final int ysf_dialog_category_item = 2131493532;

    /**
     * R.layout.ysf_dialog_content_double_btn  值：2131493533
     */
    public static final int ysf_dialog_content_double_btn = 2131493533;

    /**
     * R.layout.ysf_dialog_content_item_list_item  值：2131493534
     */
    public static final int ysf_dialog_content_item_list_item = 2131493534;

    /**
     * R.layout.ysf_dialog_evaluation  值：2131493535
     */
    public static final int ysf_dialog_evaluation = 2131493535;

    /**
     * R.layout.ysf_dialog_evaluation_bubble_remark  值：2131493536
     */
    public static final int ysf_dialog_evaluation_bubble_remark = 2131493536;

    /**
     * R.layout.ysf_dialog_input_evaluation  值：2131493537
     */
    public static final int ysf_dialog_input_evaluation = 2131493537;

    /**
     * R.layout.ysf_dialog_product_and_order_list  值：2131493538
     */
    public static final int ysf_dialog_product_and_order_list = 2131493538;

    /**
     * R.layout.ysf_dialog_work_sheet  值：2131493539
     */
    public static final int ysf_dialog_work_sheet = 2131493539;

    /**
     * R.layout.ysf_dialog_work_sheet_custom_field  值：2131493540
     */
    public static final int ysf_dialog_work_sheet_custom_field = 2131493540;

    /**
     * R.layout.ysf_emoji_item  值：2131493541
     */
    public static final int ysf_emoji_item = 2131493541;

    /**
     * R.layout.ysf_emoji_layout  值：2131493542
     */
    public static final int ysf_emoji_layout = 2131493542;

    /**
     * R.layout.ysf_evaluation_tag_item  值：2131493543
     */
    public static final int ysf_evaluation_tag_item = 2131493543;

    /**
     * R.layout.ysf_file_emptyview  值：2131493544
     */
    public static final int ysf_file_emptyview = 2131493544;

    /**
     * R.layout.ysf_file_list_item  值：2131493545
     */
    public static final int ysf_file_list_item = 2131493545;

    /**
     * R.layout.ysf_fragment_media_selection  值：2131493546
     */
    public static final int ysf_fragment_media_selection = 2131493546;

    /**
     * R.layout.ysf_fragment_preview_item  值：2131493547
     */
    public static final int ysf_fragment_preview_item = 2131493547;

    /**
     * R.layout.ysf_fragment_translate  值：2131493548
     */
    public static final int ysf_fragment_translate = 2131493548;

    /**
     * R.layout.ysf_holder_bubble_list  值：2131493549
     */
    public static final int ysf_holder_bubble_list = 2131493549;

    /**
     * R.layout.ysf_holder_product_item  值：2131493550
     */
    public static final int ysf_holder_product_item = 2131493550;

    /**
     * R.layout.ysf_include_divider  值：2131493551
     */
    public static final int ysf_include_divider = 2131493551;

    /**
     * R.layout.ysf_include_video_progress_layout  值：2131493552
     */
    public static final int ysf_include_video_progress_layout = 2131493552;

    /**
     * R.layout.ysf_item_bot_product_list  值：2131493553
     */
    public static final int ysf_item_bot_product_list = 2131493553;

    /**
     * R.layout.ysf_item_bot_product_list_view  值：2131493554
     */
    public static final int ysf_item_bot_product_list_view = 2131493554;

    /**
     * R.layout.ysf_item_bubble_node  值：2131493555
     */
    public static final int ysf_item_bubble_node = 2131493555;

    /**
     * R.layout.ysf_item_loading_unloading_confirm  值：2131493556
     */
    public static final int ysf_item_loading_unloading_confirm = 2131493556;

    /**
     * R.layout.ysf_item_recommend_change  值：2131493557
     */
    public static final int ysf_item_recommend_change = 2131493557;

    /**
     * R.layout.ysf_item_recommend_product  值：2131493558
     */
    public static final int ysf_item_recommend_product = 2131493558;

    /**
     * R.layout.ysf_item_tag  值：2131493559
     */
    public static final int ysf_item_tag = 2131493559;

    /**
     * R.layout.ysf_item_user_work_sheet  值：2131493560
     */
    public static final int ysf_item_user_work_sheet = 2131493560;

    /**
     * R.layout.ysf_item_vh_leave_msg_local  值：2131493561
     */
    public static final int ysf_item_vh_leave_msg_local = 2131493561;

    /**
     * R.layout.ysf_item_work_sheet_annex  值：2131493562
     */
    public static final int ysf_item_work_sheet_annex = 2131493562;

    /**
     * R.layout.ysf_item_work_sheet_custom_field  值：2131493563
     */
    public static final int ysf_item_work_sheet_custom_field = 2131493563;

    /**
     * R.layout.ysf_item_work_sheet_dialog  值：2131493564
     */
    public static final int ysf_item_work_sheet_dialog = 2131493564;

    /**
     * R.layout.ysf_item_work_sheet_record  值：2131493565
     */
    public static final int ysf_item_work_sheet_record = 2131493565;

    /**
     * R.layout.ysf_layout_msl_default_empty  值：2131493566
     */
    public static final int ysf_layout_msl_default_empty = 2131493566;

    /**
     * R.layout.ysf_layout_msl_default_error  值：2131493567
     */
    public static final int ysf_layout_msl_default_error = 2131493567;

    /**
     * R.layout.ysf_layout_msl_default_loading  值：2131493568
     */
    public static final int ysf_layout_msl_default_loading = 2131493568;

    /**
     * R.layout.ysf_layout_msl_default_no_network  值：2131493569
     */
    public static final int ysf_layout_msl_default_no_network = 2131493569;

    /**
     * R.layout.ysf_leave_msg_success_layout  值：2131493570
     */
    public static final int ysf_leave_msg_success_layout = 2131493570;

    /**
     * R.layout.ysf_listview_refresh  值：2131493571
     */
    public static final int ysf_listview_refresh = 2131493571;

    /**
     * R.layout.ysf_media_grid_content  值：2131493572
     */
    public static final int ysf_media_grid_content = 2131493572;

    /**
     * R.layout.ysf_media_grid_item  值：2131493573
     */
    public static final int ysf_media_grid_item = 2131493573;

    /**
     * R.layout.ysf_message_action_custom_layout  值：2131493574
     */
    public static final int ysf_message_action_custom_layout = 2131493574;

    /**
     * R.layout.ysf_message_activity  值：2131493575
     */
    public static final int ysf_message_activity = 2131493575;

    /**
     * R.layout.ysf_message_activity_actions_layout  值：2131493576
     */
    public static final int ysf_message_activity_actions_layout = 2131493576;

    /**
     * R.layout.ysf_message_activity_bottom_layout  值：2131493577
     */
    public static final int ysf_message_activity_bottom_layout = 2131493577;

    /**
     * R.layout.ysf_message_activity_text_layout  值：2131493578
     */
    public static final int ysf_message_activity_text_layout = 2131493578;

    /**
     * R.layout.ysf_message_fragment  值：2131493579
     */
    public static final int ysf_message_fragment = 2131493579;

    /**
     * R.layout.ysf_message_item  值：2131493580
     */
    public static final int ysf_message_item = 2131493580;

    /**
     * R.layout.ysf_message_item_action_list  值：2131493581
     */
    public static final int ysf_message_item_action_list = 2131493581;

    /**
     * R.layout.ysf_message_item_activity  值：2131493582
     */
    public static final int ysf_message_item_activity = 2131493582;

    /**
     * R.layout.ysf_message_item_audio  值：2131493583
     */
    public static final int ysf_message_item_audio = 2131493583;

    /**
     * R.layout.ysf_message_item_bot_button  值：2131493584
     */
    public static final int ysf_message_item_bot_button = 2131493584;

    /**
     * R.layout.ysf_message_item_bot_footer  值：2131493585
     */
    public static final int ysf_message_item_bot_footer = 2131493585;

    /**
     * R.layout.ysf_message_item_bot_image  值：2131493586
     */
    public static final int ysf_message_item_bot_image = 2131493586;

    /**
     * R.layout.ysf_message_item_bot_list  值：2131493587
     */
    public static final int ysf_message_item_bot_list = 2131493587;

    /**
     * R.layout.ysf_message_item_bot_text  值：2131493588
     */
    public static final int ysf_message_item_bot_text = 2131493588;

    /**
     * R.layout.ysf_message_item_card_detail  值：2131493589
     */
    public static final int ysf_message_item_card_detail = 2131493589;

    /**
     * R.layout.ysf_message_item_card_image  值：2131493590
     */
    public static final int ysf_message_item_card_image = 2131493590;

    /**
     * R.layout.ysf_message_item_card_layout  值：2131493591
     */
    public static final int ysf_message_item_card_layout = 2131493591;

    /**
     * R.layout.ysf_message_item_card_text  值：2131493592
     */
    public static final int ysf_message_item_card_text = 2131493592;

    /**
     * R.layout.ysf_message_item_clickable_item  值：2131493593
     */
    public static final int ysf_message_item_clickable_item = 2131493593;

    /**
     * R.layout.ysf_message_item_clickable_list  值：2131493594
     */
    public static final int ysf_message_item_clickable_list = 2131493594;

    /**
     * R.layout.ysf_message_item_evaluation  值：2131493595
     */
    public static final int ysf_message_item_evaluation = 2131493595;

    /**
     * R.layout.ysf_message_item_file  值：2131493596
     */
    public static final int ysf_message_item_file = 2131493596;

    /**
     * R.layout.ysf_message_item_form_notify  值：2131493597
     */
    public static final int ysf_message_item_form_notify = 2131493597;

    /**
     * R.layout.ysf_message_item_form_notify_item_image  值：2131493598
     */
    public static final int ysf_message_item_form_notify_item_image = 2131493598;

    /**
     * R.layout.ysf_message_item_form_notify_item_input  值：2131493599
     */
    public static final int ysf_message_item_form_notify_item_input = 2131493599;

    /**
     * R.layout.ysf_message_item_form_notify_item_title  值：2131493600
     */
    public static final int ysf_message_item_form_notify_item_title = 2131493600;

    /**
     * R.layout.ysf_message_item_form_request  值：2131493601
     */
    public static final int ysf_message_item_form_request = 2131493601;

    /**
     * R.layout.ysf_message_item_form_request_item_image  值：2131493602
     */
    public static final int ysf_message_item_form_request_item_image = 2131493602;

    /**
     * R.layout.ysf_message_item_form_request_item_text  值：2131493603
     */
    public static final int ysf_message_item_form_request_item_text = 2131493603;

    /**
     * R.layout.ysf_message_item_goods  值：2131493604
     */
    public static final int ysf_message_item_goods = 2131493604;

    /**
     * R.layout.ysf_message_item_goods_inner  值：2131493605
     */
    public static final int ysf_message_item_goods_inner = 2131493605;

    /**
     * R.layout.ysf_message_item_logistic  值：2131493606
     */
    public static final int ysf_message_item_logistic = 2131493606;

    /**
     * R.layout.ysf_message_item_logistic_item  值：2131493607
     */
    public static final int ysf_message_item_logistic_item = 2131493607;

    /**
     * R.layout.ysf_message_item_mix  值：2131493608
     */
    public static final int ysf_message_item_mix = 2131493608;

    /**
     * R.layout.ysf_message_item_mix_reply  值：2131493609
     */
    public static final int ysf_message_item_mix_reply = 2131493609;

    /**
     * R.layout.ysf_message_item_notification  值：2131493610
     */
    public static final int ysf_message_item_notification = 2131493610;

    /**
     * R.layout.ysf_message_item_order_detail  值：2131493611
     */
    public static final int ysf_message_item_order_detail = 2131493611;

    /**
     * R.layout.ysf_message_item_order_status  值：2131493612
     */
    public static final int ysf_message_item_order_status = 2131493612;

    /**
     * R.layout.ysf_message_item_picture  值：2131493613
     */
    public static final int ysf_message_item_picture = 2131493613;

    /**
     * R.layout.ysf_message_item_product  值：2131493614
     */
    public static final int ysf_message_item_product = 2131493614;

    /**
     * R.layout.ysf_message_item_refund  值：2131493615
     */
    public static final int ysf_message_item_refund = 2131493615;

    /**
     * R.layout.ysf_message_item_robot_evaluation  值：2131493616
     */
    public static final int ysf_message_item_robot_evaluation = 2131493616;

    /**
     * R.layout.ysf_message_item_separator  值：2131493617
     */
    public static final int ysf_message_item_separator = 2131493617;

    /**
     * R.layout.ysf_message_item_text  值：2131493618
     */
    public static final int ysf_message_item_text = 2131493618;

    /**
     * R.layout.ysf_message_item_thumb_progress_bar_text  值：2131493619
     */
    public static final int ysf_message_item_thumb_progress_bar_text = 2131493619;

    /**
     * R.layout.ysf_message_item_unknown  值：2131493620
     */
    public static final int ysf_message_item_unknown = 2131493620;

    /**
     * R.layout.ysf_message_item_video  值：2131493621
     */
    public static final int ysf_message_item_video = 2131493621;

    /**
     * R.layout.ysf_message_item_withdrawal_notify  值：2131493622
     */
    public static final int ysf_message_item_withdrawal_notify = 2131493622;

    /**
     * R.layout.ysf_message_quick_entry_item  值：2131493623
     */
    public static final int ysf_message_quick_entry_item = 2131493623;

    /**
     * R.layout.ysf_message_quick_entry_layout  值：2131493624
     */
    public static final int ysf_message_quick_entry_layout = 2131493624;

    /**
     * R.layout.ysf_message_tv_mix_reply  值：2131493625
     */
    public static final int ysf_message_tv_mix_reply = 2131493625;

    /**
     * R.layout.ysf_msg_holder_event_base  值：2131493626
     */
    public static final int ysf_msg_holder_event_base = 2131493626;

    /**
     * R.layout.ysf_msg_item_radio_btn  值：2131493627
     */
    public static final int ysf_msg_item_radio_btn = 2131493627;

    /**
     * R.layout.ysf_msg_view_holder_recommend_product  值：2131493628
     */
    public static final int ysf_msg_view_holder_recommend_product = 2131493628;

    /**
     * R.layout.ysf_new_message_tip_layout  值：2131493629
     */
    public static final int ysf_new_message_tip_layout = 2131493629;

    /**
     * R.layout.ysf_photo_capture_item  值：2131493630
     */
    public static final int ysf_photo_capture_item = 2131493630;

    /**
     * R.layout.ysf_pick_image_activity  值：2131493631
     */
    public static final int ysf_pick_image_activity = 2131493631;

    /**
     * R.layout.ysf_picker_album_activity  值：2131493632
     */
    public static final int ysf_picker_album_activity = 2131493632;

    /**
     * R.layout.ysf_picker_image_folder_activity  值：2131493633
     */
    public static final int ysf_picker_image_folder_activity = 2131493633;

    /**
     * R.layout.ysf_picker_image_preview_activity  值：2131493634
     */
    public static final int ysf_picker_image_preview_activity = 2131493634;

    /**
     * R.layout.ysf_picker_images_fragment  值：2131493635
     */
    public static final int ysf_picker_images_fragment = 2131493635;

    /**
     * R.layout.ysf_picker_photo_grid_item  值：2131493636
     */
    public static final int ysf_picker_photo_grid_item = 2131493636;

    /**
     * R.layout.ysf_picker_photofolder_item  值：2131493637
     */
    public static final int ysf_picker_photofolder_item = 2131493637;

    /**
     * R.layout.ysf_popup_save_video  值：2131493638
     */
    public static final int ysf_popup_save_video = 2131493638;

    /**
     * R.layout.ysf_popup_video_msg_item  值：2131493639
     */
    public static final int ysf_popup_video_msg_item = 2131493639;

    /**
     * R.layout.ysf_popup_window_bot_list  值：2131493640
     */
    public static final int ysf_popup_window_bot_list = 2131493640;

    /**
     * R.layout.ysf_popup_window_bot_list_header  值：2131493641
     */
    public static final int ysf_popup_window_bot_list_header = 2131493641;

    /**
     * R.layout.ysf_popup_window_card_detail  值：2131493642
     */
    public static final int ysf_popup_window_card_detail = 2131493642;

    /**
     * R.layout.ysf_popup_window_card_detail_group  值：2131493643
     */
    public static final int ysf_popup_window_card_detail_group = 2131493643;

    /**
     * R.layout.ysf_popup_window_card_detail_item  值：2131493644
     */
    public static final int ysf_popup_window_card_detail_item = 2131493644;

    /**
     * R.layout.ysf_popup_window_form  值：2131493645
     */
    public static final int ysf_popup_window_form = 2131493645;

    /**
     * R.layout.ysf_preview_image_from_camera_activity  值：2131493646
     */
    public static final int ysf_preview_image_from_camera_activity = 2131493646;

    /**
     * R.layout.ysf_preview_image_layout_multi_touch  值：2131493647
     */
    public static final int ysf_preview_image_layout_multi_touch = 2131493647;

    /**
     * R.layout.ysf_product_tags_item  值：2131493648
     */
    public static final int ysf_product_tags_item = 2131493648;

    /**
     * R.layout.ysf_progress_dialog  值：2131493649
     */
    public static final int ysf_progress_dialog = 2131493649;

    /**
     * R.layout.ysf_ptr_footer  值：2131493650
     */
    public static final int ysf_ptr_footer = 2131493650;

    /**
     * R.layout.ysf_ptr_header  值：2131493651
     */
    public static final int ysf_ptr_header = 2131493651;

    /**
     * R.layout.ysf_screen_lock_layout  值：2131493652
     */
    public static final int ysf_screen_lock_layout = 2131493652;

    /**
     * R.layout.ysf_service_action_menu_item  值：2131493653
     */
    public static final int ysf_service_action_menu_item = 2131493653;

    /**
     * R.layout.ysf_service_action_menu_item_folded  值：2131493654
     */
    public static final int ysf_service_action_menu_item_folded = 2131493654;

    /**
     * R.layout.ysf_sticker_picker_view  值：2131493655
     */
    public static final int ysf_sticker_picker_view = 2131493655;

    /**
     * R.layout.ysf_title_bar  值：2131493656
     */
    public static final int ysf_title_bar = 2131493656;

    /**
     * R.layout.ysf_title_bar_center  值：2131493657
     */
    public static final int ysf_title_bar_center = 2131493657;

    /**
     * R.layout.ysf_url_image_preview_item  值：2131493658
     */
    public static final int ysf_url_image_preview_item = 2131493658;

    /**
     * R.layout.ysf_view_holder_bubble_node  值：2131493659
     */
    public static final int ysf_view_holder_bubble_node = 2131493659;

    /**
     * R.layout.ysf_view_holder_card  值：2131493660
     */
    public static final int ysf_view_holder_card = 2131493660;

    /**
     * R.layout.ysf_view_holder_faq_list  值：2131493661
     */
    public static final int ysf_view_holder_faq_list = 2131493661;

    /**
     * R.layout.ysf_view_holder_leave_msg_field_menu  值：2131493662
     */
    public static final int ysf_view_holder_leave_msg_field_menu = 2131493662;

    /**
     * R.layout.ysf_view_holder_leave_msg_info  值：2131493663
     */
    public static final int ysf_view_holder_leave_msg_info = 2131493663;

    /**
     * R.layout.ysf_view_holder_order_list_goods  值：2131493664
     */
    public static final int ysf_view_holder_order_list_goods = 2131493664;

    /**
     * R.layout.ysf_view_holder_order_list_order_header  值：2131493665
     */
    public static final int ysf_view_holder_order_list_order_header = 2131493665;

    /**
     * R.layout.ysf_view_video_start_icon  值：2131493666
     */
    public static final int ysf_view_video_start_icon = 2131493666;

    /**
     * R.layout.ysf_viewholder_leave_msg_local  值：2131493667
     */
    public static final int ysf_viewholder_leave_msg_local = 2131493667;

    /**
     * R.layout.ysf_viewholder_worksheet_submit_success  值：2131493668
     */
    public static final int ysf_viewholder_worksheet_submit_success = 2131493668;

    /**
     * R.layout.ysf_watch_media_download_progress_layout  值：2131493669
     */
    public static final int ysf_watch_media_download_progress_layout = 2131493669;

    /**
     * R.layout.ysf_watch_pic_and_video_item  值：2131493670
     */
    public static final int ysf_watch_pic_and_video_item = 2131493670;

    /**
     * R.layout.ysf_watch_picture_activity  值：2131493671
     */
    public static final int ysf_watch_picture_activity = 2131493671;

    /**
     * R.layout.ysf_watch_video_activity  值：2131493672
     */
    public static final int ysf_watch_video_activity = 2131493672;
}
