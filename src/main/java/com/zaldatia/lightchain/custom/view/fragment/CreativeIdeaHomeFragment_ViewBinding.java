/*
 * Binds CreativeIdeaHomeFragment's view fields to views found by id under a root view, and routes
 * clicks on the start button and the search text to its onClick. The constructor fills the fields
 * and attaches debounced listeners. unbind reverses both and may run only once per binding. After
 * it runs, the fragment's view fields are null.
 */
package com.zaldatia.lightchain.custom.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldatia.lightchain.base.widget.ObservableScrollView;
import com.zaldatia.lightchain.custom.widget.CustomAppBarLayout;

import app.res.drawable.ViewIdResources;

public class CreativeIdeaHomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  public CreativeIdeaHomeFragment target;

  /**
   * Kept only so unbind can detach the click listener from the start button.
   */
  public View startButtonView;

  /**
   * Held for the same reason; the fragment has no field for the search view, only a click handler.
   */
  public View searchView;

  @UiThread
  public CreativeIdeaHomeFragment_ViewBinding(final CreativeIdeaHomeFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType looks up the id under source and casts it, throwing an exception
    // that names the field if the view is missing or of the wrong type, so a layout mismatch shows
    // up here rather than as a later null.
    target.toolbar = Utils.findRequiredViewAsType(source, ViewIdResources.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, ViewIdResources.toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, ViewIdResources.app_bar, "field 'mAppBarLayout'", CustomAppBarLayout.class);
    target.mViewPager2 = Utils.findRequiredViewAsType(source, ViewIdResources.creative_idea_top_pager, "field 'mViewPager2'", ViewPager2.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, ViewIdResources.toolbar_title_ll, "field 'toolbarTitle'", LinearLayout.class);
    target.viewBg = Utils.findRequiredView(source, ViewIdResources.viewBg, "field 'viewBg'");
    // The start button is both a field and a click source, so it is looked up once as a plain
    // View, then cast for the field and kept for the listener.
    view = Utils.findRequiredView(source, ViewIdResources.start_button, "field 'startButton' and method 'onClick'");
    target.startButton = Utils.castView(view, ViewIdResources.start_button, "field 'startButton'", Button.class);
    startButtonView = view;
    // DebouncingOnClickListener lets a burst of rapid taps reach doClick only once; both listeners
    // call the same onClick with the clicked view as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.customSercieTitle = Utils.findRequiredViewAsType(source, ViewIdResources.custom_service_title, "field 'customSercieTitle'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, ViewIdResources.dataRefresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, ViewIdResources.scrollView, "field 'scrollView'", ObservableScrollView.class);
    target.mDataRV = Utils.findRequiredViewAsType(source, ViewIdResources.dataRV, "field 'mDataRV'", RecyclerView.class);
    target.skeletionLL = Utils.findRequiredViewAsType(source, ViewIdResources.skeletionLL, "field 'skeletionLL'", LinearLayout.class);
    target.dataLL = Utils.findRequiredViewAsType(source, ViewIdResources.dataLL, "field 'dataLL'", LinearLayout.class);
    target.coordinator = Utils.findRequiredViewAsType(source, ViewIdResources.coordinator, "field 'coordinator'", CoordinatorLayout.class);
    view = Utils.findRequiredView(source, ViewIdResources.searchTV, "method 'onClick'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreativeIdeaHomeFragment target = this.target;
    // A second call throws instead of silently doing nothing; this.target is cleared before the
    // fields so the check holds even if a later step fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.collapsingToolbarLayout = null;
    target.mAppBarLayout = null;
    target.mViewPager2 = null;
    target.toolbarTitle = null;
    target.viewBg = null;
    target.startButton = null;
    target.customSercieTitle = null;
    target.refreshLayout = null;
    target.scrollView = null;
    target.mDataRV = null;
    target.skeletionLL = null;
    target.dataLL = null;
    target.coordinator = null;

    // Listeners are removed so the views stop holding the fragment through the target captured by
    // the anonymous listener classes.
    startButtonView.setOnClickListener(null);
    startButtonView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
