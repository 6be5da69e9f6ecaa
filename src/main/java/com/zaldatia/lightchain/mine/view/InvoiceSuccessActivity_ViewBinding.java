/*
 * Wires InvoiceSuccessActivity to its layout. Both required views are looked up by id, cast into
 * the activity's fields and given debounced listeners that call the activity's onClick. The views
 * are also kept so that unbind can later detach those listeners. unbind throws
 * IllegalStateException when called a second time.
 */
package com.zaldatia.lightchain.mine.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.resources.IdRes2;

public class InvoiceSuccessActivity_ViewBinding implements Unbinder {
  public InvoiceSuccessActivity target;

  public View backIvView;

  public View invoiceHistoryTvView;

  @UiThread
  public InvoiceSuccessActivity_ViewBinding(final InvoiceSuccessActivity target, View source) {
    this.target = target;

    View view;
    // Lookup and cast both throw, naming the quoted field, if the id is missing or the view has
    // another type, for example a back_iv that is not an ImageView.
    view = Utils.findRequiredView(source, IdRes2.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, IdRes2.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, IdRes2.invoice_history_tv, "field 'invoiceHistoryTv' and method 'onClick'");
    target.invoiceHistoryTv = Utils.castView(view, IdRes2.invoice_history_tv, "field 'invoiceHistoryTv'", TextView.class);
    invoiceHistoryTvView = view;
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
    InvoiceSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields is what makes any later unbind fail the check
    // above.
    this.target = null;

    target.backIv = null;
    target.invoiceHistoryTv = null;

    // Removing the listeners releases the activity, which they reach through target.
    backIvView.setOnClickListener(null);
    backIvView = null;
    invoiceHistoryTvView.setOnClickListener(null);
    invoiceHistoryTvView = null;
  }
}
