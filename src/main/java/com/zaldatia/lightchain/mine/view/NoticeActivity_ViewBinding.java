/*
 * Looks up the toolbar by id and assigns it to NoticeActivity's toolbar field, throwing if the
 * view is missing or is not a Toolbar. unbind nulls that field and clears target, so a second
 * unbind throws.
 */
package com.zaldatia.lightchain.mine.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldatia.xlibrary.widget.Toolbar;

import app.client.core.mine.R;

public class NoticeActivity_ViewBinding implements Unbinder {
    public NoticeActivity target;

    @UiThread
    public NoticeActivity_ViewBinding(NoticeActivity target, View source) {
        this.target = target;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NoticeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.toolbar = null;
    }
}
