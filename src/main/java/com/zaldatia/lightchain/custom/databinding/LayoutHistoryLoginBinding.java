/*
 * Implements ViewBinding over a LinearLayout root; getRoot returns the public field directly, and
 * that field is null until set.
 */
package com.zaldatia.lightchain.custom.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutHistoryLoginBinding implements ViewBinding {
  @NonNull
  public LinearLayout historyLoginRoot;

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return historyLoginRoot;
  }
}
