/*
 * Butter Knife binding for `AddressEditActivity`. The constructor looks up the five form views by
 * id and assigns them to the activity's fields. It attaches debounced click listeners to the
 * address row and the submit button, and both forward to `onClick`. The two clickable views are
 * kept so that `unbind` can detach their listeners and clear every reference.
 */
package com.zaldatia.lightchain.view.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldatia.lightchain.R;

public class AddressEditActivity_ViewBinding implements Unbinder {
  private AddressEditActivity target;

  private View view2131296373;

  private View view2131297214;

  public AddressEditActivity_ViewBinding(AddressEditActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set or the
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public AddressEditActivity_ViewBinding(final AddressEditActivity target, View source) {
    this.target = target;

    View view;
    // `findRequiredViewAsType` throws if the id is missing or the view has another type, so a
    // layout mismatch fails at bind time.
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", EditText.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    target.addressEt = Utils.findRequiredViewAsType(source, R.id.address_et, "field 'addressEt'", EditText.class);
    target.cityEt = Utils.findRequiredViewAsType(source, R.id.city_et, "field 'cityEt'", TextView.class);
    target.defaultCB = Utils.findRequiredViewAsType(source, R.id.default_cb, "field 'defaultCB'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.address_ll, "method 'onClick'");
    view2131296373 = view;
    // The debouncing listener ignores rapid repeat taps, which keeps a double tap from saving
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onClick'");
    view2131297214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddressEditActivity target = this.target;
    // A second `unbind` call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameEt = null;
    target.phoneEt = null;
    target.addressEt = null;
    target.cityEt = null;
    target.defaultCB = null;

    view2131296373.setOnClickListener(null);
    view2131296373 = null;
    view2131297214.setOnClickListener(null);
    view2131297214 = null;
  }
}
