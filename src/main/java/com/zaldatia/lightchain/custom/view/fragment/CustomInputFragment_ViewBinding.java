/*
 * Binds the text field and confirm icon of a CustomInputFragment to views looked up by id in the
 * source view. The constructor fails if either is missing or of the wrong type. unbind clears both
 * fields and can run only once.
 */
package com.zaldatia.lightchain.custom.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.res.drawable.ViewIdResources;

public class CustomInputFragment_ViewBinding implements Unbinder {
  public CustomInputFragment target;

  @UiThread
  public CustomInputFragment_ViewBinding(CustomInputFragment target, View source) {
    this.target = target;

    target.etInput = Utils.findRequiredViewAsType(source, ViewIdResources.et_input, "field 'etInput'", EditText.class);
    target.ivConfirm = Utils.findRequiredViewAsType(source, ViewIdResources.iv_confirm, "field 'ivConfirm'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomInputFragment target = this.target;
    // The target is nulled first, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInput = null;
    target.ivConfirm = null;
  }
}
