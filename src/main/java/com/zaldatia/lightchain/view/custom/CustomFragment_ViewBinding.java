/*
 * Binds CustomFragment's three view fields to views found by id under the fragment's root view,
 * and clears them again on unbind. There is no click wiring here, so unbind only nulls fields; the
 * first unbind releases the fragment, and a second one throws IllegalStateException.
 */
package com.zaldatia.lightchain.view.custom;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zaldatia.lightchain.R;

public class CustomFragment_ViewBinding implements Unbinder {
  private CustomFragment target;

  @UiThread
  public CustomFragment_ViewBinding(CustomFragment target, View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view has a different type, so the source
    // view must contain all three.
    target.vpFragmentCustom = Utils.findRequiredViewAsType(source, R.id.vpFragmentCustom, "field 'vpFragmentCustom'", ViewPager.class);
    target.mainTabLayout = Utils.findRequiredViewAsType(source, R.id.main_tabLayout, "field 'mainTabLayout'", TabLayout.class);
    target.llMyCustom = Utils.findRequiredViewAsType(source, R.id.llMyCustom, "field 'llMyCustom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpFragmentCustom = null;
    target.mainTabLayout = null;
    target.llMyCustom = null;
  }
}
