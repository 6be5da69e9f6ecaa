/*
 * A RoundImageView that, each time a non-null drawable is set, passes the inherited viewWidth and
 * viewHeight values plus the drawable's intrinsic width and height to a LayoutChangeListener. The
 * listener must be registered before the drawable is set, or that size report is lost.
 */
package com.zaldatia.lightchain.base.widget.browse;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldatia.lightchain.base.widget.RoundImageView;

public class InnerImageView extends RoundImageView{
    public InnerImageView(@NonNull Context context) {
        super(context);
    }

    public InnerImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public InnerImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        super.setImageDrawable(drawable);
        if (drawable == null) return;
        // A drawable with no intrinsic size reports -1 here, and that value is passed to the
        // listener unchanged.
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        if (layoutChangeListener != null) {
            layoutChangeListener.onLayoutChanged(viewWidth, viewHeight, intrinsicWidth, intrinsicHeight);
        }
    }

    /**
     * Holds at most one listener, and each call to setLayoutChangeListener replaces it.
     */
    public LayoutChangeListener layoutChangeListener;

    public interface LayoutChangeListener {
        void onLayoutChanged(float viewWidth, float viewHeight, int imageWidth, int imageHeight);
    }

    public void setLayoutChangeListener(LayoutChangeListener layoutChangeListener) {
        this.layoutChangeListener = layoutChangeListener;
    }
}
