/*
 * Binding with a single public LinearLayout root; getRoot returns it directly, so reads and writes
 * of the field are the only state.
 */
package com.zaldatia.lightchain.custom.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CropShapeRecyclerviewItemBinding implements ViewBinding {

    @NonNull
    public LinearLayout cropShapeRecyclerviewItemRoot;

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return cropShapeRecyclerviewItemRoot;
    }

}
