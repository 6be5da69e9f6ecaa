/*
 * Attaches a VerDialog to its layout. The cancel text view is found once and serves both as the
 * tvCancel field and as the click source that calls onClick, and the phone text view is bound as
 * tvPhone. unbind nulls the dialog's fields and detaches the listener, and it may run only once
 * per binding.
 */
package com.zaldatia.lightchain.mine.view.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.resources.IdRes2;

public class VerDialog_ViewBinding implements Unbinder {

    public VerDialog target;

    public View view4310;

    @UiThread
    public VerDialog_ViewBinding(VerDialog dialog, View view) {
        this.target = dialog;
        View view4310 = Utils.findRequiredView(view, IdRes2.tvCancel,
                "field 'tvCancel' and method 'onClick'");
        // The view already found is cast instead of being looked up again, so the field and the
        // listener use the same view.
        dialog.tvCancel = Utils.castView(view4310, IdRes2.tvCancel,
                "field 'tvCancel'", TextView.class);
        this.view4310 = view4310;

        view4310.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                dialog.onClick();
            }
        });

        dialog.tvPhone = Utils.findRequiredViewAsType(view, IdRes2.tvPhone, "field 'tvPhone'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VerDialog dialog = this.target;
        // If an earlier unbind has already cleared target, this call throws.
        if (dialog == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        dialog.tvCancel = null;
        dialog.tvPhone = null;

        this.view4310.setOnClickListener(null);
        this.view4310 = null;
    }
}
