/*
 * Butter Knife binder that, when constructed, finds four required views in the fragment's root
 * view by id and assigns them to its fields. unbind clears those fields again.
 * Utils.findRequiredViewAsType throws if a view is missing or of another type, naming the field in
 * its message.
 */
package com.zaldatia.lightchain.shop.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.main.core.shop.ViewIds;

public class GoodsListFragment_ViewBinding implements Unbinder {
  public GoodsListFragment target;

  @UiThread
  public GoodsListFragment_ViewBinding(GoodsListFragment target, View source) {
    this.target = target;

    target.addTv = Utils.findRequiredViewAsType(source, ViewIds.add_tv, "field 'addTv'", TextView.class);
    target.addLl = Utils.findRequiredViewAsType(source, ViewIds.add_ll, "field 'addLl'", LinearLayout.class);
    target.rvMyCustom = Utils.findRequiredViewAsType(source, ViewIds.rvMyCustom, "field 'rvMyCustom'", RecyclerView.class);
    target.srlMyCustom = Utils.findRequiredViewAsType(source, ViewIds.srlMyCustom, "field 'srlMyCustom'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsListFragment target = this.target;
    // A second unbind call throws here, because the first one already cleared the target
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields so that this binder holds no reference to the fragment
    // afterwards.
    this.target = null;

    target.addTv = null;
    target.addLl = null;
    target.rvMyCustom = null;
    target.srlMyCustom = null;
  }
}
