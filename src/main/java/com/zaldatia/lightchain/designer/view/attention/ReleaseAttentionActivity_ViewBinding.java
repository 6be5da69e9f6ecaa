/*
 * Connects the release screen's views to ReleaseAttentionActivity. The constructor looks up each
 * required view in the given source hierarchy and stores it in the activity's fields. It also
 * sends clicks on four of those views to the activity's single onClick method. unbind then nulls
 * those fields and removes the listeners. The constructor must run before unbind, and unbind may
 * run only once.
 */
package com.zaldatia.lightchain.designer.view.attention;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldatia.xlibrary.widget.Toolbar;

import app.res.ViewIds;

public class ReleaseAttentionActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. After unbind it is null, which is how a second unbind call is
   * detected.
   */
  public ReleaseAttentionActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners. This includes the
   * views for tv_select_topic_add and keyboard_view, which have no field on the activity.
   */
  public View viewSelectTopic;

  public View viewPublish;

  public View viewSelectTopicAdd;

  public View viewKeyboard;

  @UiThread
  public ReleaseAttentionActivity_ViewBinding(final ReleaseAttentionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, ViewIds.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvAttention = Utils.findRequiredViewAsType(source, ViewIds.rvAttention, "field 'rvAttention'", RecyclerView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, ViewIds.et_title, "field 'etTitle'", EditText.class);
    target.tvTitleSize = Utils.findRequiredViewAsType(source, ViewIds.tv_title_size, "field 'tvTitleSize'", TextView.class);
    target.etDes = Utils.findRequiredViewAsType(source, ViewIds.et_des, "field 'etDes'", EditText.class);
    target.tvDesSize = Utils.findRequiredViewAsType(source, ViewIds.tv_des_size, "field 'tvDesSize'", TextView.class);
    // This view is both a field and a click source, so it is found once as a plain View and then
    // cast for the field.
    view = Utils.findRequiredView(source, ViewIds.tv_select_topic, "field 'tvSelectTopic' and method 'onClick'");
    target.tvSelectTopic = Utils.castView(view, ViewIds.tv_select_topic, "field 'tvSelectTopic'", TextView.class);
    viewSelectTopic = view;
    // The debouncing listener drops a rapid repeat click before it reaches target.onClick. The
    // activity tells the buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.linearSelectTopic = Utils.findRequiredViewAsType(source, ViewIds.linear_select_topic, "field 'linearSelectTopic'", LinearLayout.class);
    view = Utils.findRequiredView(source, ViewIds.btn_publish, "field 'btnPublish' and method 'onClick'");
    target.btnPublish = Utils.castView(view, ViewIds.btn_publish, "field 'btnPublish'", TextView.class);
    viewPublish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivSelectTopic = Utils.findRequiredViewAsType(source, ViewIds.iv_select_topic, "field 'ivSelectTopic'", ImageView.class);
    // This view has no field on the activity, so it is only stored here for its click listener.
    view = Utils.findRequiredView(source, ViewIds.tv_select_topic_add, "method 'onClick'");
    viewSelectTopicAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.keyboard_view, "method 'onClick'");
    viewKeyboard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseAttentionActivity target = this.target;
    // A second unbind call, or one after the target was cleared, throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the work below, so any later call fails at the check above.
    this.target = null;

    target.toolbar = null;
    target.rvAttention = null;
    target.etTitle = null;
    target.tvTitleSize = null;
    target.etDes = null;
    target.tvDesSize = null;
    target.tvSelectTopic = null;
    target.linearSelectTopic = null;
    target.btnPublish = null;
    target.ivSelectTopic = null;

    // Each listener captures the activity, so it is removed before the view reference is dropped.
    viewSelectTopic.setOnClickListener(null);
    viewSelectTopic = null;
    viewPublish.setOnClickListener(null);
    viewPublish = null;
    viewSelectTopicAdd.setOnClickListener(null);
    viewSelectTopicAdd = null;
    viewKeyboard.setOnClickListener(null);
    viewKeyboard = null;
  }
}
