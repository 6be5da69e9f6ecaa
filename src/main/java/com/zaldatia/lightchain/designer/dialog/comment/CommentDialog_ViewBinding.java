/*
 * Binds the comment dialog's views into its fields and wires the send button to the dialog's
 * onClick, then undoes all of it in unbind. The constructor runs once with the inflated root, and
 * unbind may follow only once, because a second call finds dialog null and throws.
 */
package com.zaldatia.lightchain.designer.dialog.comment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.res.ViewIds;

public class CommentDialog_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can clear the dialog's fields; unbind sets it to null, which marks the
     * bindings as cleared.
     */
    public CommentDialog dialog;

    /**
     * Kept only so unbind can detach the click listener.
     */
    public View sendClickView;

    @UiThread
    public CommentDialog_ViewBinding(final CommentDialog dialog, View view) {
        this.dialog = dialog;
        dialog.tvCommentCount = Utils.findRequiredViewAsType(view, ViewIds.tvCommentCount, "field 'tvCommentCount'", TextView.class);
        dialog.rvCommentDetail = Utils.findRequiredViewAsType(view, ViewIds.rvCommentDetail, "field 'rvCommentDetail'", RecyclerView.class);
        dialog.etComment = Utils.findRequiredViewAsType(view, ViewIds.etComment, "field 'etComment'", EditText.class);
        // Looked up once and then cast, so the same view supplies both the tvSend field and the
        // listener target.
        View view1 = Utils.findRequiredView(view, ViewIds.tvSend, "field 'tvSend' and method 'onClick'");
        dialog.tvSend = Utils.castView(view1, ViewIds.tvSend, "field 'tvSend'", TextView.class);
        sendClickView = view1;
        // The debouncing listener ignores a click that arrives while an earlier one is still
        // pending, so a quick double tap calls onClick once.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                dialog.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CommentDialog dialog = this.dialog;
        if (dialog == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields are released, so a repeated call hits the check above.
        this.dialog = null;

        dialog.tvCommentCount = null;
        dialog.rvCommentDetail = null;
        dialog.etComment = null;
        dialog.tvSend = null;

        // Removing the listener drops its reference to the dialog.
        sendClickView.setOnClickListener(null);
        sendClickView = null;
    }
}
