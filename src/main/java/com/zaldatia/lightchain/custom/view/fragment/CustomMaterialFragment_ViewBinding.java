/*
 * Binds the tab group, the three tab buttons, the pager and the "more" label of a
 * CustomMaterialFragment to views looked up by id in the source view. The constructor fails on the
 * first view that is missing or has the wrong type. unbind clears all six fields and can run only
 * once.
 */
package com.zaldatia.lightchain.custom.view.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.res.drawable.ViewIdResources;

public class CustomMaterialFragment_ViewBinding implements Unbinder {
  public CustomMaterialFragment target;

  @UiThread
  public CustomMaterialFragment_ViewBinding(CustomMaterialFragment target, View source) {
    this.target = target;

    target.materialRG = Utils.findRequiredViewAsType(source, ViewIdResources.materialRG, "field 'materialRG'", RadioGroup.class);
    target.hotRb = Utils.findRequiredViewAsType(source, ViewIdResources.hot_rb, "field 'hotRb'", RadioButton.class);
    target.newRb = Utils.findRequiredViewAsType(source, ViewIdResources.new_rb, "field 'newRb'", RadioButton.class);
    target.historyRb = Utils.findRequiredViewAsType(source, ViewIdResources.history_rb, "field 'historyRb'", RadioButton.class);
    // The viewpager field is bound to the view with id vp_material.
    target.viewpager = Utils.findRequiredViewAsType(source, ViewIdResources.vp_material, "field 'viewpager'", ViewPager.class);
    target.moreTv = Utils.findRequiredViewAsType(source, ViewIdResources.more_tv, "field 'moreTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomMaterialFragment target = this.target;
    // The target is nulled before the fields, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.materialRG = null;
    target.hotRb = null;
    target.newRb = null;
    target.historyRb = null;
    target.viewpager = null;
    target.moreTv = null;
  }
}
