/*
 * Connects a DividedActivity to its layout views. The constructors look up each required view by
 * id, store it in the activity's fields and route clicks on the time and user text views to
 * onViewClicked. unbind later reverses all of this. The two View fields keep the clickable views
 * so their listeners can still be removed after the activity's fields are cleared.
 */
package com.zaldatia.lightchain.view.wallet;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldatia.lightchain.R;
import com.zaldatia.xlibrary.widget.Toolbar;

public class DividedActivity_ViewBinding implements Unbinder {
  private DividedActivity target;

  private View dividedTimeView;
  private View dividedUserView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set before this runs.
   */
  public DividedActivity_ViewBinding(DividedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DividedActivity_ViewBinding(final DividedActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    // The lookup throws if the id is missing, so a layout without tvDividedTime fails at bind time
    // rather than on the first click.
    view = Utils.findRequiredView(source, R.id.tvDividedTime, "field 'tvDividedTime' and method 'onViewClicked'");
    target.tvDividedTime = Utils.castView(view, R.id.tvDividedTime, "field 'tvDividedTime'", TextView.class);
    dividedTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDividedUser, "field 'tvDividedUser' and method 'onViewClicked'");
    target.tvDividedUser = Utils.castView(view, R.id.tvDividedUser, "field 'tvDividedUser'", TextView.class);
    dividedUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvDivided = Utils.findRequiredViewAsType(source, R.id.rvDivided, "field 'rvDivided'", RecyclerView.class);
    target.srlDivided = Utils.findRequiredViewAsType(source, R.id.srlDivided, "field 'srlDivided'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DividedActivity target = this.target;
    // A second unbind call is rejected with an exception instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvDividedTime = null;
    target.tvDividedUser = null;
    target.rvDivided = null;
    target.srlDivided = null;

    dividedTimeView.setOnClickListener(null);
    dividedTimeView = null;
    dividedUserView.setOnClickListener(null);
    dividedUserView = null;
  }
}
