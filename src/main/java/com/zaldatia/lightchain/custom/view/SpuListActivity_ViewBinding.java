/*
 * Looks up eight views in a source view by id and stores them in the matching SpuListActivity
 * fields. unbind nulls those fields again. The binding keeps the activity in target until unbind,
 * and a second unbind call throws.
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

import com.zaldatia.lightchain.custom.R;

public class SpuListActivity_ViewBinding implements Unbinder {
  public SpuListActivity target;

  @UiThread
  public SpuListActivity_ViewBinding(SpuListActivity target, View source) {
    this.target = target;

    // Each lookup is required: the field description string names the field when the id is missing
    // or the view has a different type.
    target.rvType = Utils.findRequiredViewAsType(source, R.id.rvType, "field 'rvType'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // These fields do not match their ids by name: dataRV goes into recyclerView, and dataRL goes
    // into rlData1.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.dataRV, "field 'recyclerView'", RecyclerView.class);
    target.searchET = Utils.findRequiredViewAsType(source, R.id.searchET, "field 'searchET'", EditText.class);
    target.deleteIV = Utils.findRequiredViewAsType(source, R.id.deleteIV, "field 'deleteIV'", ImageView.class);
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tvFilter, "field 'tvFilter'", TextView.class);
    target.rlData = Utils.findRequiredViewAsType(source, R.id.rlData, "field 'rlData'", RelativeLayout.class);
    target.rlData1 = Utils.findRequiredViewAsType(source, R.id.dataRL, "field 'rlData1'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpuListActivity target = this.target;
    // target is set to null below, so this check makes any repeated unbind fail instead of running
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
