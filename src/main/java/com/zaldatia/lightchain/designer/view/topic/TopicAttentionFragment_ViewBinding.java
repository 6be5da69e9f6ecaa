/*
 * Finds the fragment's recyclerview and srl views by id in the given root view and assigns them to
 * its fields; unbind sets both fields back to null. Unbind works once, and a second call throws
 * IllegalStateException.
 */
package com.zaldatia.lightchain.designer.view.topic;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.res.ViewIds;

public class TopicAttentionFragment_ViewBinding implements Unbinder {
  private TopicAttentionFragment target;

  @UiThread
  public TopicAttentionFragment_ViewBinding(TopicAttentionFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, ViewIds.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, ViewIds.srl, "field 'srl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicAttentionFragment target = this.target;
    // Because target is cleared just below, any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.srl = null;
  }
}
