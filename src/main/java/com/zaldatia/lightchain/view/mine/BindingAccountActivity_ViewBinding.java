/*
 * Butter Knife binding for `BindingAccountActivity`. It assigns the three label fields and the two
 * row layouts. It attaches debounced click listeners to the WeChat, Weibo and phone rows, and all
 * three forward to `onClick`. The clicked views are kept so that `unbind` can detach their
 * listeners. `unbind` may run only once.
 */
package com.zaldatia.lightchain.view.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldatia.lightchain.R;

public class BindingAccountActivity_ViewBinding implements Unbinder {
  private BindingAccountActivity target;

  private View view2131297444;

  private View view2131297448;

  private View view2131296989;

  public BindingAccountActivity_ViewBinding(BindingAccountActivity target) {
    // Uses the decor view as root, so the activity's layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  public BindingAccountActivity_ViewBinding(final BindingAccountActivity target, View source) {
    this.target = target;

    View view;
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", TextView.class);
    target.wechatEt = Utils.findRequiredViewAsType(source, R.id.wechat_et, "field 'wechatEt'", TextView.class);
    target.weiboEt = Utils.findRequiredViewAsType(source, R.id.weibo_et, "field 'weiboEt'", TextView.class);
    // This view is both a bound field and a click target, so it is found once, then cast for the
    // field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.wechat_ll, "field 'wechatLl' and method 'onClick'");
    target.wechatLl = Utils.castView(view, R.id.wechat_ll, "field 'wechatLl'", LinearLayout.class);
    view2131297444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern as the WeChat row: one lookup feeds both the field and the listener.
    view = Utils.findRequiredView(source, R.id.weibo_ll, "field 'weiboLl' and method 'onClick'");
    target.weiboLl = Utils.castView(view, R.id.weibo_ll, "field 'weiboLl'", LinearLayout.class);
    view2131297448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The phone row has no field and is bound only for its click.
    view = Utils.findRequiredView(source, R.id.phone_ll, "method 'onClick'");
    view2131296989 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindingAccountActivity target = this.target;
    // Clearing `target` first makes any later `unbind` call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneEt = null;
    target.wechatEt = null;
    target.weiboEt = null;
    target.wechatLl = null;
    target.weiboLl = null;

    // Detaching the listeners drops the anonymous classes' reference to the activity.
    view2131297444.setOnClickListener(null);
    view2131297444 = null;
    view2131297448.setOnClickListener(null);
    view2131297448 = null;
    view2131296989.setOnClickListener(null);
    view2131296989 = null;
  }
}
