/*
 * Looks up the fragment's RecyclerView and SmartRefreshLayout in the given view, throwing if
 * either id is missing. unbind nulls both fields and may run only once; a second call throws
 * IllegalStateException.
 */
package com.zaldatia.lightchain.view.material;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldatia.lightchain.R;

public class MaterialFragment_ViewBinding implements Unbinder {
  private MaterialFragment target;

  public MaterialFragment_ViewBinding(MaterialFragment target, View source) {
    this.target = target;

    // The source is the fragment's inflated layout, supplied by the caller, since this class has
    // no window to search.
    target.rvMaterialList = Utils.findRequiredViewAsType(source, R.id.rvMaterialList, "field 'rvMaterialList'", RecyclerView.class);
    target.srlMaterialList = Utils.findRequiredViewAsType(source, R.id.srlMaterialList, "field 'srlMaterialList'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MaterialFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMaterialList = null;
    target.srlMaterialList = null;
  }
}
