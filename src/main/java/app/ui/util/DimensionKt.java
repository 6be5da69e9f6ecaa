/*
 * Converts density-independent pixels to physical pixels with the display metrics of a fragment's
 * resources, either as a rounded int or as an unrounded float.
 */
package app.ui.util;

import android.util.TypedValue;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DimensionKt {

    public static final int dpToPx(@NotNull Fragment fragment, float dp) {
        Intrinsics.checkNotNullParameter(fragment,"<this>");
        float px= TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, fragment.getResources().getDisplayMetrics());
        // Adds 0.5 and then truncates, so 2.75 px becomes 3, but -2.75 becomes -2.
        return (int)(px+0.5f);
    }

    public static final float dpToPxFloat(@NotNull Fragment fragment, float dp){
        Intrinsics.checkNotNullParameter(fragment,"<this>");
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, fragment.getResources().getDisplayMetrics());
    }

}
