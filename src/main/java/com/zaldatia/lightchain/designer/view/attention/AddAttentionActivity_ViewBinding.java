/*
 * Binds AddAttentionActivity's pager and add-label views from a root view and routes the add-label
 * click to target.onClick through a debouncing listener. The constructor throws if either view is
 * missing or of the wrong type. unbind reverses this by nulling the activity's fields, removing
 * the listener and dropping its own references; a second call throws IllegalStateException because
 * target is already null.
 */
package com.zaldatia.lightchain.designer.view.attention;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.res.ViewIds;

public class AddAttentionActivity_ViewBinding implements Unbinder {
  public AddAttentionActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  public View addLabelView;

  @UiThread
  public AddAttentionActivity_ViewBinding(final AddAttentionActivity target, View source) {
    this.target = target;

    View view;
    target.vpAttentionPic = Utils.findRequiredViewAsType(source, ViewIds.vpAttentionPic, "field 'vpAttentionPic'", ViewPager.class);
    view = Utils.findRequiredView(source, ViewIds.llAddLabel, "field 'llAddLabel' and method 'onClick'");
    target.llAddLabel = Utils.castView(view, ViewIds.llAddLabel, "field 'llAddLabel'", LinearLayout.class);
    addLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAttentionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpAttentionPic = null;
    target.llAddLabel = null;

    addLabelView.setOnClickListener(null);
    addLabelView = null;
  }
}
