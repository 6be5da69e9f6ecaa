/*
 * Wraps a FrameLayout as the ViewBinding root; getRoot returns the public field, which stays null
 * until a view is stored in it.
 */
package com.zaldatia.lightchain.custom.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PageFragmentBinding implements ViewBinding {
  @NonNull
  public FrameLayout pageFragmentRoot;

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return pageFragmentRoot;
  }
}
