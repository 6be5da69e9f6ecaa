/*
 * Attaches debouncing click listeners to tvCancel and tvRetry that forward to
 * NetErrorPopup.onClick, keeping both views so unbind can detach them. No popup fields are bound,
 * so unbind clears only its own references.
 */
package com.zaldatia.lightchain.custom.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.common.core.custom.R;

public class NetErrorPopup_ViewBinding implements Unbinder {
  public NetErrorPopup target;

  public View cancelView;

  public View retryView;

  @UiThread
  public NetErrorPopup_ViewBinding(NetErrorPopup target, View source) {
    this.target = target;

    View view;
    // If either id is missing from net_error_popup, findRequiredView throws while the binding is
    // built.
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'onClick'");
    retryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    cancelView.setOnClickListener(null);
    cancelView = null;
    retryView.setOnClickListener(null);
    retryView = null;
  }
}
