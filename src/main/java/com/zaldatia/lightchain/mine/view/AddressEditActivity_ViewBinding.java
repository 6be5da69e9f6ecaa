/*
 * Binds AddressEditActivity's form views and sends clicks on the region row and the submit button
 * to its onClick. The constructor fills the activity's fields from the source view and keeps the
 * two clickable views. Holding those views lets unbind detach their listeners and clear every
 * reference it set.
 */
package com.zaldatia.lightchain.mine.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.resources.IdRes2;

public class AddressEditActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. A null value marks the binding as already cleared.
   */
  public AddressEditActivity target;

  public View addressLlView;

  public View submitBtnView;

  @UiThread
  public AddressEditActivity_ViewBinding(AddressEditActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, when the id is not in the inflated layout.
    target.nameEt = Utils.findRequiredViewAsType(source, IdRes2.name_et, "field 'nameEt'", EditText.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, IdRes2.phone_et, "field 'phoneEt'", EditText.class);
    target.addressEt = Utils.findRequiredViewAsType(source, IdRes2.address_et, "field 'addressEt'", EditText.class);
    target.cityEt = Utils.findRequiredViewAsType(source, IdRes2.city_et, "field 'cityEt'", TextView.class);
    target.defaultCB = Utils.findRequiredViewAsType(source, IdRes2.default_cb, "field 'defaultCB'", CheckBox.class);
    view = Utils.findRequiredView(source, IdRes2.address_ll, "method 'onClick'");
    addressLlView = view;
    // DebouncingOnClickListener drops a click that comes in right after another, which guards
    // against a quick double tap on submit sending the form twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, IdRes2.submit_btn, "method 'onClick'");
    submitBtnView = view;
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
    AddressEditActivity target = this.target;
    // Unbinding a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameEt = null;
    target.phoneEt = null;
    target.addressEt = null;
    target.cityEt = null;
    target.defaultCB = null;

    // Listeners are removed before the view references are dropped, so the views no longer point
    // back at the activity.
    addressLlView.setOnClickListener(null);
    addressLlView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
