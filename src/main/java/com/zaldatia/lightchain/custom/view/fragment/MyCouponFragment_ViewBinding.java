/*
 * Connects MyCouponFragment's measuring TextView, list and refresh layout fields to views in its
 * layout by id, and clears all three on unbind. Binding must run before init, which uses
 * refreshLayout and mSearchRv, and before showCouponPage, which writes to tvDetail.
 */
package com.zaldatia.lightchain.custom.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.res.drawable.ViewIdResources;

public class MyCouponFragment_ViewBinding implements Unbinder {
  public MyCouponFragment target;

  @UiThread
  public MyCouponFragment_ViewBinding(MyCouponFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the layout or the view is not of the requested
    // class. The quoted field name appears in that error.
    target.tvDetail = Utils.findRequiredViewAsType(source, ViewIdResources.tvDetail, "field 'tvDetail'", TextView.class);
    target.mSearchRv = Utils.findRequiredViewAsType(source, ViewIdResources.data_rv, "field 'mSearchRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, ViewIdResources.refreshlayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied and cleared first, so a repeated unbind throws instead of clearing the
    // fields twice.
    MyCouponFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDetail = null;
    target.mSearchRv = null;
    target.refreshLayout = null;
  }
}
