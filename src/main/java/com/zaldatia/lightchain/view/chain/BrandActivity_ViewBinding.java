/*
 * Connects BrandActivity's six @BindView fields to views under a root view and sends
 * cooperate-button clicks to onClick(). unbind clears those fields and the listener, and a second
 * call fails.
 */
package com.zaldatia.lightchain.view.chain;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldatia.lightchain.R;

public class BrandActivity_ViewBinding implements Unbinder {
  private BrandActivity target;

  /**
   * Kept only so unbind can remove its click listener; the button has no field on the activity.
   */
  private View cooperateTvView;

  @UiThread
  public BrandActivity_ViewBinding(BrandActivity target) {
    // Searches from the decor view, so all ids must be in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrandActivity_ViewBinding(final BrandActivity target, View source) {
    this.target = target;

    View view;
    target.headIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'headIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.infoTv = Utils.findRequiredViewAsType(source, R.id.info_tv, "field 'infoTv'", TextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.logoIv = Utils.findRequiredViewAsType(source, R.id.logo_iv, "field 'logoIv'", ImageView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    // Quick repeated taps are dropped by the debouncing listener, so one burst opens
    // ContactActivity once.
    view = Utils.findRequiredView(source, R.id.cooperate_tv, "method 'onClick'");
    cooperateTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandActivity target = this.target;
    // target is nulled just below, which makes any later call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headIv = null;
    target.titleTv = null;
    target.infoTv = null;
    target.toolBar = null;
    target.logoIv = null;
    target.webView = null;

    // Detaching the listener drops its reference to the activity after unbinding.
    cooperateTvView.setOnClickListener(null);
    cooperateTvView = null;
  }
}
