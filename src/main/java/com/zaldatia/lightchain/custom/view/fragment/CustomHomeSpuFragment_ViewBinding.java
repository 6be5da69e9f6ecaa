/*
 * Binds the refresh layout and recycler view of a CustomHomeSpuFragment to views looked up by id
 * in the source view. The constructor fails if a view is absent or has the wrong type. unbind
 * nulls both fields and the target, so it can run only once.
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

public class CustomHomeSpuFragment_ViewBinding implements Unbinder {
  public CustomHomeSpuFragment target;

  @UiThread
  public CustomHomeSpuFragment_ViewBinding(CustomHomeSpuFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, ViewIdResources.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, ViewIdResources.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomHomeSpuFragment target = this.target;
    // The target is cleared before the fields, so a second unbind hits this check and throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
