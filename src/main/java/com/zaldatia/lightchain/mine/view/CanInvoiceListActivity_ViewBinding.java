/*
 * Connects the views of CanInvoiceListActivity's layout to its fields and sends clicks on the
 * back, history, select-all and next views to the activity's onClick. Each view is looked up in
 * the given root and cast to its field's type. The four clickable views also get a debouncing
 * listener and are remembered here, so unbind can detach them. unbind clears the activity's eight
 * view fields and may run only once.
 */
package com.zaldatia.lightchain.mine.view;

import android.view.View;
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.resources.IdRes2;

public class CanInvoiceListActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled. unbind sets this to null, which makes any later unbind throw.
   */
  public CanInvoiceListActivity target;

  /**
   * These hold the four clickable views themselves, because unbind must remove each listener from
   * the view and not only clear the activity's field.
   */
  public View backIvView;

  public View historyIvView;

  public View selectAllRbView;

  public View nextTvView;

  @UiThread
  public CanInvoiceListActivity_ViewBinding(final CanInvoiceListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description if the id is absent from source.
    // castView then checks the type before the view is stored on the activity.
    view = Utils.findRequiredView(source, IdRes2.act_can_invoice_list_back_iv, "field 'actCanInvoiceListBackIv' and method 'onClick'");
    target.actCanInvoiceListBackIv = Utils.castView(view, IdRes2.act_can_invoice_list_back_iv, "field 'actCanInvoiceListBackIv'", ImageView.class);
    backIvView = view;
    // The listener captures target and forwards to its onClick, where the view id picks the
    // action. The debouncing base class drops repeated clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, IdRes2.act_can_invoice_list_history_iv, "field 'actCanInvoiceListHistoryIv' and method 'onClick'");
    target.actCanInvoiceListHistoryIv = Utils.castView(view, IdRes2.act_can_invoice_list_history_iv, "field 'actCanInvoiceListHistoryIv'", TextView.class);
    historyIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list and the refresh layout are bound without click handlers, so no view is kept here
    // for them.
    target.actCanInvoiceListDataRv = Utils.findRequiredViewAsType(source, IdRes2.act_can_invoice_list_data_rv, "field 'actCanInvoiceListDataRv'", RecyclerView.class);
    target.actCanInvoiceListRefreshLayout = Utils.findRequiredViewAsType(source, IdRes2.act_can_invoice_list_refreshLayout, "field 'actCanInvoiceListRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, IdRes2.act_can_invoice_list_selectall_rb, "field 'actCanInvoiceListSelectallRb' and method 'onClick'");
    target.actCanInvoiceListSelectallRb = Utils.castView(view, IdRes2.act_can_invoice_list_selectall_rb, "field 'actCanInvoiceListSelectallRb'", RadioButton.class);
    selectAllRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.actCanInvoiceListMoneyTv = Utils.findRequiredViewAsType(source, IdRes2.act_can_invoice_list_money_tv, "field 'actCanInvoiceListMoneyTv'", TextView.class);
    view = Utils.findRequiredView(source, IdRes2.act_can_invoice_list_next_tv, "field 'actCanInvoiceListNextTv' and method 'onClick'");
    target.actCanInvoiceListNextTv = Utils.castView(view, IdRes2.act_can_invoice_list_next_tv, "field 'actCanInvoiceListNextTv'", TextView.class);
    nextTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btmLL is bound last. The activity switches its visibility after each page load.
    target.btmLL = Utils.findRequiredViewAsType(source, IdRes2.btm_ll, "field 'btmLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CanInvoiceListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so a second call hits the exception above instead of
    // repeating the work.
    this.target = null;

    target.actCanInvoiceListBackIv = null;
    target.actCanInvoiceListHistoryIv = null;
    target.actCanInvoiceListDataRv = null;
    target.actCanInvoiceListRefreshLayout = null;
    target.actCanInvoiceListSelectallRb = null;
    target.actCanInvoiceListMoneyTv = null;
    target.actCanInvoiceListNextTv = null;
    target.btmLL = null;

    // Removing each listener drops its captured reference to the activity, so these views no
    // longer keep it reachable.
    backIvView.setOnClickListener(null);
    backIvView = null;
    historyIvView.setOnClickListener(null);
    historyIvView = null;
    selectAllRbView.setOnClickListener(null);
    selectAllRbView = null;
    nextTvView.setOnClickListener(null);
    nextTvView = null;
  }
}
