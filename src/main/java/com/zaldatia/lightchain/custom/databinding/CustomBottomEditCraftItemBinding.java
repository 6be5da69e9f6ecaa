/*
 * Binding whose root is an androidx CardView; getRoot returns the public field as stored, with no
 * other views bound.
 */
package com.zaldatia.lightchain.custom.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CustomBottomEditCraftItemBinding implements ViewBinding {

    @NonNull
    public CardView customBottomEditCraftItemRoot;

    @NonNull
    @Override
    public CardView getRoot() {
        return customBottomEditCraftItemRoot;
    }

}
