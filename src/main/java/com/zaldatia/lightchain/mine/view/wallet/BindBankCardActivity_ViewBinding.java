/*
 * Wires BindBankCardActivity's view fields to the layout. The constructor finds each view by id in
 * source, checks its class and assigns it to the activity, and gives the unbind button a debounced
 * click listener that calls onViewClicked. unbind reverses this by clearing the fields and that
 * listener, and it may run only once.
 */
package com.zaldatia.lightchain.mine.view.wallet;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldatia.xlibrary.widget.Toolbar;

import app.resources.IdRes2;

public class BindBankCardActivity_ViewBinding implements Unbinder {
  public BindBankCardActivity target;

  /**
   * The button view, kept so unbind can remove its click listener.
   */
  public View R2Bindview;

  @UiThread
  public BindBankCardActivity_ViewBinding(final BindBankCardActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is missing from source or the view has another
    // class, so a layout mismatch fails at binding time.
    target.etBingBankNum = Utils.findRequiredViewAsType(source, IdRes2.etBingBankNum, "field 'etBingBankNum'", TextView.class);
    target.etBingBankAddress = Utils.findRequiredViewAsType(source, IdRes2.etBingBankAddress, "field 'etBingBankAddress'", TextView.class);
    target.etBingBankName = Utils.findRequiredViewAsType(source, IdRes2.etBingBankName, "field 'etBingBankName'", TextView.class);
    target.etBingBankPhone = Utils.findRequiredViewAsType(source, IdRes2.etBingBankPhone, "field 'etBingBankPhone'", TextView.class);
    view = Utils.findRequiredView(source, IdRes2.tvBindBank, "field 'tvBindBank' and method 'onViewClicked'");
    target.tvBindBank = Utils.castView(view, IdRes2.tvBindBank, "field 'tvBindBank'", TextView.class);
    R2Bindview = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, IdRes2.toolbar, "field 'toolbar'", Toolbar.class);
    target.etBindBankNum = Utils.findRequiredViewAsType(source, IdRes2.etBindBankNum, "field 'etBindBankNum'", EditText.class);
    target.etBindBankType = Utils.findRequiredViewAsType(source, IdRes2.etBindBankType, "field 'etBindBankType'", TextView.class);
    target.llBindBankType = Utils.findRequiredViewAsType(source, IdRes2.llBindBankType, "field 'llBindBankType'", LinearLayout.class);
    target.llBandCard = Utils.findRequiredViewAsType(source, IdRes2.llBandCard, "field 'llBandCard'", LinearLayout.class);
    target.llBankInfo = Utils.findRequiredViewAsType(source, IdRes2.llBankInfo, "field 'llBankInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindBankCardActivity target = this.target;
    // A second unbind call throws instead of working on a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etBingBankNum = null;
    target.etBingBankAddress = null;
    target.etBingBankName = null;
    target.etBingBankPhone = null;
    target.tvBindBank = null;
    target.toolbar = null;
    target.etBindBankNum = null;
    target.etBindBankType = null;
    target.llBindBankType = null;
    target.llBandCard = null;
    target.llBankInfo = null;

    // Removing the listener drops its reference to the target activity.
    R2Bindview.setOnClickListener(null);
    R2Bindview = null;
  }
}
