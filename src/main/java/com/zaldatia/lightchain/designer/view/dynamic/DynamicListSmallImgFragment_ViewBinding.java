/*
 * Binds the fragment's recyclerView and smartRefreshLayout fields to views found by id in the
 * given root view, and unbind nulls them again. A second unbind throws IllegalStateException
 * because the first nulls target.
 */
package com.zaldatia.lightchain.designer.view.dynamic;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.res.ViewIds;

public class DynamicListSmallImgFragment_ViewBinding implements Unbinder {
  public DynamicListSmallImgFragment target;

  @UiThread
  public DynamicListSmallImgFragment_ViewBinding(DynamicListSmallImgFragment target,
      View source) {
    this.target = target;

    // The description string names the field in the error raised when the id is missing or the
    // view has the wrong type.
    target.recyclerView = Utils.findRequiredViewAsType(source, ViewIds.data_rv, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, ViewIds.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicListSmallImgFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}
