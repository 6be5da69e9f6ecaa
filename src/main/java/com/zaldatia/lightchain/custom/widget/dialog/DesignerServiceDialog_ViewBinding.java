/*
 * Wires click handling for DesignerServiceDialog. It finds connect_tv, content_ll and s_bg in the
 * inflated view and gives each a debouncing listener that forwards to the dialog's onClick. It
 * keeps those views so unbind can remove the listeners. No dialog fields are assigned, since the
 * dialog binds only a method.
 */
package com.zaldatia.lightchain.custom.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.common.core.custom.R;

public class DesignerServiceDialog_ViewBinding implements Unbinder {
  public DesignerServiceDialog target;

  public View connectView;

  public View contentView;

  public View backgroundView;

  @UiThread
  public DesignerServiceDialog_ViewBinding(DesignerServiceDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if any of the three ids is missing from the layout. The message
    // includes "method 'onClick'" to say what needed the view.
    view = Utils.findRequiredView(source, R.id.connect_tv, "method 'onClick'");
    connectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_ll, "method 'onClick'");
    contentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.s_bg, "method 'onClick'");
    backgroundView = view;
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
    // unbind works once. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    // Each removed listener had captured the dialog, so clearing them stops the views from holding
    // it.
    connectView.setOnClickListener(null);
    connectView = null;
    contentView.setOnClickListener(null);
    contentView = null;
    backgroundView.setOnClickListener(null);
    backgroundView = null;
  }
}
