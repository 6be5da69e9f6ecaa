/*
 * Butter Knife binding for `BindingCodeActivity`. It assigns the code field and attaches debounced
 * click listeners to the login button and the skip link, both forwarding to `onClick`. The two
 * clickable views are stored so that `unbind` can remove their listeners.
 */
package com.zaldatia.lightchain.view.mine;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldatia.lightchain.R;

public class BindingCodeActivity_ViewBinding implements Unbinder {
  private BindingCodeActivity target;

  private View view2131296825;

  private View view2131296974;

  public BindingCodeActivity_ViewBinding(BindingCodeActivity target) {
    // The decor view is the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BindingCodeActivity_ViewBinding(final BindingCodeActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout lacks this id or it is not an `EditText`.
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'codeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.loginBtn, "method 'onClick'");
    view2131296825 = view;
    // Debouncing ignores rapid repeat taps, so a double tap does not send the code twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pass_tv, "method 'onClick'");
    view2131296974 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindingCodeActivity target = this.target;
    // Clearing `target` makes a repeated `unbind` call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.codeEt = null;

    view2131296825.setOnClickListener(null);
    view2131296825 = null;
    view2131296974.setOnClickListener(null);
    view2131296974 = null;
  }
}
