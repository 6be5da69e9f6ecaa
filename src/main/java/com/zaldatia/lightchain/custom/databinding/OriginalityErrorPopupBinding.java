/*
 * Holds a CardView as the ViewBinding root; getRoot returns the public field unchanged, and the
 * field is null until a caller sets it.
 */
package com.zaldatia.lightchain.custom.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class OriginalityErrorPopupBinding implements ViewBinding {
  @NonNull
  public CardView originalityErrorPopupRoot;

  @NonNull
  @Override
  public CardView getRoot() {
    return originalityErrorPopupRoot;
  }
}
