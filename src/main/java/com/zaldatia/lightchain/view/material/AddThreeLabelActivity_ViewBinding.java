/*
 * Connects AddThreeLabelActivity's toolbar and RecyclerView fields to views in a layout, and
 * clears them again. The one-argument constructor uses the activity window's decor view as the
 * root to search. Each lookup finds the view by id and casts it to the field's type. unbind nulls
 * both fields and drops the activity reference.
 */
package com.zaldatia.lightchain.view.material;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldatia.lightchain.R;
import com.zaldatia.xlibrary.widget.Toolbar;

public class AddThreeLabelActivity_ViewBinding implements Unbinder {
    private AddThreeLabelActivity target;

    @UiThread
    public AddThreeLabelActivity_ViewBinding(AddThreeLabelActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddThreeLabelActivity_ViewBinding(AddThreeLabelActivity target, View source) {
        this.target = target;

        target.tbAddJudge = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'tbAddJudge'", Toolbar.class);
        target.rvJudgeAdd = Utils.findRequiredViewAsType(source, R.id.rvAddHangTag, "field 'rvJudgeAdd'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddThreeLabelActivity target = this.target;
        // Because target is nulled just below, a second unbind call fails here instead of quietly
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbAddJudge = null;
        target.rvJudgeAdd = null;
    }
}
