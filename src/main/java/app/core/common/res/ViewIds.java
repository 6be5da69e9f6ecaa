package app.core.common.res;

import com.zaldatia.lightchain.R;

/**
 * View ids of the app,
 * taken from R so that they stay compile-time constants.
 */
public final class ViewIds {
    public static final int closedIV = R.id.closedIV;
    public static final int imgPic = R.id.imgPic;
    public static final int titleTV = R.id.titleTV;
    public static final int tvName = R.id.tvName;
    public static final int tvOff = R.id.tvOff;
    public static final int tvPrice = R.id.tvPrice;
    public static final int tvSaleCount = R.id.tvSaleCount;
    public static final int webView = R.id.webView;
}
