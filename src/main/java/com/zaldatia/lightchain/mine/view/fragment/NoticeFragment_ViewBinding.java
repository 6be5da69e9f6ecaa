/*
 * Connects NoticeFragment's view fields to views in the inflated layout and wires its click
 * handlers. The constructor looks up each id under source: plain fields through
 * findRequiredViewAsType, and the seven clickable views through findRequiredView and castView. It
 * keeps those seven in its own fields and gives each a DebouncingOnClickListener that forwards to
 * target.onClick. unbind clears target, every bound field on the fragment and every listener, so
 * fragment code that runs afterwards sees null views. A second unbind throws
 * IllegalStateException.
 */
package com.zaldatia.lightchain.mine.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.resources.IdRes2;

public class NoticeFragment_ViewBinding implements Unbinder {
  /**
   * target also marks the binding's state: non-null while bound, and null once unbind has run.
   */
  public NoticeFragment target;

  /**
   * The views that have listeners are kept here so unbind can detach those listeners; views bound
   * without a listener need no such field.
   */
  public View ll1View;

  public View ll2View;

  public View ll3View;

  public View ll4View;

  public View llQlView;

  public View layoutCustomerView;

  public View tvOpenNotificationView;

  /**
   * source must be the root that contains every id used here. The findRequired helpers throw when
   * an id is missing or the view has the wrong type, and the quoted strings name the field in that
   * error.
   */
  @UiThread
  public NoticeFragment_ViewBinding(final NoticeFragment target, View source) {
    this.target = target;

    // view is a scratch variable, reused for each clickable view between its lookup, cast, storage
    // and listener setup.
    View view;
    // Plain fields take one call that both finds the view and checks that it is a TextView.
    target.tvSystemNoticeCount = Utils.findRequiredViewAsType(source, IdRes2.tvSystemNoticeCount, "field 'tvSystemNoticeCount'", TextView.class);
    target.imgSystemNotice = Utils.findRequiredViewAsType(source, IdRes2.imgSystemNotice, "field 'imgSystemNotice'", ImageView.class);
    target.tvSystemNoticeNone = Utils.findRequiredViewAsType(source, IdRes2.tvSystemNoticeNone, "field 'tvSystemNoticeNone'", TextView.class);
    target.tvSystemNoticeContent = Utils.findRequiredViewAsType(source, IdRes2.tvSystemNoticeContent, "field 'tvSystemNoticeContent'", TextView.class);
    target.tvSystemNoticeTime = Utils.findRequiredViewAsType(source, IdRes2.tvSystemNoticeTime, "field 'tvSystemNoticeTime'", TextView.class);
    target.llSystemNotice = Utils.findRequiredViewAsType(source, IdRes2.llSystemNotice, "field 'llSystemNotice'", LinearLayout.class);
    target.tvCommentCount = Utils.findRequiredViewAsType(source, IdRes2.tvCommentCount, "field 'tvCommentCount'", TextView.class);
    target.imgComment = Utils.findRequiredViewAsType(source, IdRes2.imgComment, "field 'imgComment'", RelativeLayout.class);
    target.tvCommentNone = Utils.findRequiredViewAsType(source, IdRes2.tvCommentNone, "field 'tvCommentNone'", TextView.class);
    target.tvCommentName = Utils.findRequiredViewAsType(source, IdRes2.tvCommentName, "field 'tvCommentName'", TextView.class);
    target.tvCommentContent = Utils.findRequiredViewAsType(source, IdRes2.tvCommentContent, "field 'tvCommentContent'", TextView.class);
    target.tvCommentTime = Utils.findRequiredViewAsType(source, IdRes2.tvCommentTime, "field 'tvCommentTime'", TextView.class);
    target.llComment = Utils.findRequiredViewAsType(source, IdRes2.llComment, "field 'llComment'", LinearLayout.class);
    target.tvLikeCount = Utils.findRequiredViewAsType(source, IdRes2.tvLikeCount, "field 'tvLikeCount'", TextView.class);
    target.imgLike = Utils.findRequiredViewAsType(source, IdRes2.imgLike, "field 'imgLike'", RelativeLayout.class);
    target.tvLikeNone = Utils.findRequiredViewAsType(source, IdRes2.tvLikeNone, "field 'tvLikeNone'", TextView.class);
    target.tvLikeContent = Utils.findRequiredViewAsType(source, IdRes2.tvLikeContent, "field 'tvLikeContent'", TextView.class);
    target.tvLikeTime = Utils.findRequiredViewAsType(source, IdRes2.tvLikeTime, "field 'tvLikeTime'", TextView.class);
    target.llLike = Utils.findRequiredViewAsType(source, IdRes2.llLike, "field 'llLike'", LinearLayout.class);
    target.tvFansCount = Utils.findRequiredViewAsType(source, IdRes2.tvFansCount, "field 'tvFansCount'", TextView.class);
    target.imgFans = Utils.findRequiredViewAsType(source, IdRes2.imgFans, "field 'imgFans'", RelativeLayout.class);
    target.tvFansNone = Utils.findRequiredViewAsType(source, IdRes2.tvFansNone, "field 'tvFansNone'", TextView.class);
    target.tvFansContent = Utils.findRequiredViewAsType(source, IdRes2.tvFansContent, "field 'tvFansContent'", TextView.class);
    target.tvFansTime = Utils.findRequiredViewAsType(source, IdRes2.tvFansTime, "field 'tvFansTime'", TextView.class);
    target.llFans = Utils.findRequiredViewAsType(source, IdRes2.llFans, "field 'llFans'", LinearLayout.class);
    // Clickable views take four steps: find the view, cast it into the typed fragment field,
    // remember it in ll1View for unbind, then attach the listener.
    view = Utils.findRequiredView(source, IdRes2.ll1, "field 'll1' and method 'onClick'");
    target.ll1 = Utils.castView(view, IdRes2.ll1, "field 'll1'", LinearLayout.class);
    ll1View = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, so a double
    // tap does not start navigation twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view itself is passed on, and onClick branches on its id to choose the
        // destination.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, IdRes2.ll2, "field 'll2' and method 'onClick'");
    target.ll2 = Utils.castView(view, IdRes2.ll2, "field 'll2'", LinearLayout.class);
    ll2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, IdRes2.ll3, "field 'll3' and method 'onClick'");
    target.ll3 = Utils.castView(view, IdRes2.ll3, "field 'll3'", LinearLayout.class);
    ll3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, IdRes2.ll4, "field 'll4' and method 'onClick'");
    target.ll4 = Utils.castView(view, IdRes2.ll4, "field 'll4'", LinearLayout.class);
    ll4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llNotice = Utils.findRequiredViewAsType(source, IdRes2.ll_notice, "field 'llNotice'", LinearLayout.class);
    target.tvQlNoticeCount = Utils.findRequiredViewAsType(source, IdRes2.tvQlNoticeCount, "field 'tvQlNoticeCount'", TextView.class);
    target.imgQlNotice = Utils.findRequiredViewAsType(source, IdRes2.imgQlNotice, "field 'imgQlNotice'", ImageView.class);
    target.tvQlmNoticeNone = Utils.findRequiredViewAsType(source, IdRes2.tvQlmNoticeNone, "field 'tvQlmNoticeNone'", TextView.class);
    target.tvQlNoticeContent = Utils.findRequiredViewAsType(source, IdRes2.tvQlNoticeContent, "field 'tvQlNoticeContent'", TextView.class);
    target.tvQlNoticeTime = Utils.findRequiredViewAsType(source, IdRes2.tvQlNoticeTime, "field 'tvQlNoticeTime'", TextView.class);
    target.llQlNotice = Utils.findRequiredViewAsType(source, IdRes2.llQlNotice, "field 'llQlNotice'", LinearLayout.class);
    // llQl is both clickable here and shown or hidden by onNoticeLoaded; its listener stays
    // attached while it is GONE.
    view = Utils.findRequiredView(source, IdRes2.ll_ql, "field 'llQl' and method 'onClick'");
    target.llQl = Utils.castView(view, IdRes2.ll_ql, "field 'llQl'", LinearLayout.class);
    llQlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // viewQl's field is a plain View, so it needs no type check or cast.
    target.viewQl = Utils.findRequiredView(source, IdRes2.view_ql, "field 'viewQl'");
    // The customer-service row opens the contact screen; its text and badge views are bound in the
    // three lines that follow.
    view = Utils.findRequiredView(source, IdRes2.layout_customer, "field 'mLayoutCustomer' and method 'onClick'");
    target.mLayoutCustomer = Utils.castView(view, IdRes2.layout_customer, "field 'mLayoutCustomer'", LinearLayout.class);
    layoutCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvReadNumber = Utils.findRequiredViewAsType(source, IdRes2.tv_customer_read_number, "field 'mTvReadNumber'", TextView.class);
    target.mTvCustomerContent = Utils.findRequiredViewAsType(source, IdRes2.tv_notice_customer_content, "field 'mTvCustomerContent'", TextView.class);
    target.mTvCustomerTime = Utils.findRequiredViewAsType(source, IdRes2.tv_notice_customer_time, "field 'mTvCustomerTime'", TextView.class);
    // tv_open_notification's click opens the notification settings from the fragment's onClick.
    view = Utils.findRequiredView(source, IdRes2.tv_open_notification, "field 'tvOpenNotification' and method 'onClick'");
    target.tvOpenNotification = Utils.castView(view, IdRes2.tv_open_notification, "field 'tvOpenNotification'", TextView.class);
    tvOpenNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llNotification has no listener; onResume only toggles its visibility.
    target.llNotification = Utils.findRequiredViewAsType(source, IdRes2.ll_notification, "field 'llNotification'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeFragment target = this.target;
    // Calling unbind twice is rejected instead of ignored, because target is already null after
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding is marked unbound even though the rest
    // of the method still works through the local copy.
    this.target = null;

    // After these assignments, onNoticeLoaded's null check on tvSystemNoticeNone returns early,
    // and other fragment code that touches a view would hit a null field.
    target.tvSystemNoticeCount = null;
    target.imgSystemNotice = null;
    target.tvSystemNoticeNone = null;
    target.tvSystemNoticeContent = null;
    target.tvSystemNoticeTime = null;
    target.llSystemNotice = null;
    target.tvCommentCount = null;
    target.imgComment = null;
    target.tvCommentNone = null;
    target.tvCommentName = null;
    target.tvCommentContent = null;
    target.tvCommentTime = null;
    target.llComment = null;
    target.tvLikeCount = null;
    target.imgLike = null;
    target.tvLikeNone = null;
    target.tvLikeContent = null;
    target.tvLikeTime = null;
    target.llLike = null;
    target.tvFansCount = null;
    target.imgFans = null;
    target.tvFansNone = null;
    target.tvFansContent = null;
    target.tvFansTime = null;
    target.llFans = null;
    target.ll1 = null;
    target.ll2 = null;
    target.ll3 = null;
    target.ll4 = null;
    target.llNotice = null;
    target.tvQlNoticeCount = null;
    target.imgQlNotice = null;
    target.tvQlmNoticeNone = null;
    target.tvQlNoticeContent = null;
    target.tvQlNoticeTime = null;
    target.llQlNotice = null;
    target.llQl = null;
    target.viewQl = null;
    target.mLayoutCustomer = null;
    target.mTvReadNumber = null;
    target.mTvCustomerContent = null;
    target.mTvCustomerTime = null;
    target.tvOpenNotification = null;
    target.llNotification = null;

    // Each listener is an anonymous class holding target, so setting it to null stops the views
    // from keeping the fragment reachable through click handlers.
    ll1View.setOnClickListener(null);
    ll1View = null;
    ll2View.setOnClickListener(null);
    ll2View = null;
    ll3View.setOnClickListener(null);
    ll3View = null;
    ll4View.setOnClickListener(null);
    ll4View = null;
    llQlView.setOnClickListener(null);
    llQlView = null;
    layoutCustomerView.setOnClickListener(null);
    layoutCustomerView = null;
    tvOpenNotificationView.setOnClickListener(null);
    tvOpenNotificationView = null;
  }
}
