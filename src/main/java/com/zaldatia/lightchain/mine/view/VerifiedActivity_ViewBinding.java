/*
 * Connects VerifiedActivity to its layout. The constructor looks up ten views in source by id and
 * stores each in the matching activity field, and unbind sets the same ten fields back to null. No
 * click listeners are attached here; the activity wires its toolbar, text watcher and renzhen
 * listener itself in init.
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
import butterknife.internal.Utils;

import com.zaldatia.xlibrary.widget.Toolbar;

import app.resources.IdRes2;

public class VerifiedActivity_ViewBinding implements Unbinder {
  public VerifiedActivity target;

  @UiThread
  public VerifiedActivity_ViewBinding(VerifiedActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is absent from
    // source or the view has another type, so a layout missing any of these views stops binding at
    // that line.
    target.etBindBankNum = Utils.findRequiredViewAsType(source, IdRes2.etBindBankNum, "field 'etBindBankNum'", EditText.class);
    target.etBindBankType = Utils.findRequiredViewAsType(source, IdRes2.etBindBankType, "field 'etBindBankType'", TextView.class);
    target.llBindBankType = Utils.findRequiredViewAsType(source, IdRes2.llBindBankType, "field 'llBindBankType'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, IdRes2.toolbar, "field 'toolbar'", Toolbar.class);
    target.etVerPhone = Utils.findRequiredViewAsType(source, IdRes2.etVerPhone, "field 'etVerPhone'", EditText.class);
    target.etPersonalName = Utils.findRequiredViewAsType(source, IdRes2.etPersonalName, "field 'etPersonalName'", EditText.class);
    target.etPersonalId = Utils.findRequiredViewAsType(source, IdRes2.etPersonalId, "field 'etPersonalId'", EditText.class);
    target.cbAddNewMaterial = Utils.findRequiredViewAsType(source, IdRes2.cbAddNewMaterial, "field 'cbAddNewMaterial'", CheckBox.class);
    target.rlApplyProtocol = Utils.findRequiredViewAsType(source, IdRes2.rlApplyProtocol, "field 'rlApplyProtocol'", RelativeLayout.class);
    target.renzhen = Utils.findRequiredViewAsType(source, IdRes2.renzhen, "field 'renzhen'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifiedActivity target = this.target;
    // Checking and clearing target first makes a second unbind fail at once instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etBindBankNum = null;
    target.etBindBankType = null;
    target.llBindBankType = null;
    target.toolbar = null;
    target.etVerPhone = null;
    target.etPersonalName = null;
    target.etPersonalId = null;
    target.cbAddNewMaterial = null;
    target.rlApplyProtocol = null;
    target.renzhen = null;
  }
}
