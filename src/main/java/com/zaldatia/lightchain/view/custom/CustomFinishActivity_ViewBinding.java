/*
 * Connects CustomFinishActivity to its layout: the constructor finds each required view by id in a
 * source view, stores it in the activity's field, and wires the three clickable text views to the
 * activity's onViewClicked. unbind reverses this by clearing the activity's fields and detaching
 * the listeners, and it may be called only once per binding. The one-argument constructor uses the
 * window's decor view as the source, so the activity's content must already be set when it runs.
 */
package com.zaldatia.lightchain.view.custom;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldatia.lightchain.R;
import com.zaldatia.xlibrary.widget.Toolbar;

public class CustomFinishActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; it is set to null on unbind, which marks the
   * binding as released.
   */
  private CustomFinishActivity target;

  /**
   * Keeps the tvFinishProduce view so unbind can remove its listener; view7f0800c1 and
   * view7f0800c4 do the same for tvFinishTips and tvFinishProofing.
   */
  private View view7f0800c3;

  private View view7f0800c1;

  private View view7f0800c4;

  @UiThread
  public CustomFinishActivity_ViewBinding(CustomFinishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomFinishActivity_ViewBinding(final CustomFinishActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.imgFinish = Utils.findRequiredViewAsType(source, R.id.imgFinish, "field 'imgFinish'", ImageView.class);
    target.tvFinishProgrammeName = Utils.findRequiredViewAsType(source, R.id.tvFinishProgrammeName, "field 'tvFinishProgrammeName'", TextView.class);
    target.tvFinishCategoryName = Utils.findRequiredViewAsType(source, R.id.tvFinishCategoryName, "field 'tvFinishCategoryName'", TextView.class);
    target.tvFinishColor = Utils.findRequiredViewAsType(source, R.id.tvFinishColor, "field 'tvFinishColor'", TextView.class);
    // Looked up as a plain View first, so the same reference can be cast into the field and also
    // kept for its click listener.
    view = Utils.findRequiredView(source, R.id.tvFinishTips, "field 'tvFinishTips' and method 'onViewClicked'");
    target.tvFinishTips = Utils.castView(view, R.id.tvFinishTips, "field 'tvFinishTips'", TextView.class);
    view7f0800c1 = view;
    // DebouncingOnClickListener filters out rapid repeat clicks, so a double tap does not open the
    // next screen twice; the listener forwards the clicked view, and onViewClicked switches on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFinishProofing, "field 'tvFinishProofing' and method 'onViewClicked'");
    target.tvFinishProofing = Utils.castView(view, R.id.tvFinishProofing, "field 'tvFinishProofing'", TextView.class);
    view7f0800c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFinishProduce, "field 'tvFinishProduce' and method 'onViewClicked'");
    target.tvFinishProduce = Utils.castView(view, R.id.tvFinishProduce, "field 'tvFinishProduce'", TextView.class);
    view7f0800c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomFinishActivity target = this.target;
    // A second unbind finds target already null and throws, because the first call cleared it
    // before doing anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFinish = null;
    target.tvFinishProgrammeName = null;
    target.tvFinishCategoryName = null;
    target.tvFinishColor = null;
    target.tvFinishTips = null;
    target.tvFinishProofing = null;
    target.tvFinishProduce = null;
    target.toolbar = null;

    // Each anonymous listener captures the activity, so removing them stops the views from holding
    // a reference to it after unbind.
    view7f0800c1.setOnClickListener(null);
    view7f0800c1 = null;
    view7f0800c4.setOnClickListener(null);
    view7f0800c4 = null;
    view7f0800c3.setOnClickListener(null);
    view7f0800c3 = null;
  }
}
