/*
 * Connects BindingPhoneActivity's annotated fields and click handler to the views of its layout.
 * The constructor looks up each view by id, casts it, assigns it to the activity, and attaches a
 * debouncing click listener that forwards to target.onClick for the four clickable ids. unbind
 * undoes all of this once: it clears the activity's view fields, detaches the listeners and drops
 * its own references.
 */
package com.zaldatia.lightchain.view.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldatia.lightchain.R;

public class BindingPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private BindingPhoneActivity target;

  /**
   * These view references are kept only so unbind can detach their click listeners.
   */
  private View codeTvView;
  private View repeatTvView;
  private View deleteIvView;
  private View loginBtnView;

  public BindingPhoneActivity_ViewBinding(BindingPhoneActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public BindingPhoneActivity_ViewBinding(final BindingPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'codeEt'", EditText.class);
    target.invitationCode = Utils.findRequiredViewAsType(source, R.id.invitationCode_et, "field 'invitationCode'", EditText.class);
    // findRequiredView throws with this description if the id is absent; the text names both the
    // field and the handler that depend on it.
    view = Utils.findRequiredView(source, R.id.code_tv, "field 'codeTv' and method 'onClick'");
    target.codeTv = Utils.castView(view, R.id.code_tv, "field 'codeTv'", TextView.class);
    codeTvView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not
    // run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.repeat_tv, "field 'repeatTV' and method 'onClick'");
    target.repeatTV = Utils.castView(view, R.id.repeat_tv, "field 'repeatTV'", TextView.class);
    repeatTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_iv, "field 'deleteIv' and method 'onClick'");
    target.deleteIv = Utils.castView(view, R.id.delete_iv, "field 'deleteIv'", ImageView.class);
    deleteIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The login button has no field in the activity, so only its listener is attached and its view
    // kept.
    view = Utils.findRequiredView(source, R.id.login_btn, "method 'onClick'");
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindingPhoneActivity target = this.target;
    // Unbinding twice throws here rather than failing on the already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its links to the views after unbind.
    target.phoneEt = null;
    target.codeEt = null;
    target.invitationCode = null;
    target.codeTv = null;
    target.repeatTV = null;
    target.deleteIv = null;

    codeTvView.setOnClickListener(null);
    codeTvView = null;
    repeatTvView.setOnClickListener(null);
    repeatTvView = null;
    deleteIvView.setOnClickListener(null);
    deleteIvView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
  }
}
