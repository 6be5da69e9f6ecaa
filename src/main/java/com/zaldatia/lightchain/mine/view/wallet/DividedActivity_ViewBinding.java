/*
 * Binds DividedActivity's toolbar, tab labels, list and refresh layout from source by id. Both tab
 * labels get debounced click listeners that pass the clicked view to onViewClicked, which tells
 * them apart by id. unbind clears the fields and both listeners, and it throws if called twice.
 */
package com.zaldatia.lightchain.mine.view.wallet;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldatia.xlibrary.widget.Toolbar;

import app.resources.IdRes2;

public class DividedActivity_ViewBinding implements Unbinder {
  public DividedActivity target;

  /**
   * Tab views kept so unbind can detach their click listeners.
   */
  public View tvDividedTimeView;

  public View tvDividedUserView;

  @UiThread
  public DividedActivity_ViewBinding(final DividedActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, IdRes2.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, IdRes2.tvDividedTime, "field 'tvDividedTime' and method 'onViewClicked'");
    target.tvDividedTime = Utils.castView(view, IdRes2.tvDividedTime, "field 'tvDividedTime'", TextView.class);
    tvDividedTimeView = view;
    // Both tabs share onViewClicked; passing p0 lets that method branch on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, IdRes2.tvDividedUser, "field 'tvDividedUser' and method 'onViewClicked'");
    target.tvDividedUser = Utils.castView(view, IdRes2.tvDividedUser, "field 'tvDividedUser'", TextView.class);
    tvDividedUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Required lookups throw when a view is absent or has the wrong class.
    target.rvDivided = Utils.findRequiredViewAsType(source, IdRes2.rvDivided, "field 'rvDivided'", RecyclerView.class);
    target.srlDivided = Utils.findRequiredViewAsType(source, IdRes2.srlDivided, "field 'srlDivided'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DividedActivity target = this.target;
    // A second unbind call fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvDividedTime = null;
    target.tvDividedUser = null;
    target.rvDivided = null;
    target.srlDivided = null;

    // Clearing the listeners removes their hold on the activity.
    tvDividedTimeView.setOnClickListener(null);
    tvDividedTimeView = null;
    tvDividedUserView.setOnClickListener(null);
    tvDividedUserView = null;
  }
}
