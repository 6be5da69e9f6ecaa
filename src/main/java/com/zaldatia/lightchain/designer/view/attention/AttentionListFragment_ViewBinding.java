package com.zaldatia.lightchain.designer.view.attention;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.res.ViewIds;

/**
 * Copies the list and refresh views into the fragment. Both lookups throw if the layout lacks
 * either id.
 */
public class AttentionListFragment_ViewBinding implements Unbinder {
  public AttentionListFragment target;

  @UiThread
  public AttentionListFragment_ViewBinding(AttentionListFragment target, View source) {
    this.target = target;

    target.rvAttention = Utils.findRequiredViewAsType(source, ViewIds.rvAttention, "field 'rvAttention'", RecyclerView.class);
    target.srlAttention = Utils.findRequiredViewAsType(source, ViewIds.srlAttention, "field 'srlAttention'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
public void unbind() {
    AttentionListFragment target = this.target;
    // A second unbind throws. Afterwards the fragment's view fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAttention = null;
    target.srlAttention = null;
  }
}
