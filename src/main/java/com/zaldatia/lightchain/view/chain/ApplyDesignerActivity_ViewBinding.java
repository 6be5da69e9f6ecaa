/*
 * Connects ApplyDesignerActivity's @BindView fields and @OnClick methods to views found under a
 * root view. The two clear icons call onClick(View), and the submit button calls the no-argument
 * onClick(). unbind clears the fields and detaches all three listeners, and it may run only once.
 */
package com.zaldatia.lightchain.view.chain;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldatia.lightchain.R;

public class ApplyDesignerActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ApplyDesignerActivity target;

  /**
   * Kept so unbind can detach the listener. The submit and signature views are held for the same
   * reason.
   */
  private View phoneDelIvView;

  private View idiographDelIvView;

  private View submitBtnView;

  @UiThread
  public ApplyDesignerActivity_ViewBinding(ApplyDesignerActivity target) {
    // Uses the window's decor view as the search root, so every bound id must be in the activity's
    // own layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyDesignerActivity_ViewBinding(final ApplyDesignerActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has another type. The quoted text names the field in
    // that error.
    target.imageRl = Utils.findRequiredViewAsType(source, R.id.image_rl, "field 'imageRl'", RecyclerView.class);
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", EditText.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    target.idiographEt = Utils.findRequiredViewAsType(source, R.id.idiograph_et, "field 'idiographEt'", EditText.class);
    target.tipsRv = Utils.findRequiredViewAsType(source, R.id.tips_rv, "field 'tipsRv'", RecyclerView.class);
    target.introduceEt = Utils.findRequiredViewAsType(source, R.id.introduce_et, "field 'introduceEt'", EditText.class);
    target.lengthTV = Utils.findRequiredViewAsType(source, R.id.length_tv, "field 'lengthTV'", TextView.class);
    // This view is needed both as a field and as a click source, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.phone_del_iv, "field 'phoneDelIv' and method 'onClick'");
    target.phoneDelIv = Utils.castView(view, R.id.phone_del_iv, "field 'phoneDelIv'", ImageView.class);
    phoneDelIvView = view;
    // The debouncing listener drops clicks that come in quick succession, so a fast double tap
    // clears the field once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.idiograph_del_iv, "field 'idiographDelIv' and method 'onClick'");
    target.idiographDelIv = Utils.castView(view, R.id.idiograph_del_iv, "field 'idiographDelIv'", ImageView.class);
    idiographDelIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The submit button has no field. It is found only to attach the click, which goes to the
    // no-argument onClick that validates and submits.
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onClick'");
    submitBtnView = view;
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
    ApplyDesignerActivity target = this.target;
    // A second call throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageRl = null;
    target.nameEt = null;
    target.phoneEt = null;
    target.idiographEt = null;
    target.tipsRv = null;
    target.introduceEt = null;
    target.lengthTV = null;
    target.phoneDelIv = null;
    target.idiographDelIv = null;

    // Removing the listeners keeps the views from still holding the activity after unbinding.
    phoneDelIvView.setOnClickListener(null);
    phoneDelIvView = null;
    idiographDelIvView.setOnClickListener(null);
    idiographDelIvView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
