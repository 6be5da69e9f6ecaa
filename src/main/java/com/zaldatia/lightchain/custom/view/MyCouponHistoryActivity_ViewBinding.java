/*
 * Binds the history screen's toolbar, tab layout and view pager onto the activity, after the
 * parent binding's constructor has bound whatever the parent declares. unbind clears these three
 * fields first and then hands off to the parent's unbind, so the subclass and parent bindings are
 * released in reverse order of creation.
 */
package com.zaldatia.lightchain.custom.view;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.zaldatia.xlibrary.widget.Toolbar;

import app.res.drawable.ViewIdResources;

public class MyCouponHistoryActivity_ViewBinding extends MyCouponActivity_ViewBinding {
  /**
   * Kept apart from the parent's own target reference so this class can detect and clear its own
   * bindings.
   */
  public MyCouponHistoryActivity target2;

  @UiThread
  public MyCouponHistoryActivity_ViewBinding(MyCouponHistoryActivity target2, View source) {
    super(target2, source);

    this.target2 = target2;

    target2.toolbar = Utils.findRequiredViewAsType(source, ViewIdResources.toolbar, "field 'toolbar'", Toolbar.class);
    target2.mTabLayout = Utils.findRequiredViewAsType(source, ViewIdResources.tab_layout, "field 'mTabLayout'", XTabLayout.class);
    target2.viewPager = Utils.findRequiredViewAsType(source, ViewIdResources.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyCouponHistoryActivity target2 = this.target2;
    // A null reference means unbind already ran, so a second call fails here before touching any
    // field.
    if (target2 == null) throw new IllegalStateException("Bindings already cleared.");
    this.target2 = null;

    target2.toolbar = null;
    target2.mTabLayout = null;
    target2.viewPager = null;

    super.unbind();
  }
}
