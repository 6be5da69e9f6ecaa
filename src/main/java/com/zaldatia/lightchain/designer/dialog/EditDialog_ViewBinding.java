/*
 * Connects EditDialog's etComment and tvSend fields to views found by id in a source view, and
 * forwards clicks on both to EditDialog.onClick, which acts only on tvSend. Each view gets a
 * debouncing listener in the constructor. unbind clears the fields, detaches the listeners, and
 * throws if it is called a second time.
 */
package com.zaldatia.lightchain.designer.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldatia.lightchain.designer.R;

public class EditDialog_ViewBinding implements Unbinder {
    /**
     * Stays non-null until unbind, which uses a null value to reject a repeated call.
     */
    public EditDialog target;
    public View viewEtComment;
    public View viewTvSend;

    @UiThread
    public EditDialog_ViewBinding(EditDialog dialog, View source) {
        this.target = dialog;
        int etComment = R.id.etComment;
        // The lookup fails with this description if the layout has no etComment. The view is then
        // cast to EditText.
        View commentView = Utils.findRequiredView(source, etComment, "field 'etComment' and method 'onClick'");
        dialog.etComment = Utils.castView(commentView, etComment, "field 'etComment'", EditText.class);
        viewEtComment = commentView;
        // Clicks on the text field are bound too, but EditDialog.onClick ignores them.
        commentView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                dialog.onClick(clicked);
            }
        });
        int tvSend = R.id.tvSend;
        View sendView = Utils.findRequiredView(source, tvSend, "field 'tvSend' and method 'onClick'");
        dialog.tvSend = Utils.castView(sendView, tvSend, "field 'tvSend'", TextView.class);
        viewTvSend = sendView;
        // The debouncing listener filters rapid repeated taps on send before they reach onClick.
        sendView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                dialog.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EditDialog dialog = target;
        if (dialog == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
        dialog.etComment = null;
        dialog.tvSend = null;
        // Listeners are removed only after the dialog's fields are nulled, using the raw views
        // kept here.
        viewEtComment.setOnClickListener(null);
        viewEtComment = null;
        viewTvSend.setOnClickListener(null);
        viewTvSend = null;
    }
}
