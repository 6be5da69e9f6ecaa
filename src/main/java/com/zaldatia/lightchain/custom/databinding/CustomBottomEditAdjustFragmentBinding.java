/*
 * View binding keeping a LinearLayout root in a public field; getRoot returns that field, which
 * starts null because nothing here sets it.
 */
package com.zaldatia.lightchain.custom.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CustomBottomEditAdjustFragmentBinding implements ViewBinding {

    @NonNull
    public LinearLayout customBottomEditAdjustFragmentRoot;

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return customBottomEditAdjustFragmentRoot;
    }

}
