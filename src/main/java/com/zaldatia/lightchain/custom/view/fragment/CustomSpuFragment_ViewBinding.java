/*
 * Connects the spu fragment's refreshLayout and recyclerView fields to views in its inflated
 * layout, and clears them again on unbind. The constructor must run with the fragment's root view
 * before init uses these fields.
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

public class CustomSpuFragment_ViewBinding implements Unbinder {
  public CustomSpuFragment target;

  @UiThread
  public CustomSpuFragment_ViewBinding(CustomSpuFragment target, View source) {
    this.target = target;

    // The view is looked up by id and cast to the field's type; a missing or wrongly typed view
    // fails here, and the quoted name appears in that error.
    target.refreshLayout = Utils.findRequiredViewAsType(source, ViewIdResources.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, ViewIdResources.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call to unbind throws, because target has already been set to null.
    CustomSpuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
