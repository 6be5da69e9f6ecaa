package com.zaldatia.lightchain.widget.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldatia.lightchain.R;

public class AdvertingDialog_ViewBinding implements Unbinder {
  public AdvertingDialog target;

  public View advertisingView;

  public View closeView;

  @UiThread
  public AdvertingDialog_ViewBinding(AdvertingDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.advertising_iv, "field 'advertisingIv' and method 'onClick'");
    target.advertisingIv = Utils.castView(view, R.id.advertising_iv, "field 'advertisingIv'", ImageView.class);
    advertisingView = view;
    // Both views route to the dialog's onClick, which tells them apart by id. The debouncing
    // listener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.closed_iv, "method 'onClick'");
    // Only the listener is kept for this view; the dialog has no field for it.
    closeView = view;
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
    AdvertingDialog target = this.target;
    // Clearing target first makes a second unbind fail here rather than touch null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.advertisingIv = null;

    advertisingView.setOnClickListener(null);
    advertisingView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
