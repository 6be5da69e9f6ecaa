/*
 * Holds shadow settings read from the SCardView attributes and draws a given path, such as the
 * card outline, with a stroke paint that carries a shadow layer. getPaint reapplies the shadow
 * layer, and a blur when the radius is positive, on every call, so field changes after
 * construction show up on the next drawShadow. Without attributes, the radius and offsets are 0
 * and the color is transparent.
 */
package app.cardview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.zaldatia.lightchain.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ShadowPainter {

    /**
     * Fully transparent by default, so a shadow with no shadowColor attribute draws nothing
     * visible.
     */
    public int shadowColor = Color.parseColor("#00000000");

    @NotNull
    public Paint paint = new Paint();

    public float shadowRadius;
    public float shadowOffsetX;
    public float shadowOffsetY;

    public ShadowPainter(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super();
        getPaint().setAntiAlias(true);
        getPaint().setStyle(Paint.Style.STROKE);
        if (attributeSet != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.SCardView, defStyleAttr, R.style.SCardView);
            shadowRadius = typedArray.getDimension(R.styleable.SCardView_shadowRadius, 0.0f);
            shadowOffsetX = typedArray.getDimension(R.styleable.SCardView_shadowOffsetX, 0.0f);
            shadowOffsetY = typedArray.getDimension(R.styleable.SCardView_shadowOffsetY, 0.0f);
            shadowColor = typedArray.getColor(R.styleable.SCardView_shadowColor, Color.parseColor("#00000000"));
            typedArray.recycle();
        }
    }

    /**
     * The path is drawn as a stroke, so the shadow follows the outline rather than a filled shape.
     */
    public final void drawShadow(@NotNull Canvas canvas, @NotNull Path path) {
        canvas.drawPath(path, getPaint());
    }

    @NotNull
    public final Paint getPaint() {
        // A radius of 0 makes Android remove the shadow layer instead of drawing one.
        paint.setShadowLayer(shadowRadius, shadowOffsetX, shadowOffsetY, shadowColor);
        if (shadowRadius > 0f) {
            // The blur uses the shadow radius, e.g. a 6px radius softens 6px around the stroke.
            paint.setMaskFilter(new BlurMaskFilter(shadowRadius, BlurMaskFilter.Blur.NORMAL));
        }
        return paint;
    }
}
