/*
 * Binding with one CardView root in a public field; getRoot returns it directly and no child views
 * are referenced.
 */
package com.zaldatia.lightchain.custom.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CustomBottomEditLayerItemBinding implements ViewBinding {

    @NonNull
    public CardView customBottomEditLayerItemRoot;

    @NonNull
    @Override
    public CardView getRoot() {
        return customBottomEditLayerItemRoot;
    }

}
