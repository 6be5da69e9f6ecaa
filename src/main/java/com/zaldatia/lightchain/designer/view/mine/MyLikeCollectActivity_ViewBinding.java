/*
 * Looks up MyLikeCollectActivity's list and refresh layout in an inflated layout and assigns them
 * to its fields, then clears both on unbind. unbind works once: a second call throws
 * IllegalStateException.
 */
package com.zaldatia.lightchain.designer.view.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldatia.lightchain.designer.R;

public class MyLikeCollectActivity_ViewBinding implements Unbinder {
    public MyLikeCollectActivity target;

    @UiThread
    public MyLikeCollectActivity_ViewBinding(MyLikeCollectActivity target, View source) {
        this.target = target;

        // The layout id data_rv fills mSearchRv and refreshlayout fills refreshLayout; a missing
        // view or one of the wrong type throws here.
        target.mSearchRv = Utils.findRequiredViewAsType(source, R.id.data_rv, "field 'mSearchRv'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyLikeCollectActivity target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSearchRv = null;
        target.refreshLayout = null;
    }
}
