/*
 * Fades a view's alpha between 1 and 0 with an ObjectAnimator and changes its visibility at the
 * matching end of the animation. A fade-out leaves the view hidden but still laid out, and a
 * fade-in shows the view before it becomes opaque.
 */
package app.ui.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * View 动画（fadeOut、fadeIn）。
 */
public final class ViewAnimKt {

    public static final void fadeOut(@NotNull View view, long durationMillis) {
        Intrinsics.checkNotNullParameter(view, "<this>");
       ObjectAnimator objectAnimator= ObjectAnimator.ofFloat(view,"alpha", 1f, 0f);
       objectAnimator.addListener(new AnimatorListenerAdapter() {
           @Override
           public void onAnimationEnd(@Nullable Animator animation) {
               // INVISIBLE rather than GONE keeps the view's layout space; alpha stays 0
               // afterwards, so fadeIn is needed to show the view again.
               view.setVisibility(View.INVISIBLE);
           }
       });
       objectAnimator.setDuration(durationMillis);
       objectAnimator.start();
    }

    public static final void fadeIn(@NotNull View view, long durationMillis) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        ObjectAnimator objectAnimator=   ObjectAnimator.ofFloat(view,"alpha", 0f, 1f);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(@Nullable Animator animation) {
                // Made visible at the start so that the alpha ramp from 0 can be seen.
                view.setVisibility(View.VISIBLE);
            }
        });
        objectAnimator.setDuration(durationMillis);
        objectAnimator.start();
    }

}
