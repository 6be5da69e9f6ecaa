/*
 * Binds the activity's FrameLayout container to its flFragment field and clears it again. Each
 * binding can be unbound only once.
 */
package com.zaldatia.lightchain.mine.view;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.resources.IdRes2;

public class ViewPersonalActivity_ViewBinding implements Unbinder {
  public ViewPersonalActivity target;

  @UiThread
  public ViewPersonalActivity_ViewBinding(ViewPersonalActivity target, View source) {
    this.target = target;

    target.flFragment = Utils.findRequiredViewAsType(source, IdRes2.fl_fragment, "field 'flFragment'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewPersonalActivity target = this.target;
    // A second unbind call throws instead of passing silently, because the first call has already
    // nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flFragment = null;
  }
}
