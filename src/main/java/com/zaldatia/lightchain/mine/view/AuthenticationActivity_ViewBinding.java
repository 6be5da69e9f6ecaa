/*
 * Binds AuthenticationActivity's views by id and sends clicks on tvAtt to its onClick. The single
 * view field holds tvAtt so that unbind can remove its listener. unbind then sets every bound
 * field to null, and it can run only once.
 */
package com.zaldatia.lightchain.mine.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldatia.xlibrary.widget.Toolbar;

import app.resources.IdRes2;

public class AuthenticationActivity_ViewBinding implements Unbinder {
  public AuthenticationActivity target;

  /**
   * tvAtt is the only view with a click listener, so it is the only view kept for unbind.
   */
  public View view;

  @UiThread
  public AuthenticationActivity_ViewBinding(final AuthenticationActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, IdRes2.toolbar, "field 'toolbar'", Toolbar.class);
    target.llVerified = Utils.findRequiredViewAsType(source, IdRes2.llVerified, "field 'llVerified'", LinearLayout.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, IdRes2.tvNotice, "field 'tvNotice'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, IdRes2.tvName, "field 'tvName'", EditText.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, IdRes2.tvIdCard, "field 'tvIdCard'", EditText.class);
    target.cbApply = Utils.findRequiredViewAsType(source, IdRes2.cbApply, "field 'cbApply'", CheckBox.class);
    target.tv = Utils.findRequiredViewAsType(source, IdRes2.tv, "field 'tv'", TextView.class);
    // tvAtt is both a bound field and a click target. It is therefore found once as a plain View
    // for the listener and cast for the field.
    view = Utils.findRequiredView(source, IdRes2.tvAtt, "field 'tvAtt' and method 'onClick'");
    target.tvAtt = Utils.castView(view, IdRes2.tvAtt, "field 'tvAtt'", TextView.class);
    // The debouncing listener drops a click that comes in right after another, so a double tap
    // opens the page once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.rlApplyProtocol = Utils.findRequiredViewAsType(source, IdRes2.rlApplyProtocol, "field 'rlApplyProtocol'", RelativeLayout.class);
    target.tvVerified = Utils.findRequiredViewAsType(source, IdRes2.tvVerified, "field 'tvVerified'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthenticationActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.llVerified = null;
    target.tvNotice = null;
    target.tvName = null;
    target.tvIdCard = null;
    target.cbApply = null;
    target.tv = null;
    target.tvAtt = null;
    target.rlApplyProtocol = null;
    target.tvVerified = null;

    view.setOnClickListener(null);
    view = null;
  }
}
