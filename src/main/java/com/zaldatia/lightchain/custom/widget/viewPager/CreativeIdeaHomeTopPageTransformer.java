/*
 * Scales pages in a ViewPager2 from 1.0 at the centred position down to 0.95 one page away.
 * Neighbouring pages are also nudged diagonally by about two pixels toward the centre page. Pages
 * farther out are held at 0.95 with no offset.
 */
package com.zaldatia.lightchain.custom.widget.viewPager;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

public class CreativeIdeaHomeTopPageTransformer implements ViewPager2.PageTransformer {

    @Override
    public void transformPage(@NonNull View page, float position) {
        // Pages beyond ±1 take the else branch and stay at 0.95. Position 0 gives 1.0, ±1
        // gives 0.95.
        if (position >= -1.0f && position <= 1.0f) {
            // 缩放从0.95到1；
            float scale = 0.95f + (1 - Math.abs(position)) * (1 - 0.95f);
            // A positive position is a page to the right of centre. At 0.5 the scale is 0.975,
            // giving translationX -1.95 and translationY 1.95; a negative position mirrors both
            // signs.
            if (position > 0) {
                // translationX 置为负值，实现CarouselView缩小后，向左靠拢
                page.setTranslationX(-scale * 2f);
                page.setTranslationY(2f * scale);
            } else if (position < 0) {
                // translationX 置为正值，实现CarouselView缩小后，向右靠拢
                page.setTranslationX(scale * 2f);
                page.setTranslationY(-scale * 2f);
            } else {
                page.setTranslationX(0);
                page.setTranslationY(0);
            }
            page.setScaleX(scale);
            page.setScaleY(scale);
        } else {
            page.setScaleX(0.95f);
            page.setScaleY(0.95f);
            page.setTranslationX(0);
            page.setTranslationY(0);
        }

    }

}
