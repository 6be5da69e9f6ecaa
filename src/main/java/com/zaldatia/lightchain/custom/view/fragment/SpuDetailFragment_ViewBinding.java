/*
 * Connects the fragment's layout to its fields and click handler. The constructor finds rvSpuData,
 * tvCustomMade and bottomLL in source; Utils raises an error if a required view is missing or has
 * the wrong type. The custom-made and contact views both get debouncing listeners that call
 * onClick, which tells them apart by view id. unbind clears these fields and listeners and nulls
 * target, so a second call throws IllegalStateException.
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

import com.zaldatia.lightchain.custom.R;

public class SpuDetailFragment_ViewBinding implements Unbinder {
  public SpuDetailFragment target;

  public View view;

  public View view2;

  @UiThread
  public SpuDetailFragment_ViewBinding(final SpuDetailFragment target, View source) {
    this.target = target;

    target.rvSpuData = Utils.findRequiredViewAsType(source, R.id.rv_spu_data, "field 'rvSpuData'", RecyclerView.class);
    // The same view is both the tvCustomMade field and a click source, so it is kept in view for
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_custom_made, "field 'tvCustomMade' and method 'onClick'");
    target.tvCustomMade = Utils.castView(view, R.id.tv_custom_made, "field 'tvCustomMade'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bottomLL = Utils.findRequiredViewAsType(source, R.id.bottomLL, "field 'bottomLL'", LinearLayout.class);
    view2 = Utils.findRequiredView(source, R.id.tv_spu_detail_contact, "method 'onClick'");
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SpuDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSpuData = null;
    target.tvCustomMade = null;
    target.bottomLL = null;

    // Removing the listeners stops the views from keeping a reference to the fragment after
    // unbinding.
    view.setOnClickListener(null);
    view = null;
    view2.setOnClickListener(null);
    view2 = null;
  }
}
