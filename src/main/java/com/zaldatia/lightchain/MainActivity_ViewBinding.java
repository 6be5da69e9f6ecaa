/*
 * Looks up MainActivity's views in a source view, assigns them to the activity's fields and routes
 * clicks on eight views to target.onClick. The two-argument constructor does the work, and the
 * one-argument form uses the window's decor view as the source. Views that receive clicks are also
 * kept in this binding's own fields, so unbind can clear the activity's fields and then remove
 * every listener. unbind can run successfully only once.
 */
package com.zaldatia.lightchain;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds MainActivity's tab bar, container, login bar, drawer and hover ad, and the drawer's and
 * login bar's clicks to onClick. unbind reverses both.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * A null target marks the binding as cleared.
   */
  public MainActivity target;

  /**
   * These hold the click views so unbind can remove their listeners. Except for viewHoverIv, none
   * of them has a field on the activity.
   */
  public View viewNotificationRb;
  public View viewAccountRb;
  public View viewAboutusRb;
  public View viewSuggestionRb;
  public View viewHoverIv;
  public View viewLoginImg;
  public View viewLogoutRb;
  public View viewHideLoginBarImg;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The activity's content must already be set, because every lookup searches its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws an IllegalStateException whose message names
    // the field.
    target.rgBottom = Utils.findRequiredViewAsType(source, R.id.rd_group, "field 'rgBottom'", RadioGroup.class);
    target.rbHome = Utils.findRequiredViewAsType(source, R.id.navigation_home, "field 'rbHome'", RadioButton.class);
    target.rbCreative = Utils.findRequiredViewAsType(source, R.id.navigation_creative, "field 'rbCreative'", RadioButton.class);
    target.rbExplore = Utils.findRequiredViewAsType(source, R.id.navigation3, "field 'rbExplore'", RadioButton.class);
    target.rbMine = Utils.findRequiredViewAsType(source, R.id.navigation_mine, "field 'rbMine'", RadioButton.class);
    target.contentFl = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'contentFl'", FrameLayout.class);
    target.loginBarLL = Utils.findRequiredViewAsType(source, R.id.loginBarLL, "field 'loginBarLL'", LinearLayout.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.rightMenu = Utils.findRequiredViewAsType(source, R.id.right_menu, "field 'rightMenu'", LinearLayout.class);
    // hover_iv is both a field and a click target, so it is found untyped, kept in viewHoverIv,
    // then cast for the activity's field.
    view = Utils.findRequiredView(source, R.id.hover_iv, "field 'hoverIv' and method 'onClick'");
    target.hoverIv = Utils.castView(view, R.id.hover_iv, "field 'hoverIv'", ImageView.class);
    viewHoverIv = view;
    // DebouncingOnClickListener drops a click that arrives before it re-enables itself, so a fast
    // double tap calls onClick once. Every view here passes itself as the argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.notification_rb, "method 'onClick'");
    viewNotificationRb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_rb, "method 'onClick'");
    viewAccountRb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.aboutus_rb, "method 'onClick'");
    viewAboutusRb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.suggestion_rb, "method 'onClick'");
    viewSuggestionRb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.loginImg, "method 'onClick'");
    viewLoginImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.logout_rb, "method 'onClick'");
    viewLogoutRb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.hideLoginBarImg, "method 'onClick'");
    viewHideLoginBarImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so the binding counts as unbound even if a later line
    // throws.
    this.target = null;

    target.rgBottom = null;
    target.rbHome = null;
    target.rbCreative = null;
    target.rbExplore = null;
    target.rbMine = null;
    target.contentFl = null;
    target.loginBarLL = null;
    target.mDrawerLayout = null;
    target.rightMenu = null;
    target.hoverIv = null;

    // Listeners are removed through the kept views because the activity's fields are already null
    // at this point.
    viewNotificationRb.setOnClickListener(null);
    viewNotificationRb = null;
    viewAccountRb.setOnClickListener(null);
    viewAccountRb = null;
    viewAboutusRb.setOnClickListener(null);
    viewAboutusRb = null;
    viewSuggestionRb.setOnClickListener(null);
    viewSuggestionRb = null;
    viewHoverIv.setOnClickListener(null);
    viewHoverIv = null;
    viewLoginImg.setOnClickListener(null);
    viewLoginImg = null;
    viewLogoutRb.setOnClickListener(null);
    viewLogoutRb = null;
    viewHideLoginBarImg.setOnClickListener(null);
    viewHideLoginBarImg = null;
  }
}
