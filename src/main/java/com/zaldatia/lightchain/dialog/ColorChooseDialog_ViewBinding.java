/*
 * Connects a ColorChooseDialog's annotated fields to views found under a given root and sends taps
 * on the confirm text to the dialog's no-argument onViewClicked. Every lookup is required, so a
 * missing id or a view of another type fails at construction. unbind clears the fields and
 * detaches the single listener; after that the dialog's view fields are null, which the sticker
 * load checks before touching the view.
 */
package com.zaldatia.lightchain.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldatia.lightchain.R;
import com.xiaopo.flying.sticker.StickerView;

public class ColorChooseDialog_ViewBinding implements Unbinder {
  private ColorChooseDialog target;

  private View confirmView;

  @UiThread
  public ColorChooseDialog_ViewBinding(ColorChooseDialog target) {
    // Searches the window's decor view, where the inflated content lives.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ColorChooseDialog_ViewBinding(final ColorChooseDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvChooseColorConfirm, "field 'tvChooseColorConfirm' and method 'onViewClicked'");
    target.tvChooseColorConfirm = Utils.castView(view, R.id.tvChooseColorConfirm, "field 'tvChooseColorConfirm'", TextView.class);
    confirmView = view;
    // Debounced, so taps delivered together are handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.imgChooseDitu = Utils.findRequiredViewAsType(source, R.id.imgChooseDitu, "field 'imgChooseDitu'", ImageView.class);
    target.imgChooseChatu = Utils.findRequiredViewAsType(source, R.id.imgChooseChatu, "field 'imgChooseChatu'", ImageView.class);
    target.rvChooseColor = Utils.findRequiredViewAsType(source, R.id.rvChooseColor, "field 'rvChooseColor'", RecyclerView.class);
    target.imgChooseShadowDitu = Utils.findRequiredViewAsType(source, R.id.imgChooseShadowDitu, "field 'imgChooseShadowDitu'", ImageView.class);
    target.allImageRl = Utils.findRequiredViewAsType(source, R.id.allImage_rl, "field 'allImageRl'", RelativeLayout.class);
    // Bound as a StickerView, so the layout's view with this id must be one.
    target.rlChooseShadow = Utils.findRequiredViewAsType(source, R.id.rlChooseShadow, "field 'rlChooseShadow'", StickerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColorChooseDialog target = this.target;
    // A second unbind throws here, which is why BaseDialog.dismiss nulls its handle after the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChooseColorConfirm = null;
    target.imgChooseDitu = null;
    target.imgChooseChatu = null;
    target.rvChooseColor = null;
    target.imgChooseShadowDitu = null;
    target.allImageRl = null;
    target.rlChooseShadow = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
