/*
 * Connects RecommendFragment's view fields and click handler to views found in a layout, and
 * undoes this on unbind. The constructor looks up each required view by id, casts typed ones,
 * assigns the fields, and routes clicks on imgTopicMore and reloadBtn to target.onClick through
 * debouncing listeners. The two clickable views are kept so unbind can detach their listeners.
 * unbind works once only; a second call throws.
 */
package com.zaldatia.lightchain.designer.view.attention;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;

import app.res.ViewIds;

public class RecommendFragment_ViewBinding implements Unbinder {
  public RecommendFragment target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  public View viewImgTopicMore;

  public View viewReloadBtn;

  @UiThread
  public RecommendFragment_ViewBinding(RecommendFragment target, View source) {
    this.target = target;

    View view;
    target.rvTopic = Utils.findRequiredViewAsType(source, ViewIds.rvTopic, "field 'rvTopic'", RecyclerView.class);
    // One lookup serves both the imgTopicMore field and its click handler.
    view = Utils.findRequiredView(source, ViewIds.imgTopicMore, "field 'imgTopicMore' and method 'onClick'");
    target.imgTopicMore = Utils.castView(view, ViewIds.imgTopicMore, "field 'imgTopicMore'", ImageView.class);
    viewImgTopicMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgTopicMoreTool = Utils.findRequiredViewAsType(source, ViewIds.imgTopicMoreTool, "field 'imgTopicMoreTool'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, ViewIds.tabLayout, "field 'tabLayout'", XTabLayout.class);
    target.tabLayoutSkeleton = Utils.findRequiredView(source, ViewIds.tabLayoutSkeleton, "field 'tabLayoutSkeleton'");
    target.viewPager = Utils.findRequiredViewAsType(source, ViewIds.viewPager, "field 'viewPager'", ViewPager.class);
    target.loadErrorRootNSL = Utils.findRequiredViewAsType(source, ViewIds.loadErrorRootNSL, "field 'loadErrorRootNSL'", NestedScrollView.class);
    // reloadBtn has no field on the fragment; only its click is wired.
    view = Utils.findRequiredView(source, ViewIds.reloadBtn, "method 'onClick'");
    viewReloadBtn = view;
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
    RecommendFragment target = this.target;
    // target is null after the first unbind, which is what makes a second call fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTopic = null;
    target.imgTopicMore = null;
    target.imgTopicMoreTool = null;
    target.tabLayout = null;
    target.tabLayoutSkeleton = null;
    target.viewPager = null;
    target.loadErrorRootNSL = null;

    // Removing the listeners drops the views' references to the fragment.
    viewImgTopicMore.setOnClickListener(null);
    viewImgTopicMore = null;
    viewReloadBtn.setOnClickListener(null);
    viewReloadBtn = null;
  }
}
