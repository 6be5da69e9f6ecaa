/*
 * Wires SplashActivity's views and its countdown click handler the way ButterKnife bindings do.
 * The constructor looks up three required views by id, stores them on the target, and gives the
 * countdown view a debounced listener that forwards to target.onClick. unbind undoes all of this
 * and may run only once.
 */
package com.zaldatia.lightchain.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldatia.lightchain.R;

public class SplashActivity_ViewBinding implements Unbinder {
  public SplashActivity target;

  public View countdownView;

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", ViewGroup.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_countdown, "field 'tvCountDown' and method 'onClick'");
    target.tvCountDown = Utils.castView(view, R.id.tv_countdown, "field 'tvCountDown'", TextView.class);
    // The countdown view is kept in its own field because unbind needs it to detach the listener
    // after the target's fields are cleared.
    countdownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // The target is cleared first, so a second unbind call throws IllegalStateException instead of
    // touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.ivCover = null;
    target.tvCountDown = null;

    countdownView.setOnClickListener(null);
    countdownView = null;
  }
}
