/*
 * Reads a card's corner radii, size and fill color from the SCardView styled attributes, then sets
 * up an antialiased fill paint and a reusable rounded-rectangle path. Callers pass the card bounds
 * to updatePath and draw getPath with getPaint; updatePath reads the corner fields, so changing
 * them takes effect on the next call. With no attribute set, every radius and size stays 0 and the
 * fill is white.
 */
package app.cardview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;

import com.zaldatia.lightchain.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CardBackground {
    public int backgroundColor;
    public float radius;
    public float topLeftRadius;
    public float topRightRadius;
    public float bottomLeftRadius;
    public float bottomRightRadius;
    public float width;
    public float height;
    public int gravity = Gravity.CENTER;

    @NotNull
    public Path path = new Path();

    @NotNull
    public Paint paint = new Paint();

    /**
     * Attribute reads happen only when an attribute set is given, so the fields keep their Java
     * defaults otherwise, except gravity, which starts at center.
     */
    public CardBackground(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super();
        if (attributeSet != null) {
            // The theme's defStyleAttr is tried first, then R.style.SCardView as the default
            // style. The array must be recycled once reads are done.
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.SCardView, defStyleAttr, R.style.SCardView);
            radius = typedArray.getDimension(R.styleable.SCardView_cardRadius, 0.0f);
            topLeftRadius = typedArray.getDimension(R.styleable.SCardView_cardLeftTopRadius, 0.0f);
            topRightRadius = typedArray.getDimension(R.styleable.SCardView_cardRightTopRadius, 0.0f);
            bottomLeftRadius = typedArray.getDimension(R.styleable.SCardView_cardLeftBottomRadius, 0.0f);
            bottomRightRadius = typedArray.getDimension(R.styleable.SCardView_cardRightBottomRadius, 0.0f);
            // A non-zero overall radius overrides the per-corner radii
            if (radius != 0.0f) {
                // Example: cardRadius 8px with cardLeftTopRadius 4px gives all four corners 8px.
                topLeftRadius = radius;
                topRightRadius = radius;
                bottomLeftRadius = radius;
                bottomRightRadius = radius;
            }
            // getDimension returns pixels, so dp or sp values arrive already scaled for the screen
            // density.
            width = typedArray.getDimension(R.styleable.SCardView_cardWidth, 0.0f);
            height = typedArray.getDimension(R.styleable.SCardView_cardHeight, 0.0f);
            // The gravity attribute is read but not applied
            typedArray.getInt(R.styleable.SCardView_cardGravity, Gravity.NO_GRAVITY);
            backgroundColor = typedArray.getColor(R.styleable.SCardView_cardBackground, Color.WHITE);
            typedArray.recycle();
        }
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        // With attributes present, backgroundColor already falls back to white when cardBackground
        // is unset, so both branches give white by default.
        paint.setColor(attributeSet != null ? backgroundColor : Color.WHITE);
    }

    @NotNull
    public final Paint getPaint() {
        return paint;
    }

    @NotNull
    public final Path getPath() {
        return path;
    }

    /**
     * Resetting first clears the previous outline, so calling this again on resize replaces the
     * contour instead of adding another one.
     */
    public final void updatePath(@NotNull RectF rect) {
        path.reset();
        // The array holds x,y radius pairs clockwise from top-left: top-left, top-right,
        // bottom-right, bottom-left, and equal x and y make each corner circular. Example: topLeft
        // 12 with the rest 0 rounds only the top-left corner.
        path.addRoundRect(rect, new float[]{topLeftRadius, topLeftRadius, topRightRadius, topRightRadius, bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius}, Path.Direction.CW);
    }

    // Does nothing.
    public final void draw(@NotNull Canvas canvas) {
    }
}
