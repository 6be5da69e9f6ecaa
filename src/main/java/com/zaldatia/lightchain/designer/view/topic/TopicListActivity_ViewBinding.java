/*
 * Connects TopicListActivity's view fields to views found under a given root view, and sends
 * clicks on the "no topic" view to the activity's onClick. unbind clears them. A missing or
 * wrongly typed view makes the constructor fail. A second unbind throws IllegalStateException
 * because target is already null.
 */
package com.zaldatia.lightchain.designer.view.topic;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldatia.xlibrary.widget.Toolbar;

import app.res.ViewIds;

public class TopicListActivity_ViewBinding implements Unbinder {
  public TopicListActivity target;

  /**
   * Kept so unbind can remove the click listener after the activity's field has been cleared.
   */
  public View noSelectTopicView;

  @UiThread
  public TopicListActivity_ViewBinding(final TopicListActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, ViewIds.toolbar, "field 'toolbar'", Toolbar.class);
    target.rv = Utils.findRequiredViewAsType(source, ViewIds.rv, "field 'rv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, ViewIds.srl, "field 'srl'", SmartRefreshLayout.class);
    // Looked up once and then cast, because the same view supplies both the tvNoSelectTopic field
    // and the click handler.
    view = Utils.findRequiredView(source, ViewIds.tv_no_select_topic, "field 'tvNoSelectTopic' and method 'onClick'");
    target.tvNoSelectTopic = Utils.castView(view, ViewIds.tv_no_select_topic, "field 'tvNoSelectTopic'", TextView.class);
    noSelectTopicView = view;
    // The debouncing listener ignores rapid repeat clicks, so the empty result is set and the
    // screen finished only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw.
    this.target = null;

    target.toolbar = null;
    target.rv = null;
    target.srl = null;
    target.tvNoSelectTopic = null;

    // Removing the listener stops clicks from reaching the activity after unbinding.
    noSelectTopicView.setOnClickListener(null);
    noSelectTopicView = null;
  }
}
