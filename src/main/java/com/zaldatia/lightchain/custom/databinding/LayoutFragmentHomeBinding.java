/*
 * Wraps a CoordinatorLayout as a ViewBinding root: getRoot hands back the public field, which is
 * null until a caller assigns it.
 */
package com.zaldatia.lightchain.custom.databinding;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutFragmentHomeBinding implements ViewBinding {
  @NonNull
  public CoordinatorLayout fragmentHomeRoot;

  @NonNull
  @Override
  public CoordinatorLayout getRoot() {
    return fragmentHomeRoot;
  }
}
