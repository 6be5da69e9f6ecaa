/*
 * Binds DesignerWorksActivity's list and refresh layout and releases them in unbind. The
 * one-argument constructor searches the window's decor view, so the content view must already be
 * set. Each lookup throws if the id is absent or the view has another type. unbind nulls both
 * fields and throws on a second call.
 */
package com.zaldatia.lightchain.view.chain;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldatia.lightchain.R;

public class DesignerWorksActivity_ViewBinding implements Unbinder {
  private DesignerWorksActivity target;

  @UiThread
  public DesignerWorksActivity_ViewBinding(DesignerWorksActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DesignerWorksActivity_ViewBinding(DesignerWorksActivity target, View source) {
    this.target = target;

    target.dataRv = Utils.findRequiredViewAsType(source, R.id.data_rv, "field 'dataRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DesignerWorksActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dataRv = null;
    target.refreshLayout = null;
  }
}
