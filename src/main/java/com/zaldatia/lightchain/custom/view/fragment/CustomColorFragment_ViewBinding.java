/*
 * Binds CustomColorFragment's three @BindView fields to views found under a source view, and
 * clears them again on unbind. The constructor requires each id to resolve to a view of the stated
 * type. unbind works only once per binding.
 */
package com.zaldatia.lightchain.custom.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldatia.lightchain.custom.R;

public class CustomColorFragment_ViewBinding implements Unbinder {
  public CustomColorFragment target;

  @UiThread
  public CustomColorFragment_ViewBinding(CustomColorFragment target, View source) {
    this.target = target;

    // Each lookup must find a view of the given type under source; the quoted text names the field
    // in the error raised on failure.
    target.colorTv = Utils.findRequiredViewAsType(source, R.id.color_tv, "field 'colorTv'", TextView.class);
    target.selectedColorRv = Utils.findRequiredViewAsType(source, R.id.selected_color_rv, "field 'selectedColorRv'", RecyclerView.class);
    target.colorRv = Utils.findRequiredViewAsType(source, R.id.color_rv, "field 'colorRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomColorFragment target = this.target;
    // target is cleared before the fields are, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.colorTv = null;
    target.selectedColorRv = null;
    target.colorRv = null;
  }
}
