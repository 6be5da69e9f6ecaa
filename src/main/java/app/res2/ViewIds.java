/*
 * Declares one static int per view id, each read from the matching R.id field under exactly the
 * same name. Code outside this class can write ViewIds.x where it would write R.id.x, for example
 * in findViewById. Because every initializer names its R.id field directly, removing or renaming
 * an id in a layout stops this class from compiling until the matching line is changed.
 */
package app.res2;

import com.zaldatia.lightchain.R;

/**
 * View ids of the app,
 * taken from R so that they stay compile-time constants.
 */
public final class ViewIds {
    /**
     * Fields are kept in alphabetical order. A second field with an existing name would not
     * compile, so each id appears once.
     */
    public static final int backImg = R.id.backImg;
    public static final int brandIV = R.id.brandIV;
    public static final int brandNameTV = R.id.brandNameTV;
    public static final int cbopIV = R.id.cbopIV;
    public static final int closedIV = R.id.closedIV;
    public static final int contentFL = R.id.contentFL;
    public static final int contentLL = R.id.contentLL;
    public static final int customerTV = R.id.customerTV;
    public static final int cvFollow = R.id.cvFollow;
    public static final int cvPicCount = R.id.cvPicCount;
    public static final int dataRV = R.id.dataRV;
    public static final int flPics = R.id.flPics;
    public static final int goodIV = R.id.goodIV;
    public static final int goodImg = R.id.goodImg;
    public static final int goodsImg = R.id.goodsImg;
    /**
     * icon and text1 share names with ids Android itself defines, but both read the app's R.id.
     * They hold different values from android.R.id.icon and android.R.id.text1 and do not match
     * views that use the platform ids.
     */
    public static final int icon = R.id.icon;
    public static final int imageView = R.id.imageView;
    public static final int infoTV = R.id.infoTV;
    public static final int item1 = R.id.item1;
    public static final int item2 = R.id.item2;
    public static final int ivLike = R.id.ivLike;
    public static final int ivMore = R.id.ivMore;
    public static final int ivPic = R.id.ivPic;
    public static final int ivPortrait = R.id.ivPortrait;
    public static final int ivPublish = R.id.ivPublish;
    public static final int ivSearch = R.id.ivSearch;
    public static final int ivSubscribe = R.id.ivSubscribe;
    public static final int ivVisit = R.id.ivVisit;
    public static final int keywordLL = R.id.keywordLL;
    public static final int keywordTV = R.id.keywordTV;
    public static final int list1 = R.id.list1;
    public static final int list2 = R.id.list2;
    public static final int llRoot = R.id.llRoot;
    public static final int logoIV = R.id.logoIV;
    public static final int moreBtn = R.id.moreBtn;
    public static final int nameTV = R.id.nameTV;
    public static final int newNoticeTV = R.id.newNoticeTV;
    public static final int newTV = R.id.newTV;
    /**
     * The one snake_case name is kept as it stands because every field must match its R.id name
     * character for character.
     */
    public static final int page_recyclerView = R.id.page_recyclerView;
    public static final int priceTV = R.id.priceTV;
    public static final int principalTV = R.id.principalTV;
    public static final int searchTV = R.id.searchTV;
    public static final int smartRefreshLayout = R.id.smartRefreshLayout;
    public static final int suggestName = R.id.suggestName;
    public static final int tabLayout = R.id.tabLayout;
    public static final int tagRV = R.id.tagRV;
    public static final int tagTV = R.id.tagTV;
    public static final int text1 = R.id.text1;
    public static final int titleTV = R.id.titleTV;
    public static final int tvContent = R.id.tvContent;
    public static final int tvLikeCount = R.id.tvLikeCount;
    public static final int tvMoreContent = R.id.tvMoreContent;
    public static final int tvName = R.id.tvName;
    public static final int tvPicCount = R.id.tvPicCount;
    public static final int tvTime = R.id.tvTime;
    public static final int tvTitle = R.id.tvTitle;
    public static final int viewPager = R.id.viewPager;
    public static final int vpPic = R.id.vpPic;
}
