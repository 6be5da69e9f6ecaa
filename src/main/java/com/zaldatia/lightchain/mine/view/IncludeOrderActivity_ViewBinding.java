/*
 * Binds IncludeOrderActivity's back icon and order RecyclerView from the inflated layout into the
 * activity's fields. It routes taps on the back icon to onClick through a debouncing listener.
 * unbind reverses all of this and throws if it is called a second time.
 */
package com.zaldatia.lightchain.mine.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.resources.IdRes2;

public class IncludeOrderActivity_ViewBinding implements Unbinder {
  public IncludeOrderActivity target;

  /**
   * Kept so that unbind can detach the click listener from the view.
   */
  public View backIvView;

  @UiThread
  public IncludeOrderActivity_ViewBinding(final IncludeOrderActivity target, View source) {
    this.target = target;

    View view;
    // Throws, naming this field and method, when the layout lacks back_iv.
    view = Utils.findRequiredView(source, IdRes2.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, IdRes2.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
    target.orderListRv = Utils.findRequiredViewAsType(source, IdRes2.order_list_rv, "field 'orderListRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncludeOrderActivity target = this.target;
    // target is cleared just below, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.orderListRv = null;

    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
