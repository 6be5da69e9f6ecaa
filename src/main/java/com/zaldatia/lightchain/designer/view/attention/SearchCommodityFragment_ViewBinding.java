/*
 * Connects SearchCommodityFragment's result list and refresh layout to its fields. The constructor
 * finds both required views in the source hierarchy, and unbind nulls them. This binding sets no
 * click listeners, and unbind may be called only once.
 */
package com.zaldatia.lightchain.designer.view.attention;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.res.ViewIds;

public class SearchCommodityFragment_ViewBinding implements Unbinder {
  public SearchCommodityFragment target;

  @UiThread
  public SearchCommodityFragment_ViewBinding(SearchCommodityFragment target, View source) {
    this.target = target;

    target.rvRecommend = Utils.findRequiredViewAsType(source, ViewIds.rvRecommend, "field 'rvRecommend'", RecyclerView.class);
    target.srlRecommend = Utils.findRequiredViewAsType(source, ViewIds.srlRecommend, "field 'srlRecommend'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchCommodityFragment target = this.target;
    // A second unbind call throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecommend = null;
    target.srlRecommend = null;
  }
}
