/*
 * Binds the root layout and the recycler view of CustomFontSelectFragment to its fields when
 * constructed, and unbind clears them again. initView and initReloadButton read these fields, so
 * they need this binding first. unbind may run only once; a second call throws
 * IllegalStateException.
 */
package com.zaldatia.lightchain.custom.view.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.res.drawable.ViewIdResources;

/**
 * @Description: 自定义字体
 */
public class CustomFontSelectFragment_ViewBinding implements Unbinder {
  public CustomFontSelectFragment target;

  @UiThread
  public CustomFontSelectFragment_ViewBinding(CustomFontSelectFragment target, View source) {
    this.target = target;

    target.llRoot = Utils.findRequiredViewAsType(source, ViewIdResources.llRoot, "field 'llRoot'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, ViewIdResources.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomFontSelectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so that a repeated unbind hits the exception above.
    this.target = null;

    target.llRoot = null;
    target.recyclerView = null;
  }
}
