/*
 * Exposes a LinearLayout as a ViewBinding root; getRoot returns the public field unchanged, so it
 * must be assigned before use.
 */
package com.zaldatia.lightchain.custom.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutSpuDetailHeaderBinding implements ViewBinding {
  @NonNull
  public LinearLayout spuDetailHeaderRoot;

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return spuDetailHeaderRoot;
  }
}
