/*
 * Binds WithdrawActivity's five fields to their views by id and sends debounced clicks on
 * tvWithdraw to the no-argument onViewClicked. unbind clears the fields and detaches that
 * listener.
 */
package com.zaldatia.lightchain.view.wallet;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldatia.lightchain.R;
import com.zaldatia.xlibrary.widget.Toolbar;

public class WithdrawActivity_ViewBinding implements Unbinder {
  private WithdrawActivity target;

  private View withdrawView;

  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    // Uses the window's decor view as the root, so the content view must be in place first.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvBankInfo = Utils.findRequiredViewAsType(source, R.id.tvBankInfo, "field 'tvBankInfo'", TextView.class);
    target.tvCanWithdraw = Utils.findRequiredViewAsType(source, R.id.tvCanWithdraw, "field 'tvCanWithdraw'", TextView.class);
    target.etWithdraw = Utils.findRequiredViewAsType(source, R.id.etWithdraw, "field 'etWithdraw'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvWithdraw, "field 'tvWithdraw' and method 'onViewClicked'");
    target.tvWithdraw = Utils.castView(view, R.id.tvWithdraw, "field 'tvWithdraw'", TextView.class);
    withdrawView = view;
    // The click goes to onViewClicked without the view, since the activity handles only this one
    // button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawActivity target = this.target;
    // A second unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvBankInfo = null;
    target.tvCanWithdraw = null;
    target.etWithdraw = null;
    target.tvWithdraw = null;

    // withdrawView is kept here so the listener can still be removed after target.tvWithdraw has
    // been nulled.
    withdrawView.setOnClickListener(null);
    withdrawView = null;
  }
}
