/*
 * Butter Knife style binding for BindBankCardActivity. The constructor resolves the four form
 * views, the action button and the toolbar by id, throwing on a missing or mistyped view. It also
 * wires a debouncing click listener that sends button clicks to onViewClicked. unbind clears every
 * bound field and that listener, and throws if called twice.
 */
package com.zaldatia.lightchain.view.wallet;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldatia.lightchain.R;
import com.zaldatia.xlibrary.widget.Toolbar;

public class BindBankCardActivity_ViewBinding implements Unbinder {
  private BindBankCardActivity target;

  /**
   * Held only so unbind can remove the action button's click listener.
   */
  private View tvBindBankView;

  @UiThread
  public BindBankCardActivity_ViewBinding(BindBankCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindBankCardActivity_ViewBinding(final BindBankCardActivity target, View source) {
    this.target = target;

    View view;
    target.etBingBankNum = Utils.findRequiredViewAsType(source, R.id.etBingBankNum, "field 'etBingBankNum'", EditText.class);
    target.etBingBankAddress = Utils.findRequiredViewAsType(source, R.id.etBingBankAddress, "field 'etBingBankAddress'", EditText.class);
    target.etBingBankName = Utils.findRequiredViewAsType(source, R.id.etBingBankName, "field 'etBingBankName'", TextView.class);
    target.etBingBankPhone = Utils.findRequiredViewAsType(source, R.id.etBingBankPhone, "field 'etBingBankPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvBindBank, "field 'tvBindBank' and method 'onViewClicked'");
    target.tvBindBank = Utils.castView(view, R.id.tvBindBank, "field 'tvBindBank'", TextView.class);
    tvBindBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument handler; the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindBankCardActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etBingBankNum = null;
    target.etBingBankAddress = null;
    target.etBingBankName = null;
    target.etBingBankPhone = null;
    target.tvBindBank = null;
    target.toolbar = null;

    tvBindBankView.setOnClickListener(null);
    tvBindBankView = null;
  }
}
