/*
 * CardView whose height can be capped by a maxHeight XML attribute, applied by rewriting the
 * height measure spec before the normal measure.
 */
package com.zaldatia.xlibrary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.zaldatia.xlibrary.R;

public class MaxHeightCardView extends CardView {

    /**
     * The cap is in pixels. The default of 0, or any negative value, means no cap. The
     * one-argument constructor skips initialize, so views built in code stay uncapped.
     */
    private int mMaxHeight;

    public MaxHeightCardView(@NonNull Context context) {
        super(context);
    }

    public MaxHeightCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public MaxHeightCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightCardView);
        // getLayoutDimension also accepts match_parent or wrap_content, which give negative values
        // and so leave the cap off.
        mMaxHeight = typedArray.getLayoutDimension(R.styleable.MaxHeightCardView_maxHeight, mMaxHeight);
        typedArray.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mMaxHeight > 0) {
            // The parent's height spec is replaced, not combined. With maxHeight 200px, the card
            // may measure up to 200px even when the parent offered exactly 120px.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
