/*
 * Connects an AttentionSaveDialog's two text views to the views under a given root view and routes
 * their clicks to the dialog's onClick. The constructor looks up each view, stores it in the
 * dialog's public field and keeps its own reference so unbind can later detach the click listener.
 * unbind clears both sides and may run only once.
 */
package com.zaldatia.lightchain.designer.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.res.ViewIds;

public class AttentionSaveDialog_ViewBinding implements Unbinder {
    public AttentionSaveDialog target;

    public View noTvView;
    public View yesTvView;

    @UiThread
    public AttentionSaveDialog_ViewBinding(final AttentionSaveDialog target, View source) {
        this.target = target;

        // If an id is missing from source, findRequiredView throws with the quoted text naming the
        // field and method. castView throws the same way when the view is not a TextView.
        View view;
        view = Utils.findRequiredView(source, ViewIds.no_tv, "field 'noTv' and method 'onClick'");
        target.noTv = Utils.castView(view, ViewIds.no_tv, "field 'noTv'", TextView.class);
        noTvView = view;
        // DebouncingOnClickListener suppresses a rapid repeat click, so one quick double tap does
        // not reach onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, ViewIds.yes_tv, "field 'yesTv' and method 'onClick'");
        target.yesTv = Utils.castView(view, ViewIds.yes_tv, "field 'yesTv'", TextView.class);
        yesTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        AttentionSaveDialog target = this.target;
        // target is cleared before anything else, so a second unbind call fails at this check
        // instead of touching views that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.noTv = null;
        target.yesTv = null;

        noTvView.setOnClickListener(null);
        noTvView = null;
        yesTvView.setOnClickListener(null);
        yesTvView = null;

    }
}
