/*
 * Binds MyCustomFragment's two view fields by id from the inflated root view and clears them again
 * on unbind, following the ButterKnife Unbinder pattern.
 */
package com.zaldatia.lightchain.custom.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.res.drawable.ViewIdResources;

public class MyCustomFragment_ViewBinding implements Unbinder {

    public MyCustomFragment target;

    @UiThread
    public MyCustomFragment_ViewBinding(MyCustomFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view is not of the
        // given type. The quoted field name appears in that error message.
        target.mDataRv = Utils.findRequiredViewAsType(source, ViewIdResources.data_rv, "field 'mDataRv'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, ViewIdResources.refreshlayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Unbinding is allowed only once. A second call finds target already cleared and throws.
        MyCustomFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields keeps the fragment from holding views after its layout is gone.
        target.mDataRv = null;
        target.refreshLayout = null;
    }
}
