/*
 * Wires MyIncomeActivity to its layout. Required views are looked up by id and assigned to the
 * activity's annotated fields. Six clickable views get a debouncing listener that calls
 * onViewClicked with the clicked view, so the activity can switch on its id. Each clickable view
 * is also kept in a private field of this class, which unbind uses to detach listeners after
 * clearing the activity's fields.
 */
package com.zaldatia.lightchain.view.wallet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldatia.lightchain.R;
import com.zaldatia.xlibrary.widget.Toolbar;

public class MyIncomeActivity_ViewBinding implements Unbinder {
  private MyIncomeActivity target;

  /**
   * There is one field per click target. withdrawRecordView has no matching activity field, so
   * this is the only reference kept to that view.
   */
  private View withdrawView;
  private View addBandCardView;
  private View showBankInfoView;
  private View showDetailView;
  private View dividedHistoryView;
  private View withdrawRecordView;

  public MyIncomeActivity_ViewBinding(MyIncomeActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public MyIncomeActivity_ViewBinding(final MyIncomeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.tbMyIncomeTitle = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'tbMyIncomeTitle'", Toolbar.class);
    target.tvIncomeTotal = Utils.findRequiredViewAsType(source, R.id.tvIncomeTotal, "field 'tvIncomeTotal'", TextView.class);
    target.tvIncomeCredit = Utils.findRequiredViewAsType(source, R.id.tvIncomeCredit, "field 'tvIncomeCredit'", TextView.class);
    target.tvIncomeWithdraw = Utils.findRequiredViewAsType(source, R.id.tvIncomeWithdraw, "field 'tvIncomeWithdraw'", TextView.class);
    View view;
    // The description names both the field and the click method, so a missing view is reported
    // against both.
    view = Utils.findRequiredView(source, R.id.tvWithdraw, "field 'tvWithdraw' and method 'onViewClicked'");
    target.tvWithdraw = Utils.castView(view, R.id.tvWithdraw, "field 'tvWithdraw'", TextView.class);
    withdrawView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives in quick succession, so a
    // double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llMyIncomeInfo = Utils.findRequiredViewAsType(source, R.id.llMyIncomeInfo, "field 'llMyIncomeInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llAddBandCard, "field 'llAddBandCard' and method 'onViewClicked'");
    target.llAddBandCard = Utils.castView(view, R.id.llAddBandCard, "field 'llAddBandCard'", LinearLayout.class);
    addBandCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tvBankName, "field 'tvBankName'", TextView.class);
    target.tvBankNum = Utils.findRequiredViewAsType(source, R.id.tvBankNum, "field 'tvBankNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvShowBankInfo, "field 'tvShowBankInfo' and method 'onViewClicked'");
    target.tvShowBankInfo = Utils.castView(view, R.id.tvShowBankInfo, "field 'tvShowBankInfo'", TextView.class);
    showBankInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBankCard = Utils.findRequiredViewAsType(source, R.id.llBankCard, "field 'llBankCard'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llShowDetail, "field 'llShowDetail' and method 'onViewClicked'");
    target.llShowDetail = Utils.castView(view, R.id.llShowDetail, "field 'llShowDetail'", LinearLayout.class);
    showDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDividedHistory, "field 'tvDividedHistory' and method 'onViewClicked'");
    target.tvDividedHistory = Utils.castView(view, R.id.tvDividedHistory, "field 'tvDividedHistory'", TextView.class);
    dividedHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvWithdrawRecord is only a click target: it is found and given a listener but not stored in
    // the activity.
    view = Utils.findRequiredView(source, R.id.tvWithdrawRecord, "method 'onViewClicked'");
    withdrawRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyIncomeActivity target = this.target;
    // Calling unbind twice throws, because the target reference is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity drop its references to the view tree. The listener
    // removal below means later clicks no longer reach it.
    target.tbMyIncomeTitle = null;
    target.tvIncomeTotal = null;
    target.tvIncomeCredit = null;
    target.tvIncomeWithdraw = null;
    target.tvWithdraw = null;
    target.llMyIncomeInfo = null;
    target.llAddBandCard = null;
    target.tvBankName = null;
    target.tvBankNum = null;
    target.tvShowBankInfo = null;
    target.llBankCard = null;
    target.llShowDetail = null;
    target.tvDividedHistory = null;

    // Listeners are removed through the views held here, because the activity's fields were nulled
    // above and withdrawRecordView was never stored there.
    withdrawView.setOnClickListener(null);
    withdrawView = null;
    addBandCardView.setOnClickListener(null);
    addBandCardView = null;
    showBankInfoView.setOnClickListener(null);
    showBankInfoView = null;
    showDetailView.setOnClickListener(null);
    showDetailView = null;
    dividedHistoryView.setOnClickListener(null);
    dividedHistoryView = null;
    withdrawRecordView.setOnClickListener(null);
    withdrawRecordView = null;
  }
}
