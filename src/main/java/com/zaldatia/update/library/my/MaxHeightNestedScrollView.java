/*
 * NestedScrollView that caps its own height. The constructors chain to init, which reads the
 * maxHeight2 attribute; onMeasure then replaces the height spec with an AT_MOST spec of that size.
 * Content shorter than the cap is measured at its own height, and taller content is held to the
 * cap and scrolls.
 */
package com.zaldatia.update.library.my;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.zaldatia.update.library.R;

/**
 * 支持设置最大高度的 NestedScrollView
 */

public class MaxHeightNestedScrollView extends NestedScrollView {
    /**
     * init overwrites this with 0 when the attribute is absent; a value of 0 or less means no cap.
     */
    private int maxHeight = -1;

    public MaxHeightNestedScrollView(@NonNull Context context) {
        this(context, null);
    }

    public MaxHeightNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightNestedScrollView, defStyleAttr, 0);
        maxHeight = ta.getDimensionPixelSize(R.styleable.MaxHeightNestedScrollView_maxHeight2, 0);
        ta.recycle();
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int usedHeight = heightMeasureSpec;
        if (maxHeight > 0) {
            // With maxHeight 600px, content 400px tall measures 400, and content 900px tall
            // measures 600 and scrolls.
            usedHeight = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, usedHeight);
    }

    /**
     * Takes effect on the next measure pass.
     */
    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

}
