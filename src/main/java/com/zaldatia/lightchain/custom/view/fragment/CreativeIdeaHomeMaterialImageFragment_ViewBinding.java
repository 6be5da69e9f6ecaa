/*
 * Binds the title, tab list, pager and skeleton container of CreativeIdeaHomeMaterialImageFragment
 * by id and sends debounced clicks on the more button to its onClick. unbind nulls those fields,
 * detaches the listener, and throws if it is called twice.
 */
package com.zaldatia.lightchain.custom.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldatia.lightchain.base.widget.TabRecyclerView;

import app.res.drawable.ViewIdResources;

public class CreativeIdeaHomeMaterialImageFragment_ViewBinding implements Unbinder {
  public CreativeIdeaHomeMaterialImageFragment target;

  /**
   * Held only so unbind can remove its listener; the fragment keeps no field for the button.
   */
  public View moreBtnView;

  @UiThread
  public CreativeIdeaHomeMaterialImageFragment_ViewBinding(final CreativeIdeaHomeMaterialImageFragment target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a mismatched view type throws here, with the field named in the message.
    target.titleTv = Utils.findRequiredViewAsType(source, ViewIdResources.titletv, "field 'titleTv'", TextView.class);
    target.tabRecyclerView = Utils.findRequiredViewAsType(source, ViewIdResources.tabRecyclerView, "field 'tabRecyclerView'", TabRecyclerView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, ViewIdResources.view_pager, "field 'viewPager'", ViewPager.class);
    target.skeletonScreenLL = Utils.findRequiredViewAsType(source, ViewIdResources.skeletonScreenLL, "field 'skeletonScreenLL'", LinearLayout.class);
    view = Utils.findRequiredView(source, ViewIdResources.moreBtn, "method 'onClick'");
    moreBtnView = view;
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
    CreativeIdeaHomeMaterialImageFragment target = this.target;
    // this.target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.tabRecyclerView = null;
    target.viewPager = null;
    target.skeletonScreenLL = null;

    moreBtnView.setOnClickListener(null);
    moreBtnView = null;
  }
}
