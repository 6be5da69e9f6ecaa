/*
 * Wraps a FrameLayout as the ViewBinding root; getRoot returns the public field, which holds
 * nothing until a caller assigns it.
 */
package com.zaldatia.lightchain.custom.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class MyOriginalityListItemBinding implements ViewBinding {
  @NonNull
  public FrameLayout originalityListItemRoot;

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return originalityListItemRoot;
  }
}
