package com.zaldatia.lightchain.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Rounded image with a dark cover over it once the picture is shown, so white text on top of it
 * stays readable.
 */
public class CoverRoundImageView extends RoundImageView {
    private boolean centerImgShow;

    public CoverRoundImageView(@NonNull Context context) {
        super(context);
    }

    public CoverRoundImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CoverRoundImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCenterImgShow(boolean show) {
        centerImgShow = show;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (centerImgShow) {
            canvas.drawColor(Color.argb(0x4d, 0, 0, 0));
        }
    }
}
