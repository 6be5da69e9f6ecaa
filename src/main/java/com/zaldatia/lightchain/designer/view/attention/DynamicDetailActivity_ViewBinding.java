/*
 * Binds DynamicDetailActivity's view fields from a source view and wires four of them to click
 * handlers on the activity: close, clickHeader, onClick1 and attention. Each clickable view is
 * also kept in a field of this class, so unbind can remove its listener after the activity's
 * fields are nulled. Every lookup is required, so a missing id or a wrong view type fails while
 * binding rather than later. unbind may run only once, since the cleared target marks the bindings
 * as gone.
 */
package com.zaldatia.lightchain.designer.view.attention;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.res.ViewIds;

public class DynamicDetailActivity_ViewBinding implements Unbinder {
  public DynamicDetailActivity target;

  /**
   * Kept apart from target.imgBack so its listener can still be removed after the target's fields
   * have been nulled.
   */
  public View imgBackView;

  public View headerPicView;

  public View imgMoreView;

  public View attentionLayoutView;

  @UiThread
  public DynamicDetailActivity_ViewBinding(DynamicDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found as a plain View, cast to the field's type,
    // stored, and given a debouncing listener.
    View view;
    target.mLayoutTop = Utils.findRequiredViewAsType(source, ViewIds.layout_attention_detail_list, "field 'mLayoutTop'", RelativeLayout.class);
    target.rvAttention = Utils.findRequiredViewAsType(source, ViewIds.rvAttention, "field 'rvAttention'", RecyclerView.class);
    target.srlAttention = Utils.findRequiredViewAsType(source, ViewIds.srlAttention, "field 'srlAttention'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, ViewIds.iv_dynamic_state_close, "field 'imgBack' and method 'close'");
    target.imgBack = Utils.castView(view, ViewIds.iv_dynamic_state_close, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener ignores repeated clicks until it is re-enabled on the main thread,
    // so a quick double tap reaches close only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close(p0);
      }
    });
    target.mTvRelateCommend = Utils.findRequiredViewAsType(source, ViewIds.tv_dynamic_detail_relate_recommend, "field 'mTvRelateCommend'", TextView.class);
    target.mLayoutTopTitle = Utils.findRequiredViewAsType(source, ViewIds.layout_dynamic_detail_top_title, "field 'mLayoutTopTitle'", RelativeLayout.class);
    // Same pattern for the header image, whose clicks go to clickHeader.
    view = Utils.findRequiredView(source, ViewIds.headImg, "field 'mIvHeaderPic' and method 'clickHeader'");
    target.mIvHeaderPic = Utils.castView(view, ViewIds.headImg, "field 'mIvHeaderPic'", ImageView.class);
    headerPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickHeader(p0);
      }
    });
    target.vipImg = Utils.findRequiredViewAsType(source, ViewIds.vipImg, "field 'vipImg'", ImageView.class);
    target.mTvHeaderName = Utils.findRequiredViewAsType(source, ViewIds.tv_dynamic_title_name, "field 'mTvHeaderName'", TextView.class);
    target.mTvCreateTime = Utils.findRequiredViewAsType(source, ViewIds.tv_dynamic_title_time, "field 'mTvCreateTime'", TextView.class);
    target.mIvFirstAttention = Utils.findRequiredViewAsType(source, ViewIds.iv_dynamic_detail_attention, "field 'mIvFirstAttention'", ImageView.class);
    target.mTvFirstAttention = Utils.findRequiredViewAsType(source, ViewIds.tv_dynamic_detail_attention, "field 'mTvFirstAttention'", TextView.class);
    view = Utils.findRequiredView(source, ViewIds.imgMore, "field 'imgMore' and method 'onClick1'");
    target.imgMore = Utils.castView(view, ViewIds.imgMore, "field 'imgMore'", ImageView.class);
    imgMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    // The attention row is bound as a LinearLayout, and its clicks go to attention.
    view = Utils.findRequiredView(source, ViewIds.layout_dynamic_detail_attention, "field 'mLayoutAttention' and method 'attention'");
    target.mLayoutAttention = Utils.castView(view, ViewIds.layout_dynamic_detail_attention, "field 'mLayoutAttention'", LinearLayout.class);
    attentionLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.attention(p0);
      }
    });
    target.tvDelete = Utils.findRequiredViewAsType(source, ViewIds.tvDelete, "field 'tvDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicDetailActivity target = this.target;
    // A second call throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutTop = null;
    target.rvAttention = null;
    target.srlAttention = null;
    target.imgBack = null;
    target.mTvRelateCommend = null;
    target.mLayoutTopTitle = null;
    target.mIvHeaderPic = null;
    target.vipImg = null;
    target.mTvHeaderName = null;
    target.mTvCreateTime = null;
    target.mIvFirstAttention = null;
    target.mTvFirstAttention = null;
    target.imgMore = null;
    target.mLayoutAttention = null;
    target.tvDelete = null;

    // Listeners are removed through the saved views, which is why those views are held in fields;
    // nulling them then drops this object's references.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    headerPicView.setOnClickListener(null);
    headerPicView = null;
    imgMoreView.setOnClickListener(null);
    imgMoreView = null;
    attentionLayoutView.setOnClickListener(null);
    attentionLayoutView = null;
  }
}
