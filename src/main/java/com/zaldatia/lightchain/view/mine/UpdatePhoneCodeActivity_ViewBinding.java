/*
 * Connects UpdatePhoneCodeActivity to its layout. The constructor finds code_et and code_tv under
 * the given root, stores them in the activity's fields, and sends clicks on code_tv to the
 * activity's onClick through a debouncing listener. unbind reverses this and may run only once.
 */
package com.zaldatia.lightchain.view.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldatia.lightchain.R;

public class UpdatePhoneCodeActivity_ViewBinding implements Unbinder {
  private UpdatePhoneCodeActivity target;

  private View codeTvView;

  public UpdatePhoneCodeActivity_ViewBinding(UpdatePhoneCodeActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public UpdatePhoneCodeActivity_ViewBinding(final UpdatePhoneCodeActivity target, View source) {
    this.target = target;

    View view;
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'codeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.code_tv, "field 'codeTv' and method 'onClick'");
    target.codeTv = Utils.castView(view, R.id.code_tv, "field 'codeTv'", TextView.class);
    codeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    UpdatePhoneCodeActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.codeEt = null;
    target.codeTv = null;

    // Detaching the listener drops its captured reference to the activity.
    codeTvView.setOnClickListener(null);
    codeTvView = null;
  }
}
