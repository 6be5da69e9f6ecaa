/*
 * Connects ConfirmBottomDialog's layout to its fields and its click handler. The constructor finds
 * the four TextViews in the inflated view and stores them on the dialog. It routes clicks on the
 * two option rows and the cancel row to the dialog's onClick. The three clickable views are also
 * kept here so unbind can detach their listeners. unbind may run only once and nulls both the
 * dialog's fields and these references.
 */
package com.zaldatia.lightchain.custom.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.common.core.custom.R;

public class ConfirmBottomDialog_ViewBinding implements Unbinder {
  public ConfirmBottomDialog target;

  public View tvBottomDialog2View;

  public View tvBottomDialog3View;

  public View tvBottomDialogCancelView;

  @UiThread
  public ConfirmBottomDialog_ViewBinding(ConfirmBottomDialog target, View source) {
    this.target = target;

    View view;
    // The title view gets no listener because it is not in the dialog's @OnClick set.
    // findRequiredViewAsType throws if the id is missing or the view is not a TextView.
    target.tvBottomDialog1 = Utils.findRequiredViewAsType(source, R.id.tvBottomDialog1, "field 'tvBottomDialog1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvBottomDialog2, "field 'tvBottomDialog2' and method 'onClick'");
    target.tvBottomDialog2 = Utils.castView(view, R.id.tvBottomDialog2, "field 'tvBottomDialog2'", TextView.class);
    tvBottomDialog2View = view;
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click has
    // been re-enabled, so a fast double tap calls onClick, and the dialog's listener, once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBottomDialog3, "field 'tvBottomDialog3' and method 'onClick'");
    target.tvBottomDialog3 = Utils.castView(view, R.id.tvBottomDialog3, "field 'tvBottomDialog3'", TextView.class);
    tvBottomDialog3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBottomDialogCancel, "field 'tvBottomDialogCancel' and method 'onClick'");
    target.tvBottomDialogCancel = Utils.castView(view, R.id.tvBottomDialogCancel, "field 'tvBottomDialogCancel'", TextView.class);
    tvBottomDialogCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and cleared before cleanup, so a second call fails on the
    // null check instead of repeating the work.
    ConfirmBottomDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBottomDialog1 = null;
    target.tvBottomDialog2 = null;
    target.tvBottomDialog3 = null;
    target.tvBottomDialogCancel = null;

    // Each anonymous listener captured the dialog from the constructor argument, so removing them
    // releases the dialog from the views.
    tvBottomDialog2View.setOnClickListener(null);
    tvBottomDialog2View = null;
    tvBottomDialog3View.setOnClickListener(null);
    tvBottomDialog3View = null;
    tvBottomDialogCancelView.setOnClickListener(null);
    tvBottomDialogCancelView = null;
  }
}
