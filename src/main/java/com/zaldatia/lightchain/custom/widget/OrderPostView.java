/*
 * A bottom popup that shows one order's express fee, prefixed with "运费：￥", and closes from its
 * close icon. The fee string is kept from construction until onCreate writes it into the text.
 */
package com.zaldatia.lightchain.custom.widget;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.zaldatia.lightchain.R;

import app.helper.FormatUtils;

/**
 * 运费说明弹窗：下单页点运费一栏时显示本单运费。
 */
public class OrderPostView extends BottomPopupView {

    private final String expressFeeAmount;

    public OrderPostView(@NonNull Context context, String expressFeeAmount) {
        super(context);
        this.expressFeeAmount = expressFeeAmount;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_order_post;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView feeTV = findViewById(R.id.feeTV);
        // The raw fee string goes through FormatUtils.formatPrice only when the popup is created,
        // so the text is set once per popup.
        feeTV.setText("运费：￥" + FormatUtils.formatPrice(expressFeeAmount));
        findViewById(R.id.closeIV).setOnClickListener(v -> dismiss());
    }
}
