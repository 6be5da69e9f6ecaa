/*
 * Copies eight views of a GoodsActivity out of a root view into the activity's public fields, and
 * clears them again later. The constructor resolves each id with ButterKnife's required lookup,
 * which also checks the view class, so a missing or mistyped view stops construction. unbind nulls
 * the same fields and releases the held activity.
 */
package com.zaldatia.lightchain.custom.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.res.drawable.ViewIdResources;

public class GoodsActivity_ViewBinding implements Unbinder {
  public GoodsActivity target;

  @UiThread
  public GoodsActivity_ViewBinding(GoodsActivity target, View source) {
    this.target = target;

    target.rvType = Utils.findRequiredViewAsType(source, ViewIdResources.rvType, "field 'rvType'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, ViewIdResources.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Field names and ids do not always match: recyclerView comes from dataRV and rlData1 comes
    // from dataRL, while rlData uses the rlData id.
    target.recyclerView = Utils.findRequiredViewAsType(source, ViewIdResources.dataRV, "field 'recyclerView'", RecyclerView.class);
    target.searchET = Utils.findRequiredViewAsType(source, ViewIdResources.searchET, "field 'searchET'", EditText.class);
    target.deleteIV = Utils.findRequiredViewAsType(source, ViewIdResources.deleteIV, "field 'deleteIV'", ImageView.class);
    target.tvFilter = Utils.findRequiredViewAsType(source, ViewIdResources.tvFilter, "field 'tvFilter'", TextView.class);
    target.rlData = Utils.findRequiredViewAsType(source, ViewIdResources.rlData, "field 'rlData'", RelativeLayout.class);
    target.rlData1 = Utils.findRequiredViewAsType(source, ViewIdResources.dataRL, "field 'rlData1'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes the binding single-use: a second unbind finds null
    // and throws instead of clearing again.
    this.target = null;

    target.rvType = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.searchET = null;
    target.deleteIV = null;
    target.tvFilter = null;
    target.rlData = null;
    target.rlData1 = null;
  }
}
