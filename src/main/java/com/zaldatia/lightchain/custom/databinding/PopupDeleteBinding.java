/*
 * Serves a CardView as the ViewBinding root; getRoot returns the public field, which is null until
 * some caller assigns it.
 */
package com.zaldatia.lightchain.custom.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class PopupDeleteBinding implements ViewBinding {
  @NonNull
  public CardView popupDeleteRoot;

  @NonNull
  @Override
  public CardView getRoot() {
    return popupDeleteRoot;
  }
}
