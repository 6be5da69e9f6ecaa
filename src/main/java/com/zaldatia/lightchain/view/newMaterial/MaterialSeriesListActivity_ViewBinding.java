/*
 * Looks up eight views of a MaterialSeriesListActivity inside a given root view and stores them in
 * the activity's fields, then clears those fields again on unbind. The constructor has to run on
 * the UI thread before the activity touches any of these fields. unbind can be called only once,
 * because it empties the target reference.
 */
package com.zaldatia.lightchain.view.newMaterial;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldatia.lightchain.R;
import com.zaldatia.xlibrary.widget.Toolbar;

public class MaterialSeriesListActivity_ViewBinding implements Unbinder {
  public MaterialSeriesListActivity target;

  @UiThread
  public MaterialSeriesListActivity_ViewBinding(MaterialSeriesListActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from source or the view
    // has a different class, so a layout missing any of these ids stops binding here.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTag1 = Utils.findRequiredViewAsType(source, R.id.tvTag1, "field 'tvTag1'", TextView.class);
    target.tvTag2 = Utils.findRequiredViewAsType(source, R.id.tvTag2, "field 'tvTag2'", TextView.class);
    target.tvTag3 = Utils.findRequiredViewAsType(source, R.id.tvTag3, "field 'tvTag3'", TextView.class);
    target.rvlMaterial = Utils.findRequiredViewAsType(source, R.id.rvlMaterial, "field 'rvlMaterial'", RecyclerView.class);
    target.srlMaterial = Utils.findRequiredViewAsType(source, R.id.srlMaterial, "field 'srlMaterial'", SmartRefreshLayout.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is nulled, so a second unbind sees null and
    // throws while this call can still clear the activity's fields.
    MaterialSeriesListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the bound views.
    target.toolbar = null;
    target.tvTitle = null;
    target.tvTag1 = null;
    target.tvTag2 = null;
    target.tvTag3 = null;
    target.rvlMaterial = null;
    target.srlMaterial = null;
    target.tvInfo = null;
  }
}
