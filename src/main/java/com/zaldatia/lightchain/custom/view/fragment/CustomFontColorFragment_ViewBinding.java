/*
 * Assigns CustomFontColorFragment's root layout and list views by resource id when constructed. It
 * throws if either view is missing or has the wrong type. unbind nulls both fields and clears the
 * target first, so a second call throws IllegalStateException instead of touching the fragment
 * again.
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

public class CustomFontColorFragment_ViewBinding implements Unbinder {
  public CustomFontColorFragment target;

  @UiThread
  public CustomFontColorFragment_ViewBinding(CustomFontColorFragment target, View source) {
    this.target = target;

    target.llRoot = Utils.findRequiredViewAsType(source, ViewIdResources.llRoot, "field 'llRoot'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, ViewIdResources.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomFontColorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.recyclerView = null;
  }
}
