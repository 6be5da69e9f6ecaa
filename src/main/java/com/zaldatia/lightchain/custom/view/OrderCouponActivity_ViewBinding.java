/*
 * Binds OrderCouponActivity's eight view fields by id and routes taps on to_desc_tv to toExplain.
 * Each required lookup throws with the quoted description if the view is missing or of the wrong
 * type. The tapped view is kept in explainView so unbind can detach its listener. unbind drops the
 * target first, so a second call throws, then nulls each field and removes the click listener.
 */
package com.zaldatia.lightchain.custom.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.res.drawable.ViewIdResources;

public class OrderCouponActivity_ViewBinding implements Unbinder {
  public OrderCouponActivity target;

  /**
   * Held only so unbind can remove the listener set below.
   */
  public View explainView;

  @UiThread
  public OrderCouponActivity_ViewBinding(OrderCouponActivity target, View source) {
    this.target = target;

    View view;
    target.nsvBody = Utils.findRequiredViewAsType(source, ViewIdResources.nsvBody, "field 'nsvBody'", NestedScrollView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, ViewIdResources.tvDetail, "field 'tvDetail'", TextView.class);
    target.enabledTV = Utils.findRequiredViewAsType(source, ViewIdResources.enabled_tv, "field 'enabledTV'", TextView.class);
    target.noenabledTV = Utils.findRequiredViewAsType(source, ViewIdResources.noenabled_tv, "field 'noenabledTV'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, ViewIdResources.refreshlayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvUseable = Utils.findRequiredViewAsType(source, ViewIdResources.enabled_rv, "field 'rvUseable'", RecyclerView.class);
    target.rvUnusable = Utils.findRequiredViewAsType(source, ViewIdResources.noenabled_rv, "field 'rvUnusable'", RecyclerView.class);
    target.nodataTV = Utils.findRequiredViewAsType(source, ViewIdResources.nodata, "field 'nodataTV'", TextView.class);
    // Plain lookup with no cast, since only a click listener is attached.
    view = Utils.findRequiredView(source, ViewIdResources.to_desc_tv, "method 'toExplain'");
    explainView = view;
    // Butterknife's debouncing listener ignores further clicks until the next frame, so a rapid
    // double tap opens the page once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toExplain(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderCouponActivity target = this.target;
    // A null target means the binding was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nsvBody = null;
    target.tvDetail = null;
    target.enabledTV = null;
    target.noenabledTV = null;
    target.refreshLayout = null;
    target.rvUseable = null;
    target.rvUnusable = null;
    target.nodataTV = null;

    // Detaching the listener stops the view from calling back into the activity after unbind.
    explainView.setOnClickListener(null);
    explainView = null;
  }
}
