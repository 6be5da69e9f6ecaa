/*
 * Holds 1272 named int constants in one final class, each a public static final field set to a
 * literal, so javac copies the number into every class that reads it instead of reading this class
 * at run time. A changed value therefore reaches a caller only after that caller is recompiled,
 * while a renamed or removed field breaks the caller's build. Names are sorted by character code:
 * upper case first, then the underscore-led _ll_temp, then lower case. Values rise strictly in
 * that same order, from 2131296260 to 2131298961. No two constants share a value, so any of them
 * can be a separate case label in one switch. Only 1272 of the 2702 integers in that span are
 * used, so a number inside the range need not match any constant.
 */
package app.lifecycle;

/**
 * The class declares only static constants and keeps no instance state. Reading one of these
 * fields from another class does not start this class's initialization, because the Java language
 * treats a static final primitive with a constant initializer as a constant variable and inlines
 * it.
 */
public final class ViewIds {
    /**
     * This is the smallest value in the class, and BOTTOM_START follows directly at 2131296261. To
     * keep the file's shape, a new name belongs at its character-code position with a value
     * between its neighbours.
     */
    public static final int BOTTOM_END = 2131296260;
    public static final int BOTTOM_START = 2131296261;
    /**
     * The four BaseQuickAdapter_ names take 2131296262 to 2131296265 with no gap. Stepping by 1
     * from the databinding value to the viewholder value visits exactly these four. The next
     * constant, FixedBehind, is 2131296268, so 2131296266 and 2131296267 belong to no field here.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131296262;
    public static final int BaseQuickAdapter_dragging_support = 2131296263;
    public static final int BaseQuickAdapter_swiping_support = 2131296264;
    public static final int BaseQuickAdapter_viewholder_support = 2131296265;
    /**
     * FixedBehind and FixedFront are adjacent at 2131296268 and 2131296269. MatchLayout then jumps
     * to 2131296272, leaving 2131296270 and 2131296271 unused, so a neighbour's value cannot be
     * computed as this value plus one.
     */
    public static final int FixedBehind = 2131296268;
    public static final int FixedFront = 2131296269;
    public static final int MatchLayout = 2131296272;
    /**
     * NO_DEBUG is 2131296275 and SHOW_ALL is 2131296279, so NO_DEBUG is not SHOW_ALL minus 1. The
     * three SHOW_ names are consecutive, 2131296279 to 2131296281, in alphabetical order ALL,
     * PATH, PROGRESS.
     */
    public static final int NO_DEBUG = 2131296275;
    public static final int SHOW_ALL = 2131296279;
    public static final int SHOW_PATH = 2131296280;
    public static final int SHOW_PROGRESS = 2131296281;
    public static final int Scale = 2131296283;
    public static final int TOP_END = 2131296285;
    public static final int TOP_START = 2131296286;
    public static final int Translate = 2131296288;
    /**
     * This name sorts after upper-case Translate and before lower-case accelerate because the
     * underscore, code 95, lies between 'Z' (90) and 'a' (97). Its value 2131296289 likewise sits
     * between Translate's 2131296288 and accelerate's 2131296291.
     */
    public static final int _ll_temp = 2131296289;
    public static final int accelerate = 2131296291;
    /**
     * This value, 2131296292, sits directly below the 32 accessibility_custom_action_ constants at
     * 2131296293 to 2131296324. Together they form 33 names with no gap in their values.
     */
    public static final int accessibility_action_clickable_span = 2131296292;
    /**
     * The numbered custom actions follow string order, not numeric order. _0 is 2131296293, _1 is
     * 2131296294, _10 is 2131296295 and _19 is 2131296304. Adding n to _0 therefore gives _n only
     * for n of 0 or 1; _0 plus 2 is 2131296295, which is _10. Picking action n needs an explicit
     * table in numeric order.
     */
    public static final int accessibility_custom_action_0 = 2131296293;
    public static final int accessibility_custom_action_1 = 2131296294;
    public static final int accessibility_custom_action_10 = 2131296295;
    public static final int accessibility_custom_action_11 = 2131296296;
    public static final int accessibility_custom_action_12 = 2131296297;
    public static final int accessibility_custom_action_13 = 2131296298;
    public static final int accessibility_custom_action_14 = 2131296299;
    public static final int accessibility_custom_action_15 = 2131296300;
    public static final int accessibility_custom_action_16 = 2131296301;
    public static final int accessibility_custom_action_17 = 2131296302;
    public static final int accessibility_custom_action_18 = 2131296303;
    public static final int accessibility_custom_action_19 = 2131296304;
    /**
     * _2 is 2131296305, eleven above _1, because the ten names _10 to _19 fall between them in
     * string order. _20 to _29 then fill 2131296306 to 2131296315, and _3 lands at 2131296316.
     */
    public static final int accessibility_custom_action_2 = 2131296305;
    public static final int accessibility_custom_action_20 = 2131296306;
    public static final int accessibility_custom_action_21 = 2131296307;
    public static final int accessibility_custom_action_22 = 2131296308;
    public static final int accessibility_custom_action_23 = 2131296309;
    public static final int accessibility_custom_action_24 = 2131296310;
    public static final int accessibility_custom_action_25 = 2131296311;
    public static final int accessibility_custom_action_26 = 2131296312;
    public static final int accessibility_custom_action_27 = 2131296313;
    public static final int accessibility_custom_action_28 = 2131296314;
    public static final int accessibility_custom_action_29 = 2131296315;
    public static final int accessibility_custom_action_3 = 2131296316;
    /**
     * _30 is 2131296317 and _31 is 2131296318, with _4 right after at 2131296319. So _31 holds the
     * highest index but not the highest value of the group; _9, at 2131296324, does.
     */
    public static final int accessibility_custom_action_30 = 2131296317;
    public static final int accessibility_custom_action_31 = 2131296318;
    public static final int accessibility_custom_action_4 = 2131296319;
    public static final int accessibility_custom_action_5 = 2131296320;
    public static final int accessibility_custom_action_6 = 2131296321;
    public static final int accessibility_custom_action_7 = 2131296322;
    public static final int accessibility_custom_action_8 = 2131296323;
    public static final int accessibility_custom_action_9 = 2131296324;
    /**
     * action0 is 2131296334, so the nine values 2131296325 to 2131296333 above
     * accessibility_custom_action_9 are unused. It sorts before action_bar because the digit '0',
     * code 48, precedes '_', code 95.
     */
    public static final int action0 = 2131296334;
    /**
     * The thirteen names from action_bar to action_list_trigger_button run gap-free over
     * 2131296338 to 2131296350. 2131296351 is skipped, so action_menu_divider is 2131296352, not
     * action_list_trigger_button plus 1.
     */
    public static final int action_bar = 2131296338;
    public static final int action_bar_activity_content = 2131296339;
    public static final int action_bar_container = 2131296340;
    public static final int action_bar_right_clickable_text = 2131296341;
    public static final int action_bar_root = 2131296342;
    public static final int action_bar_spinner = 2131296343;
    public static final int action_bar_subtitle = 2131296344;
    public static final int action_bar_title = 2131296345;
    public static final int action_container = 2131296346;
    public static final int action_context_bar = 2131296347;
    public static final int action_divider = 2131296348;
    public static final int action_image = 2131296349;
    public static final int action_list_trigger_button = 2131296350;
    public static final int action_menu_divider = 2131296352;
    public static final int action_menu_presenter = 2131296353;
    public static final int action_mode_bar = 2131296354;
    public static final int action_mode_bar_stub = 2131296355;
    public static final int action_mode_close_button = 2131296356;
    public static final int action_text = 2131296357;
    /**
     * actions (2131296358) comes before actionsLayout (2131296359), which comes before
     * actions_page_indicator (2131296360), because 'L' (76) precedes '_' (95). All three follow
     * action_text at 2131296357, since "action_" sorts before "actions".
     */
    public static final int actions = 2131296358;
    public static final int actionsLayout = 2131296359;
    public static final int actions_page_indicator = 2131296360;
    public static final int activity_chooser_view_content = 2131296361;
    public static final int ad_frame_easy_photos = 2131296362;
    /**
     * add is 2131296363 and the next constant, alertTitle, is 2131296387. That leaves 23 unused
     * values, 2131296364 to 2131296386, one of the wider holes near the start of the range.
     */
    public static final int add = 2131296363;
    public static final int alertTitle = 2131296387;
    public static final int align = 2131296388;
    public static final int aligned = 2131296389;
    public static final int always = 2131296394;
    public static final int animateToEnd = 2131296399;
    public static final int animateToStart = 2131296400;
    public static final int arc = 2131296410;
    /**
     * The 23 names from asConfigured (2131296420) to autoCompleteToStart (2131296443) cover 24
     * values. The only hole is 2131296423, between attachPopupContainer at 2131296422 and
     * audioRecord at 2131296424.
     */
    public static final int asConfigured = 2131296420;
    public static final int async = 2131296421;
    public static final int attachPopupContainer = 2131296422;
    public static final int audioRecord = 2131296424;
    /**
     * The fifteen authsdk_ names occupy 2131296425 to 2131296439 with no gap. Iterating from
     * authsdk_back_btn up to authsdk_webview inclusive touches exactly these fifteen and nothing
     * else.
     */
    public static final int authsdk_back_btn = 2131296425;
    public static final int authsdk_checkbox_view = 2131296426;
    public static final int authsdk_iv_loading = 2131296427;
    public static final int authsdk_lly_loading = 2131296428;
    public static final int authsdk_login_view = 2131296429;
    public static final int authsdk_logorl_view = 2131296430;
    public static final int authsdk_nologobg_view = 2131296431;
    public static final int authsdk_number_view = 2131296432;
    public static final int authsdk_progressBar = 2131296433;
    public static final int authsdk_protocol_view = 2131296434;
    public static final int authsdk_switch_view = 2131296435;
    public static final int authsdk_title_rl = 2131296436;
    public static final int authsdk_title_tv = 2131296437;
    public static final int authsdk_title_view = 2131296438;
    public static final int authsdk_webview = 2131296439;
    public static final int auto = 2131296440;
    public static final int autoComplete = 2131296441;
    public static final int autoCompleteToEnd = 2131296442;
    public static final int autoCompleteToStart = 2131296443;
    /**
     * barrier and baseline are adjacent at 2131296453 and 2131296454. beginning is 2131296456, so
     * 2131296455 is unused.
     */
    public static final int barrier = 2131296453;
    public static final int baseline = 2131296454;
    public static final int beginning = 2131296456;
    public static final int blocking = 2131296462;
    public static final int bottom = 2131296464;
    public static final int bottomPopupContainer = 2131296467;
    public static final int bottom_divider_line = 2131296469;
    public static final int bounce = 2131296471;
    /**
     * bounce is 2131296471 and btn_load_fail_reload is 2131296496, a hole of 24 unused values
     * (2131296472 to 2131296495).
     */
    public static final int btn_load_fail_reload = 2131296496;
    public static final int bubbleContainer = 2131296498;
    /**
     * The four button-prefixed names run 2131296500 to 2131296503 in the order AudioMessage,
     * Panel, Send, TextMessage. bubbleContainer sits below them at 2131296498, with 2131296499
     * unused.
     */
    public static final int buttonAudioMessage = 2131296500;
    public static final int buttonPanel = 2131296501;
    public static final int buttonSend = 2131296502;
    public static final int buttonTextMessage = 2131296503;
    public static final int calendar_body_content = 2131296510;
    public static final int calendar_body_week = 2131296511;
    public static final int cancel_action = 2131296514;
    public static final int cancel_button = 2131296516;
    public static final int cancel_tv = 2131296518;
    /**
     * center, centerPopupContainer, center_horizontal, center_vertical and chain form five
     * gap-free values, 2131296537 to 2131296541. centerPopupContainer precedes center_horizontal
     * because 'P' (80) precedes '_' (95).
     */
    public static final int center = 2131296537;
    public static final int centerPopupContainer = 2131296538;
    public static final int center_horizontal = 2131296539;
    public static final int center_vertical = 2131296540;
    public static final int chain = 2131296541;
    /**
     * The five names from check_tv (2131296543) to checked (2131296547) are consecutive. check_tv
     * and check_view come before checkbox because '_' (95) precedes 'b' (98).
     */
    public static final int check_tv = 2131296543;
    public static final int check_view = 2131296544;
    public static final int checkbox = 2131296545;
    public static final int checkcount_tv = 2131296546;
    public static final int checked = 2131296547;
    /**
     * chip is 2131296549, chip1 to chip3 are 2131296550 to 2131296552, and chip_group is
     * 2131296553. So for N of 1 to 3, chipN equals chip plus N; for example, chip2 is 2131296549 +
     * 2 = 2131296551.
     */
    public static final int chip = 2131296549;
    public static final int chip1 = 2131296550;
    public static final int chip2 = 2131296551;
    public static final int chip3 = 2131296552;
    public static final int chip_group = 2131296553;
    public static final int chronometer = 2131296554;
    public static final int circle_center = 2131296555;
    public static final int clear_text = 2131296560;
    public static final int click_tag = 2131296561;
    public static final int clip_horizontal = 2131296563;
    public static final int clip_vertical = 2131296564;
    public static final int clockwise = 2131296565;
    public static final int code_iv = 2131296574;
    public static final int collapseActionView = 2131296578;
    public static final int colors = 2131296590;
    public static final int confirm_button = 2131296603;
    public static final int container = 2131296607;
    public static final int content = 2131296609;
    public static final int contentPanel = 2131296612;
    public static final int contiguous = 2131296618;
    public static final int control_download_btn = 2131296620;
    public static final int coordinator = 2131296622;
    public static final int cos = 2131296626;
    public static final int counterclockwise = 2131296630;
    public static final int custom = 2131296643;
    public static final int customPanel = 2131296652;
    public static final int customTV = 2131296654;
    public static final int cut = 2131296672;
    public static final int dataBinding = 2131296687;
    public static final int date_picker_actions = 2131296693;
    public static final int dcv_message_list_fragment_robot_evaluator = 2131296694;
    public static final int decelerate = 2131296696;
    public static final int decelerateAndComplete = 2131296697;
    public static final int decor_content_parent = 2131296698;
    public static final int default_activity_button = 2131296700;
    public static final int degree_seek_bar = 2131296704;
    public static final int deltaRelative = 2131296708;
    public static final int design_bottom_sheet = 2131296711;
    public static final int design_menu_item_action_area = 2131296713;
    public static final int design_menu_item_action_area_stub = 2131296714;
    public static final int design_menu_item_text = 2131296715;
    public static final int design_navigation_view = 2131296716;
    /**
     * The fourteen dialog_brand_share_ names take 2131296718 to 2131296731. dialog_button and the
     * three dialog_modal_ names continue at 2131296732 to 2131296735, so all 18 dialog_ constants
     * form one gap-free run.
     */
    public static final int dialog_brand_share_author_tv = 2131296718;
    public static final int dialog_brand_share_bg = 2131296719;
    public static final int dialog_brand_share_bg_iv = 2131296720;
    public static final int dialog_brand_share_cancel_tv = 2131296721;
    public static final int dialog_brand_share_code_iv = 2131296722;
    public static final int dialog_brand_share_content_tv = 2131296723;
    public static final int dialog_brand_share_friend_rb = 2131296724;
    public static final int dialog_brand_share_head_iv = 2131296725;
    public static final int dialog_brand_share_icon_iv = 2131296726;
    public static final int dialog_brand_share_image_rb = 2131296727;
    public static final int dialog_brand_share_rl = 2131296728;
    public static final int dialog_brand_share_share_rg = 2131296729;
    public static final int dialog_brand_share_wechat_rb = 2131296730;
    public static final int dialog_brand_share_weibo_rb = 2131296731;
    public static final int dialog_button = 2131296732;
    public static final int dialog_modal_cancel = 2131296733;
    public static final int dialog_modal_ok = 2131296734;
    public static final int dialog_modal_title = 2131296735;
    public static final int disableHome = 2131296738;
    public static final int disjoint = 2131296743;
    /**
     * The three downloadProgress names are consecutive at 2131296750 to 2131296752, in the order
     * Background, Foreground, Text.
     */
    public static final int downloadProgressBackground = 2131296750;
    public static final int downloadProgressForeground = 2131296751;
    public static final int downloadProgressText = 2131296752;
    /**
     * The six drag names run 2131296756 to 2131296761 in alphabetical order: Down, End, Left,
     * Right, Start, Up. dragLeft and dragRight happen to be adjacent, but dragEnd (2131296757) and
     * dragStart (2131296760) are three apart, so no opposite-direction offset holds for every
     * pair.
     */
    public static final int dragDown = 2131296756;
    public static final int dragEnd = 2131296757;
    public static final int dragLeft = 2131296758;
    public static final int dragRight = 2131296759;
    public static final int dragStart = 2131296760;
    public static final int dragUp = 2131296761;
    public static final int drawerContentContainer = 2131296763;
    public static final int drawerLayout = 2131296764;
    public static final int dropdown_menu = 2131296765;
    public static final int easeIn = 2131296768;
    public static final int easeInOut = 2131296769;
    public static final int easeOut = 2131296770;
    public static final int editTextMessage = 2131296772;
    public static final int edit_query = 2131296774;
    public static final int elastic = 2131296777;
    /**
     * The seven names from emoj_tab_view (2131296781) to empty_view (2131296787) are gap-free.
     * emoj_tab_view comes before emojiLayout because '_' (95) precedes 'i' (105).
     */
    public static final int emoj_tab_view = 2131296781;
    public static final int emoj_tab_view_container = 2131296782;
    public static final int emojiLayout = 2131296783;
    public static final int emoji_button = 2131296784;
    public static final int emoticon_picker_view = 2131296785;
    public static final int emotion_icon_pager = 2131296786;
    public static final int empty_view = 2131296787;
    public static final int end = 2131296791;
    public static final int endToStart = 2131296793;
    public static final int end_padder = 2131296794;
    public static final int enterAlways = 2131296795;
    public static final int enterAlwaysCollapsed = 2131296796;
    /**
     * et is 2131296798 and et_input is 2131296825, with 26 unused values between them.
     */
    public static final int et = 2131296798;
    public static final int et_input = 2131296825;
    public static final int exitUntilCollapsed = 2131296827;
    public static final int expand_activities_button = 2131296828;
    public static final int expanded_menu = 2131296829;
    /**
     * fab, fab_camera and fade are consecutive at 2131296834 to 2131296836.
     */
    public static final int fab = 2131296834;
    public static final int fab_camera = 2131296835;
    public static final int fade = 2131296836;
    public static final int fill = 2131296838;
    public static final int fill_horizontal = 2131296839;
    public static final int fill_vertical = 2131296840;
    public static final int filled = 2131296841;
    public static final int fixed = 2131296843;
    /**
     * flBody is 2131296847 and fl_camera is 2131296869, with 21 unused values between them. flBody
     * sorts first because 'B' (66) precedes '_' (95).
     */
    public static final int flBody = 2131296847;
    public static final int fl_camera = 2131296869;
    public static final int fl_empty = 2131296872;
    public static final int fl_fragment = 2131296874;
    public static final int fl_photo_capture_parent = 2131296881;
    public static final int flip = 2131296884;
    public static final int floating = 2131296885;
    public static final int forever = 2131296887;
    public static final int fragment_container_view_tag = 2131296889;
    public static final int fragment_preview = 2131296891;
    public static final int fullPopupContainer = 2131296897;
    /**
     * ghost_view, ghost_view_holder, glide_custom_view_target_tag and gone form four gap-free
     * values, 2131296906 to 2131296909.
     */
    public static final int ghost_view = 2131296906;
    public static final int ghost_view_holder = 2131296907;
    public static final int glide_custom_view_target_tag = 2131296908;
    public static final int gone = 2131296909;
    public static final int group_divider = 2131296918;
    /**
     * guideline is 2131296921, guideline2 is 2131296922 and guideline3 is 2131296923. The
     * unsuffixed name plays the role of index 1, so guidelineN equals guideline plus N minus 1 for
     * N of 2 or 3.
     */
    public static final int guideline = 2131296921;
    public static final int guideline2 = 2131296922;
    public static final int guideline3 = 2131296923;
    public static final int headImg = 2131296927;
    /**
     * The eight header_ names from header_all_back to header_title take 2131296935 to 2131296942
     * with no gap.
     */
    public static final int header_all_back = 2131296935;
    public static final int header_back = 2131296936;
    public static final int header_line = 2131296937;
    public static final int header_right = 2131296938;
    public static final int header_search = 2131296939;
    public static final int header_search_btn = 2131296940;
    public static final int header_search_txt = 2131296941;
    public static final int header_title = 2131296942;
    public static final int home = 2131296956;
    public static final int homeAsUp = 2131296957;
    public static final int honorRequest = 2131296959;
    public static final int horizontal = 2131296960;
    /**
     * The four hour_ names are consecutive, with 12 before 24 and has before no. One arithmetic
     * form picks among them: 2131296965, plus 2 for 24, plus 1 for no second. For a 24-hour,
     * no-second choice that gives 2131296965 + 2 + 1 = 2131296968, which is hour_24_no_second.
     */
    public static final int hour_12_has_second = 2131296965;
    public static final int hour_12_no_second = 2131296966;
    public static final int hour_24_has_second = 2131296967;
    public static final int hour_24_no_second = 2131296968;
    public static final int icon = 2131296970;
    public static final int icon_group = 2131296971;
    public static final int ifRoom = 2131296974;
    public static final int ignore = 2131296975;
    public static final int ignoreRequest = 2131296976;
    public static final int image = 2131296977;
    public static final int imageView = 2131296978;
    public static final int imageViewPreview = 2131296983;
    /**
     * imgEmoji is 2131297007, while imageViewPreview above it is 2131296983, leaving 23 unused
     * values. It sorts after imageViewPreview because "ima" precedes "img".
     */
    public static final int imgEmoji = 2131297007;
    public static final int img_empty = 2131297045;
    /**
     * The three immersion_ names are consecutive at 2131297047 to 2131297049.
     */
    public static final int immersion_fits_layout_overlap = 2131297047;
    public static final int immersion_navigation_bar_view = 2131297048;
    public static final int immersion_status_bar_view = 2131297049;
    public static final int info = 2131297052;
    public static final int infoRL = 2131297054;
    public static final int info_tv = 2131297056;
    public static final int invalidTV = 2131297058;
    public static final int invisible = 2131297059;
    public static final int inward = 2131297065;
    public static final int italic = 2131297068;
    public static final int item_touch_helper_previous_elevation = 2131297085;
    /**
     * The camel-case iv names from ivAvatar (2131297088) to ivVipTag (2131297135) are spread out
     * with gaps; for example, ivBg is 2131297090 but ivClose is 2131297096. The snake-case iv_
     * names start right after, at 2131297137.
     */
    public static final int ivAvatar = 2131297088;
    public static final int ivBack = 2131297089;
    public static final int ivBg = 2131297090;
    public static final int ivClose = 2131297096;
    public static final int ivImage = 2131297108;
    public static final int ivMore = 2131297118;
    public static final int ivPic = 2131297121;
    public static final int ivVipTag = 2131297135;
    public static final int iv_album_cover = 2131297137;
    public static final int iv_album_items = 2131297138;
    public static final int iv_back = 2131297140;
    /**
     * The ten color-named iv_ constants interleave with other iv_ names: black 2131297141, blue
     * 2131297142, cyan 2131297150, gray 2131297157, green 2131297158, orange 2131297168, purple
     * 2131297173, red 2131297174, white 2131297187 and yellow 2131297188. No fixed offset maps a
     * color index to its constant, so such a mapping needs an explicit table.
     */
    public static final int iv_black = 2131297141;
    public static final int iv_blue = 2131297142;
    public static final int iv_clear = 2131297143;
    public static final int iv_close = 2131297144;
    public static final int iv_corner = 2131297148;
    public static final int iv_cyan = 2131297150;
    public static final int iv_delete = 2131297151;
    public static final int iv_empty = 2131297154;
    public static final int iv_flip = 2131297156;
    public static final int iv_gray = 2131297157;
    public static final int iv_green = 2131297158;
    public static final int iv_image = 2131297163;
    /**
     * The thirteen names from iv_long_photo to iv_second_menu run gap-free over 2131297165 to
     * 2131297177. iv_selected then skips to 2131297179.
     */
    public static final int iv_long_photo = 2131297165;
    public static final int iv_message_item_rich_pic = 2131297166;
    public static final int iv_mirror = 2131297167;
    public static final int iv_orange = 2131297168;
    public static final int iv_padding = 2131297169;
    public static final int iv_photo = 2131297170;
    public static final int iv_photo_view = 2131297171;
    public static final int iv_play = 2131297172;
    public static final int iv_purple = 2131297173;
    public static final int iv_red = 2131297174;
    public static final int iv_replace = 2131297175;
    public static final int iv_rotate = 2131297176;
    public static final int iv_second_menu = 2131297177;
    public static final int iv_selected = 2131297179;
    public static final int iv_selector = 2131297180;
    public static final int iv_stop_download = 2131297184;
    public static final int iv_white = 2131297187;
    public static final int iv_yellow = 2131297188;
    public static final int iv_ysf_message_product_template = 2131297189;
    /**
     * jumpToEnd and jumpToStart are adjacent at 2131297190 and 2131297191.
     */
    public static final int jumpToEnd = 2131297190;
    public static final int jumpToStart = 2131297191;
    public static final int labeled = 2131297196;
    public static final int layout = 2131297197;
    public static final int layoutDownload = 2131297198;
    public static final int layout_scr_bottom = 2131297204;
    public static final int lblVideoFileInfo = 2131297208;
    public static final int lblVideoTimes = 2131297209;
    public static final int left = 2131297210;
    public static final int leftToRight = 2131297213;
    /**
     * line is 2131297218, line1 is 2131297219 and line3 is 2131297220. No line2 exists here, so
     * line3 is line1 plus 1, not plus 2.
     */
    public static final int line = 2131297218;
    public static final int line1 = 2131297219;
    public static final int line3 = 2131297220;
    public static final int linear = 2131297223;
    public static final int listMode = 2131297231;
    public static final int list_item = 2131297233;
    /**
     * ll is 2131297234 and llBody is 2131297249, with 14 unused values between them.
     */
    public static final int ll = 2131297234;
    public static final int llBody = 2131297249;
    public static final int llBtns = 2131297250;
    public static final int llGoods = 2131297277;
    public static final int llHeader = 2131297278;
    public static final int llInfoGroup = 2131297281;
    public static final int llRoot = 2131297303;
    public static final int llToolbar = 2131297313;
    /**
     * The ll_ names start at ll_color 2131297318 and ll_content 2131297319. 2131297320 is skipped,
     * then ll_emoji_layout_bottom_parent to ll_nim_message_item_text_parent fill 2131297321 to
     * 2131297328. ll_ysf_message_product_top_parent jumps to 2131297334.
     */
    public static final int ll_color = 2131297318;
    public static final int ll_content = 2131297319;
    public static final int ll_emoji_layout_bottom_parent = 2131297321;
    public static final int ll_empty = 2131297322;
    public static final int ll_load_empty_parent = 2131297323;
    public static final int ll_load_fail_parent = 2131297324;
    public static final int ll_menu = 2131297325;
    public static final int ll_message_fragment_ad = 2131297326;
    public static final int ll_message_item_detail_parent = 2131297327;
    public static final int ll_nim_message_item_text_parent = 2131297328;
    public static final int ll_ysf_message_product_top_parent = 2131297334;
    /**
     * The ten names from load (2131297335) to loadview (2131297344) are gap-free. The four
     * load_more_ names at 2131297337 to 2131297340 follow alphabetical order (complete, end, fail,
     * loading), so their values carry no sequence meaning.
     */
    public static final int load = 2131297335;
    public static final int loadErrorRootNSL = 2131297336;
    public static final int load_more_load_complete_view = 2131297337;
    public static final int load_more_load_end_view = 2131297338;
    public static final int load_more_load_fail_view = 2131297339;
    public static final int load_more_loading_view = 2131297340;
    public static final int loading_layout = 2131297341;
    public static final int loading_progress = 2131297342;
    public static final int loading_text = 2131297343;
    public static final int loadview = 2131297344;
    /**
     * The m_ names run from 2131297353 to 2131297366 with one hole. m_bottom_layout is 2131297356
     * and m_root_view is 2131297358, so 2131297357 is unused.
     */
    public static final int m_back_line = 2131297353;
    public static final int m_bar_root_view = 2131297354;
    public static final int m_bottom_bar = 2131297355;
    public static final int m_bottom_layout = 2131297356;
    public static final int m_root_view = 2131297358;
    public static final int m_second_level_menu = 2131297359;
    public static final int m_seek_bar = 2131297360;
    public static final int m_selector = 2131297361;
    public static final int m_selector_root = 2131297362;
    public static final int m_tool_bar = 2131297363;
    public static final int m_tool_bar_bottom_line = 2131297364;
    public static final int m_top_bar = 2131297365;
    public static final int m_top_bar_layout = 2131297366;
    public static final int mail_view_content_layout = 2131297367;
    public static final int masked = 2131297371;
    /**
     * The nineteen material_ names span 2131297379 to 2131297400, which is 22 values, so three are
     * unused: 2131297385, 2131297388 and 2131297392. The clock period am and pm buttons are
     * adjacent at 2131297382 and 2131297383.
     */
    public static final int material_clock_display = 2131297379;
    public static final int material_clock_face = 2131297380;
    public static final int material_clock_hand = 2131297381;
    public static final int material_clock_period_am_button = 2131297382;
    public static final int material_clock_period_pm_button = 2131297383;
    public static final int material_clock_period_toggle = 2131297384;
    public static final int material_hour_text_input = 2131297386;
    public static final int material_hour_tv = 2131297387;
    public static final int material_label = 2131297389;
    public static final int material_minute_text_input = 2131297390;
    public static final int material_minute_tv = 2131297391;
    public static final int material_textinput_timepicker = 2131297393;
    public static final int material_timepicker_cancel_button = 2131297394;
    public static final int material_timepicker_container = 2131297395;
    public static final int material_timepicker_edit_text = 2131297396;
    public static final int material_timepicker_mode_button = 2131297397;
    public static final int material_timepicker_ok_button = 2131297398;
    public static final int material_timepicker_view = 2131297399;
    public static final int material_value_index = 2131297400;
    public static final int media_actions = 2131297401;
    /**
     * From message (2131297403) to mini (2131297430) there are 28 names over 28 values, so the run
     * has no gap. Within it are audio (4), file (3), rich_gif, thumb (5), unsupport (4) and
     * video_play, taking 2131297410 to 2131297427.
     */
    public static final int message = 2131297403;
    public static final int messageActivityBottomLayout = 2131297404;
    public static final int messageActivityLayout = 2131297405;
    public static final int messageListView = 2131297406;
    public static final int message_activity_background = 2131297407;
    public static final int message_activity_list_view_container = 2131297408;
    public static final int message_fragment_container = 2131297409;
    public static final int message_item_audio_container = 2131297410;
    public static final int message_item_audio_duration = 2131297411;
    public static final int message_item_audio_playing_animation = 2131297412;
    public static final int message_item_audio_unread_indicator = 2131297413;
    public static final int message_item_file_icon_image = 2131297414;
    public static final int message_item_file_name_label = 2131297415;
    public static final int message_item_file_status_label = 2131297416;
    public static final int message_item_rich_gif = 2131297417;
    public static final int message_item_thumb_cover = 2131297418;
    public static final int message_item_thumb_progress_bar = 2131297419;
    public static final int message_item_thumb_progress_cover = 2131297420;
    public static final int message_item_thumb_progress_text = 2131297421;
    public static final int message_item_thumb_thumbnail = 2131297422;
    public static final int message_item_unsupport_container = 2131297423;
    public static final int message_item_unsupport_desc = 2131297424;
    public static final int message_item_unsupport_image = 2131297425;
    public static final int message_item_unsupport_title = 2131297426;
    public static final int message_item_video_play = 2131297427;
    public static final int message_tips_label = 2131297428;
    public static final int middle = 2131297429;
    public static final int mini = 2131297430;
    /**
     * The seven month_ names run gap-free from month_day at 2131297438 to month_title at
     * 2131297444.
     */
    public static final int month_day = 2131297438;
    public static final int month_grid = 2131297439;
    public static final int month_navigation_bar = 2131297440;
    public static final int month_navigation_fragment_toggle = 2131297441;
    public static final int month_navigation_next = 2131297442;
    public static final int month_navigation_previous = 2131297443;
    public static final int month_title = 2131297444;
    /**
     * The 26 names from motion_base (2131297451) to mtrl_view_tag_bottom_padding (2131297476) take
     * 26 values with no gap. This includes both msl_empty_view names and all 23 mtrl_ names.
     */
    public static final int motion_base = 2131297451;
    public static final int msl_empty_view = 2131297452;
    public static final int msl_empty_view_tv = 2131297453;
    public static final int mtrl_anchor_parent = 2131297454;
    public static final int mtrl_calendar_day_selector_frame = 2131297455;
    public static final int mtrl_calendar_days_of_week = 2131297456;
    public static final int mtrl_calendar_frame = 2131297457;
    public static final int mtrl_calendar_main_pane = 2131297458;
    public static final int mtrl_calendar_months = 2131297459;
    public static final int mtrl_calendar_selection_frame = 2131297460;
    public static final int mtrl_calendar_text_input_frame = 2131297461;
    public static final int mtrl_calendar_year_selector_frame = 2131297462;
    public static final int mtrl_card_checked_layer_id = 2131297463;
    public static final int mtrl_child_content_container = 2131297464;
    public static final int mtrl_internal_children_alpha_tag = 2131297465;
    public static final int mtrl_motion_snapshot_view = 2131297466;
    /**
     * The nine mtrl_picker_ names occupy 2131297467 to 2131297475, in alphabetical order.
     */
    public static final int mtrl_picker_fullscreen = 2131297467;
    public static final int mtrl_picker_header = 2131297468;
    public static final int mtrl_picker_header_selection_text = 2131297469;
    public static final int mtrl_picker_header_title_and_selection = 2131297470;
    public static final int mtrl_picker_header_toggle = 2131297471;
    public static final int mtrl_picker_text_input_date = 2131297472;
    public static final int mtrl_picker_text_input_range_end = 2131297473;
    public static final int mtrl_picker_text_input_range_start = 2131297474;
    public static final int mtrl_picker_title_text = 2131297475;
    public static final int mtrl_view_tag_bottom_padding = 2131297476;
    public static final int multiply = 2131297477;
    public static final int name_tv = 2131297484;
    /**
     * The four navigation_bar_item_ names are 2131297486 to 2131297489.
     * navigation_header_container is 2131297491, so 2131297490 is unused.
     */
    public static final int navigation_bar_item_icon_view = 2131297486;
    public static final int navigation_bar_item_labels_group = 2131297487;
    public static final int navigation_bar_item_large_label_view = 2131297488;
    public static final int navigation_bar_item_small_label_view = 2131297489;
    public static final int navigation_header_container = 2131297491;
    public static final int never = 2131297497;
    public static final int new_message_tip_layout = 2131297504;
    public static final int new_message_tip_text_view = 2131297505;
    public static final int nim_message_emoticon_container = 2131297508;
    public static final int nim_message_item_text_body = 2131297509;
    /**
     * none and normal are adjacent at 2131297516 and 2131297517; number and numberPassword
     * likewise pair at 2131297527 and 2131297528.
     */
    public static final int none = 2131297516;
    public static final int normal = 2131297517;
    public static final int notification_background = 2131297520;
    public static final int notification_main_column = 2131297521;
    public static final int notification_main_column_container = 2131297522;
    public static final int number = 2131297527;
    public static final int numberPassword = 2131297528;
    /**
     * off is 2131297530 and on is 2131297534, so they are not adjacent. okIV (2131297531) and
     * ok_tv (2131297533) sit between them in name order.
     */
    public static final int off = 2131297530;
    public static final int okIV = 2131297531;
    public static final int ok_tv = 2131297533;
    public static final int on = 2131297534;
    public static final int onAttachStateChangeListener = 2131297535;
    public static final int onDateChanged = 2131297536;
    public static final int outline = 2131297545;
    public static final int outward = 2131297546;
    /**
     * The thirteen names from packed (2131297548) to pathRelative (2131297560) are gap-free,
     * including the four page_ names at 2131297549 to 2131297551 and pager at 2131297552.
     */
    public static final int packed = 2131297548;
    public static final int page_recyclerView = 2131297549;
    public static final int page_root = 2131297550;
    public static final int page_smartRefreshLayout = 2131297551;
    public static final int pager = 2131297552;
    public static final int parallax = 2131297553;
    public static final int parent = 2131297554;
    public static final int parentPanel = 2131297555;
    public static final int parentRelative = 2131297556;
    public static final int parent_matrix = 2131297557;
    public static final int password_toggle = 2131297558;
    public static final int path = 2131297559;
    public static final int pathRelative = 2131297560;
    public static final int pay_text_tv = 2131297565;
    public static final int pay_tv = 2131297566;
    public static final int percent = 2131297569;
    /**
     * The 26 names from photoViewContainer (2131297575) to pin (2131297600) take 26 values. Within
     * them, the 23 picker_ names fill 2131297577 to 2131297599 with no gap.
     */
    public static final int photoViewContainer = 2131297575;
    public static final int picImg = 2131297576;
    public static final int picker_album_fragment = 2131297577;
    public static final int picker_bottombar = 2131297578;
    public static final int picker_bottombar_preview = 2131297579;
    public static final int picker_bottombar_select = 2131297580;
    public static final int picker_image_folder_listView = 2131297581;
    public static final int picker_image_folder_loading = 2131297582;
    public static final int picker_image_folder_loading_empty = 2131297583;
    public static final int picker_image_folder_loading_tips = 2131297584;
    public static final int picker_image_preview_operator_bar = 2131297585;
    public static final int picker_image_preview_orignal_image = 2131297586;
    public static final int picker_image_preview_orignal_image_tip = 2131297587;
    public static final int picker_image_preview_photos_select = 2131297588;
    public static final int picker_image_preview_root = 2131297589;
    public static final int picker_image_preview_send = 2131297590;
    public static final int picker_image_preview_viewpager = 2131297591;
    public static final int picker_images_gridview = 2131297592;
    public static final int picker_photo_grid_item_img = 2131297593;
    public static final int picker_photo_grid_item_select = 2131297594;
    public static final int picker_photo_grid_item_select_hotpot = 2131297595;
    public static final int picker_photofolder_cover = 2131297596;
    public static final int picker_photofolder_info = 2131297597;
    public static final int picker_photofolder_num = 2131297598;
    public static final int picker_photos_fragment = 2131297599;
    public static final int pin = 2131297600;
    /**
     * placeholderView is 2131297602, so 2131297601 above pin is unused. The ten names from
     * placeholderView to position (2131297611) are then gap-free, including the three
     * play_audio_mode_tips_ names and the five pns_ names.
     */
    public static final int placeholderView = 2131297602;
    public static final int play_audio_mode_tips_bar = 2131297603;
    public static final int play_audio_mode_tips_indicator = 2131297604;
    public static final int play_audio_mode_tips_label = 2131297605;
    public static final int pns_nav_return = 2131297606;
    public static final int pns_nav_title = 2131297607;
    public static final int pns_optional_layer_container = 2131297608;
    public static final int pns_protocol_checkbox = 2131297609;
    public static final int pns_protocol_textview = 2131297610;
    public static final int position = 2131297611;
    public static final int positionPopupContainer = 2131297613;
    public static final int postLayout = 2131297617;
    public static final int priceTV = 2131297623;
    public static final int price_tv = 2131297624;
    /**
     * progress is 2131297632 and progress_circular is 2131297634, so 2131297633 is unused.
     * progress_frame and progress_horizontal follow at 2131297635 and 2131297636.
     */
    public static final int progress = 2131297632;
    public static final int progress_circular = 2131297634;
    public static final int progress_frame = 2131297635;
    public static final int progress_horizontal = 2131297636;
    public static final int puzzle = 2131297652;
    public static final int puzzle_view = 2131297653;
    public static final int radio = 2131297659;
    /**
     * The rb names are not all contiguous. rbContentToCircle to rbCreatePic fill 2131297663 to
     * 2131297666, rbPicToCircle and rbPicToWechat are 2131297672 and 2131297673, and rbSavePic is
     * 2131297675.
     */
    public static final int rbContentToCircle = 2131297663;
    public static final int rbContentToWechat = 2131297664;
    public static final int rbCopyLink = 2131297665;
    public static final int rbCreatePic = 2131297666;
    public static final int rbPicToCircle = 2131297672;
    public static final int rbPicToWechat = 2131297673;
    public static final int rbSavePic = 2131297675;
    public static final int record_btn = 2131297677;
    public static final int record_times = 2131297678;
    public static final int recording_id = 2131297679;
    public static final int rectangles = 2131297680;
    public static final int recyclerView = 2131297681;
    public static final int refresh_loading_indicator = 2131297686;
    public static final int reloadBtn = 2131297691;
    public static final int reverseSawtooth = 2131297696;
    /**
     * rg1 and rg2 are adjacent at 2131297697 and 2131297698, so rg2 equals rg1 plus 1.
     */
    public static final int rg1 = 2131297697;
    public static final int rg2 = 2131297698;
    public static final int right = 2131297701;
    public static final int rightToLeft = 2131297704;
    public static final int right_icon = 2131297705;
    public static final int right_side = 2131297707;
    public static final int rlCreatePic = 2131297714;
    public static final int rlSur = 2131297737;
    public static final int rl_permissions_view = 2131297749;
    public static final int root = 2131297757;
    public static final int root_view_album_items = 2131297759;
    public static final int rounded = 2131297760;
    public static final int row_index_key = 2131297762;
    public static final int rvRelation = 2131297785;
    public static final int rvTag = 2131297792;
    public static final int rv_album_items = 2131297796;
    public static final int rv_photos = 2131297798;
    public static final int rv_preview_selected_photos = 2131297799;
    public static final int rv_puzzle_template = 2131297800;
    /**
     * save_non_transition_alpha, save_overlay_view and sawtooth are consecutive at 2131297806 to
     * 2131297808. reverseSawtooth is far lower at 2131297696, because ordering follows names.
     */
    public static final int save_non_transition_alpha = 2131297806;
    public static final int save_overlay_view = 2131297807;
    public static final int sawtooth = 2131297808;
    public static final int scale = 2131297810;
    public static final int screen = 2131297812;
    public static final int screen_lock_layout = 2131297813;
    public static final int scroll = 2131297814;
    public static final int scrollIndicatorDown = 2131297815;
    public static final int scrollIndicatorUp = 2131297816;
    public static final int scrollView = 2131297817;
    public static final int scroll_view = 2131297819;
    public static final int scrollable = 2131297820;
    /**
     * The ten search_ names span 2131297824 to 2131297834, which is eleven values. The one hole is
     * 2131297829, between search_edit_frame and search_go_btn.
     */
    public static final int search_badge = 2131297824;
    public static final int search_bar = 2131297825;
    public static final int search_button = 2131297826;
    public static final int search_close_btn = 2131297827;
    public static final int search_edit_frame = 2131297828;
    public static final int search_go_btn = 2131297830;
    public static final int search_mag_icon = 2131297831;
    public static final int search_plate = 2131297832;
    public static final int search_src_text = 2131297833;
    public static final int search_voice_btn = 2131297834;
    public static final int select_dialog_listview = 2131297836;
    public static final int selected = 2131297837;
    public static final int selection_type = 2131297839;
    public static final int send_message_button = 2131297840;
    public static final int share_rv = 2131297844;
    /**
     * shortcut, showCustom and showHome are 2131297856 to 2131297858. showTitle is 2131297860, so
     * 2131297859 is unused.
     */
    public static final int shortcut = 2131297856;
    public static final int showCustom = 2131297857;
    public static final int showHome = 2131297858;
    public static final int showTitle = 2131297860;
    public static final int sin = 2131297864;
    public static final int slide = 2131297875;
    /**
     * snackbar_action and snackbar_text are adjacent at 2131297877 and 2131297878. snap follows at
     * 2131297879.
     */
    public static final int snackbar_action = 2131297877;
    public static final int snackbar_text = 2131297878;
    public static final int snap = 2131297879;
    public static final int spacer = 2131297886;
    public static final int special_effects_controller_view_tag = 2131297887;
    public static final int spline = 2131297888;
    public static final int split_action_bar = 2131297889;
    public static final int spread = 2131297891;
    public static final int spread_inside = 2131297892;
    public static final int square = 2131297899;
    /**
     * src_atop, src_in and src_over are consecutive at 2131297900 to 2131297902.
     */
    public static final int src_atop = 2131297900;
    public static final int src_in = 2131297901;
    public static final int src_over = 2131297902;
    /**
     * The four srl_ names take 2131297914 to 2131297917.
     */
    public static final int srl_classics_arrow = 2131297914;
    public static final int srl_classics_progress = 2131297915;
    public static final int srl_classics_title = 2131297916;
    public static final int srl_tag = 2131297917;
    /**
     * standard, start, startHorizontal, startToEnd and startVertical form five gap-free values,
     * 2131297927 to 2131297931. staticLayout then skips to 2131297934.
     */
    public static final int standard = 2131297927;
    public static final int start = 2131297928;
    public static final int startHorizontal = 2131297929;
    public static final int startToEnd = 2131297930;
    public static final int startVertical = 2131297931;
    public static final int staticLayout = 2131297934;
    public static final int staticPostLayout = 2131297935;
    public static final int status_bar_latest_event_content = 2131297937;
    public static final int sticker_desc_label = 2131297943;
    public static final int sticker_thumb_image = 2131297944;
    public static final int stop = 2131297946;
    public static final int stretch = 2131297948;
    public static final int style_rv = 2131297951;
    public static final int submenuarrow = 2131297954;
    public static final int submit_area = 2131297955;
    public static final int switchLayout = 2131297965;
    public static final int switch_cameras = 2131297966;
    public static final int tabMode = 2131297969;
    public static final int tabText = 2131297972;
    public static final int tagName = 2131297979;
    /**
     * The thirteen tag_ names run gap-free from 2131297982 to 2131297994.
     */
    public static final int tag_accessibility_actions = 2131297982;
    public static final int tag_accessibility_clickable_spans = 2131297983;
    public static final int tag_accessibility_heading = 2131297984;
    public static final int tag_accessibility_pane_title = 2131297985;
    public static final int tag_on_apply_window_listener = 2131297986;
    public static final int tag_on_receive_content_listener = 2131297987;
    public static final int tag_on_receive_content_mime_types = 2131297988;
    public static final int tag_screen_reader_focusable = 2131297989;
    public static final int tag_state_description = 2131297990;
    public static final int tag_transition_group = 2131297991;
    public static final int tag_unhandled_key_event_manager = 2131297992;
    public static final int tag_unhandled_key_listeners = 2131297993;
    public static final int tag_window_insets_animation_callback = 2131297994;
    /**
     * The four test_ names start at 2131298002. tag_window_insets_animation_callback is
     * 2131297994, so seven values (2131297995 to 2131298001) lie unused between them. The test_
     * run continues straight into text at 2131298006.
     */
    public static final int test_checkbox_android_button_tint = 2131298002;
    public static final int test_checkbox_app_button_tint = 2131298003;
    public static final int test_radiobutton_android_button_tint = 2131298004;
    public static final int test_radiobutton_app_button_tint = 2131298005;
    public static final int text = 2131298006;
    /**
     * text is 2131298006, text1 is 2131298007 and text2 is 2131298008. So textN equals text plus N
     * for N of 1 or 2.
     */
    public static final int text1 = 2131298007;
    public static final int text2 = 2131298008;
    public static final int textMessageLayout = 2131298011;
    public static final int textPassword = 2131298012;
    public static final int textSpacerNoButtons = 2131298013;
    public static final int textSpacerNoTitle = 2131298014;
    public static final int textView = 2131298017;
    public static final int textWatcher = 2131298025;
    /**
     * The three text_input_ names take 2131298026 to 2131298028 and the six textinput_ names take
     * 2131298030 to 2131298035, leaving 2131298029 unused. text_input_ sorts first because '_'
     * (95) precedes 'i' (105).
     */
    public static final int text_input_end_icon = 2131298026;
    public static final int text_input_error_icon = 2131298027;
    public static final int text_input_start_icon = 2131298028;
    public static final int textinput_counter = 2131298030;
    public static final int textinput_error = 2131298031;
    public static final int textinput_helper_text = 2131298032;
    public static final int textinput_placeholder = 2131298033;
    public static final int textinput_prefix_text = 2131298034;
    public static final int textinput_suffix_text = 2131298035;
    public static final int thumbnailImage = 2131298039;
    public static final int time = 2131298042;
    public static final int title = 2131298048;
    public static final int titleDividerNoCustom = 2131298049;
    public static final int title_template = 2131298054;
    public static final int title_tv = 2131298055;
    public static final int toolbar = 2131298059;
    public static final int top = 2131298073;
    public static final int topPanel = 2131298075;
    public static final int top_divider_line = 2131298076;
    public static final int top_hint = 2131298077;
    public static final int touch_outside = 2131298082;
    /**
     * The five transition_ names run 2131298089 to 2131298093, and triangle follows at 2131298094.
     */
    public static final int transition_current_scene = 2131298089;
    public static final int transition_layout_save = 2131298090;
    public static final int transition_position = 2131298091;
    public static final int transition_scene_layoutid_cache = 2131298092;
    public static final int transition_transform = 2131298093;
    public static final int triangle = 2131298094;
    /**
     * tvBottomDialog1 to tvBottomDialog3 are 2131298117 to 2131298119, so tvBottomDialogN equals
     * tvBottomDialog1 plus N minus 1. tvBottomDialogCancel comes last at 2131298120 because 'C'
     * (67) follows '3' (51).
     */
    public static final int tvBottomDialog1 = 2131298117;
    public static final int tvBottomDialog2 = 2131298118;
    public static final int tvBottomDialog3 = 2131298119;
    public static final int tvBottomDialogCancel = 2131298120;
    /**
     * The camel-case tv names are sparse: tvCommon is 2131298145, tvContent is 2131298147 and
     * tvIndicator is 2131298200, with 52 unused values before it. None of these has a fixed offset
     * from another.
     */
    public static final int tvCommon = 2131298145;
    public static final int tvContent = 2131298147;
    public static final int tvIndicator = 2131298200;
    public static final int tvLabelName = 2131298209;
    public static final int tvName = 2131298239;
    public static final int tvPosition = 2131298250;
    public static final int tvSelected = 2131298271;
    public static final int tvTabName = 2131298289;
    public static final int tvTitle = 2131298296;
    public static final int tv_album_items = 2131298309;
    public static final int tv_album_name = 2131298310;
    public static final int tv_album_photos_count = 2131298311;
    public static final int tv_back = 2131298313;
    public static final int tv_cancel = 2131298314;
    public static final int tv_clear = 2131298315;
    public static final int tv_confirm = 2131298317;
    public static final int tv_content = 2131298318;
    public static final int tv_done = 2131298328;
    public static final int tv_edit = 2131298334;
    public static final int tv_empty = 2131298335;
    public static final int tv_error_price = 2131298337;
    public static final int tv_file_name = 2131298340;
    public static final int tv_file_size = 2131298341;
    public static final int tv_leave_msg_field_item_name = 2131298344;
    public static final int tv_load_and_fail_message = 2131298346;
    public static final int tv_message = 2131298347;
    public static final int tv_message_item_read_status = 2131298348;
    public static final int tv_nim_message_item_thumb_button = 2131298351;
    public static final int tv_nim_message_item_url_button = 2131298352;
    public static final int tv_nim_message_item_url_line = 2131298353;
    public static final int tv_number = 2131298358;
    public static final int tv_open = 2131298359;
    public static final int tv_original = 2131298362;
    public static final int tv_pager_indicator = 2131298363;
    public static final int tv_permission = 2131298365;
    public static final int tv_preview = 2131298367;
    public static final int tv_prompt = 2131298369;
    public static final int tv_puzzle = 2131298370;
    public static final int tv_sample = 2131298375;
    public static final int tv_save = 2131298376;
    public static final int tv_selector = 2131298379;
    public static final int tv_template = 2131298386;
    public static final int tv_text = 2131298387;
    public static final int tv_text_sticker = 2131298388;
    public static final int tv_tips = 2131298390;
    public static final int tv_title = 2131298391;
    public static final int tv_type = 2131298397;
    /**
     * The five tv_ysf_ names are consecutive at 2131298398 to 2131298402.
     */
    public static final int tv_ysf_item_message_duration = 2131298398;
    public static final int tv_ysf_item_message_goods_reselect = 2131298399;
    public static final int tv_ysf_item_message_size = 2131298400;
    public static final int tv_ysf_message_product_reselect = 2131298401;
    public static final int tv_ysf_message_product_send = 2131298402;
    public static final int uindicator = 2131298405;
    public static final int unchecked = 2131298406;
    public static final int uniform = 2131298407;
    public static final int unlabeled = 2131298408;
    public static final int up = 2131298409;
    public static final int useLogo = 2131298413;
    /**
     * The four utv names take 2131298415 to 2131298418 in alphabetical order (Bottom, Left, Right,
     * Top), not in any side order.
     */
    public static final int utvBottomIconView = 2131298415;
    public static final int utvLeftIconView = 2131298416;
    public static final int utvRightIconView = 2131298417;
    public static final int utvTopIconView = 2131298418;
    /**
     * vBottomDialog1 and vBottomDialog2 are 2131298426 and 2131298427. Unlike the tvBottomDialog
     * group, no third or Cancel name exists here, so code that pairs the two groups by index has
     * no v counterpart for 3 or Cancel.
     */
    public static final int vBottomDialog1 = 2131298426;
    public static final int vBottomDialog2 = 2131298427;
    public static final int v_selector = 2131298440;
    public static final int v_transfer_divider = 2131298443;
    public static final int vertical = 2131298449;
    public static final int videoIcon = 2131298452;
    public static final int videoView = 2131298453;
    public static final int viewPager = 2131298456;
    public static final int view_offset_helper = 2131298457;
    /**
     * The three view_tree_ names (2131298461 to 2131298463) and the three view_ysf_ names
     * (2131298464 to 2131298466) form six gap-free values.
     */
    public static final int view_tree_lifecycle_owner = 2131298461;
    public static final int view_tree_saved_state_registry_owner = 2131298462;
    public static final int view_tree_view_model_store_owner = 2131298463;
    public static final int view_ysf_message_item_activity_line = 2131298464;
    public static final int view_ysf_message_item_reselect_line = 2131298465;
    public static final int view_ysf_message_item_send_line = 2131298466;
    public static final int vipImg = 2131298468;
    public static final int visible = 2131298469;
    public static final int visible_removing_fragment_view_tag = 2131298470;
    public static final int vpImage = 2131298474;
    public static final int vv_divider = 2131298479;
    /**
     * watch_picture_activity_layout is 2131298480 and wechat_rb is 2131298485, with four unused
     * values between them.
     */
    public static final int watch_picture_activity_layout = 2131298480;
    public static final int wechat_rb = 2131298485;
    /**
     * The 26 wheel_picker_ names fill 2131298491 to 2131298516 with no gap. In the date part,
     * day_label and day_wheel are 2131298491 and 2131298492, and month_label and month_wheel are
     * 2131298493 and 2131298494. date_wheel falls at 2131298495 because "date_w" sorts between
     * "date_m" and "date_y", pushing the year pair to 2131298496 and 2131298497.
     */
    public static final int wheel_picker_date_day_label = 2131298491;
    public static final int wheel_picker_date_day_wheel = 2131298492;
    public static final int wheel_picker_date_month_label = 2131298493;
    public static final int wheel_picker_date_month_wheel = 2131298494;
    public static final int wheel_picker_date_wheel = 2131298495;
    public static final int wheel_picker_date_year_label = 2131298496;
    public static final int wheel_picker_date_year_wheel = 2131298497;
    /**
     * Each linkage label is one below its wheel: first at 2131298498 and 2131298499, second at
     * 2131298501 and 2131298502, third at 2131298503 and 2131298504. The loading name sits at
     * 2131298500, so second_label is first_wheel plus 2, while third_label is second_wheel plus 1.
     */
    public static final int wheel_picker_linkage_first_label = 2131298498;
    public static final int wheel_picker_linkage_first_wheel = 2131298499;
    public static final int wheel_picker_linkage_loading = 2131298500;
    public static final int wheel_picker_linkage_second_label = 2131298501;
    public static final int wheel_picker_linkage_second_wheel = 2131298502;
    public static final int wheel_picker_linkage_third_label = 2131298503;
    public static final int wheel_picker_linkage_third_wheel = 2131298504;
    /**
     * The number and option label and wheel pairs are consecutive at 2131298505 to 2131298508,
     * each wheel being its label plus 1.
     */
    public static final int wheel_picker_number_label = 2131298505;
    public static final int wheel_picker_number_wheel = 2131298506;
    public static final int wheel_picker_option_label = 2131298507;
    public static final int wheel_picker_option_wheel = 2131298508;
    /**
     * The time part runs hour_label 2131298509, hour_wheel 2131298510, meridiem_wheel 2131298511,
     * minute_label 2131298512, minute_wheel 2131298513, second_label 2131298514, second_wheel
     * 2131298515 and time_wheel 2131298516. meridiem has no label, so minute_label is hour_wheel
     * plus 2, while second_label is minute_wheel plus 1.
     */
    public static final int wheel_picker_time_hour_label = 2131298509;
    public static final int wheel_picker_time_hour_wheel = 2131298510;
    public static final int wheel_picker_time_meridiem_wheel = 2131298511;
    public static final int wheel_picker_time_minute_label = 2131298512;
    public static final int wheel_picker_time_minute_wheel = 2131298513;
    public static final int wheel_picker_time_second_label = 2131298514;
    public static final int wheel_picker_time_second_wheel = 2131298515;
    public static final int wheel_picker_time_wheel = 2131298516;
    /**
     * withText is 2131298518, withinBounds is 2131298520, and wrap and wrap_content are 2131298523
     * and 2131298524. withText precedes withinBounds because 'T' (84) precedes 'i' (105).
     */
    public static final int withText = 2131298518;
    public static final int withinBounds = 2131298520;
    public static final int wrap = 2131298523;
    public static final int wrap_content = 2131298524;
    /**
     * xpopup_divider is 2131298534, and xpopup_divider1 and xpopup_divider2 are 2131298535 and
     * 2131298536. Here the unsuffixed name comes before index 1, so xpopup_dividerN equals
     * xpopup_divider plus N, unlike guideline, where the unsuffixed name stands in for index 1.
     */
    public static final int xpopup_divider = 2131298534;
    public static final int xpopup_divider1 = 2131298535;
    public static final int xpopup_divider2 = 2131298536;
    /**
     * year_month and year_month_day are adjacent at 2131298537 and 2131298538. The three values
     * 2131298539 to 2131298541 are unused before the ysf_ block begins.
     */
    public static final int year_month = 2131298537;
    public static final int year_month_day = 2131298538;
    /**
     * The 418 ysf_ names run from 2131298542 to 2131298959 with no gap. zero_corner_chip and
     * zhifubao_rb continue at 2131298960 and 2131298961, so the last 420 constants form one
     * contiguous run. Subtracting 2131298542 from any ysf_ value gives an index from 0 to 417.
     */
    public static final int ysf_action_menu_container = 2131298542;
    public static final int ysf_action_menu_icon = 2131298543;
    public static final int ysf_action_menu_title = 2131298544;
    public static final int ysf_album_cover = 2131298545;
    public static final int ysf_album_media_count = 2131298546;
    public static final int ysf_album_name = 2131298547;
    public static final int ysf_amplitude_indicator = 2131298548;
    public static final int ysf_audio_amplitude_panel = 2131298549;
    public static final int ysf_audio_record_end_tip = 2131298550;
    public static final int ysf_audio_recording_animation_view = 2131298551;
    public static final int ysf_audio_recording_panel = 2131298552;
    public static final int ysf_bot_footer_layout = 2131298553;
    public static final int ysf_bot_footer_text = 2131298554;
    public static final int ysf_bot_list_close = 2131298555;
    public static final int ysf_bot_list_placeholder = 2131298556;
    public static final int ysf_bot_list_title = 2131298557;
    public static final int ysf_bottom_toolbar = 2131298558;
    /**
     * The twelve ysf_btn_ names take 2131298559 to 2131298570. ysf_btn_msg_event_base precedes
     * ysf_btn_msl_fail_reload because "msg" sorts before "msl".
     */
    public static final int ysf_btn_activity_action = 2131298559;
    public static final int ysf_btn_addbook = 2131298560;
    public static final int ysf_btn_evaluator_bubble_cancel = 2131298561;
    public static final int ysf_btn_evaluator_bubble_submit = 2131298562;
    public static final int ysf_btn_leave_msg_field_ok = 2131298563;
    public static final int ysf_btn_msg_event_base = 2131298564;
    public static final int ysf_btn_msl_fail_reload = 2131298565;
    public static final int ysf_btn_msl_no_network_reload = 2131298566;
    public static final int ysf_btn_robot_answer_ok = 2131298567;
    public static final int ysf_btn_submit = 2131298568;
    public static final int ysf_btn_work_sheet_field_ok = 2131298569;
    public static final int ysf_btn_work_sheet_urge = 2131298570;
    public static final int ysf_button_apply = 2131298571;
    public static final int ysf_button_back = 2131298572;
    public static final int ysf_button_preview = 2131298573;
    public static final int ysf_cancel_recording_text_view = 2131298574;
    /**
     * The six ysf_card_detail_ names fill 2131298575 to 2131298580, in alphabetical order from
     * container to space.
     */
    public static final int ysf_card_detail_container = 2131298575;
    public static final int ysf_card_detail_divider = 2131298576;
    public static final int ysf_card_detail_group = 2131298577;
    public static final int ysf_card_detail_item = 2131298578;
    public static final int ysf_card_detail_placeholder = 2131298579;
    public static final int ysf_card_detail_space = 2131298580;
    public static final int ysf_card_image = 2131298581;
    public static final int ysf_card_popup_progress = 2131298582;
    public static final int ysf_cb_choose = 2131298583;
    public static final int ysf_check_view = 2131298584;
    /**
     * The nine ysf_clickable_ names run 2131298585 to 2131298593. The footer trio (2131298588 to
     * 2131298590) and the header trio (2131298591 to 2131298593) share the same offsets, so each
     * header name is its footer counterpart plus 3.
     */
    public static final int ysf_clickable_item_text = 2131298585;
    public static final int ysf_clickable_list_container = 2131298586;
    public static final int ysf_clickable_list_content = 2131298587;
    public static final int ysf_clickable_list_footer = 2131298588;
    public static final int ysf_clickable_list_footer_divider = 2131298589;
    public static final int ysf_clickable_list_footer_text = 2131298590;
    public static final int ysf_clickable_list_header = 2131298591;
    public static final int ysf_clickable_list_header_divider = 2131298592;
    public static final int ysf_clickable_list_header_text = 2131298593;
    public static final int ysf_container = 2131298594;
    public static final int ysf_dialog_btn_left = 2131298595;
    public static final int ysf_dialog_btn_right = 2131298596;
    /**
     * The six ysf_dialog_category_ names are consecutive at 2131298597 to 2131298602.
     */
    public static final int ysf_dialog_category_close = 2131298597;
    public static final int ysf_dialog_category_item_container = 2131298598;
    public static final int ysf_dialog_category_item_divider = 2131298599;
    public static final int ysf_dialog_category_item_name = 2131298600;
    public static final int ysf_dialog_category_title = 2131298601;
    public static final int ysf_dialog_category_title_layout = 2131298602;
    public static final int ysf_dialog_content = 2131298603;
    public static final int ysf_dialog_input_close = 2131298604;
    public static final int ysf_dialog_input_edit = 2131298605;
    public static final int ysf_dialog_input_submit = 2131298606;
    public static final int ysf_divider_evaluation_event_line = 2131298607;
    public static final int ysf_empty_view = 2131298608;
    public static final int ysf_empty_view_content = 2131298609;
    public static final int ysf_et_leave_msg_item_content = 2131298610;
    public static final int ysf_et_leave_msg_message = 2131298611;
    public static final int ysf_et_work_sheet_item_content = 2131298612;
    public static final int ysf_et_work_sheet_item_multiline = 2131298613;
    /**
     * The nine ysf_evaluation_ names fill 2131298614 to 2131298622. The five bubble names come
     * first, then the three dialog names, then ysf_evaluation_tag_layout.
     */
    public static final int ysf_evaluation_bubble_et_remark = 2131298614;
    public static final int ysf_evaluation_bubble_radio_group = 2131298615;
    public static final int ysf_evaluation_bubble_remark_close = 2131298616;
    public static final int ysf_evaluation_bubble_remark_submit = 2131298617;
    public static final int ysf_evaluation_bubble_tag_layout = 2131298618;
    public static final int ysf_evaluation_dialog_close = 2131298619;
    public static final int ysf_evaluation_dialog_et_remark = 2131298620;
    public static final int ysf_evaluation_dialog_radio_group = 2131298621;
    public static final int ysf_evaluation_tag_layout = 2131298622;
    public static final int ysf_file_pick_layout_path = 2131298623;
    public static final int ysf_file_pick_tv_path = 2131298624;
    /**
     * ysf_fl_Photo (2131298625) sorts before ysf_fl_announcement_parent (2131298626) because 'P'
     * (80) precedes 'a' (97). The same rule puts ysf_iv_Photo (2131298650) before
     * ysf_iv_activity_img (2131298651).
     */
    public static final int ysf_fl_Photo = 2131298625;
    public static final int ysf_fl_announcement_parent = 2131298626;
    public static final int ysf_fl_check_robot_answer_tag = 2131298627;
    public static final int ysf_fl_edit_and_emoji_parent = 2131298628;
    public static final int ysf_gif = 2131298629;
    public static final int ysf_goods_content = 2131298630;
    public static final int ysf_gv_annex_list = 2131298631;
    public static final int ysf_gv_work_sheet_annex_list = 2131298632;
    public static final int ysf_hint = 2131298633;
    public static final int ysf_holder_bubble_list_line = 2131298634;
    public static final int ysf_holder_bubble_node_line = 2131298635;
    public static final int ysf_holder_bubble_node_title_line = 2131298636;
    public static final int ysf_holder_card_container = 2131298637;
    public static final int ysf_holder_card_divider = 2131298638;
    public static final int ysf_holder_card_layout = 2131298639;
    public static final int ysf_holder_product_item_content = 2131298640;
    public static final int ysf_holder_product_list_line = 2131298641;
    public static final int ysf_hs_quick_scroller = 2131298642;
    public static final int ysf_hsl_recommend = 2131298643;
    public static final int ysf_im_dialog_product_list_line = 2131298644;
    public static final int ysf_image_preview_image = 2131298645;
    public static final int ysf_image_preview_progress = 2131298646;
    public static final int ysf_image_preview_view_pager = 2131298647;
    public static final int ysf_image_view = 2131298648;
    public static final int ysf_item_bot_product_info_parent = 2131298649;
    /**
     * The 29 ysf_iv_ names span 2131298650 to 2131298678, so the first and last of them bound
     * exactly the 29 values.
     */
    public static final int ysf_iv_Photo = 2131298650;
    public static final int ysf_iv_activity_img = 2131298651;
    public static final int ysf_iv_bot_product_detail_img = 2131298652;
    public static final int ysf_iv_capture_cancel = 2131298653;
    public static final int ysf_iv_capture_send = 2131298654;
    public static final int ysf_iv_capture_video_finish = 2131298655;
    public static final int ysf_iv_close_announcement = 2131298656;
    public static final int ysf_iv_delete = 2131298657;
    public static final int ysf_iv_dialog_product_list_close = 2131298658;
    public static final int ysf_iv_file_icon = 2131298659;
    public static final int ysf_iv_goods_img = 2131298660;
    public static final int ysf_iv_item_bot_product_shop_img = 2131298661;
    public static final int ysf_iv_item_recommend_empty = 2131298662;
    public static final int ysf_iv_item_recommend_img = 2131298663;
    public static final int ysf_iv_item_work_sheet_list_urge = 2131298664;
    public static final int ysf_iv_leave_msg_info_arrow = 2131298665;
    public static final int ysf_iv_leave_msg_video_tag = 2131298666;
    public static final int ysf_iv_logistic_icon = 2131298667;
    public static final int ysf_iv_media_selection = 2131298668;
    public static final int ysf_iv_refresh_loading_anim = 2131298669;
    public static final int ysf_iv_refund_state_icon = 2131298670;
    public static final int ysf_iv_title_bar_avatar = 2131298671;
    public static final int ysf_iv_title_bar_right_btn = 2131298672;
    public static final int ysf_iv_type = 2131298673;
    public static final int ysf_iv_video_progress_btn = 2131298674;
    public static final int ysf_iv_video_select = 2131298675;
    public static final int ysf_iv_watch_pic_and_video_start = 2131298676;
    public static final int ysf_iv_watch_video_finish = 2131298677;
    public static final int ysf_iv_work_sheet_info_arrow = 2131298678;
    public static final int ysf_layout_info = 2131298679;
    public static final int ysf_layout_item_root = 2131298680;
    public static final int ysf_leave_message_close = 2131298681;
    public static final int ysf_leave_message_done = 2131298682;
    public static final int ysf_leave_message_success_close = 2131298683;
    public static final int ysf_leave_message_text = 2131298684;
    /**
     * The 34 ysf_ll_ names run gap-free from 2131298685 to 2131298718.
     */
    public static final int ysf_ll_action_list_action_container = 2131298685;
    public static final int ysf_ll_bot_product_shop_parent = 2131298686;
    public static final int ysf_ll_btn_parent = 2131298687;
    public static final int ysf_ll_check_robot_answer_parent = 2131298688;
    public static final int ysf_ll_dialog_product_list_content = 2131298689;
    public static final int ysf_ll_dialog_product_list_tab_parent = 2131298690;
    public static final int ysf_ll_evaluation_bubble_remark_parent = 2131298691;
    public static final int ysf_ll_evaluation_dialog_remark_parent = 2131298692;
    public static final int ysf_ll_evaluator_bubble_solve_parent = 2131298693;
    public static final int ysf_ll_evaluator_dialog_solve_parent = 2131298694;
    public static final int ysf_ll_holder_bubble_list_parent = 2131298695;
    public static final int ysf_ll_holder_bubble_node_parent = 2131298696;
    public static final int ysf_ll_leave_msg_field_parent = 2131298697;
    public static final int ysf_ll_leave_msg_item_parent = 2131298698;
    public static final int ysf_ll_message_item_body_parent = 2131298699;
    public static final int ysf_ll_message_item_quick_container = 2131298700;
    public static final int ysf_ll_mix_reply_question_container = 2131298701;
    public static final int ysf_ll_msg_event_base_btn_parent = 2131298702;
    public static final int ysf_ll_order_detail_order_container = 2131298703;
    public static final int ysf_ll_order_detail_order_item_container = 2131298704;
    public static final int ysf_ll_product_price_and_count_parent = 2131298705;
    public static final int ysf_ll_recommend_parent = 2131298706;
    public static final int ysf_ll_refund_item_container = 2131298707;
    public static final int ysf_ll_vh_leave_msg_parent = 2131298708;
    public static final int ysf_ll_work_sheet_annex_item_parent = 2131298709;
    public static final int ysf_ll_work_sheet_annex_parent = 2131298710;
    public static final int ysf_ll_work_sheet_custom_field_parent = 2131298711;
    public static final int ysf_ll_work_sheet_field_btn_parent = 2131298712;
    public static final int ysf_ll_work_sheet_field_parent = 2131298713;
    public static final int ysf_ll_work_sheet_item_parent = 2131298714;
    public static final int ysf_ll_work_sheet_record_parent = 2131298715;
    public static final int ysf_ll_work_sheet_state = 2131298716;
    public static final int ysf_ll_work_sheet_submit_success_parent = 2131298717;
    public static final int ysf_ll_work_sheet_work_item_multiline_parent = 2131298718;
    public static final int ysf_logistic_line = 2131298719;
    public static final int ysf_logistic_more_layout = 2131298720;
    public static final int ysf_logistic_more_text = 2131298721;
    public static final int ysf_logistic_transport_info = 2131298722;
    public static final int ysf_lv_bot_list = 2131298723;
    public static final int ysf_lv_leave_msg_field_select = 2131298724;
    public static final int ysf_lv_pick_file_list = 2131298725;
    public static final int ysf_lv_work_sheet_field_select = 2131298726;
    public static final int ysf_media_thumbnail = 2131298727;
    /**
     * The eighteen ysf_message_form_ names take 2131298728 to 2131298745. The twelve
     * ysf_message_item_ names continue at 2131298746 to 2131298757.
     */
    public static final int ysf_message_form_expand = 2131298728;
    public static final int ysf_message_form_item_error = 2131298729;
    public static final int ysf_message_form_item_image_delete = 2131298730;
    public static final int ysf_message_form_item_image_layout = 2131298731;
    public static final int ysf_message_form_item_image_name = 2131298732;
    public static final int ysf_message_form_item_image_select = 2131298733;
    public static final int ysf_message_form_item_image_size = 2131298734;
    public static final int ysf_message_form_item_input_edit = 2131298735;
    public static final int ysf_message_form_item_label = 2131298736;
    public static final int ysf_message_form_item_required = 2131298737;
    public static final int ysf_message_form_item_text_value = 2131298738;
    public static final int ysf_message_form_request_container = 2131298739;
    public static final int ysf_message_form_title = 2131298740;
    public static final int ysf_message_form_window_close = 2131298741;
    public static final int ysf_message_form_window_item_container = 2131298742;
    public static final int ysf_message_form_window_placeholder = 2131298743;
    public static final int ysf_message_form_window_submit = 2131298744;
    public static final int ysf_message_form_window_title = 2131298745;
    public static final int ysf_message_item_alert = 2131298746;
    public static final int ysf_message_item_body = 2131298747;
    public static final int ysf_message_item_content = 2131298748;
    public static final int ysf_message_item_nickname = 2131298749;
    public static final int ysf_message_item_notification_label = 2131298750;
    public static final int ysf_message_item_portrait_left = 2131298751;
    public static final int ysf_message_item_portrait_right = 2131298752;
    public static final int ysf_message_item_progress = 2131298753;
    public static final int ysf_message_item_separator_text = 2131298754;
    public static final int ysf_message_item_time = 2131298755;
    public static final int ysf_message_item_trash_icon = 2131298756;
    public static final int ysf_message_item_trash_tips = 2131298757;
    public static final int ysf_message_mix_container = 2131298758;
    public static final int ysf_message_quick_entry_container = 2131298759;
    public static final int ysf_msl_leave_msg_parent = 2131298760;
    public static final int ysf_msl_work_sheet_parent = 2131298761;
    public static final int ysf_order_list_header_divider = 2131298762;
    public static final int ysf_order_list_order_header_content = 2131298763;
    public static final int ysf_order_status_action_container = 2131298764;
    public static final int ysf_original = 2131298765;
    public static final int ysf_originalLayout = 2131298766;
    public static final int ysf_pager = 2131298767;
    public static final int ysf_pb_msl_default_loading = 2131298768;
    public static final int ysf_pb_video_progress_bar = 2131298769;
    public static final int ysf_pl_work_sheet_list = 2131298770;
    public static final int ysf_play_audio_mode_tip_close = 2131298771;
    public static final int ysf_plv_bot_product_list_body = 2131298772;
    public static final int ysf_product_content = 2131298773;
    public static final int ysf_product_description = 2131298774;
    public static final int ysf_product_image = 2131298775;
    public static final int ysf_product_note = 2131298776;
    public static final int ysf_product_order_status = 2131298777;
    public static final int ysf_product_price = 2131298778;
    public static final int ysf_product_sku = 2131298779;
    public static final int ysf_product_tags = 2131298780;
    public static final int ysf_product_title = 2131298781;
    public static final int ysf_progress_btn = 2131298782;
    public static final int ysf_progress_dialog_message = 2131298783;
    public static final int ysf_progress_dialog_progress = 2131298784;
    public static final int ysf_ptl_bot_product_list_parent = 2131298785;
    public static final int ysf_ptl_work_sheet_list_parent = 2131298786;
    /**
     * The ptr footer group is 2131298787 to 2131298790 and the header group is 2131298791 to
     * 2131298794. Each state_hint is its group's base plus 3, but footer_pull_icon is footer plus
     * 2 (2131298789), while header_pull_icon is header plus 1 (2131298792). Offsets therefore do
     * not carry over between the two groups.
     */
    public static final int ysf_ptr_footer = 2131298787;
    public static final int ysf_ptr_footer_loading_icon = 2131298788;
    public static final int ysf_ptr_footer_pull_icon = 2131298789;
    public static final int ysf_ptr_footer_state_hint = 2131298790;
    public static final int ysf_ptr_header = 2131298791;
    public static final int ysf_ptr_header_pull_icon = 2131298792;
    public static final int ysf_ptr_header_refreshing_icon = 2131298793;
    public static final int ysf_ptr_header_state_hint = 2131298794;
    public static final int ysf_ptr_layout_bot_list = 2131298795;
    public static final int ysf_quick_entry_icon = 2131298796;
    public static final int ysf_quick_entry_text = 2131298797;
    public static final int ysf_quick_reply_list_view = 2131298798;
    public static final int ysf_recording_cancel_indicator = 2131298799;
    public static final int ysf_recording_count_down_label = 2131298800;
    public static final int ysf_recording_view_mic = 2131298801;
    public static final int ysf_rl_evaluator_bubble_btn_parent = 2131298802;
    public static final int ysf_rl_item_work_sheet_input = 2131298803;
    /**
     * The five ysf_robot_evaluate_ names are consecutive at 2131298804 to 2131298808, and
     * ysf_robot_evaluation_content follows at 2131298809.
     */
    public static final int ysf_robot_evaluate_layout = 2131298804;
    public static final int ysf_robot_evaluate_useful = 2131298805;
    public static final int ysf_robot_evaluate_useful_text = 2131298806;
    public static final int ysf_robot_evaluate_useless = 2131298807;
    public static final int ysf_robot_evaluate_useless_text = 2131298808;
    public static final int ysf_robot_evaluation_content = 2131298809;
    public static final int ysf_selected_album = 2131298810;
    public static final int ysf_session_list_entrance = 2131298811;
    public static final int ysf_size = 2131298812;
    public static final int ysf_sl_evaluator_dialog_parent = 2131298813;
    public static final int ysf_sl_work_sheet_list_parent = 2131298814;
    public static final int ysf_tag_text = 2131298815;
    public static final int ysf_title_bar = 2131298816;
    public static final int ysf_title_bar_actions_layout = 2131298817;
    public static final int ysf_title_bar_back_area = 2131298818;
    public static final int ysf_title_bar_back_view = 2131298819;
    public static final int ysf_title_bar_title = 2131298820;
    public static final int ysf_toolbar = 2131298821;
    public static final int ysf_top_toolbar = 2131298822;
    public static final int ysf_translate_cancel_button = 2131298823;
    public static final int ysf_translated_text = 2131298824;
    /**
     * The 121 ysf_tv_ names fill 2131298825 to 2131298945 with no gap.
     */
    public static final int ysf_tv_action_list_label = 2131298825;
    public static final int ysf_tv_activity_label = 2131298826;
    public static final int ysf_tv_announcement_text = 2131298827;
    public static final int ysf_tv_bot_list_title = 2131298828;
    public static final int ysf_tv_bot_product_detail_info = 2131298829;
    public static final int ysf_tv_bot_product_detail_money = 2131298830;
    public static final int ysf_tv_bot_product_detail_sku = 2131298831;
    public static final int ysf_tv_bot_product_detail_status = 2131298832;
    public static final int ysf_tv_bot_product_detail_title = 2131298833;
    public static final int ysf_tv_bot_product_list_empty = 2131298834;
    public static final int ysf_tv_detail = 2131298835;
    public static final int ysf_tv_dialog_bot_product_detail_cancel = 2131298836;
    public static final int ysf_tv_dialog_bot_product_detail_done = 2131298837;
    public static final int ysf_tv_dialog_message = 2131298838;
    public static final int ysf_tv_dialog_product_list_empty = 2131298839;
    /**
     * The four product list tabs are 2131298840 to 2131298843, so tabN equals tab1 plus N minus 1
     * for N of 1 to 4. The title follows at 2131298844.
     */
    public static final int ysf_tv_dialog_product_list_tab1 = 2131298840;
    public static final int ysf_tv_dialog_product_list_tab2 = 2131298841;
    public static final int ysf_tv_dialog_product_list_tab3 = 2131298842;
    public static final int ysf_tv_dialog_product_list_tab4 = 2131298843;
    public static final int ysf_tv_dialog_product_list_title = 2131298844;
    public static final int ysf_tv_dialog_title = 2131298845;
    /**
     * Three similar word-count names hold distinct values:
     * ysf_tv_evaluator_bubble_remark_word_count is 2131298846, ysf_tv_evaluator_remark_word_count
     * is 2131298850 and ysf_tv_evaluator_remark_word_count_bubble is 2131298851. Swapping one for
     * another compiles but yields a different number.
     */
    public static final int ysf_tv_evaluator_bubble_remark_word_count = 2131298846;
    public static final int ysf_tv_evaluator_bubble_select_score = 2131298847;
    public static final int ysf_tv_evaluator_bubble_solve = 2131298848;
    public static final int ysf_tv_evaluator_bubble_unsolve = 2131298849;
    public static final int ysf_tv_evaluator_remark_word_count = 2131298850;
    public static final int ysf_tv_evaluator_remark_word_count_bubble = 2131298851;
    public static final int ysf_tv_evaluator_select_score = 2131298852;
    public static final int ysf_tv_evaluator_solve = 2131298853;
    public static final int ysf_tv_evaluator_unsolve = 2131298854;
    public static final int ysf_tv_faq_list_item = 2131298855;
    public static final int ysf_tv_file_pick_back = 2131298856;
    public static final int ysf_tv_goods_count = 2131298857;
    public static final int ysf_tv_goods_name = 2131298858;
    public static final int ysf_tv_goods_price = 2131298859;
    public static final int ysf_tv_goods_sku = 2131298860;
    public static final int ysf_tv_goods_state = 2131298861;
    public static final int ysf_tv_holder_bubble_list_empty = 2131298862;
    public static final int ysf_tv_holder_bubble_list_more = 2131298863;
    public static final int ysf_tv_holder_bubble_list_title = 2131298864;
    public static final int ysf_tv_holder_bubble_node_desc = 2131298865;
    public static final int ysf_tv_holder_bubble_node_more = 2131298866;
    public static final int ysf_tv_holder_bubble_node_title = 2131298867;
    public static final int ysf_tv_holder_drawer_list = 2131298868;
    public static final int ysf_tv_holder_product_item_reselect = 2131298869;
    public static final int ysf_tv_holder_video_shadow = 2131298870;
    public static final int ysf_tv_item_bot_product_shop_name = 2131298871;
    public static final int ysf_tv_item_bot_product_sub_title = 2131298872;
    public static final int ysf_tv_item_node_desc = 2131298873;
    public static final int ysf_tv_item_node_icon = 2131298874;
    public static final int ysf_tv_item_node_line = 2131298875;
    public static final int ysf_tv_item_node_title = 2131298876;
    public static final int ysf_tv_item_recommend_attr1 = 2131298877;
    public static final int ysf_tv_item_recommend_attr2 = 2131298878;
    public static final int ysf_tv_item_recommend_title = 2131298879;
    public static final int ysf_tv_item_vh_leave_msg_msg_value = 2131298880;
    public static final int ysf_tv_item_work_sheet_label = 2131298881;
    public static final int ysf_tv_leave_msg_field_close = 2131298882;
    public static final int ysf_tv_leave_msg_field_title = 2131298883;
    public static final int ysf_tv_leave_msg_hint = 2131298884;
    public static final int ysf_tv_leave_msg_info_label = 2131298885;
    public static final int ysf_tv_leave_msg_info_value = 2131298886;
    public static final int ysf_tv_leave_msg_local_label = 2131298887;
    public static final int ysf_tv_logistic_label = 2131298888;
    public static final int ysf_tv_logistic_title = 2131298889;
    public static final int ysf_tv_logistic_transport_message = 2131298890;
    public static final int ysf_tv_logistic_transport_time = 2131298891;
    public static final int ysf_tv_mix_reply_label = 2131298892;
    public static final int ysf_tv_msg_event_base_title = 2131298893;
    public static final int ysf_tv_msg_item_withdrawal_text = 2131298894;
    public static final int ysf_tv_msl_default_loading = 2131298895;
    public static final int ysf_tv_msl_error_info = 2131298896;
    public static final int ysf_tv_msl_network_error = 2131298897;
    public static final int ysf_tv_name = 2131298898;
    public static final int ysf_tv_network_error_pic = 2131298899;
    public static final int ysf_tv_order_detail_address = 2131298900;
    public static final int ysf_tv_order_detail_label = 2131298901;
    public static final int ysf_tv_order_detail_order = 2131298902;
    public static final int ysf_tv_order_detail_person = 2131298903;
    public static final int ysf_tv_order_detail_status = 2131298904;
    public static final int ysf_tv_order_shop_name = 2131298905;
    public static final int ysf_tv_order_state = 2131298906;
    public static final int ysf_tv_order_status_label = 2131298907;
    public static final int ysf_tv_popup_video_save = 2131298908;
    public static final int ysf_tv_popup_video_voice = 2131298909;
    public static final int ysf_tv_product_activity = 2131298910;
    public static final int ysf_tv_product_count = 2131298911;
    public static final int ysf_tv_product_number = 2131298912;
    public static final int ysf_tv_product_pay_money = 2131298913;
    public static final int ysf_tv_product_tags_text = 2131298914;
    public static final int ysf_tv_product_time = 2131298915;
    public static final int ysf_tv_radio_btn_title = 2131298916;
    public static final int ysf_tv_refund_label = 2131298917;
    public static final int ysf_tv_refund_state = 2131298918;
    public static final int ysf_tv_title_bar_right_btn = 2131298919;
    public static final int ysf_tv_video_progress_second = 2131298920;
    public static final int ysf_tv_watch_video_save = 2131298921;
    public static final int ysf_tv_watch_video_save_cancel = 2131298922;
    public static final int ysf_tv_work_sheet_annex = 2131298923;
    public static final int ysf_tv_work_sheet_annex_empty = 2131298924;
    public static final int ysf_tv_work_sheet_annex_label = 2131298925;
    public static final int ysf_tv_work_sheet_creator = 2131298926;
    public static final int ysf_tv_work_sheet_detail_custom_field = 2131298927;
    public static final int ysf_tv_work_sheet_detail_custom_field_tag = 2131298928;
    public static final int ysf_tv_work_sheet_detail_id = 2131298929;
    public static final int ysf_tv_work_sheet_detail_id_tag = 2131298930;
    public static final int ysf_tv_work_sheet_detail_record_operator = 2131298931;
    public static final int ysf_tv_work_sheet_detail_record_people = 2131298932;
    public static final int ysf_tv_work_sheet_detail_record_time = 2131298933;
    public static final int ysf_tv_work_sheet_detail_type = 2131298934;
    public static final int ysf_tv_work_sheet_detail_type_tag = 2131298935;
    public static final int ysf_tv_work_sheet_field_close = 2131298936;
    public static final int ysf_tv_work_sheet_field_title = 2131298937;
    public static final int ysf_tv_work_sheet_item_multiline_count = 2131298938;
    public static final int ysf_tv_work_sheet_list_empty = 2131298939;
    public static final int ysf_tv_work_sheet_list_total = 2131298940;
    public static final int ysf_tv_work_sheet_state = 2131298941;
    public static final int ysf_tv_work_sheet_submit_success_label = 2131298942;
    public static final int ysf_tv_work_sheet_time = 2131298943;
    public static final int ysf_tv_work_sheet_tip = 2131298944;
    public static final int ysf_tv_work_sheet_title = 2131298945;
    public static final int ysf_v_order_list_goods_divider = 2131298946;
    public static final int ysf_vh_leave_msg_local_parent = 2131298947;
    public static final int ysf_vh_work_sheet_submit_success_item_parent = 2131298948;
    public static final int ysf_video_duration = 2131298949;
    public static final int ysf_video_play_button = 2131298950;
    public static final int ysf_view_evaluator_shadow = 2131298951;
    public static final int ysf_view_product_order_line = 2131298952;
    public static final int ysf_vp_dialog_product_list = 2131298953;
    public static final int ysf_vp_watch_img = 2131298954;
    public static final int ysf_watch_pic_and_video_imageView = 2131298955;
    public static final int ysf_watch_picture_view_pager = 2131298956;
    public static final int ysf_watch_video_download_parent = 2131298957;
    public static final int ysf_work_sheet_close = 2131298958;
    public static final int ysf_work_sheet_done = 2131298959;
    /**
     * zero_corner_chip is 2131298960, and zhifubao_rb, at 2131298961, is the largest value in the
     * class. Integer.MAX_VALUE is 2147483647, so 16184686 is the most that can be added to it
     * before int arithmetic wraps to a negative number.
     */
    public static final int zero_corner_chip = 2131298960;
    public static final int zhifubao_rb = 2131298961;
}
