/*
 * Wires a LikeCountPopup to its inflated layout. The constructor finds the two text views and the
 * ok button, assigns the text views to the popup's fields, and routes button clicks to the popup's
 * onClick. unbind later clears all of this. Construction has to happen before the popup reads its
 * fields, and unbind may run only once.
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

public class LikeCountPopup_ViewBinding implements Unbinder {

    public LikeCountPopup target;

    public View view4872;

    @UiThread
    public LikeCountPopup_ViewBinding(LikeCountPopup popup, View view) {
        this.target = popup;
        popup.dynamicLikeCountT = Utils.findRequiredViewAsType(view, IdRes2.dynamicLikeCountT, "field 'dynamicLikeCountT'", TextView.class);
        popup.commentLikeCountT = Utils.findRequiredViewAsType(view, IdRes2.commentLikeCountT, "field 'commentLikeCountT'", TextView.class);

        // The button is kept in a field so that unbind can detach its listener later.
        View views = Utils.findRequiredView(view, IdRes2.okT, "method 'onClick'");
        this.view4872 = views;
        views.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                popup.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LikeCountPopup popup = this.target;
        if (popup == null) {
            // A second unbind finds target already null and fails here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        popup.dynamicLikeCountT = null;
        popup.commentLikeCountT = null;

        // Removing the listener drops the anonymous listener's hold on the popup.
        this.view4872.setOnClickListener(null);
        this.view4872 = null;
    }
}
