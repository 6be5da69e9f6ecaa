/*
 * Binds every view field of InvoiceDetailActivity from the inflated layout and connects four
 * clickable views to its single onClick(View), which reads the tapped view's id. Three of those
 * views are also stored in activity fields. copy_tv is bound only for its click. The constructor
 * sets fields and listeners, and unbind nulls the fields, removes the listeners, and throws if
 * called a second time.
 */
package com.zaldatia.lightchain.mine.view;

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

public class InvoiceDetailActivity_ViewBinding implements Unbinder {
  public InvoiceDetailActivity target;

  /**
   * This field and the three below hold the clickable views so that unbind can remove their
   * listeners after the activity's fields are cleared.
   */
  public View backIvView;

  public View moreContentLlView;

  public View queryListRlView;

  public View copyTvView;

  @UiThread
  public InvoiceDetailActivity_ViewBinding(final InvoiceDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field and method, when the layout has no back_iv.
    view = Utils.findRequiredView(source, IdRes2.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, IdRes2.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // The debouncing listener drops a tap that comes too soon after the previous one, so a quick
    // double tap usually reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the tapped view so that onClick can choose its branch by id.
        target.onClick(clicked);
      }
    });
    // Looks up the view and casts it in one step, throwing when the id is missing or the view has
    // the wrong type.
    target.voucherTv = Utils.findRequiredViewAsType(source, IdRes2.voucher_tv, "field 'voucherTv'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, IdRes2.status_tv, "field 'statusTv'", TextView.class);
    target.companyNameTv = Utils.findRequiredViewAsType(source, IdRes2.company_name_tv, "field 'companyNameTv'", TextView.class);
    target.taxNumTv = Utils.findRequiredViewAsType(source, IdRes2.tax_num_tv, "field 'taxNumTv'", TextView.class);
    target.companyAddressTv = Utils.findRequiredViewAsType(source, IdRes2.company_address_tv, "field 'companyAddressTv'", TextView.class);
    target.companyPhoneTv = Utils.findRequiredViewAsType(source, IdRes2.company_phone_tv, "field 'companyPhoneTv'", TextView.class);
    target.bankNameTv = Utils.findRequiredViewAsType(source, IdRes2.bank_name_tv, "field 'bankNameTv'", TextView.class);
    target.bankAccountTv = Utils.findRequiredViewAsType(source, IdRes2.bank_account_tv, "field 'bankAccountTv'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, IdRes2.money_tv, "field 'moneyTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, IdRes2.time_tv, "field 'timeTv'", TextView.class);
    target.moreContentTv = Utils.findRequiredViewAsType(source, IdRes2.more_content_tv, "field 'moreContentTv'", TextView.class);
    target.moreContentIv = Utils.findRequiredViewAsType(source, IdRes2.more_content_iv, "field 'moreContentIv'", ImageView.class);
    // Like the back icon, this view both fills an activity field and sends its clicks to onClick.
    view = Utils.findRequiredView(source, IdRes2.more_content_ll, "field 'moreContentLl' and method 'onClick'");
    target.moreContentLl = Utils.castView(view, IdRes2.more_content_ll, "field 'moreContentLl'", LinearLayout.class);
    moreContentLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.queryListTv = Utils.findRequiredViewAsType(source, IdRes2.query_list_tv, "field 'queryListTv'", TextView.class);
    // The order-list row also forwards to onClick, where it is ignored until the invoice detail
    // has loaded.
    view = Utils.findRequiredView(source, IdRes2.query_list_rl, "field 'queryListRl' and method 'onClick'");
    target.queryListRl = Utils.castView(view, IdRes2.query_list_rl, "field 'queryListRl'", RelativeLayout.class);
    queryListRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.addressNameTv = Utils.findRequiredViewAsType(source, IdRes2.address_name_tv, "field 'addressNameTv'", TextView.class);
    target.addressAddTv = Utils.findRequiredViewAsType(source, IdRes2.address_add_tv, "field 'addressAddTv'", TextView.class);
    target.addressPhoneTv = Utils.findRequiredViewAsType(source, IdRes2.address_phone_tv, "field 'addressPhoneTv'", TextView.class);
    target.trackNumberTv = Utils.findRequiredViewAsType(source, IdRes2.track_number_tv, "field 'trackNumberTv'", TextView.class);
    target.moreLl = Utils.findRequiredViewAsType(source, IdRes2.more_ll, "field 'moreLl'", LinearLayout.class);
    target.trackLl = Utils.findRequiredViewAsType(source, IdRes2.track_ll, "field 'trackLl'", LinearLayout.class);
    target.companyNameLl = Utils.findRequiredViewAsType(source, IdRes2.company_name_ll, "field 'companyNameLl'", LinearLayout.class);
    target.companyTaxLl = Utils.findRequiredViewAsType(source, IdRes2.company_tax_ll, "field 'companyTaxLl'", LinearLayout.class);
    // No activity field exists for copy_tv, so only the listener and the kept view reference are
    // set.
    view = Utils.findRequiredView(source, IdRes2.copy_tv, "method 'onClick'");
    copyTvView = view;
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
    InvoiceDetailActivity target = this.target;
    // A second unbind fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference the activity holds, so none of them can be used after unbind.
    target.backIv = null;
    target.voucherTv = null;
    target.statusTv = null;
    target.companyNameTv = null;
    target.taxNumTv = null;
    target.companyAddressTv = null;
    target.companyPhoneTv = null;
    target.bankNameTv = null;
    target.bankAccountTv = null;
    target.moneyTv = null;
    target.timeTv = null;
    target.moreContentTv = null;
    target.moreContentIv = null;
    target.moreContentLl = null;
    target.queryListTv = null;
    target.queryListRl = null;
    target.addressNameTv = null;
    target.addressAddTv = null;
    target.addressPhoneTv = null;
    target.trackNumberTv = null;
    target.moreLl = null;
    target.trackLl = null;
    target.companyNameLl = null;
    target.companyTaxLl = null;

    // Listeners are removed through the kept references because the activity's fields are already
    // null. After this, taps no longer reach onClick.
    backIvView.setOnClickListener(null);
    backIvView = null;
    moreContentLlView.setOnClickListener(null);
    moreContentLlView = null;
    queryListRlView.setOnClickListener(null);
    queryListRlView = null;
    copyTvView.setOnClickListener(null);
    copyTvView = null;
  }
}
