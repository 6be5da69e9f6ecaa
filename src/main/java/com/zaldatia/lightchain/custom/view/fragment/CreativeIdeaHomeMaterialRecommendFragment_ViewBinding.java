/*
 * Connects the material recommend fragment to its layout. The constructor looks up the list, the
 * title and the skeleton container by id, stores them in the fragment's fields, and routes refresh
 * button clicks to the fragment's onClick. unbind undoes all of this and may run only once.
 */
package com.zaldatia.lightchain.custom.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.res.drawable.ViewIdResources;

public class CreativeIdeaHomeMaterialRecommendFragment_ViewBinding implements Unbinder {
  public CreativeIdeaHomeMaterialRecommendFragment target;

  public View refreshBtnView;

  @UiThread
  public CreativeIdeaHomeMaterialRecommendFragment_ViewBinding(
      final CreativeIdeaHomeMaterialRecommendFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the field if the layout lacks the id, so the
    // layout must contain all four views, refresh button included.
    target.dataRV = Utils.findRequiredViewAsType(source, ViewIdResources.dataRV, "field 'dataRV'", RecyclerView.class);
    target.titleTV = Utils.findRequiredViewAsType(source, ViewIdResources.titleTV, "field 'titleTV'", TextView.class);
    target.skeletonScreenLL = Utils.findRequiredViewAsType(source, ViewIdResources.skeletonScreenLL, "field 'skeletonScreenLL'", LinearLayout.class);
    view = Utils.findRequiredView(source, ViewIdResources.refreshBtn, "method 'onClick'");
    refreshBtnView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreativeIdeaHomeMaterialRecommendFragment target = this.target;
    // Clearing target first makes a second unbind call throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dataRV = null;
    target.titleTV = null;
    target.skeletonScreenLL = null;

    // The listener is removed so the button no longer holds a reference back to the fragment.
    refreshBtnView.setOnClickListener(null);
    refreshBtnView = null;
  }
}
