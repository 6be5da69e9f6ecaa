/*
 * Binds SearchUsersFragment's list and refresh layout from a layout root, failing if either view
 * is missing or of the wrong type, and clears both fields on unbind.
 */
package com.zaldatia.lightchain.designer.view.attention;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.core.common.module.R;

public class SearchUsersFragment_ViewBinding implements Unbinder {
  public SearchUsersFragment target;

  @UiThread
  public SearchUsersFragment_ViewBinding(SearchUsersFragment target, View source) {
    this.target = target;

    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rvRecommend, "field 'rvRecommend'", RecyclerView.class);
    target.srlRecommend = Utils.findRequiredViewAsType(source, R.id.srlRecommend, "field 'srlRecommend'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchUsersFragment target = this.target;
    // Unbinding twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so the binding counts as released before the fragment's fields are
    // cleared.
    this.target = null;

    target.rvRecommend = null;
    target.srlRecommend = null;

  }
}
