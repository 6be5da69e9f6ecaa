/*
 * Static helpers on a View that convert dp to pixels, resolve color resources, paint a rounded
 * gradient background and switch visibility. The dp helpers use the view's own display metrics.
 * The visibility helpers differ in how they hide a view: GONE frees its layout space and INVISIBLE
 * keeps it. The $default variant swaps in defaults chosen by a bitmask and then delegates to
 * setGradientBackground.
 */
package app.ui.util;

import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * View / 资源 / 渐变等扩展方法（Java 写法）。
 */
public final class ViewKt {

    public static final int dpToPx(@NotNull View view, float dp) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                view.getResources().getDisplayMetrics());
        // Rounds half up for positive values by adding 0.5 before truncating; for example, 10 dp
        // at density 1.5 gives 15 px, and 0.3 dp gives 0.
        return (int) (px + 0.5f);
    }

    public static final float dpToPxFloat(@NotNull View view, float dp) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                view.getResources().getDisplayMetrics());
    }

    @ColorInt
    public static final int colorOf(@NotNull View view, @ColorRes int color) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Returns a packed ARGB color value resolved through the view's context, not the resource
        // id.
        return ContextCompat.getColor(view.getContext(), color);
    }

    public static final void makeGone(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setVisibility(View.GONE);
    }

    public static final void setGradientBackground(@NotNull View view, float radius,
            @ColorInt @NotNull int[] colors,
            @NotNull GradientDrawable.Orientation colorOrientation) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(colors, "colors");
        Intrinsics.checkNotNullParameter(colorOrientation, "colorOrientation");
        // Builds a new drawable on every call, which replaces whatever background the view had.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        // Spreads the colors along colorOrientation, and the corner radius applies to all four
        // corners.
        drawable.setColors(colors);
        drawable.setOrientation(colorOrientation);
        view.setBackground(drawable);
    }

    // 默认参数：mask 第 1 位为圆角 0，第 3 位为 LEFT_RIGHT 方向
    public static void setGradientBackground$default(View view, float radius, int[] colors,
            GradientDrawable.Orientation colorOrientation, int mask, Object marker) {
        // For example, mask 5 sets both bits and gives radius 0 with LEFT_RIGHT, while mask 4
        // keeps the passed radius.
        setGradientBackground(view, (mask & 1) != 0 ? 0.0F : radius, colors,
                (mask & 4) != 0 ? GradientDrawable.Orientation.LEFT_RIGHT : colorOrientation);
    }

    public static boolean isGone(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // An INVISIBLE view counts as neither gone nor visible, so isGone and isVisible both
        // return false for it.
        return view.getVisibility() == View.GONE;
    }

    public static boolean isVisible(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return view.getVisibility() == View.VISIBLE;
    }

    public static void setVisible(@NotNull View view, boolean visible) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Hides with GONE; use setVisibleOrInvisible to keep the layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setVisibleOrInvisible(@NotNull View view, boolean visible) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public static void makeVisible(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setVisibility(View.VISIBLE);
    }
}
