/*
 * Connects TopicDetailActivity's view fields to views found under a given root view, and sends
 * clicks on the join-topic row to the activity's onClick. unbind undoes both. The constructor
 * fails if a required view is missing or has the wrong type. unbind works only once, because a
 * second call finds target null and throws IllegalStateException.
 */
package com.zaldatia.lightchain.designer.view.topic;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zaldatia.lightchain.base.widget.CoverRoundImageView;

import app.res.ViewIds;

public class TopicDetailActivity_ViewBinding implements Unbinder {
  public TopicDetailActivity target;

  /**
   * Kept separately so unbind can still remove the click listener after the activity's field has
   * been cleared.
   */
  public View joinTopicView;

  @UiThread
  public TopicDetailActivity_ViewBinding(final TopicDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, ViewIds.tab_layout, "field 'tabLayout'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, ViewIds.view_pager, "field 'viewPager'", ViewPager.class);
    target.tvDesignSeeNum = Utils.findRequiredViewAsType(source, ViewIds.tv_design_see_num, "field 'tvDesignSeeNum'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, ViewIds.tv_content, "field 'tvContent'", TextView.class);
    target.toolbar1 = Utils.findRequiredViewAsType(source, ViewIds.toolbar_1, "field 'toolbar1'", Toolbar.class);
    target.collspingToolbar = Utils.findRequiredViewAsType(source, ViewIds.collsping_Toolbar, "field 'collspingToolbar'", CollapsingToolbarLayout.class);
    target.coorLayout = Utils.findRequiredViewAsType(source, ViewIds.coor_layout, "field 'coorLayout'", CoordinatorLayout.class);
    target.appbarLayout = Utils.findRequiredViewAsType(source, ViewIds.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
    target.ivTopicBg = Utils.findRequiredViewAsType(source, ViewIds.iv_topic_bg, "field 'ivTopicBg'", CoverRoundImageView.class);
    // The view is looked up once and then cast, because the same view supplies both the
    // linearJoinTopic field and the click handler.
    view = Utils.findRequiredView(source, ViewIds.linear_join_topic, "field 'linearJoinTopic' and method 'onClick'");
    target.linearJoinTopic = Utils.castView(view, ViewIds.linear_join_topic, "field 'linearJoinTopic'", LinearLayout.class);
    joinTopicView = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap does not start the join
    // navigation twice.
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
    TopicDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call hit the exception above.
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.tvDesignSeeNum = null;
    target.tvContent = null;
    target.toolbar1 = null;
    target.collspingToolbar = null;
    target.coorLayout = null;
    target.appbarLayout = null;
    target.ivTopicBg = null;
    target.linearJoinTopic = null;

    // Removing the listener stops clicks on this view from reaching the activity after unbinding.
    joinTopicView.setOnClickListener(null);
    joinTopicView = null;
  }
}
