/*
 * Binds CustomHomeFragment's views: the constructor looks up each view by its R.id under the
 * inflated root and stores it in the fragment's public fields, then routes clicks on reloadBtn to
 * the fragment's onClick. unbind reverses this by clearing every field and the click listener. It
 * may run only once, and the target reference doubles as the "still bound" flag.
 */
package com.zaldatia.lightchain.custom.view.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.zaldatia.lightchain.base.widget.XTabLayout;
import com.zaldatia.lightchain.custom.R;
import com.youth.banner.Banner;

public class CustomHomeFragment_ViewBinding implements Unbinder {
  public CustomHomeFragment target;

  public View reloadBtnView;

  @UiThread
  public CustomHomeFragment_ViewBinding(final CustomHomeFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception if the id is missing from the layout or has the wrong
    // type. The quoted text names the field in that error.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.rlHeader = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'rlHeader'", RelativeLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.vBannerMask = Utils.findRequiredView(source, R.id.vBannerMask, "field 'vBannerMask'");
    target.flFunction = Utils.findRequiredViewAsType(source, R.id.fl_function, "field 'flFunction'", FrameLayout.class);
    target.flFunction1 = Utils.findRequiredViewAsType(source, R.id.fl_function1, "field 'flFunction1'", FrameLayout.class);
    target.flFunction2 = Utils.findRequiredViewAsType(source, R.id.fl_function2, "field 'flFunction2'", FrameLayout.class);
    target.flFunction3 = Utils.findRequiredViewAsType(source, R.id.fl_function3, "field 'flFunction3'", FrameLayout.class);
    target.ivFunction1 = Utils.findRequiredViewAsType(source, R.id.function1, "field 'ivFunction1'", ImageView.class);
    target.ivFunction2 = Utils.findRequiredViewAsType(source, R.id.function2, "field 'ivFunction2'", ImageView.class);
    target.ivFunction3 = Utils.findRequiredViewAsType(source, R.id.function3, "field 'ivFunction3'", ImageView.class);
    target.vMask = Utils.findRequiredView(source, R.id.vMask, "field 'vMask'");
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", XTabLayout.class);
    target.tabTriangle = Utils.findRequiredViewAsType(source, R.id.tab_triangle, "field 'tabTriangle'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.loadErrorRootNSL = Utils.findRequiredViewAsType(source, R.id.loadErrorRootNSL, "field 'loadErrorRootNSL'", NestedScrollView.class);
    // The click view is kept in a field so that unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.reloadBtn, "method 'onClick'");
    reloadBtnView = view;
    // The debouncing listener drops clicks that repeat in quick succession, so rapid taps on
    // reload do not start several header loads at once.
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
    CustomHomeFragment target = this.target;
    // A second unbind throws, because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so this instance reads as unbound from this point on.
    this.target = null;

    target.appBarLayout = null;
    target.rlHeader = null;
    target.banner = null;
    target.vBannerMask = null;
    target.flFunction = null;
    target.flFunction1 = null;
    target.flFunction2 = null;
    target.flFunction3 = null;
    target.ivFunction1 = null;
    target.ivFunction2 = null;
    target.ivFunction3 = null;
    target.vMask = null;
    target.tabLayout = null;
    target.tabTriangle = null;
    target.viewPager = null;
    target.loadErrorRootNSL = null;

    // The listener is removed so the button no longer holds a reference back to the fragment.
    reloadBtnView.setOnClickListener(null);
    reloadBtnView = null;
  }
}
