/*
 * Connects a CustomFontFragment to its inflated layout. The constructor looks up the tab layout
 * and view pager by id, stores them in the fragment's fields, and forwards debounced clicks on the
 * dismiss view to the fragment's onClick. unbind undoes this once.
 */
package com.zaldatia.lightchain.custom.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import app.res.drawable.ViewIdResources;

/**
 * @Description: 自定义字体
 */
public class CustomFontFragment_ViewBinding implements Unbinder {
  public CustomFontFragment target;

  /**
   * Kept so that unbind can detach the click listener the constructor set, because the fragment
   * holds no field for this view.
   */
  public View ivDismissView;

  @UiThread
  public CustomFontFragment_ViewBinding(final CustomFontFragment target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, ViewIdResources.tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, ViewIdResources.viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, ViewIdResources.ivDismiss, "method 'onClick'");
    ivDismissView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomFontFragment target = this.target;
    // target is cleared before the fields are reset, so a second unbind call fails at once instead
    // of running on half-cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewpager = null;

    ivDismissView.setOnClickListener(null);
    ivDismissView = null;
  }
}
