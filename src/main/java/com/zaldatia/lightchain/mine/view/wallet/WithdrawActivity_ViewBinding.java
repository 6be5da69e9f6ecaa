/*
 * Wires WithdrawActivity's fields to its layout and routes taps on the submit view to the
 * no-argument onViewClicked. The constructor fills the five view fields and installs a debouncing
 * listener on the submit view. unbind clears those fields and that listener, and throws if it was
 * already called.
 */
package com.zaldatia.lightchain.mine.view.wallet;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldatia.xlibrary.widget.Toolbar;

import app.resources.IdRes2;

public class WithdrawActivity_ViewBinding implements Unbinder {
  public WithdrawActivity target;

  public View viewTvWithdraw;

  @UiThread
  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted field name if the id is missing or the view has
    // a different type.
    target.toolbar = Utils.findRequiredViewAsType(source, IdRes2.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvBankInfo = Utils.findRequiredViewAsType(source, IdRes2.tvBankInfo, "field 'tvBankInfo'", TextView.class);
    target.tvCanWithdraw = Utils.findRequiredViewAsType(source, IdRes2.tvCanWithdraw, "field 'tvCanWithdraw'", TextView.class);
    target.etWithdraw = Utils.findRequiredViewAsType(source, IdRes2.etWithdraw, "field 'etWithdraw'", EditText.class);
    view = Utils.findRequiredView(source, IdRes2.tvWithdraw, "field 'tvWithdraw' and method 'onViewClicked'");
    target.tvWithdraw = Utils.castView(view, IdRes2.tvWithdraw, "field 'tvWithdraw'", TextView.class);
    viewTvWithdraw = view;
    // Debouncing keeps a quick double tap from submitting the same withdrawal twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawActivity target = this.target;
    // A repeated unbind stops here, before touching the already-cleared view reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvBankInfo = null;
    target.tvCanWithdraw = null;
    target.etWithdraw = null;
    target.tvWithdraw = null;

    // The listener is removed through the separately kept view, since the target's tvWithdraw has
    // just been nulled.
    viewTvWithdraw.setOnClickListener(null);
    viewTvWithdraw = null;
  }
}
