/*
 * Binding exposing a ConstraintLayout root through a public field, which getRoot returns unchanged
 * and nothing in this class assigns.
 */
package com.zaldatia.lightchain.custom.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CropImageViewBinding implements ViewBinding {

    @NonNull
    public ConstraintLayout cropImageViewRoot;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return cropImageViewRoot;
    }

}
