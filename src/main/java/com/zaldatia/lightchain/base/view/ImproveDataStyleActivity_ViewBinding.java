/*
 * Binds ImproveDataStyleActivity's three view fields to views in the source view, looked up by
 * their ViewIds. unbind sets the fields back to null and throws if it is called a second time.
 */
package com.zaldatia.lightchain.base.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.lifecycle.ViewIds;

public class ImproveDataStyleActivity_ViewBinding implements Unbinder {
  public ImproveDataStyleActivity target;

  @UiThread
  public ImproveDataStyleActivity_ViewBinding(ImproveDataStyleActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the requested type.
    target.styleRV = Utils.findRequiredViewAsType(source, ViewIds.style_rv, "field 'styleRV'", RecyclerView.class);
    target.checkCountTV = Utils.findRequiredViewAsType(source, ViewIds.checkcount_tv, "field 'checkCountTV'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, ViewIds.top_hint, "field 'tvHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImproveDataStyleActivity target = this.target;
    // target is cleared on the first unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.styleRV = null;
    target.checkCountTV = null;
    target.tvHint = null;
  }
}
