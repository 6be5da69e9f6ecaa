/*
 * Binds DesignerFragment's list and refresh layout from the fragment's root view and clears them
 * again in unbind. Both lookups throw if the id is missing or the view has another type. unbind
 * throws if called twice, so each call pairs with one constructor call.
 */
package com.zaldatia.lightchain.view.chain;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldatia.lightchain.R;

public class DesignerFragment_ViewBinding implements Unbinder {
  private DesignerFragment target;

  @UiThread
  public DesignerFragment_ViewBinding(DesignerFragment target, View source) {
    this.target = target;

    target.dataRv = Utils.findRequiredViewAsType(source, R.id.data_rv, "field 'dataRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DesignerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // No listeners were set by this binding, so clearing the two fields is all the teardown
    // needed.
    target.dataRv = null;
    target.refreshLayout = null;
  }
}
