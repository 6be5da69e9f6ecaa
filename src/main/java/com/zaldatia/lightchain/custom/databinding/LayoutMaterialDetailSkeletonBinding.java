/*
 * Holds a LinearLayout as the ViewBinding root; getRoot returns the public field, so whoever
 * builds this object must set that field first.
 */
package com.zaldatia.lightchain.custom.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutMaterialDetailSkeletonBinding implements ViewBinding {
  @NonNull
  public LinearLayout materialDetailSkeletonRoot;

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return materialDetailSkeletonRoot;
  }
}
