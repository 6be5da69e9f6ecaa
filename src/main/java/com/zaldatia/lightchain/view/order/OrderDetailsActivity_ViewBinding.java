/*
 * Binds the order-details screen's views into fields of OrderDetailsActivity and routes taps on
 * twelve of them to the activity's single onClick method. The constructor looks up each view by
 * resource id under a root view, stores it in the activity, and for clickable views also keeps the
 * view in a private field and attaches a debounced listener. unbind reverses this: it nulls every
 * activity field, then detaches and drops each kept listener view. The constructor must run before
 * unbind, and unbind may run only once per instance.
 */
package com.zaldatia.lightchain.view.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.widget.OrderFLowLineView;

/**
 * Implements the library's Unbinder, so the activity can hold this object and call unbind when its
 * views should no longer be referenced.
 */
public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind reads it as its guard and clears it first, so
   * a second unbind call is detected.
   */
  private OrderDetailsActivity target;

  /**
   * Listener-bearing views kept only so unbind can remove their click listeners; the two copy
   * icons at the end have no activity field, so these are the only references to them.
   */
  private View dataCountView;
  private View dataMCountView;
  private View printsCountView;
  private View billView;
  private View billInfoView;
  private View contactView;
  private View cancelView;
  private View payView;
  private View pay1View;
  private View moreView;
  private View orderNumCopyView;
  private View outTradeNoFirstCopyView;

  /**
   * Uses the window's decor view as the search root, so the activity's content layout must already
   * be set; otherwise the required lookups below fail.
   */
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required, so a layout missing any id, or holding a view of a different
   * class, throws from this constructor instead of leaving a null field.
   */
  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    // Reused as a scratch reference for each clickable view, because these views need both a typed
    // field and an untyped listener registration.
    View view;
    // Finds and casts in one call; the quoted description only feeds the error message naming the
    // field that failed.
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.materialAmountTv = Utils.findRequiredViewAsType(source, R.id.materialAmount_tv, "field 'materialAmountTv'", TextView.class);
    target.reductionAmountTv = Utils.findRequiredViewAsType(source, R.id.reductionAmount_tv, "field 'reductionAmountTv'", TextView.class);
    target.clothesAmountTv = Utils.findRequiredViewAsType(source, R.id.clothesAmount_tv, "field 'clothesAmountTv'", TextView.class);
    target.payAmountTv = Utils.findRequiredViewAsType(source, R.id.payAmount_tv, "field 'payAmountTv'", TextView.class);
    target.orderNumTv = Utils.findRequiredViewAsType(source, R.id.orderNum_tv, "field 'orderNumTv'", TextView.class);
    target.outTradeNoFirstTv = Utils.findRequiredViewAsType(source, R.id.outTradeNoFirst_tv, "field 'outTradeNoFirstTv'", TextView.class);
    target.placeOrderTimeTv = Utils.findRequiredViewAsType(source, R.id.placeOrderTime_tv, "field 'placeOrderTimeTv'", TextView.class);
    target.payTypeFirstTv = Utils.findRequiredViewAsType(source, R.id.payTypeFirst_tv, "field 'payTypeFirstTv'", TextView.class);
    target.payTimeFirstTv = Utils.findRequiredViewAsType(source, R.id.payTimeFirst_tv, "field 'payTimeFirstTv'", TextView.class);
    target.customerRemarkTV = Utils.findRequiredViewAsType(source, R.id.customerRemark_tv, "field 'customerRemarkTV'", TextView.class);
    target.orderFlowView = Utils.findRequiredViewAsType(source, R.id.order_flow_view, "field 'orderFlowView'", OrderFLowLineView.class);
    target.outTradeNoFirstLL = Utils.findRequiredViewAsType(source, R.id.outTradeNoFirst_ll, "field 'outTradeNoFirstLL'", LinearLayout.class);
    target.consigneeTv = Utils.findRequiredViewAsType(source, R.id.consignee_tv, "field 'consigneeTv'", TextView.class);
    target.consigneePhoneTv = Utils.findRequiredViewAsType(source, R.id.consigneePhone_tv, "field 'consigneePhoneTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.dataRv = Utils.findRequiredViewAsType(source, R.id.data_rv, "field 'dataRv'", RecyclerView.class);
    // Clickable views are fetched untyped first, then cast into the activity field, so the same
    // instance can also be saved below for listener removal.
    view = Utils.findRequiredView(source, R.id.dataCount_tv, "field 'dataCountTv' and method 'onClick'");
    target.dataCountTv = Utils.castView(view, R.id.dataCount_tv, "field 'dataCountTv'", TextView.class);
    dataCountView = view;
    // The debouncing listener drops further clicks on any debounced view until the main thread
    // re-enables them, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same activity method, so the activity must tell the
        // sources apart by the clicked view's id.
        target.onClick(p0);
      }
    });
    // Plain display views with no listener are bound by typed lookup only and need no private
    // field.
    target.meterialLL = Utils.findRequiredViewAsType(source, R.id.meterial_ll, "field 'meterialLL'", LinearLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.m_rv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.dataMCount_tv, "field 'dataMCountTv' and method 'onClick'");
    target.dataMCountTv = Utils.castView(view, R.id.dataMCount_tv, "field 'dataMCountTv'", TextView.class);
    dataMCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.printsLL = Utils.findRequiredViewAsType(source, R.id.prints_ll, "field 'printsLL'", LinearLayout.class);
    target.printsDataRv = Utils.findRequiredViewAsType(source, R.id.prints_data_rv, "field 'printsDataRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.prints_count_tv, "field 'printsCountTv' and method 'onClick'");
    target.printsCountTv = Utils.castView(view, R.id.prints_count_tv, "field 'printsCountTv'", TextView.class);
    printsCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.orderStatus1 = Utils.findRequiredViewAsType(source, R.id.order_status_1, "field 'orderStatus1'", LinearLayout.class);
    target.orderStatus = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'orderStatus'", LinearLayout.class);
    target.customerRemarkLL = Utils.findRequiredViewAsType(source, R.id.customerRemark_ll, "field 'customerRemarkLL'", LinearLayout.class);
    target.payTimeFirstLL = Utils.findRequiredViewAsType(source, R.id.payTimeFirst_ll, "field 'payTimeFirstLL'", LinearLayout.class);
    target.payTypeFirsttLL = Utils.findRequiredViewAsType(source, R.id.payTypeFirst_ll, "field 'payTypeFirsttLL'", LinearLayout.class);
    // Bill, bill info, contact, cancel, both pay views and more are each bound as a field plus a
    // click handler, following the same three steps as the count views.
    view = Utils.findRequiredView(source, R.id.bill_tv, "field 'billTv' and method 'onClick'");
    target.billTv = Utils.castView(view, R.id.bill_tv, "field 'billTv'", TextView.class);
    billView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.billInfo_tv, "field 'billInfoTv' and method 'onClick'");
    target.billInfoTv = Utils.castView(view, R.id.billInfo_tv, "field 'billInfoTv'", TextView.class);
    billInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_tv, "field 'contactTv' and method 'onClick'");
    target.contactTv = Utils.castView(view, R.id.contact_tv, "field 'contactTv'", TextView.class);
    contactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onClick'");
    target.cancelTv = Utils.castView(view, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_tv, "field 'payTv' and method 'onClick'");
    target.payTv = Utils.castView(view, R.id.pay_tv, "field 'payTv'", TextView.class);
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay1_tv, "field 'pay1Tv' and method 'onClick'");
    target.pay1Tv = Utils.castView(view, R.id.pay1_tv, "field 'pay1Tv'", TextView.class);
    pay1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_tv, "field 'moreTv' and method 'onClick'");
    target.moreTv = Utils.castView(view, R.id.more_tv, "field 'moreTv'", TextView.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.logisticsData = Utils.findRequiredViewAsType(source, R.id.logistics_data, "field 'logisticsData'", RecyclerView.class);
    target.logisticsLl = Utils.findRequiredViewAsType(source, R.id.logistics_ll, "field 'logisticsLl'", LinearLayout.class);
    // The order-number copy icon is bound for its click only; no activity field receives it, so it
    // exists here solely in orderNumCopyView.
    view = Utils.findRequiredView(source, R.id.orderNum_copy_iv, "method 'onClick'");
    orderNumCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same click-only binding as the order-number copy icon, for the copy icon beside the first
    // out-trade number.
    view = Utils.findRequiredView(source, R.id.outTradeNoFirst_copy_iv, "method 'onClick'");
    outTradeNoFirstCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Must be called at most once, after the constructor finished; since the constructor throws on
   * any missing view, every field read here is non-null.
   */
  @Override
  public void unbind() {
    OrderDetailsActivity target = this.target;
    // A repeated call throws rather than silently doing nothing, which exposes double-unbind paths
    // in the caller.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work so that the guard above trips on the next call even if the
    // rest of this method throws.
    this.target = null;

    // Nulling the activity's view fields lets the views be collected while the activity object
    // still lives, and turns any later use of them into a null access.
    target.timeTv = null;
    target.materialAmountTv = null;
    target.reductionAmountTv = null;
    target.clothesAmountTv = null;
    target.payAmountTv = null;
    target.orderNumTv = null;
    target.outTradeNoFirstTv = null;
    target.placeOrderTimeTv = null;
    target.payTypeFirstTv = null;
    target.payTimeFirstTv = null;
    target.customerRemarkTV = null;
    target.orderFlowView = null;
    target.outTradeNoFirstLL = null;
    target.consigneeTv = null;
    target.consigneePhoneTv = null;
    target.addressTv = null;
    target.dataRv = null;
    target.dataCountTv = null;
    target.meterialLL = null;
    target.mRv = null;
    target.dataMCountTv = null;
    target.printsLL = null;
    target.printsDataRv = null;
    target.printsCountTv = null;
    target.orderStatus1 = null;
    target.orderStatus = null;
    target.customerRemarkLL = null;
    target.payTimeFirstLL = null;
    target.payTypeFirsttLL = null;
    target.billTv = null;
    target.billInfoTv = null;
    target.contactTv = null;
    target.cancelTv = null;
    target.payTv = null;
    target.pay1Tv = null;
    target.moreTv = null;
    target.logisticsData = null;
    target.logisticsLl = null;

    // Each anonymous listener captures the activity, so removing it breaks the reference from the
    // view back to the activity; the private field is then dropped too.
    dataCountView.setOnClickListener(null);
    dataCountView = null;
    dataMCountView.setOnClickListener(null);
    dataMCountView = null;
    printsCountView.setOnClickListener(null);
    printsCountView = null;
    billView.setOnClickListener(null);
    billView = null;
    billInfoView.setOnClickListener(null);
    billInfoView = null;
    contactView.setOnClickListener(null);
    contactView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    payView.setOnClickListener(null);
    payView = null;
    pay1View.setOnClickListener(null);
    pay1View = null;
    moreView.setOnClickListener(null);
    moreView = null;
    // The copy icons are cleared the same way, although no activity field was ever assigned for
    // them.
    orderNumCopyView.setOnClickListener(null);
    orderNumCopyView = null;
    outTradeNoFirstCopyView.setOnClickListener(null);
    outTradeNoFirstCopyView = null;
  }
}
