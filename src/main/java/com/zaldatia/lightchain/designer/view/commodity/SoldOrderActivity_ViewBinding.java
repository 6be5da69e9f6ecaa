/*
 * Binds SoldOrderActivity's three view fields to views found in a source view, and clears them
 * again on unbind. The constructor must run after the layout is inflated, and unbind may be called
 * only once per instance.
 */
package com.zaldatia.lightchain.designer.view.commodity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldatia.xlibrary.widget.Toolbar;

import app.res.ViewIds;

public class SoldOrderActivity_ViewBinding implements Unbinder {
  public SoldOrderActivity target;

  @UiThread
  public SoldOrderActivity_ViewBinding(SoldOrderActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has another type; the quoted field name
    // is the label used in that failure.
    target.toolbar = Utils.findRequiredViewAsType(source, ViewIds.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvSold = Utils.findRequiredViewAsType(source, ViewIds.rvSold, "field 'rvSold'", RecyclerView.class);
    target.srlSold = Utils.findRequiredViewAsType(source, ViewIds.srlSold, "field 'srlSold'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SoldOrderActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so the binding no longer holds the
    // activity even though the field writes follow.
    this.target = null;

    target.toolbar = null;
    target.rvSold = null;
    target.srlSold = null;
  }
}
