/*
 * Wires the fl_new_text view's clicks to CustomTextFragment.onClick. It keeps a reference to that
 * view so unbind can remove the listener again.
 */
package com.zaldatia.lightchain.custom.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.res.drawable.ViewIdResources;

public class CustomTextFragment_ViewBinding implements Unbinder {
  public CustomTextFragment target;

  /**
   * Kept so unbind can detach the click listener from the same view it was set on.
   */
  public View newTextLayout;

  @UiThread
  public CustomTextFragment_ViewBinding(CustomTextFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, ViewIdResources.fl_new_text, "method 'onClick'");
    newTextLayout = view;
    // DebouncingOnClickListener ignores clicks that follow too closely on an earlier one, so a
    // double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener drops its reference to the fragment, so the view no longer holds the
    // fragment in memory.
    newTextLayout.setOnClickListener(null);
    newTextLayout = null;
  }
}
