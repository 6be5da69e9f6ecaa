/*
 * Connects MaterialShopFragment's grid and refresh layout fields to views in its layout by id, and
 * clears them on unbind. init dereferences both fields, so binding must run first.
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

public class MaterialShopFragment_ViewBinding implements Unbinder {
  public MaterialShopFragment target;

  @UiThread
  public MaterialShopFragment_ViewBinding(MaterialShopFragment target, View source) {
    this.target = target;

    // The view is looked up by id and cast to the field's type; a missing or wrongly typed view
    // fails here, and the quoted field name appears in that error.
    target.mSearchRv = Utils.findRequiredViewAsType(source, ViewIdResources.data_rv, "field 'mSearchRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, ViewIdResources.refreshlayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before the views are released. A
    // second unbind then finds null and throws.
    MaterialShopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchRv = null;
    target.refreshLayout = null;
  }
}
