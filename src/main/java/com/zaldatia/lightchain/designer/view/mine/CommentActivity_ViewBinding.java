/*
 * Looks up CommentActivity's toolbar and comment list in an inflated layout and assigns them to
 * its fields, then clears them again on unbind. unbind works once: a second call throws
 * IllegalStateException.
 */
package com.zaldatia.lightchain.designer.view.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldatia.lightchain.designer.R;
import com.zaldatia.xlibrary.widget.Toolbar;

public class CommentActivity_ViewBinding implements Unbinder {
    public CommentActivity target;

    @UiThread
    public CommentActivity_ViewBinding(CommentActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the given type,
        // and the string names the field in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rvComment = Utils.findRequiredViewAsType(source, R.id.rvComment, "field 'rvComment'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommentActivity target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.rvComment = null;
    }
}
