/*
 * Each extension passes its receiver as the first argument to a static helper in ViewKt,
 * ViewAnimKt or ThreadJsonKt and adds no logic of its own.
 */
package app.ui.util

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes

/*
 * The helpers of ViewKt, ViewAnimKt and ThreadJsonKt in the receiver form Kotlin callers use
 * (view.makeVisible(), list.toJson()).
 */

fun View.setVisible(visible: Boolean) = ViewKt.setVisible(this, visible)

fun View.makeVisible() = ViewKt.makeVisible(this)

fun View.makeGone() = ViewKt.makeGone(this)

@ColorInt
fun View.colorOf(@ColorRes color: Int): Int = ViewKt.colorOf(this, color)

fun View.dpToPx(dp: Float): Int = ViewKt.dpToPx(this, dp)

fun View.dpToPxFloat(dp: Float): Float = ViewKt.dpToPxFloat(this, dp)

/**
 * Because radius comes first and has a default, skipping it means naming colors, as in
 * setGradientBackground(colors = intArrayOf(a, b)).
 */
fun View.setGradientBackground(
    radius: Float = 0f,
    @ColorInt colors: IntArray,
    colorOrientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT
) = ViewKt.setGradientBackground(this, radius, colors, colorOrientation)

/**
 * T has no upper bound, so nullable receivers compile too and reach ThreadJsonKt.toJson as null.
 */
fun <T> T.toJson(): String = ThreadJsonKt.toJson(this)

fun View.setVisibleOrInvisible(visible: Boolean) = ViewKt.setVisibleOrInvisible(this, visible)

val View.isVisible: Boolean get() = ViewKt.isVisible(this)

val View.isGone: Boolean get() = ViewKt.isGone(this)

fun View.fadeIn(durationMillis: Long) = ViewAnimKt.fadeIn(this, durationMillis)

fun View.fadeOut(durationMillis: Long) = ViewAnimKt.fadeOut(this, durationMillis)

fun Any.runOnMainDelayed(delayMillis: Long, runnable: () -> Unit) =
    ThreadJsonKt.runOnMainDelayed(this, delayMillis, runnable)

/**
 * reified T allows json.fromJson<User>(). For List<User>, T::class.java is plain List, so the
 * element type is lost.
 */
inline fun <reified T> String.fromJson(): T = ThreadJsonKt.fromJson(this, T::class.java)
