/*
 * Binds a TwoButtonDialog to its layout. The constructor finds seven views by id under a root view
 * and assigns them to the dialog's annotated fields. It then attaches debouncing click listeners
 * to img2Dismiss, tv2Save and tv2SaveAndProduce, each calling the dialog's onViewClicked. Those
 * three views are also kept in this object's own fields so unbind can detach their listeners
 * later. unbind clears everything, and a second call throws.
 */
package com.zaldatia.lightchain.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldatia.lightchain.R;

public class TwoButtonDialog_ViewBinding implements Unbinder {
    private TwoButtonDialog target;

    private View view7f09018b;

    private View view7f090404;

    private View view7f090405;

    /**
     * The single-argument form searches the dialog window's decor view, so the layout must be in
     * the window before this runs.
     */
    public TwoButtonDialog_ViewBinding(TwoButtonDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public TwoButtonDialog_ViewBinding(final TwoButtonDialog target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view has a different type, and
        // the quoted text is what that error reports.
        target.img2Top = Utils.findRequiredViewAsType(source, R.id.img2Top, "field 'img2Top'", ImageView.class);
        target.tv2Title = Utils.findRequiredViewAsType(source, R.id.tv2Title, "field 'tv2Title'", TextView.class);
        target.et2Text = Utils.findRequiredViewAsType(source, R.id.et2Text, "field 'et2Text'", EditText.class);
        target.ll2Top = Utils.findRequiredViewAsType(source, R.id.ll2Top, "field 'll2Top'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.img2Dismiss, "field 'img2Dismiss' and method 'onViewClicked'");
        target.img2Dismiss = Utils.castView(view, R.id.img2Dismiss, "field 'img2Dismiss'", ImageView.class);
        view7f09018b = view;
        // DebouncingOnClickListener filters out repeat clicks that come in quick succession before
        // it calls doClick. The listener captures the final target parameter, not this.target.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv2Save, "field 'tv2Save' and method 'onViewClicked'");
        target.tv2Save = Utils.castView(view, R.id.tv2Save, "field 'tv2Save'", TextView.class);
        view7f090404 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv2SaveAndProduce, "field 'tv2SaveAndProduce' and method 'onViewClicked'");
        target.tv2SaveAndProduce = Utils.castView(view, R.id.tv2SaveAndProduce, "field 'tv2SaveAndProduce'", TextView.class);
        view7f090405 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TwoButtonDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else means a second unbind call hits the check above
        // even if this one fails partway.
        this.target = null;

        target.img2Top = null;
        target.tv2Title = null;
        target.et2Text = null;
        target.ll2Top = null;
        target.img2Dismiss = null;
        target.tv2Save = null;
        target.tv2SaveAndProduce = null;

        // The listeners hold the dialog, so detaching them lets these views stop referencing it.
        view7f09018b.setOnClickListener(null);
        view7f09018b = null;
        view7f090404.setOnClickListener(null);
        view7f090404 = null;
        view7f090405.setOnClickListener(null);
        view7f090405 = null;
    }
}
