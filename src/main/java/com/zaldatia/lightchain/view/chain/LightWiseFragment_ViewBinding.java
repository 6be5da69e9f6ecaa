/*
 * Binds LightWiseFragment's list and refresh layout from the fragment's root view and clears them
 * in unbind. Lookups throw when the id is missing or the view has another type, and a second
 * unbind throws rather than doing nothing.
 */
package com.zaldatia.lightchain.view.chain;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldatia.lightchain.R;

public class LightWiseFragment_ViewBinding implements Unbinder {
  private LightWiseFragment target;

  @UiThread
  public LightWiseFragment_ViewBinding(LightWiseFragment target, View source) {
    this.target = target;

    target.dataRv = Utils.findRequiredViewAsType(source, R.id.data_rv, "field 'dataRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LightWiseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // No listeners were attached by this binding, so clearing the two fields is the whole
    // teardown.
    target.dataRv = null;
    target.refreshLayout = null;
  }
}
