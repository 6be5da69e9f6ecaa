/*
 * Binds the fragment's list and refresh-layout fields from the source view and sends clicks on
 * add_ll to MaterialFragment.onClick. unbind clears those fields, removes the click listener, and
 * throws if it is called a second time.
 */
package com.zaldatia.lightchain.view.newMine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldatia.lightchain.R;

public class MaterialFragment_ViewBinding implements Unbinder {
  public MaterialFragment target;

  /**
   * The add view is kept so that unbind can remove the listener installed on it.
   */
  public View addLlView;

  @UiThread
  public MaterialFragment_ViewBinding(final MaterialFragment target, View source) {
    this.target = target;

    target.rvMyMaterial = Utils.findRequiredViewAsType(source, R.id.rvMyMaterial, "field 'rvMyMaterial'", RecyclerView.class);
    target.srlMyMaterial = Utils.findRequiredViewAsType(source, R.id.srlMyMaterial, "field 'srlMyMaterial'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.add_ll, "method 'onClick'");
    addLlView = view;
    // DebouncingOnClickListener ignores further clicks until the pending one has been handled, so
    // a quick double tap opens the add screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMyMaterial = null;
    target.srlMyMaterial = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    addLlView.setOnClickListener(null);
    addLlView = null;
  }
}
