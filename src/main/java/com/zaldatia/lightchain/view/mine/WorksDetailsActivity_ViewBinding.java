/*
 * Binds WorksDetailsActivity's five display views from its layout. Clicks on share_iv, del_tv and
 * edit_tv all go to the activity's single onClick, which tells them apart by view id. The three
 * clickable views are looked up only for their listeners and are kept in fields so unbind can
 * detach them. unbind also nulls the activity's view fields and can run only once.
 */
package com.zaldatia.lightchain.view.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldatia.lightchain.R;

public class WorksDetailsActivity_ViewBinding implements Unbinder {
  private WorksDetailsActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View shareIvView;

  private View delTvView;

  private View editTvView;

  public WorksDetailsActivity_ViewBinding(WorksDetailsActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public WorksDetailsActivity_ViewBinding(final WorksDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.imageIv = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'imageIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.albumTv = Utils.findRequiredViewAsType(source, R.id.album_tv, "field 'albumTv'", TextView.class);
    target.introductionTv = Utils.findRequiredViewAsType(source, R.id.introduction_tv, "field 'introductionTv'", TextView.class);
    // findRequiredView throws, quoting the given description, when the layout lacks the id. So
    // every id in the activity's @OnClick must exist in its layout.
    view = Utils.findRequiredView(source, R.id.share_iv, "method 'onClick'");
    shareIvView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the next
    // main-thread pass, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.del_tv, "method 'onClick'");
    delTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_tv, "method 'onClick'");
    editTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WorksDetailsActivity target = this.target;
    // Throws on a second unbind, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageIv = null;
    target.nameTv = null;
    target.priceTv = null;
    target.albumTv = null;
    target.introductionTv = null;

    // Removing each listener drops the reference it holds to the activity.
    shareIvView.setOnClickListener(null);
    shareIvView = null;
    delTvView.setOnClickListener(null);
    delTvView = null;
    editTvView.setOnClickListener(null);
    editTvView = null;
  }
}
