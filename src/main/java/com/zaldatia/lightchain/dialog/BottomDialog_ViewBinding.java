/*
 * Connects a BottomDialog's annotated fields and click handler to views found under a given root
 * view, in the shape ButterKnife expects for a binding. Each id is looked up as required, so a
 * missing view or one of the wrong type fails at construction, with the quoted field description
 * in the error. Only the three ids named in the dialog's click annotation get a listener, and each
 * forwards to the dialog's onViewClicked. The clickable views are kept in fields so unbind can
 * detach their listeners after clearing the dialog's fields.
 */
package com.zaldatia.lightchain.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldatia.lightchain.R;

public class BottomDialog_ViewBinding implements Unbinder {
  private BottomDialog target;

  private View tvBottomDialog2View;

  private View tvBottomDialog3View;

  private View tvBottomDialogCancelView;

  @UiThread
  public BottomDialog_ViewBinding(BottomDialog target) {
    // Uses the window's decor view as the search root, since it holds the content view set
    // earlier.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BottomDialog_ViewBinding(final BottomDialog target, View source) {
    this.target = target;

    target.tvBottomDialog1 = Utils.findRequiredViewAsType(source, R.id.tvBottomDialog1, "field 'tvBottomDialog1'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvBottomDialog2, "field 'tvBottomDialog2' and method 'onViewClicked'");
    target.tvBottomDialog2 = Utils.castView(view, R.id.tvBottomDialog2, "field 'tvBottomDialog2'", TextView.class);
    tvBottomDialog2View = view;
    // DebouncingOnClickListener ignores further clicks until a reset posted to the main thread
    // runs, so taps delivered together are handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBottomDialog3, "field 'tvBottomDialog3' and method 'onViewClicked'");
    target.tvBottomDialog3 = Utils.castView(view, R.id.tvBottomDialog3, "field 'tvBottomDialog3'", TextView.class);
    tvBottomDialog3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBottomDialogCancel, "field 'tvBottomDialogCancel' and method 'onViewClicked'");
    target.tvBottomDialogCancel = Utils.castView(view, R.id.tvBottomDialogCancel, "field 'tvBottomDialogCancel'", TextView.class);
    tvBottomDialogCancelView = view;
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
    BottomDialog target = this.target;
    // Clearing target first marks the binding as spent, so a second call fails here instead of
    // touching released fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBottomDialog1 = null;
    target.tvBottomDialog2 = null;
    target.tvBottomDialog3 = null;
    target.tvBottomDialogCancel = null;

    // Removing the listeners drops the views' references to the dialog held by the anonymous
    // listeners.
    tvBottomDialog2View.setOnClickListener(null);
    tvBottomDialog2View = null;
    tvBottomDialog3View.setOnClickListener(null);
    tvBottomDialog3View = null;
    tvBottomDialogCancelView.setOnClickListener(null);
    tvBottomDialogCancelView = null;
  }
}
