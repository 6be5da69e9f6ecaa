/*
 * Binds BottomSendDialog's three text views from a root view into the dialog's public fields and
 * sends every click to the dialog's single onClick, which tells the buttons apart by id. The
 * binder keeps references to the three views so that unbind can remove their listeners. Binding
 * runs in the order finish, back-edit, cancel. If a view is missing, the constructor throws
 * partway through, and the fields bound before it stay set.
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

public class BottomSendDialog_ViewBinding implements Unbinder {
    public BottomSendDialog target;

    /**
     * These are kept only so unbind can detach listeners. They refer to the same views as the
     * dialog's tvFinish, tvBackEdit and tvCancel fields.
     */
    public View finishView;
    public View backEditView;
    public View cancelView;

    @UiThread
    public BottomSendDialog_ViewBinding(final BottomSendDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent under source, and castView throws if the
        // view is not a TextView. The quoted text names the field and method in the error message.
        view = Utils.findRequiredView(source, ViewIds.tvFinish, "field 'tvFinish' and method 'onClick'");
        target.tvFinish = Utils.castView(view, ViewIds.tvFinish, "field 'tvFinish'", TextView.class);
        finishView = view;
        // Each button gets its own debounced listener, but all three call the same onClick. A
        // rapid repeat tap is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, ViewIds.tvBackEdit, "field 'tvBackEdit' and method 'onClick'");
        target.tvBackEdit = Utils.castView(view, ViewIds.tvBackEdit, "field 'tvBackEdit'", TextView.class);
        backEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, ViewIds.tvCancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = Utils.castView(view, ViewIds.tvCancel, "field 'tvCancel'", TextView.class);
        cancelView = view;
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
        BottomSendDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first means a repeated unbind call fails at the check above.
        this.target = null;

        target.tvFinish = null;
        target.tvBackEdit = null;
        target.tvCancel = null;

        // The listeners are removed because each anonymous listener captures the dialog through
        // target.
        finishView.setOnClickListener(null);
        finishView = null;
        backEditView.setOnClickListener(null);
        backEditView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;

    }
}
