/*
 * Serves a LinearLayout as a ViewBinding root; getRoot only returns the public field, which a
 * caller must fill before the first call.
 */
package com.zaldatia.lightchain.custom.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutItemOrderMaterialBinding implements ViewBinding {
  @NonNull
  public LinearLayout itemOrderMaterialRoot;

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return itemOrderMaterialRoot;
  }
}
