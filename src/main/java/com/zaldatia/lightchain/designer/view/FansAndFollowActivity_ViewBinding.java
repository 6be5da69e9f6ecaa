/*
 * Binds five views of FansAndFollowActivity from its layout. The constructor looks up each id in
 * source and assigns the view to the activity's field. Butter Knife's Utils throws, naming the
 * field, when a view is missing or has another type. unbind nulls the same fields so the activity
 * stops holding its views.
 */
package com.zaldatia.lightchain.designer.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldatia.lightchain.designer.R;
import com.zaldatia.xlibrary.widget.Toolbar;

public class FansAndFollowActivity_ViewBinding implements Unbinder {
    public FansAndFollowActivity target;

    @UiThread
    public FansAndFollowActivity_ViewBinding(FansAndFollowActivity target, View source) {
        this.target = target;

        // The quoted field names are used only in the error message when a lookup fails.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.srlFansAndFollow = Utils.findRequiredViewAsType(source, R.id.srlFansAndFollow, "field 'srlFansAndFollow'", SmartRefreshLayout.class);
        target.llData = Utils.findRequiredViewAsType(source, R.id.llData, "field 'llData'", LinearLayout.class);
        target.rlNoneData = Utils.findRequiredViewAsType(source, R.id.rlNoneData, "field 'rlNoneData'", RelativeLayout.class);
        target.rvFansAndFollow = Utils.findRequiredViewAsType(source, R.id.rvFansAndFollow, "field 'rvFansAndFollow'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FansAndFollowActivity target = this.target;
        // target is cleared on the first unbind, so a second call throws. Each binding must be
        // unbound exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.srlFansAndFollow = null;
        target.llData = null;
        target.rlNoneData = null;
        target.rvFansAndFollow = null;
    }
}
