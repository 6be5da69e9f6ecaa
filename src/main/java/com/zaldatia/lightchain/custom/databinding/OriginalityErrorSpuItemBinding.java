/*
 * Wraps a CardView as a ViewBinding root; getRoot returns the public field, which a caller has to
 * assign before the first call.
 */
package com.zaldatia.lightchain.custom.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class OriginalityErrorSpuItemBinding implements ViewBinding {
  @NonNull
  public CardView originalityErrorSpuItemRoot;

  @NonNull
  @Override
  public CardView getRoot() {
    return originalityErrorSpuItemRoot;
  }
}
