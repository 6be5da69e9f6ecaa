/*
 * Wraps a RelativeLayout as the ViewBinding root; getRoot returns the public field, null until a
 * caller stores a view there.
 */
package com.zaldatia.lightchain.custom.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutXcustomBinding implements ViewBinding {
  @NonNull
  public RelativeLayout xcustomRoot;

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return xcustomRoot;
  }
}
