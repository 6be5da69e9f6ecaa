/*
 * Connects ProofingActivity's annotated fields and click handler to its views. The constructor
 * looks up each required view by id and casts it to the field's type. It gives the three clickable
 * views debounced listeners that forward to target.onClick, which switches on the view id. unbind
 * undoes this, nulling every field and removing every listener. The one-argument constructor
 * searches the window's decor view, so the content view must already be set.
 */
package com.zaldatia.lightchain.view.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldatia.lightchain.R;

public class ProofingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and used as the already-unbound marker.
   */
  private ProofingActivity target;

  /**
   * The clicked views are kept here so unbind can remove their listeners after the activity's
   * fields are nulled; pay_tv has no field, so payTvClickView is its only reference.
   */
  private View addressLlClickView;

  private View couponLlClickView;

  private View payTvClickView;

  @UiThread
  public ProofingActivity_ViewBinding(ProofingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProofingActivity_ViewBinding(final ProofingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.defaultTv = Utils.findRequiredViewAsType(source, R.id.default_tv, "field 'defaultTv'", TextView.class);
    target.addressEt = Utils.findRequiredViewAsType(source, R.id.address_et, "field 'addressEt'", EditText.class);
    target.programmeImgPathIv = Utils.findRequiredViewAsType(source, R.id.programmeImgPath_iv, "field 'programmeImgPathIv'", ImageView.class);
    target.spuNameTv = Utils.findRequiredViewAsType(source, R.id.spuName_tv, "field 'spuNameTv'", TextView.class);
    target.colorNameTv = Utils.findRequiredViewAsType(source, R.id.colorName_tv, "field 'colorNameTv'", TextView.class);
    target.programmeNameTv = Utils.findRequiredViewAsType(source, R.id.programmeName_tv, "field 'programmeNameTv'", TextView.class);
    target.sumPriceTv = Utils.findRequiredViewAsType(source, R.id.sumPrice_tv, "field 'sumPriceTv'", TextView.class);
    target.proofFeeTv = Utils.findRequiredViewAsType(source, R.id.proofFee_tv, "field 'proofFeeTv'", TextView.class);
    target.sizeRv = Utils.findRequiredViewAsType(source, R.id.size_rv, "field 'sizeRv'", RecyclerView.class);
    target.sizeTv = Utils.findRequiredViewAsType(source, R.id.size_tv, "field 'sizeTv'", TextView.class);
    target.sizeCountTv = Utils.findRequiredViewAsType(source, R.id.size_count_tv, "field 'sizeCountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.address_ll, "field 'addressLl' and method 'onClick'");
    target.addressLl = Utils.castView(view, R.id.address_ll, "field 'addressLl'", LinearLayout.class);
    addressLlClickView = view;
    // Each debounced listener hands the clicked view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.coupon_ll, "field 'couponLl' and method 'onClick'");
    target.couponLl = Utils.castView(view, R.id.coupon_ll, "field 'couponLl'", LinearLayout.class);
    couponLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.remarkEt = Utils.findRequiredViewAsType(source, R.id.remark_et, "field 'remarkEt'", EditText.class);
    target.wechatRB = Utils.findRequiredViewAsType(source, R.id.wechat_rb, "field 'wechatRB'", RadioButton.class);
    target.zhifubaoRB = Utils.findRequiredViewAsType(source, R.id.zhifubao_rb, "field 'zhifubaoRB'", RadioButton.class);
    // Only a listener is attached to pay_tv; the activity reaches that view through findViewById.
    view = Utils.findRequiredView(source, R.id.pay_tv, "method 'onClick'");
    payTvClickView = view;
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
    ProofingActivity target = this.target;
    // A second unbind fails with an exception instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.defaultTv = null;
    target.addressEt = null;
    target.programmeImgPathIv = null;
    target.spuNameTv = null;
    target.colorNameTv = null;
    target.programmeNameTv = null;
    target.sumPriceTv = null;
    target.proofFeeTv = null;
    target.sizeRv = null;
    target.sizeTv = null;
    target.sizeCountTv = null;
    target.addressLl = null;
    target.couponLl = null;
    target.remarkEt = null;
    target.wechatRB = null;
    target.zhifubaoRB = null;

    addressLlClickView.setOnClickListener(null);
    addressLlClickView = null;
    couponLlClickView.setOnClickListener(null);
    couponLlClickView = null;
    payTvClickView.setOnClickListener(null);
    payTvClickView = null;
  }
}
