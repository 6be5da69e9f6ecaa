/*
 * Connects MyIncomeActivity's fields and click handler to the views of its layout, and later
 * releases them. The constructor looks up each view by id, casts it to the field's type and stores
 * it in the target. Views that take clicks are also kept in this object's own fields and given a
 * debouncing listener that forwards to onViewClicked. unbind undoes both halves: it clears the
 * target's fields, then detaches and drops every listener. It must therefore run after the
 * constructor, and only once.
 */
package com.zaldatia.lightchain.mine.view.wallet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldatia.xlibrary.widget.Toolbar;

import app.resources.IdRes2;

public class MyIncomeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also serves as the marker that the bindings are gone.
   */
  public MyIncomeActivity target;

  /**
   * Kept apart from the target's fields so that unbind can still detach the listeners after the
   * target's references are nulled.
   */
  public View viewTvWithdraw;

  public View viewLlAddBandCard;

  public View viewTvShowBankInfo;

  public View viewLlShowDetail;

  public View viewTvDividedHistory;

  public View viewTvWithdrawRecord;

  @UiThread
  public MyIncomeActivity_ViewBinding(final MyIncomeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field when the id is missing from the layout
    // or the view has another type, so a layout change that breaks the screen shows up here.
    target.tbMyIncomeTitle = Utils.findRequiredViewAsType(source, IdRes2.toolbar, "field 'tbMyIncomeTitle'", Toolbar.class);
    target.tvIncomeTotal = Utils.findRequiredViewAsType(source, IdRes2.tvIncomeTotal, "field 'tvIncomeTotal'", TextView.class);
    target.tvIncomeCredit = Utils.findRequiredViewAsType(source, IdRes2.tvIncomeCredit, "field 'tvIncomeCredit'", TextView.class);
    target.tvIncomeWithdraw = Utils.findRequiredViewAsType(source, IdRes2.tvIncomeWithdraw, "field 'tvIncomeWithdraw'", TextView.class);
    view = Utils.findRequiredView(source, IdRes2.tvWithdraw, "field 'tvWithdraw' and method 'onViewClicked'");
    target.tvWithdraw = Utils.castView(view, IdRes2.tvWithdraw, "field 'tvWithdraw'", TextView.class);
    viewTvWithdraw = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not open the next
    // screen twice. Every listener passes the clicked view, so onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llMyIncomeInfo = Utils.findRequiredViewAsType(source, IdRes2.llMyIncomeInfo, "field 'llMyIncomeInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, IdRes2.llAddBandCard, "field 'llAddBandCard' and method 'onViewClicked'");
    target.llAddBandCard = Utils.castView(view, IdRes2.llAddBandCard, "field 'llAddBandCard'", LinearLayout.class);
    viewLlAddBandCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBankName = Utils.findRequiredViewAsType(source, IdRes2.tvBankName, "field 'tvBankName'", TextView.class);
    target.tvBankNum = Utils.findRequiredViewAsType(source, IdRes2.tvBankNum, "field 'tvBankNum'", TextView.class);
    view = Utils.findRequiredView(source, IdRes2.tvShowBankInfo, "field 'tvShowBankInfo' and method 'onViewClicked'");
    target.tvShowBankInfo = Utils.castView(view, IdRes2.tvShowBankInfo, "field 'tvShowBankInfo'", TextView.class);
    viewTvShowBankInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBankCard = Utils.findRequiredViewAsType(source, IdRes2.llBankCard, "field 'llBankCard'", LinearLayout.class);
    view = Utils.findRequiredView(source, IdRes2.llShowDetail, "field 'llShowDetail' and method 'onViewClicked'");
    target.llShowDetail = Utils.castView(view, IdRes2.llShowDetail, "field 'llShowDetail'", LinearLayout.class);
    viewLlShowDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, IdRes2.tvDividedHistory, "field 'tvDividedHistory' and method 'onViewClicked'");
    target.tvDividedHistory = Utils.castView(view, IdRes2.tvDividedHistory, "field 'tvDividedHistory'", TextView.class);
    viewTvDividedHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This view has no field in the activity. It is looked up only to receive clicks, which is why
    // unbind clears its listener but no target field.
    view = Utils.findRequiredView(source, IdRes2.tvWithdrawRecord, "method 'onViewClicked'");
    viewTvWithdrawRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyIncomeActivity target = this.target;
    // A second call fails here instead of dereferencing listener views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Removing each listener lets the views stop referring to this object and, through it, to the
    // activity.
    viewTvWithdraw.setOnClickListener(null);
    viewTvWithdraw = null;
    viewLlAddBandCard.setOnClickListener(null);
    viewLlAddBandCard = null;
    viewTvShowBankInfo.setOnClickListener(null);
    viewTvShowBankInfo = null;
    viewLlShowDetail.setOnClickListener(null);
    viewLlShowDetail = null;
    viewTvDividedHistory.setOnClickListener(null);
    viewTvDividedHistory = null;
    viewTvWithdrawRecord.setOnClickListener(null);
    viewTvWithdrawRecord = null;
  }
}
