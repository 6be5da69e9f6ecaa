/*
 * Connects InvoiceHistoryActivity to its inflated layout. The constructor looks up each required
 * view by id, casts it and stores it in the activity's fields. For the back icon and the two tab
 * labels, it also keeps the view and installs a click listener that forwards to the activity's
 * onClick. unbind reverses this by clearing the activity's fields and detaching the listeners, and
 * it can succeed only once per binding.
 */
package com.zaldatia.lightchain.mine.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.resources.IdRes2;

public class InvoiceHistoryActivity_ViewBinding implements Unbinder {
  public InvoiceHistoryActivity target;

  public View backIvView;

  public View invoicingTvView;

  public View invoicedTvView;

  @UiThread
  public InvoiceHistoryActivity_ViewBinding(final InvoiceHistoryActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception quoting this description when the layout lacks the id, so a missing
    // view surfaces at bind time rather than as a later null.
    view = Utils.findRequiredView(source, IdRes2.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, IdRes2.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // The debouncing listener ignores a click delivered while an earlier click's reset is still
    // pending on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, IdRes2.invoicing_tv, "field 'invoicingTv' and method 'onClick'");
    target.invoicingTv = Utils.castView(view, IdRes2.invoicing_tv, "field 'invoicingTv'", TextView.class);
    invoicingTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, IdRes2.invoiced_tv, "field 'invoicedTv' and method 'onClick'");
    target.invoicedTv = Utils.castView(view, IdRes2.invoiced_tv, "field 'invoicedTv'", TextView.class);
    invoicedTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The refresh layout and the list get no listeners here; the activity installs its own in
    // init.
    target.historyRefreshlayout = Utils.findRequiredViewAsType(source, IdRes2.history_refreshlayout, "field 'historyRefreshlayout'", SmartRefreshLayout.class);
    target.historyRv = Utils.findRequiredViewAsType(source, IdRes2.history_rv, "field 'historyRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceHistoryActivity target = this.target;
    // Clearing target right after this check makes a second unbind throw instead of running again
    // on nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.invoicingTv = null;
    target.invoicedTv = null;
    target.historyRefreshlayout = null;
    target.historyRv = null;

    // Detaching the listeners drops the references the anonymous classes hold to the activity.
    backIvView.setOnClickListener(null);
    backIvView = null;
    invoicingTvView.setOnClickListener(null);
    invoicingTvView = null;
    invoicedTvView.setOnClickListener(null);
    invoicedTvView = null;
  }
}
