package app.shared.base.res;

import com.zaldatia.lightchain.R;

/**
 * View ids of the app,
 * taken from R so that they stay compile-time constants.
 */
public final class ViewIds {
    public static final int content_ll = R.id.content_ll;
    public static final int loadErrorRootNSL = R.id.loadErrorRootNSL;
    public static final int progress = R.id.progress;
    public static final int reloadBtn = R.id.reloadBtn;
    public static final int webView = R.id.webView;
}
