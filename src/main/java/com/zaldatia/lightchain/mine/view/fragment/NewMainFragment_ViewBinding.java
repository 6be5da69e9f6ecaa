/*
 * Connects NewMainFragment to the widgets inside a layout that has already been inflated, then
 * disconnects them again. The constructor finds each widget by its IdRes2 id and stores it in the
 * matching fragment field. For thirteen of those widgets it also attaches a debounced click
 * listener that calls the fragment's single onClick(View). The binding keeps its own references to
 * those thirteen views so that unbind() can later clear all fragment fields and detach every
 * listener. Each instance is meant to be constructed once and unbound once; a second unbind()
 * throws.
 */
package com.zaldatia.lightchain.mine.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.resources.IdRes2;

/**
 * Implements Butterknife's Unbinder, so the fragment can hold this object and call unbind()
 * without knowing the concrete binding class.
 */
public class NewMainFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind() runs. unbind() treats null as the sign that
   * bindings are already cleared.
   */
  public NewMainFragment target;

  /**
   * This field and the twelve like it below hold each view that received a click listener.
   * unbind() nulls the fragment's fields before it removes the listeners, so it needs these
   * separate references to reach the views.
   */
  public View viewHeadNews;

  public View viewHeadNewsCount;

  public View viewHeadMenu;

  public View viewHeadImgUrl;

  public View viewMineFollow;

  public View viewMineFans;

  public View viewMineApproval;

  public View viewMineBg;

  public View viewIncome;

  public View viewFollow;

  public View viewSendDynamic;

  public View viewSuspensionHead;

  public View viewSuspensionIcon;

  /**
   * Must run on the UI thread, and source must already contain every id looked up below. The
   * lookups are all required, so a missing id or a widget of the wrong class fails here instead of
   * leaving a null field in the fragment.
   */
  @UiThread
  public NewMainFragment_ViewBinding(final NewMainFragment target, View source) {
    this.target = target;

    // Reused for every clickable widget. It carries the found view from findRequiredView into
    // castView, the saved field and setOnClickListener.
    View view;
    // The description string only feeds Butterknife's error message when the id is absent. It
    // names both the field and onClick because this view is bound to both.
    view = Utils.findRequiredView(source, IdRes2.head_news, "field 'headNews' and method 'onClick'");
    // castView checks the view against ImageView.class and reports the same id if it is the wrong
    // type. Type errors therefore point at the layout entry rather than at a later
    // ClassCastException.
    target.headNews = Utils.castView(view, IdRes2.head_news, "field 'headNews'", ImageView.class);
    viewHeadNews = view;
    // The debouncing base class drops rapid repeat taps. The anonymous listener captures the final
    // target parameter, so every view holding it keeps the fragment reachable until unbind()
    // removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view routes here, so the fragment must tell taps apart by v's id inside
        // its one onClick method.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, IdRes2.head_news_count, "field 'headNewsCount' and method 'onClick'");
    target.headNewsCount = Utils.castView(view, IdRes2.head_news_count, "field 'headNewsCount'", TextView.class);
    viewHeadNewsCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, IdRes2.head_menu, "field 'headMenu' and method 'onClick'");
    target.headMenu = Utils.castView(view, IdRes2.head_menu, "field 'headMenu'", ImageView.class);
    viewHeadMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, IdRes2.headImgUrl_iv, "field 'headImgUrlIv' and method 'onClick'");
    // headImgUrlIv is a RelativeLayout despite its name. A change to the widget type in the layout
    // must be matched here and in the fragment field.
    target.headImgUrlIv = Utils.castView(view, IdRes2.headImgUrl_iv, "field 'headImgUrlIv'", RelativeLayout.class);
    viewHeadImgUrl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Non-clickable widgets take the one-step findRequiredViewAsType path. Nothing else references
    // them, so unbind() only has to null the fragment field.
    target.tvMineFollow = Utils.findRequiredViewAsType(source, IdRes2.tvMineFollow, "field 'tvMineFollow'", TextView.class);
    view = Utils.findRequiredView(source, IdRes2.rlMineFollow, "field 'rlMineFollow' and method 'onClick'");
    target.rlMineFollow = Utils.castView(view, IdRes2.rlMineFollow, "field 'rlMineFollow'", RelativeLayout.class);
    viewMineFollow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvMineFollowCount = Utils.findRequiredViewAsType(source, IdRes2.tvMineFollowCount, "field 'tvMineFollowCount'", TextView.class);
    target.tvMineFans = Utils.findRequiredViewAsType(source, IdRes2.tvMineFans, "field 'tvMineFans'", TextView.class);
    view = Utils.findRequiredView(source, IdRes2.rlMineFans, "field 'rlMineFans' and method 'onClick'");
    target.rlMineFans = Utils.castView(view, IdRes2.rlMineFans, "field 'rlMineFans'", RelativeLayout.class);
    viewMineFans = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvMineFansCount = Utils.findRequiredViewAsType(source, IdRes2.tvMineFansCount, "field 'tvMineFansCount'", TextView.class);
    target.tvMineApproval = Utils.findRequiredViewAsType(source, IdRes2.tvMineApproval, "field 'tvMineApproval'", TextView.class);
    view = Utils.findRequiredView(source, IdRes2.rlMineApproval, "field 'rlMineApproval' and method 'onClick'");
    target.rlMineApproval = Utils.castView(view, IdRes2.rlMineApproval, "field 'rlMineApproval'", RelativeLayout.class);
    viewMineApproval = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvMineApprovalCount = Utils.findRequiredViewAsType(source, IdRes2.tvMineApprovalCount, "field 'tvMineApprovalCount'", TextView.class);
    // The tab strip and the ViewPager are bound here only as fields. Wiring the pager to the tabs
    // is left to the fragment after binding finishes.
    target.stlMainNew = Utils.findRequiredViewAsType(source, IdRes2.stlMainNew, "field 'stlMainNew'", SlidingTabLayout.class);
    target.vpMainNew = Utils.findRequiredViewAsType(source, IdRes2.vpMainNew, "field 'vpMainNew'", ViewPager.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, IdRes2.tvNickName, "field 'tvNickName'", TextView.class);
    view = Utils.findRequiredView(source, IdRes2.llMineBg, "field 'llMineBg' and method 'onClick'");
    target.llMineBg = Utils.castView(view, IdRes2.llMineBg, "field 'llMineBg'", LinearLayout.class);
    viewMineBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, IdRes2.tvIncome, "field 'tvIncome' and method 'onClick'");
    target.tvIncome = Utils.castView(view, IdRes2.tvIncome, "field 'tvIncome'", TextView.class);
    viewIncome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, IdRes2.llFollow, "field 'llFollow' and method 'onClick'");
    target.llFollow = Utils.castView(view, IdRes2.llFollow, "field 'llFollow'", LinearLayout.class);
    viewFollow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvFollow = Utils.findRequiredViewAsType(source, IdRes2.tvFollow, "field 'tvFollow'", TextView.class);
    target.tvIdiograph = Utils.findRequiredViewAsType(source, IdRes2.tvIdiograph, "field 'tvIdiograph'", TextView.class);
    target.imgMySex = Utils.findRequiredViewAsType(source, IdRes2.imgMySex, "field 'imgMySex'", ImageView.class);
    target.headBg = Utils.findRequiredViewAsType(source, IdRes2.head_bg, "field 'headBg'", ImageView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, IdRes2.imgBack, "field 'imgBack'", ImageView.class);
    target.imgLabelIcon = Utils.findRequiredViewAsType(source, IdRes2.imgLabelIcon, "field 'imgLabelIcon'", ImageView.class);
    view = Utils.findRequiredView(source, IdRes2.iv_send_dynamic, "field 'ivSendDynamic' and method 'onClick'");
    target.ivSendDynamic = Utils.castView(view, IdRes2.iv_send_dynamic, "field 'ivSendDynamic'", ImageView.class);
    viewSendDynamic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, IdRes2.rlSuspensionHead, "field 'rlSuspensionHead' and method 'onClick'");
    // rlSuspensionHead is cast to ImageView while its neighbour rlSuspensionIcon is a
    // RelativeLayout. Each cast has to match the real class in the layout.
    target.rlSuspensionHead = Utils.castView(view, IdRes2.rlSuspensionHead, "field 'rlSuspensionHead'", ImageView.class);
    viewSuspensionHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, IdRes2.rl_suspension_icon, "field 'rlSuspensionIcon' and method 'onClick'");
    target.rlSuspensionIcon = Utils.castView(view, IdRes2.rl_suspension_icon, "field 'rlSuspensionIcon'", RelativeLayout.class);
    viewSuspensionIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These last fields belong to the floating header and the collapsing app bar. None has a click
    // listener, so none needs a saved view reference.
    target.rlSuspensionNewsCount = Utils.findRequiredViewAsType(source, IdRes2.rlSuspensionNewsCount, "field 'rlSuspensionNewsCount'", TextView.class);
    target.rlSuspensionMenu = Utils.findRequiredViewAsType(source, IdRes2.rlSuspensionMenu, "field 'rlSuspensionMenu'", ImageView.class);
    target.rlSuspension = Utils.findRequiredViewAsType(source, IdRes2.rlSuspension, "field 'rlSuspension'", RelativeLayout.class);
    target.rlScrolledToolBar = Utils.findRequiredViewAsType(source, IdRes2.rl_scrolled_toolbar, "field 'rlScrolledToolBar'", RelativeLayout.class);
    target.rlToolBar = Utils.findRequiredViewAsType(source, IdRes2.rl_toolbar, "field 'rlToolBar'", RelativeLayout.class);
    target.newMainAppbar = Utils.findRequiredViewAsType(source, IdRes2.newMainAppbar, "field 'newMainAppbar'", AppBarLayout.class);
    target.newMainCollapsing = Utils.findRequiredViewAsType(source, IdRes2.newMainCollapsing, "field 'newMainCollapsing'", CollapsingToolbarLayout.class);
  }

  /**
   * Subclasses that override this must call super so the fragment fields and listeners are still
   * released.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies the field to a local so the fragment can still be used after this.target is cleared
    // on the next lines.
    NewMainFragment target = this.target;
    // Example: the first call sees the fragment, nulls this.target and clears everything. A second
    // call reads null here and throws instead of touching views a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All thirty-five fragment view fields are nulled so the fragment no longer pins the view
    // hierarchy once its view is destroyed.
    target.headNews = null;
    target.headNewsCount = null;
    target.headMenu = null;
    target.headImgUrlIv = null;
    target.tvMineFollow = null;
    target.rlMineFollow = null;
    target.tvMineFollowCount = null;
    target.tvMineFans = null;
    target.rlMineFans = null;
    target.tvMineFansCount = null;
    target.tvMineApproval = null;
    target.rlMineApproval = null;
    target.tvMineApprovalCount = null;
    target.stlMainNew = null;
    target.vpMainNew = null;
    target.tvNickName = null;
    target.llMineBg = null;
    target.tvIncome = null;
    target.llFollow = null;
    target.tvFollow = null;
    target.tvIdiograph = null;
    target.imgMySex = null;
    target.headBg = null;
    target.imgBack = null;
    target.imgLabelIcon = null;
    target.ivSendDynamic = null;
    target.rlSuspensionHead = null;
    target.rlSuspensionIcon = null;
    target.rlSuspensionNewsCount = null;
    target.rlSuspensionMenu = null;
    target.rlSuspension = null;
    target.rlScrolledToolBar = null;
    target.rlToolBar = null;
    target.newMainAppbar = null;
    target.newMainCollapsing = null;

    // Removing each listener also drops the listener's captured reference to the fragment. This
    // must use the saved views, because the fragment's fields were just set to null.
    viewHeadNews.setOnClickListener(null);
    // Nulling the saved reference lets this binding object stop holding the view tree as well.
    viewHeadNews = null;
    viewHeadNewsCount.setOnClickListener(null);
    viewHeadNewsCount = null;
    viewHeadMenu.setOnClickListener(null);
    viewHeadMenu = null;
    viewHeadImgUrl.setOnClickListener(null);
    viewHeadImgUrl = null;
    viewMineFollow.setOnClickListener(null);
    viewMineFollow = null;
    viewMineFans.setOnClickListener(null);
    viewMineFans = null;
    viewMineApproval.setOnClickListener(null);
    viewMineApproval = null;
    viewMineBg.setOnClickListener(null);
    viewMineBg = null;
    viewIncome.setOnClickListener(null);
    viewIncome = null;
    viewFollow.setOnClickListener(null);
    viewFollow = null;
    viewSendDynamic.setOnClickListener(null);
    viewSendDynamic = null;
    viewSuspensionHead.setOnClickListener(null);
    viewSuspensionHead = null;
    viewSuspensionIcon.setOnClickListener(null);
    // After this line every one of the thirteen saved views is null, so calling any
    // listener-related code on this binding would fail until it is rebuilt.
    viewSuspensionIcon = null;
  }
}
