/*
 * Shows a centred popup with brand, share and delete buttons. It reports the tapped button to a
 * Kotlin callback as 0, 1 or 2, then dismisses itself. The showDividers flag from the constructor
 * is passed, in onCreate, to ViewKt.setVisible for both the divider view and the share button.
 */
package com.zaldatia.lightchain.custom.widget.dialog;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.CenterPopupView;

import app.common.core.custom.R;
import app.ui.util.ViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class GoodsOperatePopup extends CenterPopupView {
    @NotNull
    public Map<Integer, View> views = new LinkedHashMap<Integer, View>();
    public final boolean showDividers;
    @NotNull
    public final Function1<Integer, Unit> callback;

    public GoodsOperatePopup(
            @NotNull Context context,
            boolean showDividers,
            @NotNull Function1<? super Integer, Unit> function
    ) {
        super(context);
        this.showDividers = showDividers;
        // The cast narrows the wildcard type so invoke can be called with an Integer. Any function
        // accepting a supertype of Integer accepts one.
        this.callback = (Function1<Integer, Unit>) function;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_goods_operate;
    }

    @Override
    public void onCreate() {
        View vDivider = this.findViewById(R.id.vDivider);
        ViewKt.setVisible(vDivider, this.showDividers);
        this.findViewById(R.id.btnBrand).setOnClickListener((it) -> {
            // The callback runs before dismiss, while the popup is still showing.
            this.callback.invoke(0);
            this.dismiss();
        });
        View btnShare = this.findViewById(R.id.btnShare);
        // Share-button visibility follows the same flag as the divider, not a separate setting.
        ViewKt.setVisible(btnShare, this.showDividers);
        btnShare.setOnClickListener((it) -> {
            this.callback.invoke(1);
            this.dismiss();
        });
        this.findViewById(R.id.btnDelete).setOnClickListener((it) -> {
            this.callback.invoke(2);
            this.dismiss();
        });
    }
}
