/*
 * Binds the detail screen's toolbar, image and four text views into MaterialDetailActivity's
 * fields, and routes clicks on the four text views to the activity's single onViewClicked. Because
 * all four share that one method, onViewClicked has to tell them apart by the view it receives.
 * The two-argument constructor does all lookups and listener wiring. unbind reverses it exactly
 * once, clearing the fields and the listeners.
 */
package com.zaldatia.lightchain.view.material;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldatia.lightchain.R;
import com.zaldatia.xlibrary.widget.Toolbar;

public class MaterialDetailActivity_ViewBinding implements Unbinder {
  private MaterialDetailActivity target;

  /**
   * Each of these four keeps its own view, so unbind can still detach the click listener after the
   * activity's field has been set to null.
   */
  private View tvCDProgramNameView;

  private View tvCDDeleteView;

  private View tvCDCopyView;

  private View tvCDEditView;

  public MaterialDetailActivity_ViewBinding(MaterialDetailActivity target) {
    // An activity binds against its window's decor view, so every id is searched for in the whole
    // inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  public MaterialDetailActivity_ViewBinding(final MaterialDetailActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgCDImg = Utils.findRequiredViewAsType(source, R.id.imgCDImg, "field 'imgCDImg'", ImageView.class);
    // findRequiredView throws if the id is absent, and the description names both the field and
    // the method so the error says which binding failed.
    view = Utils.findRequiredView(source, R.id.tvCDProgramName, "field 'tvCDProgramName' and method 'onViewClicked'");
    target.tvCDProgramName = Utils.castView(view, R.id.tvCDProgramName, "field 'tvCDProgramName'", TextView.class);
    tvCDProgramNameView = view;
    // DebouncingOnClickListener ignores further clicks on any bound view until the main thread
    // re-enables it, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCDDelete, "field 'tvCDDelete' and method 'onViewClicked'");
    target.tvCDDelete = Utils.castView(view, R.id.tvCDDelete, "field 'tvCDDelete'", TextView.class);
    tvCDDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCDCopy, "field 'tvCDCopy' and method 'onViewClicked'");
    target.tvCDCopy = Utils.castView(view, R.id.tvCDCopy, "field 'tvCDCopy'", TextView.class);
    tvCDCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCDEdit, "field 'tvCDEdit' and method 'onViewClicked'");
    target.tvCDEdit = Utils.castView(view, R.id.tvCDEdit, "field 'tvCDEdit'", TextView.class);
    tvCDEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MaterialDetailActivity target = this.target;
    // A second unbind fails here instead of reaching the view fields that were already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.imgCDImg = null;
    target.tvCDProgramName = null;
    target.tvCDDelete = null;
    target.tvCDCopy = null;
    target.tvCDEdit = null;

    // Removing the listener drops the anonymous class that holds the activity, so the view no
    // longer keeps the activity reachable.
    tvCDProgramNameView.setOnClickListener(null);
    tvCDProgramNameView = null;
    tvCDDeleteView.setOnClickListener(null);
    tvCDDeleteView = null;
    tvCDCopyView.setOnClickListener(null);
    tvCDCopyView = null;
    tvCDEditView.setOnClickListener(null);
    tvCDEditView = null;
  }
}
