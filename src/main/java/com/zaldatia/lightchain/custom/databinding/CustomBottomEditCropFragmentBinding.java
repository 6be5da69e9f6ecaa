/*
 * Binding holding a LinearLayout root in a public field; getRoot returns it unchanged, and the
 * class declares no inflate or bind methods.
 */
package com.zaldatia.lightchain.custom.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CustomBottomEditCropFragmentBinding implements ViewBinding {

    @NonNull
    public LinearLayout customBottomEditCropFragmentRoot;

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return customBottomEditCropFragmentRoot;
    }

}
