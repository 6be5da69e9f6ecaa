/*
 * Binds a OneButtonDialog to its layout. The constructor looks up the top image, title, top
 * container and confirm text by id under a root view and stores them in the dialog's fields. It
 * also sends clicks on the confirm text and on imgDismiss to the dialog's onViewClicked. unbind
 * undoes this by clearing the fields and detaching both listeners, and it may run only once per
 * binding.
 */
package com.zaldatia.lightchain.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldatia.lightchain.R;

public class OneButtonDialog_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a null value marks the binding as already cleared.
     */
    private OneButtonDialog target;

    private View view7f090416;

    private View view7f090199;

    /**
     * Searches the dialog window's decor view, so the dialog's layout must already be in the
     * window, or the required lookups below fail.
     */
    public OneButtonDialog_ViewBinding(OneButtonDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public OneButtonDialog_ViewBinding(final OneButtonDialog target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent or the view has another type, and the
        // quoted text is what that error names.
        target.imgTop = Utils.findRequiredViewAsType(source, R.id.imgTop, "field 'imgTop'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.llTop = Utils.findRequiredViewAsType(source, R.id.llTop, "field 'llTop'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tvConfirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
        view7f090416 = view;
        // The listener captures the final constructor parameter rather than this.target, so it
        // keeps calling the dialog until unbind detaches it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // imgDismiss has no field in the dialog; it is looked up only so the click listener can be
        // attached.
        view = Utils.findRequiredView(source, R.id.imgDismiss, "method 'onViewClicked'");
        view7f090199 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OneButtonDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgTop = null;
        target.tvTitle = null;
        target.llTop = null;
        target.tvConfirm = null;

        // Each listener holds the dialog, so detaching them stops the views from keeping it
        // reachable.
        view7f090416.setOnClickListener(null);
        view7f090416 = null;
        view7f090199.setOnClickListener(null);
        view7f090199 = null;
    }
}
