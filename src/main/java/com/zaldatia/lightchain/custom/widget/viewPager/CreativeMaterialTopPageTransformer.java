/*
 * Scales pages in a ViewPager2 about their centre, from 1.0 at position 0 down to 0.91 one page
 * away. Within that range, pages also shift horizontally by about two pixels toward the centre
 * page. Outside ±1, only the scale is set, to 0.91.
 */
package com.zaldatia.lightchain.custom.widget.viewPager;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

public class CreativeMaterialTopPageTransformer implements ViewPager2.PageTransformer {

    @Override
    public void transformPage(@NonNull View page, float position) {

        int pageWidth = page.getWidth();
        int pageHeight = page.getHeight();

        // Shifting right by 1 halves the size, so a width of 301 puts the pivot at 150.
        page.setPivotY(pageHeight >> 1);
        page.setPivotX(pageWidth >> 1);

        // At position 0.5 the scale is 0.91 + 0.5 × 0.09 = 0.955, and translationX becomes -1.91.
        if (position >= -1.0f && position <= 1.0f) {
            // 缩放从0.91到1；
            float scale = 0.91f + (1 - Math.abs(position)) * (1 - 0.91f);
            page.setScaleX(scale);
            if (position > 0) {
                // translationX 置为负值，实现CarouselView缩小后，向左靠拢
                page.setTranslationX(-scale * 2f);
            } else if (position < 0) {
                // translationX 置为正值，实现CarouselView缩小后，向右靠拢
                page.setTranslationX(scale * 2f);
            } else {
                page.setTranslationX(0);
            }
            page.setScaleY(scale);
        } else {
            page.setScaleX(0.91f);
            page.setScaleY(0.91f);
        }
    }

}
