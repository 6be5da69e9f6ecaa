/*
 * Connects CustomCouponFragment to its inflated layout. The constructor looks up the root and list
 * views by resource id and assigns them to the fragment. It then finds the explain and close views
 * and gives each a debounced click listener that calls toExplain or toDismiss. The clickable views
 * are kept in fields so unbind can detach their listeners. unbind can run only once, and it nulls
 * the fragment's view fields.
 */
package com.zaldatia.lightchain.custom.view.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.res.drawable.ViewIdResources;

public class CustomCouponFragment_ViewBinding implements Unbinder {
  public CustomCouponFragment target;

  public View closeView;

  public View explainView;

  @UiThread
  public CustomCouponFragment_ViewBinding(final CustomCouponFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is missing or has the wrong type, and names the
    // field in the message.
    target.rootView = Utils.findRequiredViewAsType(source, ViewIdResources.rootView, "field 'rootView'", ViewGroup.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, ViewIdResources.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, ViewIdResources.tv_explain, "method 'toExplain'");
    explainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toExplain(p0);
      }
    });
    view = Utils.findRequiredView(source, ViewIdResources.iv_close, "method 'toDismiss'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toDismiss(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomCouponFragment target = this.target;
    // The target is cleared first, so a second unbind throws instead of touching the fragment
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.recyclerView = null;

    explainView.setOnClickListener(null);
    explainView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
