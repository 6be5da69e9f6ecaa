/*
 * Connects UpdatePhoneCodeActivity to its layout. The constructor looks up code_et and code_tv in
 * source, stores them in the activity's fields and routes taps on code_tv to onClick; unbind
 * clears both fields and the listener.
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

import app.resources.IdRes2;

public class UpdatePhoneCodeActivity_ViewBinding implements Unbinder {
  public UpdatePhoneCodeActivity target;

  public View viewCodeTv;

  @UiThread
  public UpdatePhoneCodeActivity_ViewBinding(final UpdatePhoneCodeActivity target, View source) {
    this.target = target;

    View view;
    target.codeEt = Utils.findRequiredViewAsType(source, IdRes2.code_et, "field 'codeEt'", EditText.class);
    // codeTv is also kept in viewCodeTv, so unbind can still detach the listener after the
    // activity's field has been nulled.
    view = Utils.findRequiredView(source, IdRes2.code_tv, "field 'codeTv' and method 'onClick'");
    target.codeTv = Utils.castView(view, IdRes2.code_tv, "field 'codeTv'", TextView.class);
    viewCodeTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdatePhoneCodeActivity target = this.target;
    // A second unbind call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.codeEt = null;
    target.codeTv = null;

    viewCodeTv.setOnClickListener(null);
    viewCodeTv = null;
  }
}
