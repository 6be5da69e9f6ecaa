package com.zaldatia.lightchain.designer.view.attention;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.res.ViewIds;

/**
 * Copies views from the inflated layout into the fragment and wires the close button. unbind()
 * clears them again.
 */
public class AttentionGoodSListFragment_ViewBinding implements Unbinder {
  public AttentionGoodSListFragment target;

  public View imgCloseView;

  @UiThread
  public AttentionGoodSListFragment_ViewBinding(final AttentionGoodSListFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so the layout must contain imgClose, etSearch
    // and rvCommodity.
    view = Utils.findRequiredView(source, ViewIds.imgClose, "field 'imgClose' and method 'onClick'");
    target.imgClose = Utils.castView(view, ViewIds.imgClose, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    // Debouncing drops rapid repeat taps, so dismiss is not triggered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, ViewIds.etSearch, "field 'etSearch'", EditText.class);
    target.rvCommodity = Utils.findRequiredViewAsType(source, ViewIds.rvCommodity, "field 'rvCommodity'", RecyclerView.class);
  }

  @Override
  @CallSuper
public void unbind() {
    AttentionGoodSListFragment target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgClose = null;
    target.etSearch = null;
    target.rvCommodity = null;

    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
