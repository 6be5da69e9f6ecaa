/*
 * Finds content_fl in the given view tree and assigns it to the activity's mFrameLayout, failing
 * with the field description if the view is missing or not a FrameLayout. unbind nulls the field
 * and drops the target.
 */
package com.zaldatia.lightchain.custom.view;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.res.drawable.ViewIdResources;

public class MyCustomActivity_ViewBinding implements Unbinder {
  public MyCustomActivity target;

  @UiThread
  public MyCustomActivity_ViewBinding(MyCustomActivity target, View source) {
    this.target = target;

    target.mFrameLayout = Utils.findRequiredViewAsType(source, ViewIdResources.content_fl, "field 'mFrameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCustomActivity target = this.target;
    // A null target means unbind was already called; clearing it below makes any second call
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFrameLayout = null;
  }
}
