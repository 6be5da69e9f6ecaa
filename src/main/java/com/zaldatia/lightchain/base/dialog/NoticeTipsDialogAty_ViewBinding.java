/*
 * Wires NoticeTipsDialogAty's views by hand in the form ButterKnife generates. The constructor
 * looks up the close icon, tip text and open button under source and stores them on the activity's
 * fields. It gives the two buttons debounced click listeners that forward to the activity's
 * onClick. unbind undoes all of it and may run only once.
 */
package com.zaldatia.lightchain.base.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.lifecycle.ViewIds;

public class NoticeTipsDialogAty_ViewBinding implements Unbinder {
    public NoticeTipsDialogAty target;

    /**
     * The clickable views are kept here so unbind can remove their listeners after the target's
     * fields are cleared.
     */
    public View closeView;
    public View openView;

    @UiThread
    public NoticeTipsDialogAty_ViewBinding(NoticeTipsDialogAty target, View source) {
        this.target = target;

        View view;
        int closeId = ViewIds.iv_close;
        // findRequiredView throws when no view with that id exists, using this text to name the
        // missing field and method.
        view = Utils.findRequiredView(source, closeId, "field 'ivClose' and method 'onClick'");
        target.ivClose = Utils.castView(view, closeId, "field 'ivClose'", ImageView.class);
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTips = Utils.findRequiredViewAsType(source, ViewIds.tv_tips, "field 'tvTips'", TextView.class);
        int openId = ViewIds.tv_open;
        view = Utils.findRequiredView(source, openId, "field 'tvOpen' and method 'onClick'");
        target.tvOpen = Utils.castView(view, openId, "field 'tvOpen'", TextView.class);
        openView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        NoticeTipsDialogAty target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivClose = null;
        target.tvTips = null;
        target.tvOpen = null;

        closeView.setOnClickListener(null);
        closeView = null;

        openView.setOnClickListener(null);
        openView = null;
    }
}
