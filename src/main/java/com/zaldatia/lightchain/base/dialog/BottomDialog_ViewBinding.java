/*
 * ButterKnife binder for BottomDialog. The constructor finds each required view in source, casts
 * it into the dialog's field and, for the three clickable views, installs a debouncing listener
 * that forwards to onViewClicked. The clickable views are also kept in fields so unbind can detach
 * their listeners after nulling the dialog's fields. A binder can be unbound only once.
 */
package com.zaldatia.lightchain.base.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.lifecycle.ViewIds;

public class BottomDialog_ViewBinding implements Unbinder {
    public BottomDialog target;

    public View tvBottomDialog2View;
    public View tvBottomDialog3View;
    public View tvBottomDialogCancelView;

    @UiThread
    public BottomDialog_ViewBinding(BottomDialog target, View source) {
        this.target = target;

        // tvBottomDialog1 is only bound, with no click listener; findRequiredView throws with the
        // description string when an id is missing from source, so a layout without these views
        // fails here.
        target.tvBottomDialog1 = Utils.findRequiredViewAsType(source, ViewIds.tvBottomDialog1, "field 'tvBottomDialog1'", TextView.class);
        View view = Utils.findRequiredView(source, ViewIds.tvBottomDialog2, "field 'tvBottomDialog2' and method 'onViewClicked'");
        target.tvBottomDialog2 = Utils.castView(view, ViewIds.tvBottomDialog2, "field 'tvBottomDialog2'", TextView.class);
        tvBottomDialog2View = view;
        // DebouncingOnClickListener ignores further clicks until the next frame, so a fast double
        // tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, ViewIds.tvBottomDialog3, "field 'tvBottomDialog3' and method 'onViewClicked'");
        target.tvBottomDialog3 = Utils.castView(view, ViewIds.tvBottomDialog3, "field 'tvBottomDialog3'", TextView.class);
        tvBottomDialog3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, ViewIds.tvBottomDialogCancel, "field 'tvBottomDialogCancel' and method 'onViewClicked'");
        target.tvBottomDialogCancel = Utils.castView(view, ViewIds.tvBottomDialogCancel, "field 'tvBottomDialogCancel'", TextView.class);
        tvBottomDialogCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BottomDialog target = this.target;
        // A second unbind throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBottomDialog1 = null;
        target.tvBottomDialog2 = null;
        target.tvBottomDialog3 = null;
        target.tvBottomDialogCancel = null;

        // Removing the listeners matters because each anonymous listener holds the dialog, so the
        // views would otherwise keep it reachable after unbind.
        tvBottomDialog2View.setOnClickListener(null);
        tvBottomDialog2View = null;
        tvBottomDialog3View.setOnClickListener(null);
        tvBottomDialog3View = null;
        tvBottomDialogCancelView.setOnClickListener(null);
        tvBottomDialogCancelView = null;
    }
}
