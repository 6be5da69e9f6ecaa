/*
 * Connects VerifiedPhoneActivity to its layout. The constructor stores six views from source in
 * the activity's fields and routes taps on tvSendCode and tvTips to the same onClick(View), which
 * tells them apart by id; unbind nulls the six fields and removes both listeners.
 */
package com.zaldatia.lightchain.mine.view;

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

public class VerifiedPhoneActivity_ViewBinding implements Unbinder {
  public VerifiedPhoneActivity target;

  public View viewSendCode;

  public View viewTips;

  @UiThread
  public VerifiedPhoneActivity_ViewBinding(final VerifiedPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, IdRes2.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvVerPhone = Utils.findRequiredViewAsType(source, IdRes2.tvVerPhone, "field 'tvVerPhone'", TextView.class);
    target.tvVer1 = Utils.findRequiredViewAsType(source, IdRes2.tvVer1, "field 'tvVer1'", TextView.class);
    target.etVer = Utils.findRequiredViewAsType(source, IdRes2.etVer, "field 'etVer'", EditText.class);
    view = Utils.findRequiredView(source, IdRes2.tvSendCode, "field 'tvSendCode' and method 'onClick'");
    target.tvSendCode = Utils.castView(view, IdRes2.tvSendCode, "field 'tvSendCode'", TextView.class);
    // The clickable views are also held here, so unbind can still reach them to clear their
    // listeners after the activity's fields are nulled.
    viewSendCode = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has finished
    // being handled, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, IdRes2.tvTips, "field 'tvTips' and method 'onClick'");
    target.tvTips = Utils.castView(view, IdRes2.tvTips, "field 'tvTips'", TextView.class);
    viewTips = view;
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
    VerifiedPhoneActivity target = this.target;
    // A repeated unbind fails here because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvVerPhone = null;
    target.tvVer1 = null;
    target.etVer = null;
    target.tvSendCode = null;
    target.tvTips = null;

    viewSendCode.setOnClickListener(null);
    viewSendCode = null;
    viewTips.setOnClickListener(null);
    viewTips = null;
  }
}
