/*
 * Links CommonShareDialog's public view fields to views found by id in the given source view, and
 * routes clicks on nine of them to the dialog's single onClick through debouncing listeners. For
 * every clickable view it also keeps its own reference, so unbind can detach the listener after
 * clearing the dialog's fields. The constructor fails fast if a required view is missing or has
 * the wrong type. unbind can run only once, because it clears target first and refuses to run
 * again.
 */
package com.zaldatia.lightchain.base.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.lifecycle.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CommonShareDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; its null state marks a binding that was already
   * released.
   */
  public CommonShareDialog target;

  /**
   * Each of these view references exists only so unbind can remove the click listener set on that
   * view.
   */
  public View ivBgView;

  public View rbContentToWechatView;

  public View rbContentToCircleView;

  public View rbCreatePicView;

  public View rbCopyLinkView;

  public View rbPicToWechatView;

  public View rbPicToCircleView;

  public View rbSavePicView;

  public View tvCancelView;

  @UiThread
  public CommonShareDialog_ViewBinding(CommonShareDialog target, View source) {
    this.target = target;

    View view;
    // Clickable views are looked up once as plain View, stored for unbind, then cast for the field
    // and given a listener.
    view = Utils.findRequiredView(source, ViewIds.ivBg, "field 'ivBg' and method 'onClick'");
    target.ivBg = Utils.castView(view, ViewIds.ivBg, "field 'ivBg'", ImageView.class);
    ivBgView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to onClick, so a double
    // tap cannot start a share twice in the same moment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field named llCreatePic is bound from the rlCreatePic id, and its type is checked as
    // RelativeLayout.
    target.llCreatePic = Utils.findRequiredViewAsType(source, ViewIds.rlCreatePic, "field 'llCreatePic'", RelativeLayout.class);
    target.ivPic = Utils.findRequiredViewAsType(source, ViewIds.ivPic, "field 'ivPic'", ImageView.class);
    target.thumbnailImage = Utils.findRequiredViewAsType(source, ViewIds.thumbnailImage, "field 'thumbnailImage'", ImageView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, ViewIds.price_tv, "field 'priceTv'", TextView.class);
    target.tvErrorPrice = Utils.findRequiredViewAsType(source, ViewIds.tv_error_price, "field 'tvErrorPrice'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, ViewIds.name_tv, "field 'nameTv'", TextView.class);
    target.codeIv = Utils.findRequiredViewAsType(source, ViewIds.code_iv, "field 'codeIv'", ImageView.class);
    target.infoRL = Utils.findRequiredViewAsType(source, ViewIds.infoRL, "field 'infoRL'", RelativeLayout.class);
    target.picImg = Utils.findRequiredViewAsType(source, ViewIds.picImg, "field 'picImg'", ImageView.class);
    target.shareRv = Utils.findRequiredViewAsType(source, ViewIds.share_rv, "field 'shareRv'", RelativeLayout.class);
    target.llGoods = Utils.findRequiredViewAsType(source, ViewIds.llGoods, "field 'llGoods'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, ViewIds.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, ViewIds.rbContentToWechat, "field 'rbContentToWechat' and method 'onClick'");
    target.rbContentToWechat = Utils.castView(view, ViewIds.rbContentToWechat, "field 'rbContentToWechat'", RadioButton.class);
    rbContentToWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.rbContentToCircle, "field 'rbContentToCircle' and method 'onClick'");
    target.rbContentToCircle = Utils.castView(view, ViewIds.rbContentToCircle, "field 'rbContentToCircle'", RadioButton.class);
    rbContentToCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.rbCreatePic, "field 'rbCreatePic' and method 'onClick'");
    target.rbCreatePic = Utils.castView(view, ViewIds.rbCreatePic, "field 'rbCreatePic'", RadioButton.class);
    rbCreatePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.rbCopyLink, "field 'rbCopyLink' and method 'onClick'");
    target.rbCopyLink = Utils.castView(view, ViewIds.rbCopyLink, "field 'rbCopyLink'", RadioButton.class);
    rbCopyLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The radio groups are bound without listeners; onClick only toggles their visibility.
    target.rg1 = Utils.findRequiredViewAsType(source, ViewIds.rg1, "field 'rg1'", RadioGroup.class);
    view = Utils.findRequiredView(source, ViewIds.rbPicToWechat, "field 'rbPicToWechat' and method 'onClick'");
    target.rbPicToWechat = Utils.castView(view, ViewIds.rbPicToWechat, "field 'rbPicToWechat'", RadioButton.class);
    rbPicToWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.rbPicToCircle, "field 'rbPicToCircle' and method 'onClick'");
    target.rbPicToCircle = Utils.castView(view, ViewIds.rbPicToCircle, "field 'rbPicToCircle'", RadioButton.class);
    rbPicToCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.rbSavePic, "field 'rbSavePic' and method 'onClick'");
    target.rbSavePic = Utils.castView(view, ViewIds.rbSavePic, "field 'rbSavePic'", RadioButton.class);
    rbSavePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rg2 = Utils.findRequiredViewAsType(source, ViewIds.rg2, "field 'rg2'", RadioGroup.class);
    // Bound from the tv_cancel id, which is the same id onClick compares against to close the
    // dialog.
    view = Utils.findRequiredView(source, ViewIds.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, ViewIds.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBtns = Utils.findRequiredViewAsType(source, ViewIds.llBtns, "field 'llBtns'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonShareDialog target = this.target;
    // A second call throws, so unbind must run exactly once per binding; the dialog calls it from
    // its dismiss listener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so that any later call fails the check above.
    this.target = null;

    // Releasing the view fields means any code on the dialog that still reads them after dismissal
    // gets null.
    target.ivBg = null;
    target.llCreatePic = null;
    target.ivPic = null;
    target.thumbnailImage = null;
    target.priceTv = null;
    target.tvErrorPrice = null;
    target.nameTv = null;
    target.codeIv = null;
    target.infoRL = null;
    target.picImg = null;
    target.shareRv = null;
    target.llGoods = null;
    target.tvTitle = null;
    target.rbContentToWechat = null;
    target.rbContentToCircle = null;
    target.rbCreatePic = null;
    target.rbCopyLink = null;
    target.rg1 = null;
    target.rbPicToWechat = null;
    target.rbPicToCircle = null;
    target.rbSavePic = null;
    target.rg2 = null;
    target.tvCancel = null;
    target.llBtns = null;

    // Detaching the listeners stops the views from keeping the dialog reachable through the
    // forwarding callbacks.
    ivBgView.setOnClickListener(null);
    ivBgView = null;
    rbContentToWechatView.setOnClickListener(null);
    rbContentToWechatView = null;
    rbContentToCircleView.setOnClickListener(null);
    rbContentToCircleView = null;
    rbCreatePicView.setOnClickListener(null);
    rbCreatePicView = null;
    rbCopyLinkView.setOnClickListener(null);
    rbCopyLinkView = null;
    rbPicToWechatView.setOnClickListener(null);
    rbPicToWechatView = null;
    rbPicToCircleView.setOnClickListener(null);
    rbPicToCircleView = null;
    rbSavePicView.setOnClickListener(null);
    rbSavePicView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
