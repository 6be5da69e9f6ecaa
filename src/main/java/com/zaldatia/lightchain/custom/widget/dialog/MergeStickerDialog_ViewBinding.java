/*
 * Binds MergeStickerDialog's layout. imageView is looked up and stored on the dialog, and tvCancel
 * and produce get debouncing listeners that call the dialog's onClick. unbind, allowed once,
 * clears imageView on the dialog, removes both listeners and drops the stored views.
 */
package com.zaldatia.lightchain.custom.widget.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.common.core.custom.R;

public class MergeStickerDialog_ViewBinding implements Unbinder {
  public MergeStickerDialog target;

  public View cancelView;

  public View produceView;

  @UiThread
  public MergeStickerDialog_ViewBinding(MergeStickerDialog target, View source) {
    this.target = target;

    View view;
    // Only imageView is stored on the dialog. tvCancel and produce are kept in this object just so
    // unbind can reach them.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.produce, "method 'onClick'");
    produceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing the field before cleanup makes a repeated call throw instead of running again.
    MergeStickerDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;

    // Both listeners captured the dialog, so they are removed along with the stored references.
    cancelView.setOnClickListener(null);
    cancelView = null;
    produceView.setOnClickListener(null);
    produceView = null;
  }
}
