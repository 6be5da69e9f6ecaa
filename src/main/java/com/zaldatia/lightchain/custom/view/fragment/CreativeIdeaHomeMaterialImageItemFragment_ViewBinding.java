/*
 * Binds the grid and skeleton container of CreativeIdeaHomeMaterialImageItemFragment by id,
 * failing at bind time if either is missing, and clears both fields on unbind; a second unbind
 * throws. There are no click bindings here, because that fragment wires its clicks through its
 * adapter.
 */
package com.zaldatia.lightchain.custom.view.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.res.drawable.ViewIdResources;

public class CreativeIdeaHomeMaterialImageItemFragment_ViewBinding implements Unbinder {
  public CreativeIdeaHomeMaterialImageItemFragment target;

  @UiThread
  public CreativeIdeaHomeMaterialImageItemFragment_ViewBinding(
      CreativeIdeaHomeMaterialImageItemFragment target, View source) {
    this.target = target;

    target.mDataRV = Utils.findRequiredViewAsType(source, ViewIdResources.dataRV, "field 'mDataRV'", RecyclerView.class);
    target.skeletonScreenLL = Utils.findRequiredViewAsType(source, ViewIdResources.skeletonScreenLL, "field 'skeletonScreenLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreativeIdeaHomeMaterialImageItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes the check above reject any later call.
    this.target = null;

    target.mDataRV = null;
    target.skeletonScreenLL = null;
  }
}
