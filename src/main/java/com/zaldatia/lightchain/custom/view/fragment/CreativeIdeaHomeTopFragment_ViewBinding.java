/*
 * The constructor looks up each view by id in source and stores it in a matching fragment field,
 * and unbind clears those fields. The target reference doubles as a guard: non-null means bound,
 * null means unbind has already run.
 */
package com.zaldatia.lightchain.custom.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldatia.lightchain.custom.R;
import com.zaldatia.lightchain.custom.widget.CustomView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the suit card's views (group name, element grid, suit view, name, price, tags, customise
 * and refresh buttons, skeleton container). There are no click bindings: the fragment sets its
 * listeners itself.
 */
public class CreativeIdeaHomeTopFragment_ViewBinding implements Unbinder {
  /**
   * This stays set until unbind. Null marks the bindings as cleared.
   */
  public CreativeIdeaHomeTopFragment target;

  /**
   * Every lookup runs against the given source view, so this must be called after that view is
   * inflated and holds all these ids.
   */
  @UiThread
  public CreativeIdeaHomeTopFragment_ViewBinding(CreativeIdeaHomeTopFragment target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the id is missing from source or the view
    // has another type. The quoted field name is used only in that error message.
    target.materialGroupNameTV = Utils.findRequiredViewAsType(source, R.id.materialGroupNameTV, "field 'materialGroupNameTV'", TextView.class);
    target.materialRv = Utils.findRequiredViewAsType(source, R.id.materialRv, "field 'materialRv'", RecyclerView.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", ConstraintLayout.class);
    target.skeletionLL = Utils.findRequiredViewAsType(source, R.id.skeletionLL, "field 'skeletionLL'", LinearLayout.class);
    target.clothesNameTV = Utils.findRequiredViewAsType(source, R.id.clothesNameTV, "field 'clothesNameTV'", TextView.class);
    target.priceTV = Utils.findRequiredViewAsType(source, R.id.priceTV, "field 'priceTV'", TextView.class);
    target.customBtn = Utils.findRequiredViewAsType(source, R.id.customBtn, "field 'customBtn'", Button.class);
    target.customView = Utils.findRequiredViewAsType(source, R.id.customView, "field 'customView'", CustomView.class);
    target.clothesTagRV = Utils.findRequiredViewAsType(source, R.id.clothesTagRV, "field 'clothesTagRV'", RecyclerView.class);
    target.clothesRefreshBtn = Utils.findRequiredViewAsType(source, R.id.clothesRefreshBtn, "field 'clothesRefreshBtn'", Button.class);
  }

  /**
   * This may run only once per binding. A second call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is cleared before the views, so the null check
    // above catches any repeated call.
    CreativeIdeaHomeTopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment holds no views from its old hierarchy, and any later use of these
    // fields sees null.
    target.materialGroupNameTV = null;
    target.materialRv = null;
    target.coordinatorLayout = null;
    target.skeletionLL = null;
    target.clothesNameTV = null;
    target.priceTV = null;
    target.customBtn = null;
    target.customView = null;
    target.clothesTagRV = null;
    target.clothesRefreshBtn = null;
  }
}
