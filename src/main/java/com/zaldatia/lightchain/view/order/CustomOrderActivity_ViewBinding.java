/*
 * Connects `CustomOrderActivity` to its order screen views through ButterKnife. It assigns the
 * activity's view fields from the layout and routes clicks on seven views to the activity's single
 * `onClick`. The click views are kept in fields so that `unbind` can detach their listeners and
 * clear every reference, after which the binding cannot be used again.
 */
package com.zaldatia.lightchain.view.order;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldatia.lightchain.R;

public class CustomOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by `unbind`, which is how a second `unbind` call is detected.
   */
  private CustomOrderActivity target;

  private View meterialLlView;
  private View addColorLlView;
  private View sizeInfoView;
  private View couponLlView;
  private View addressLlView;
  private View cloudIvView;
  private View submitTvView;

  /**
   * Binds against the window's decor view, so every required id must be present somewhere in the
   * activity's content.
   */
  public CustomOrderActivity_ViewBinding(CustomOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails if its id is missing or its view has a different type. The string argument
   * names the field or method in that error.
   */
  public CustomOrderActivity_ViewBinding(final CustomOrderActivity target, View source) {
    this.target = target;

    View view;
    target.dataRv = Utils.findRequiredViewAsType(source, R.id.data_rv, "field 'dataRv'", RecyclerView.class);
    target.isMaterialCb = Utils.findRequiredViewAsType(source, R.id.is_material_cb, "field 'isMaterialCb'", CheckBox.class);
    target.addressRb = Utils.findRequiredViewAsType(source, R.id.address_rb, "field 'addressRb'", RadioButton.class);
    target.yunRb = Utils.findRequiredViewAsType(source, R.id.yun_rb, "field 'yunRb'", RadioButton.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    // The material row is both stored as a field and made clickable. Its view is also kept in
    // `meterialLlView` so the listener can be removed later.
    view = Utils.findRequiredView(source, R.id.meterial_ll, "field 'meterialLl' and method 'onClick'");
    target.meterialLl = Utils.castView(view, R.id.meterial_ll, "field 'meterialLl'", LinearLayout.class);
    meterialLlView = view;
    // ButterKnife's debouncing listener drops a click that comes too soon after a previous one, so
    // a quick double tap reaches `onClick` once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sumPriceTv = Utils.findRequiredViewAsType(source, R.id.sumPrice_tv, "field 'sumPriceTv'", TextView.class);
    target.mSumPriceTv = Utils.findRequiredViewAsType(source, R.id.m_sum_price, "field 'mSumPriceTv'", TextView.class);
    target.infoTv = Utils.findRequiredViewAsType(source, R.id.info_tv, "field 'infoTv'", TextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.remark_et, "field 'editText'", EditText.class);
    target.mDataTv = Utils.findRequiredViewAsType(source, R.id.m_data_tv, "field 'mDataTv'", RecyclerView.class);
    target.mHeaderTv = Utils.findRequiredViewAsType(source, R.id.m_header_tv, "field 'mHeaderTv'", LinearLayout.class);
    target.couponTv = Utils.findRequiredViewAsType(source, R.id.coupon_tv, "field 'couponTv'", TextView.class);
    target.zhifubaoRB = Utils.findRequiredViewAsType(source, R.id.zhifubao_rb, "field 'zhifubaoRB'", RadioButton.class);
    target.wechatRB = Utils.findRequiredViewAsType(source, R.id.wechat_rb, "field 'wechatRB'", RadioButton.class);
    // The add-color row is bound the same way as the material row: as a field and as a click
    // source.
    view = Utils.findRequiredView(source, R.id.add_color_ll, "field 'addColorLL' and method 'onClick'");
    target.addColorLL = Utils.castView(view, R.id.add_color_ll, "field 'addColorLL'", LinearLayout.class);
    addColorLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The size info, coupon, address, cloud and submit views are only click sources. No activity
    // field is set for them, so they are reached only through their `…View` fields here.
    view = Utils.findRequiredView(source, R.id.size_info, "method 'onClick'");
    sizeInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.coupon_ll, "method 'onClick'");
    couponLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.address_ll, "method 'onClick'");
    addressLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cloud_iv, "method 'onClick'");
    cloudIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_tv, "method 'onClick'");
    submitTvView = view;
    // All seven listeners call the same `target.onClick`, which has to tell the views apart by the
    // view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CustomOrderActivity target = this.target;
    // A second call throws, because the target was already cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is set back to null, so the activity keeps no views
    // after unbinding.
    target.dataRv = null;
    target.isMaterialCb = null;
    target.addressRb = null;
    target.yunRb = null;
    target.addressTv = null;
    target.meterialLl = null;
    target.sumPriceTv = null;
    target.mSumPriceTv = null;
    target.infoTv = null;
    target.editText = null;
    target.mDataTv = null;
    target.mHeaderTv = null;
    target.couponTv = null;
    target.zhifubaoRB = null;
    target.wechatRB = null;
    target.addColorLL = null;

    // Listeners are removed before the view fields are cleared. Otherwise the views would keep the
    // anonymous listeners, and through them the activity.
    meterialLlView.setOnClickListener(null);
    meterialLlView = null;
    addColorLlView.setOnClickListener(null);
    addColorLlView = null;
    sizeInfoView.setOnClickListener(null);
    sizeInfoView = null;
    couponLlView.setOnClickListener(null);
    couponLlView = null;
    addressLlView.setOnClickListener(null);
    addressLlView = null;
    cloudIvView.setOnClickListener(null);
    cloudIvView = null;
    submitTvView.setOnClickListener(null);
    submitTvView = null;
  }
}
