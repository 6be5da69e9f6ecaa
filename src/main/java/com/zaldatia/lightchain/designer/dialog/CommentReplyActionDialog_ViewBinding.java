/*
 * Connects CommentReplyActionDialog's three TextView fields to views found by id inside a source
 * view, and routes clicks on each to the dialog's onClick. The constructor looks up each required
 * view, casts it into the dialog's field, keeps the raw view and attaches a debouncing click
 * listener. unbind reverses those steps and may run only once for each binding.
 */
package com.zaldatia.lightchain.designer.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldatia.lightchain.designer.R;

public class CommentReplyActionDialog_ViewBinding implements Unbinder {
    /**
     * Stays non-null until unbind. A null value is how a second unbind is detected.
     */
    public CommentReplyActionDialog target;
    /**
     * The raw views are kept so that unbind can detach their listeners after the dialog's fields
     * are cleared.
     */
    public View viewTvCopy;
    public View viewTvDelete;
    public View viewTvCancel;

    @UiThread
    public CommentReplyActionDialog_ViewBinding(CommentReplyActionDialog dialog, View source) {
        this.target = dialog;
        int tvCopy = R.id.tvCopy;
        // If the id is missing from source, the lookup fails with a message built from this
        // field-and-method description.
        View copyView = Utils.findRequiredView(source, tvCopy, "field 'tvCopy' and method 'onClick'");
        dialog.tvCopy = Utils.castView(copyView, tvCopy, "field 'tvCopy'", TextView.class);
        viewTvCopy = copyView;
        // The debouncing listener filters rapid repeated taps before forwarding them. This keeps
        // one quick double tap on delete from starting two requests.
        copyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                dialog.onClick(clicked);
            }
        });
        int tvDelete = R.id.tvDelete;
        View deleteView = Utils.findRequiredView(source, tvDelete, "field 'tvDelete' and method 'onClick'");
        dialog.tvDelete = Utils.castView(deleteView, tvDelete, "field 'tvDelete'", TextView.class);
        viewTvDelete = deleteView;
        deleteView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                dialog.onClick(clicked);
            }
        });
        int tvCancel = R.id.tvCancel;
        View cancelView = Utils.findRequiredView(source, tvCancel, "field 'tvCancel' and method 'onClick'");
        dialog.tvCancel = Utils.castView(cancelView, tvCancel, "field 'tvCancel'", TextView.class);
        viewTvCancel = cancelView;
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                dialog.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CommentReplyActionDialog dialog = target;
        if (dialog == null) {
            // A second unbind on the same binding lands here, because target was nulled the first
            // time.
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
        dialog.tvCopy = null;
        dialog.tvDelete = null;
        dialog.tvCancel = null;
        // Detaching the listeners stops stray clicks from calling onClick on a dialog whose fields
        // are now null.
        viewTvCopy.setOnClickListener(null);
        viewTvCopy = null;
        viewTvDelete.setOnClickListener(null);
        viewTvDelete = null;
        viewTvCancel.setOnClickListener(null);
        viewTvCancel = null;
    }
}
