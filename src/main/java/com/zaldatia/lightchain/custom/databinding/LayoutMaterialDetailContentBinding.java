/*
 * Serves a LinearLayout as a ViewBinding root; getRoot returns the public field unchanged, and it
 * stays null until a caller assigns it.
 */
package com.zaldatia.lightchain.custom.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutMaterialDetailContentBinding implements ViewBinding {
  @NonNull
  public LinearLayout materialDetailContentRoot;

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return materialDetailContentRoot;
  }
}
