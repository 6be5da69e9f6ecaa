/*
 * Bottom popup that shows the inform layout and treats a tap on its root view as the confirmation.
 * The tap shows a short toast and then dismisses the popup; no data is collected or sent here.
 */
package com.zaldatia.lightchain.home.view.dialog;

import android.content.Context;
import android.view.View;

import com.zaldatia.xlibrary.base.BaseBottomPopupView;
import com.zaldatia.xlibrary.prestener.BasePresenter;
import com.zaldatia.xlibrary.utils.ToastUtils;
import com.zaldatia.xlibrary.view.BaseView;

import app.res2.LayoutIds;
import app.res2.ViewIds;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * description： 举报
 */
public final class InformPopup extends BaseBottomPopupView<BasePresenter<BaseView>> {
    @NotNull
    public Map<Integer, View> viewCache;

    public InformPopup(@NotNull Context context) {
        super(context);
        this.viewCache = new LinkedHashMap();
    }

    @Override
    public int getImplLayoutId() {
        return LayoutIds.home_inform_popup;
    }

    @Override
    public void onCreate()  {
        super.onCreate();
        // The listener is bound after super.onCreate(). The whole root is the click target, not a
        // separate button.
        findViewById(ViewIds.llRoot).setOnClickListener(view -> onRootClick(InformPopup.this, view));
    }

    /**
     * Static, so the lambda only forwards to it. It ignores which view was tapped, so every root
     * click gives the same toast and dismiss.
     */
    public static final void onRootClick(InformPopup popup, View v) {
        ToastUtils.showShort("举报成功");
        popup.dismiss();
    }
}
