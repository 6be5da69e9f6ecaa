/*
 * Republishes 51 view ids from R as static final int fields with the same names. The fields are
 * sorted by name in ASCII order, with capitals before lower case (cOrder comes before connect), so
 * a new id belongs at its sorted place. The class only holds the numbers, and nothing here ties
 * one id to another.
 */
package app.common.view.resources;

import com.zaldatia.lightchain.R;

/**
 * View ids of the app,
 * taken from R so that they stay compile-time constants.
 */
public final class ViewIds {
    /**
     * The four cOrder ids and the four gOrder ids further down share endings such as WaitPay and
     * WaitReceive, but each R.id name is a separate id with its own value.
     */
    public static final int cOrderInProduction = R.id.cOrderInProduction;
    public static final int cOrderWaitConfirm = R.id.cOrderWaitConfirm;
    public static final int cOrderWaitPay = R.id.cOrderWaitPay;
    public static final int cOrderWaitReceive = R.id.cOrderWaitReceive;
    public static final int connect = R.id.connect;
    /**
     * These four names are kept exactly as in R.id; renaming a field without its layout id breaks
     * the build.
     */
    public static final int customDaifukuan = R.id.customDaifukuan;
    public static final int customDaiqueren = R.id.customDaiqueren;
    public static final int customDaishouhuo = R.id.customDaishouhuo;
    public static final int customShengchanzhong = R.id.customShengchanzhong;
    public static final int flMineCreative = R.id.flMineCreative;
    public static final int flMineMaterial = R.id.flMineMaterial;
    public static final int gOrderAfterSale = R.id.gOrderAfterSale;
    public static final int gOrderWaitPay = R.id.gOrderWaitPay;
    public static final int gOrderWaitReceive = R.id.gOrderWaitReceive;
    public static final int gOrderWaitSend = R.id.gOrderWaitSend;
    /**
     * Ids of image views, linear layouts and a scroll view follow, grouped only by the sort order
     * of their names.
     */
    public static final int imgMineHead = R.id.imgMineHead;
    public static final int imgMineMenu = R.id.imgMineMenu;
    public static final int imgMineNews = R.id.imgMineNews;
    public static final int llContent = R.id.llContent;
    public static final int llMineAttention = R.id.llMineAttention;
    public static final int llMineFans = R.id.llMineFans;
    public static final int llMinePraised = R.id.llMinePraised;
    public static final int llPlaceholder = R.id.llPlaceholder;
    public static final int observableScrollView = R.id.observableScrollView;
    /**
     * The rl ids start here; each is independent of the tv count id that shares words with it,
     * such as rlCoupon and tvCouponCount.
     */
    public static final int rlAddressManagement = R.id.rlAddressManagement;
    public static final int rlCommodityOrder = R.id.rlCommodityOrder;
    public static final int rlCoupon = R.id.rlCoupon;
    public static final int rlCustomOrder = R.id.rlCustomOrder;
    public static final int rlMIneDemand = R.id.rlMIneDemand;
    public static final int rlMineFavorite = R.id.rlMineFavorite;
    public static final int rlMineIncome = R.id.rlMineIncome;
    public static final int rlMineInfo = R.id.rlMineInfo;
    public static final int rlSaleMaterial = R.id.rlSaleMaterial;
    public static final int rlSaleOrder = R.id.rlSaleOrder;
    public static final int rlSaleProduct = R.id.rlSaleProduct;
    public static final int shopDaifahuo = R.id.shopDaifahuo;
    public static final int shopDaifukuan = R.id.shopDaifukuan;
    public static final int shopDaishouhuo = R.id.shopDaishouhuo;
    public static final int shopShouhou = R.id.shopShouhou;
    /**
     * The text view ids from here to tvSaleOrderCount follow; eight of the eleven end in Count.
     */
    public static final int tvCommodityOrderCount = R.id.tvCommodityOrderCount;
    public static final int tvCouponCount = R.id.tvCouponCount;
    public static final int tvCustomOrderCount = R.id.tvCustomOrderCount;
    public static final int tvMineAttentionCount = R.id.tvMineAttentionCount;
    public static final int tvMineDemandCount = R.id.tvMineDemandCount;
    public static final int tvMineFansCount = R.id.tvMineFansCount;
    public static final int tvMineInfo = R.id.tvMineInfo;
    public static final int tvMineNewsCount = R.id.tvMineNewsCount;
    public static final int tvMineNickName = R.id.tvMineNickName;
    public static final int tvMinePraisedCount = R.id.tvMinePraisedCount;
    public static final int tvSaleOrderCount = R.id.tvSaleOrderCount;
    public static final int vBackground = R.id.vBackground;
}
