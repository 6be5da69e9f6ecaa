/*
 * Connects MyNewsActivity's toolbar, message list and refresh layout fields to the views in its
 * layout, and clears them on unbind. Lookups run under the given root, by default the window's
 * decor view. unbind may be called once, after which the target is dropped.
 */
package com.zaldatia.lightchain.view.personal;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldatia.lightchain.R;
import com.zaldatia.xlibrary.widget.Toolbar;

public class MyNewsActivity_ViewBinding implements Unbinder {
  private MyNewsActivity target;

  @UiThread
  public MyNewsActivity_ViewBinding(MyNewsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyNewsActivity_ViewBinding(MyNewsActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type raises an exception naming the field, so the layout and
    // the fields must agree.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rvNews, "field 'rvNews'", RecyclerView.class);
    target.srlNews = Utils.findRequiredViewAsType(source, R.id.srlNews, "field 'srlNews'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyNewsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so a second unbind throws instead of running again.
    this.target = null;

    target.toolbar = null;
    target.rvNews = null;
    target.srlNews = null;
  }
}
