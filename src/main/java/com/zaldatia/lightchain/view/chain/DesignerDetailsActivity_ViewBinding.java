/*
 * Binds the designer details screen's views to the fields of a DesignerDetailsActivity and
 * releases them again, using ButterKnife's Unbinder contract. The constructor looks up each view
 * by resource id under a source view and casts it to the field's type. The cooperate_tv view also
 * gets a debounced click listener that forwards to target.onClick(). unbind must run at most once
 * and only after the constructor: it nulls each field and detaches that listener through the view
 * kept in view7f0900e1.
 */
package com.zaldatia.lightchain.view.chain;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldatia.lightchain.R;

public class DesignerDetailsActivity_ViewBinding implements Unbinder {
  private DesignerDetailsActivity target;

  /**
   * Holds the clickable view so unbind can remove its listener; it is null again after unbind.
   */
  private View view7f0900e1;

  @UiThread
  public DesignerDetailsActivity_ViewBinding(DesignerDetailsActivity target) {
    // Searches from the window's decor view, so this form only works once the activity's content
    // view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DesignerDetailsActivity_ViewBinding(final DesignerDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is absent under source or the view is not of
    // the given class; the quoted text only names the field in that error.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.headBackImgIv = Utils.findRequiredViewAsType(source, R.id.headBackImg_iv, "field 'headBackImgIv'", ImageView.class);
    target.headImgUrlIv = Utils.findRequiredViewAsType(source, R.id.headImgUrl_iv, "field 'headImgUrlIv'", ImageView.class);
    target.nickNameTv = Utils.findRequiredViewAsType(source, R.id.nickName_tv, "field 'nickNameTv'", TextView.class);
    target.introductionTv = Utils.findRequiredViewAsType(source, R.id.introduction_tv, "field 'introductionTv'", TextView.class);
    target.tipsRv = Utils.findRequiredViewAsType(source, R.id.tips_rv, "field 'tipsRv'", RecyclerView.class);
    target.designGroup = Utils.findRequiredViewAsType(source, R.id.design_group, "field 'designGroup'", RadioGroup.class);
    target.worksRb = Utils.findRequiredViewAsType(source, R.id.works_rb, "field 'worksRb'", RadioButton.class);
    target.albumRb = Utils.findRequiredViewAsType(source, R.id.album_rb, "field 'albumRb'", RadioButton.class);
    target.designDataRv = Utils.findRequiredViewAsType(source, R.id.design_data_rv, "field 'designDataRv'", RecyclerView.class);
    target.albumDataRv = Utils.findRequiredViewAsType(source, R.id.album_data_rv, "field 'albumDataRv'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // Looked up untyped first because the same view serves both the connectTv field and the click
    // binding, then cast separately.
    view = Utils.findRequiredView(source, R.id.cooperate_tv, "field 'connectTv' and method 'onClick'");
    target.connectTv = Utils.castView(view, R.id.cooperate_tv, "field 'connectTv'", TextView.class);
    view7f0900e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    DesignerDetailsActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.headBackImgIv = null;
    target.headImgUrlIv = null;
    target.nickNameTv = null;
    target.introductionTv = null;
    target.tipsRv = null;
    target.designGroup = null;
    target.worksRb = null;
    target.albumRb = null;
    target.designDataRv = null;
    target.albumDataRv = null;
    target.smartRefreshLayout = null;
    target.connectTv = null;

    // Detaching the listener drops its captured reference to the activity, which nulling the
    // fields alone would not release.
    view7f0900e1.setOnClickListener(null);
    view7f0900e1 = null;
  }
}
