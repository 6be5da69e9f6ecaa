package com.zaldatia.lightchain.base.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's tab strip: XTabLayout that also tells a listener when its row of tabs scrolls, so a
 * marker under the selected tab can follow the row.
 */
public class XTabLayout extends com.androidkun.xtablayout.XTabLayout {

    public interface TabScrollListener {
        void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }

    private TabScrollListener tabScrollListener;

    public XTabLayout(Context context) {
        super(context);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTabScrollListener(TabScrollListener tabScrollListener) {
        this.tabScrollListener = tabScrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (tabScrollListener != null) {
            tabScrollListener.onScrollChanged(l, t, oldl, oldt);
        }
    }
}
