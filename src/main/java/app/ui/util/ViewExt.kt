package app.ui.util

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes

/*
 * The helpers of ViewKt and ThreadJsonKt in the receiver form Kotlin callers use
 * (view.makeVisible(), list.toJson()).
 */

fun View.setVisible(visible: Boolean) = ViewKt.setVisible(this, visible)

fun View.makeVisible() = ViewKt.makeVisible(this)

fun View.makeGone() = ViewKt.makeGone(this)

@ColorInt
fun View.colorOf(@ColorRes color: Int): Int = ViewKt.colorOf(this, color)

fun View.dpToPx(dp: Float): Int = ViewKt.dpToPx(this, dp)

fun View.dpToPxFloat(dp: Float): Float = ViewKt.dpToPxFloat(this, dp)

fun View.setGradientBackground(
    radius: Float = 0f,
    @ColorInt colors: IntArray,
    colorOrientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT
) = ViewKt.setGradientBackground(this, radius, colors, colorOrientation)

fun <T> T.toJson(): String = ThreadJsonKt.toJson(this)
