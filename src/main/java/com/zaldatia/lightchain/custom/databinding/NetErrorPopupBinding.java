/*
 * Implements ViewBinding over a LinearLayout root; getRoot returns the public field, null until
 * something assigns a view to it.
 */
package com.zaldatia.lightchain.custom.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class NetErrorPopupBinding implements ViewBinding {
  @NonNull
  public LinearLayout netErrorPopupRoot;

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return netErrorPopupRoot;
  }
}
