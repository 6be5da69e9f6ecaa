/*
 * Shows the notice-tips layout as a wrap-content dialog centered on screen that closes on outside
 * touch or back. NoticeTipsDialog_ViewBinding fills in its views and routes both buttons' clicks
 * to onClick. Closing reports one code and dismisses. The open button first calls the
 * OpenListener, then reports another code and dismisses. setTips writes straight into tvTips, so
 * it works only after the binding has run.
 */
package com.zaldatia.lightchain.base.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldatia.lightchain.base.report.ReportManager;

import app.dialog.BaseViewDialog;
import app.lifecycle.LayoutIds;
import app.lifecycle.StyleIds;
import app.lifecycle.ViewIds;

public class NoticeTipsDialog extends BaseViewDialog {

    @BindView(3251)
    public ImageView ivClose;
    @BindView(3768)
    public TextView tvTips;
    @BindView(3755)
    public TextView tvOpen;

    /**
     * Called on the open click, so it must be set before that click: onClick invokes it without
     * checking for null.
     */
    public OpenListener openListener;

    public interface OpenListener {
        void open();
    }

    /**
     * Both setters return this so calls can be chained, e.g. new
     * NoticeTipsDialog(ctx).setTips(text).setOpenListener(l).
     */
    public NoticeTipsDialog setOpenListener(OpenListener openListener) {
        this.openListener = openListener;
        return this;
    }

    public NoticeTipsDialog setTips(String value) {
        tvTips.setText(value);
        return this;
    }

    public NoticeTipsDialog(@NonNull Context context) {
        super(context, StyleIds.CustomDialog);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_noticetips;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        onWindowAttributesChanged(lp);
        getWindow().setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    @OnClick({3251, 3755})
    public void onClick(View view) {
        int id = view.getId();
        if (id == ViewIds.iv_close) {
            ReportManager.report("55.6");
            dismiss();
        } else if (id == ViewIds.tv_open) {
            openListener.open();
            ReportManager.report("55.5");
            dismiss();
        }
    }
}
