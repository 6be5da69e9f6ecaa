/*
 * Binds BindPhoneActivity's annotated fields and its click handler to views found under the given
 * source view. The constructor looks up each required view, casts it to the field's type, and
 * attaches a DebouncingOnClickListener that forwards to onClick for the six clickable ids. The
 * clickable views are kept in fields so unbind can detach their listeners. unbind clears every
 * reference and may be called only once.
 */
package com.zaldatia.lightchain.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldatia.lightchain.login.widget.ZpPhoneEditText;
import com.wynsbin.vciv.VerificationCodeInputView;

import app.login.IdRes2;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  public BindPhoneActivity target;

  public View viewCodeTv;

  public View viewDeleteIv;

  public View viewCodeIv;

  public View viewBack;

  public View viewXieyiTv;

  public View viewYinsiTv;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequired lookups throw when the id is absent from the layout, so each of
    // these views must exist.
    target.phoneEt = Utils.findRequiredViewAsType(source, IdRes2.phone_et, "field 'phoneEt'", ZpPhoneEditText.class);
    view = Utils.findRequiredView(source, IdRes2.code_tv, "field 'codeTv' and method 'onClick'");
    // code_tv is both a field and a click target, so it is found once and then cast, sharing one
    // lookup.
    target.codeTv = Utils.castView(view, IdRes2.code_tv, "field 'codeTv'", TextView.class);
    viewCodeTv = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.phoneInfoTv = Utils.findRequiredViewAsType(source, IdRes2.phone_info_tv, "field 'phoneInfoTv'", TextView.class);
    view = Utils.findRequiredView(source, IdRes2.delete_iv, "field 'deleteIv' and method 'onClick'");
    target.deleteIv = Utils.castView(view, IdRes2.delete_iv, "field 'deleteIv'", ImageView.class);
    viewDeleteIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, IdRes2.code_iv, "field 'codeIV' and method 'onClick'");
    target.codeIV = Utils.castView(view, IdRes2.code_iv, "field 'codeIV'", ImageView.class);
    viewCodeIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.agree = Utils.findRequiredViewAsType(source, IdRes2.agree, "field 'agree'", CheckBox.class);
    target.vCodeView = Utils.findRequiredViewAsType(source, IdRes2.v_code, "field 'vCodeView'", VerificationCodeInputView.class);
    target.mCodeLL = Utils.findRequiredViewAsType(source, IdRes2.code_ll, "field 'mCodeLL'", LinearLayout.class);
    target.mPhoneLL = Utils.findRequiredViewAsType(source, IdRes2.phone_ll, "field 'mPhoneLL'", LinearLayout.class);
    target.llSlogen = Utils.findRequiredViewAsType(source, IdRes2.llSlogen, "field 'llSlogen'", LinearLayout.class);
    // back, xieyi_tv and yinsi_tv have no field in the activity, so only the view is kept here,
    // for unbinding.
    view = Utils.findRequiredView(source, IdRes2.back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, IdRes2.xieyi_tv, "method 'onClick'");
    viewXieyiTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, IdRes2.yinsi_tv, "method 'onClick'");
    viewYinsiTv = view;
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
    BindPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before anything else, so any later call fails at the check above.
    this.target = null;

    // Nulling the activity's fields drops its references to the bound views.
    target.phoneEt = null;
    target.codeTv = null;
    target.phoneInfoTv = null;
    target.deleteIv = null;
    target.codeIV = null;
    target.agree = null;
    target.vCodeView = null;
    target.mCodeLL = null;
    target.mPhoneLL = null;
    target.llSlogen = null;

    // Removing each listener stops clicks from reaching the activity after unbinding.
    viewCodeTv.setOnClickListener(null);
    viewCodeTv = null;
    viewDeleteIv.setOnClickListener(null);
    viewDeleteIv = null;
    viewCodeIv.setOnClickListener(null);
    viewCodeIv = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewXieyiTv.setOnClickListener(null);
    viewXieyiTv = null;
    viewYinsiTv.setOnClickListener(null);
    viewYinsiTv = null;
  }
}
