/*
 * Binds the root view, the alignment radio group and buttons, and the four style checkboxes of
 * CustomFontStyleFragment to its fields. CustomFontStyleFragment's initView and syncViewsWithStyle
 * use these fields, so they need this binding first. unbind nulls the same fields once, and a
 * second call throws IllegalStateException.
 */
package com.zaldatia.lightchain.custom.view.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.res.drawable.ViewIdResources;

/**
 * @Description: 文字样式
 */
public class CustomFontStyleFragment_ViewBinding implements Unbinder {
  public CustomFontStyleFragment target;

  @UiThread
  public CustomFontStyleFragment_ViewBinding(CustomFontStyleFragment target, View source) {
    this.target = target;

    // The root is looked up without a type check, since the fragment only sets its background
    // colour.
    target.vRoot = Utils.findRequiredView(source, ViewIdResources.vRoot, "field 'vRoot'");
    // The radio group is bound but gets no listener in CustomFontStyleFragment; alignment changes
    // arrive through each button's own checkListener.
    target.rgHorizontal = Utils.findRequiredViewAsType(source, ViewIdResources.rgHorizontal, "field 'rgHorizontal'", RadioGroup.class);
    target.rbLeft = Utils.findRequiredViewAsType(source, ViewIdResources.rbLeft, "field 'rbLeft'", RadioButton.class);
    target.rbCenter = Utils.findRequiredViewAsType(source, ViewIdResources.rbCenter, "field 'rbCenter'", RadioButton.class);
    target.rbRight = Utils.findRequiredViewAsType(source, ViewIdResources.rbRight, "field 'rbRight'", RadioButton.class);
    target.cbBold = Utils.findRequiredViewAsType(source, ViewIdResources.cbBold, "field 'cbBold'", CheckBox.class);
    target.cbItalic = Utils.findRequiredViewAsType(source, ViewIdResources.cbItalic, "field 'cbItalic'", CheckBox.class);
    target.cbUnderline = Utils.findRequiredViewAsType(source, ViewIdResources.cbUnderline, "field 'cbUnderline'", CheckBox.class);
    target.cbStrikethrough = Utils.findRequiredViewAsType(source, ViewIdResources.cbStrikethrough, "field 'cbStrikethrough'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomFontStyleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so that any later unbind call fails at the check above.
    this.target = null;

    // Every field the constructor set is reset here, so the fragment keeps no views after
    // unbinding.
    target.vRoot = null;
    target.rgHorizontal = null;
    target.rbLeft = null;
    target.rbCenter = null;
    target.rbRight = null;
    target.cbBold = null;
    target.cbItalic = null;
    target.cbUnderline = null;
    target.cbStrikethrough = null;
  }
}
