/*
 * Shows a centred XPopup popup from the delete layout. Tapping its vBody view shows a short
 * "delete" toast and closes it.
 */
package com.zaldatia.lightchain.custom.widget.dialog;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.CenterPopupView;
import com.zaldatia.xlibrary.utils.ToastUtils;

import app.common.core.custom.R;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class CustomErrorPopupView extends CenterPopupView {

    @NotNull
    public Map<Integer, View> views = new LinkedHashMap<Integer, View>();

    public CustomErrorPopupView(@NotNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_delete;
    }

    @Override
    public void onCreate() {
        // super.onCreate runs before the lookup. vBody must exist in popup_delete, or findViewById
        // returns null and setting the listener throws.
        super.onCreate();
        findViewById(R.id.vBody).setOnClickListener(view -> {
            ToastUtils.showShort("delete");
            dismiss();
        });
    }
}
