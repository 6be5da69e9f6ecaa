/*
 * Binds MyCustomActivity's toolbar and RecyclerView fields to views looked up by id, either under
 * a given source view or, through the one-argument constructor, under the activity window's decor
 * view. unbind nulls both fields and may run only once, throwing IllegalStateException when called
 * again.
 */
package com.zaldatia.lightchain.view.custom;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldatia.lightchain.R;
import com.zaldatia.xlibrary.widget.Toolbar;

public class MyCustomActivity_ViewBinding implements Unbinder {
  private MyCustomActivity target;

  @UiThread
  public MyCustomActivity_ViewBinding(MyCustomActivity target) {
    // The decor view is the window's root, so views from the activity's content can be found under
    // it once the content has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCustomActivity_ViewBinding(MyCustomActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvMyCustom = Utils.findRequiredViewAsType(source, R.id.rvMyCustom, "field 'rvMyCustom'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCustomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvMyCustom = null;
  }
}
