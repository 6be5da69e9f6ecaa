/*
 * Binds SearchResultActivity's views from a layout root and sends clicks on the search field,
 * close and back views to its onClick. Each required view is looked up by id and cast to its field
 * type, and a lookup fails with the given description if the view is missing or has the wrong
 * type. unbind clears the activity's view fields, detaches the listeners, and may run only once.
 */
package com.zaldatia.lightchain.designer.view.attention;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;

import app.core.common.module.R;

public class SearchResultActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the binding as released.
   */
  public SearchResultActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  public View etSearchView;

  public View imgCloseView;

  public View imgBackView;

  @UiThread
  public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.etSearch, "field 'etSearch' and method 'onClick'");
    target.etSearch = Utils.castView(view, R.id.etSearch, "field 'etSearch'", EditText.class);
    etSearchView = view;
    // Debounces rapid repeated clicks before forwarding them to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'onClick'");
    target.imgClose = Utils.castView(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The tab layout and pager take no click handlers, so only their fields are set.
    target.tabResult = Utils.findRequiredViewAsType(source, R.id.tabResult, "field 'tabResult'", XTabLayout.class);
    target.vpResult = Utils.findRequiredViewAsType(source, R.id.vpResult, "field 'vpResult'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultActivity target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.imgClose = null;
    target.tabResult = null;
    target.vpResult = null;
    target.imgBack = null;

    // Listeners are removed so the views stop holding the released activity through them.
    etSearchView.setOnClickListener(null);
    etSearchView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;

  }
}
