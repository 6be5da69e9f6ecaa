/*
 * Connects the spu recommend fragment to its layout. The constructor finds the list, the title,
 * the more button and the skeleton container by id, stores them in the fragment, and routes more
 * button clicks to onClick. unbind clears those fields and the listener, and may run only once.
 */
package com.zaldatia.lightchain.custom.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.res.drawable.ViewIdResources;

public class CreativeIdeaHomeSpuRecommendFragment_ViewBinding implements Unbinder {
  public CreativeIdeaHomeSpuRecommendFragment target;

  public View moreBtnView;

  @UiThread
  public CreativeIdeaHomeSpuRecommendFragment_ViewBinding(
      final CreativeIdeaHomeSpuRecommendFragment target, View source) {
    this.target = target;

    View view;
    target.dataRV = Utils.findRequiredViewAsType(source, ViewIdResources.dataRV, "field 'dataRV'", RecyclerView.class);
    target.titleTV = Utils.findRequiredViewAsType(source, ViewIdResources.titleTV, "field 'titleTV'", TextView.class);
    // The more button is looked up once and used twice: as the moreBtn field after a checked cast
    // to Button, and as the click source. A view of another type makes castView throw.
    view = Utils.findRequiredView(source, ViewIdResources.moreBtn, "field 'moreBtn' and method 'onClick'");
    target.moreBtn = Utils.castView(view, ViewIdResources.moreBtn, "field 'moreBtn'", Button.class);
    moreBtnView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.skeletonScreenLL = Utils.findRequiredViewAsType(source, ViewIdResources.skeletonScreenLL, "field 'skeletonScreenLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreativeIdeaHomeSpuRecommendFragment target = this.target;
    // Clearing target first makes a repeated unbind throw rather than run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dataRV = null;
    target.titleTV = null;
    target.moreBtn = null;
    target.skeletonScreenLL = null;

    moreBtnView.setOnClickListener(null);
    moreBtnView = null;
  }
}
