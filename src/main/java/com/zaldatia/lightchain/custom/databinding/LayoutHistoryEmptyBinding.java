/*
 * Implements ViewBinding over a LinearLayout root; getRoot returns the public field as is, so
 * assign it before asking for the root.
 */
package com.zaldatia.lightchain.custom.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutHistoryEmptyBinding implements ViewBinding {
  @NonNull
  public LinearLayout historyEmptyRoot;

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return historyEmptyRoot;
  }
}
