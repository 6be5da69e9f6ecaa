// Stand-in for the sticker library's com.xiaopo.flying.sticker.Sticker (wuapnjie/StickerView, not served
// by Maven Central): something drawn on a StickerView through its own matrix.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public abstract class Sticker {
    private final Matrix matrix = new Matrix();
    private final float[] boundPoints = new float[8];

    public abstract void draw(@NonNull Canvas canvas);

    public abstract int getWidth();

    public abstract int getHeight();

    @NonNull
    public abstract Drawable getDrawable();

    @NonNull
    public Matrix getMatrix() {
        return matrix;
    }

    public Sticker setMatrix(Matrix matrix) {
        this.matrix.set(matrix);
        return this;
    }

    /** The four corners (left-top, right-top, left-bottom, right-bottom) before the matrix. */
    public float[] getBoundPoints() {
        boundPoints[0] = 0f;
        boundPoints[1] = 0f;
        boundPoints[2] = getWidth();
        boundPoints[3] = 0f;
        boundPoints[4] = 0f;
        boundPoints[5] = getHeight();
        boundPoints[6] = getWidth();
        boundPoints[7] = getHeight();
        return boundPoints;
    }

    /** The four corners after the matrix, in the order of getBoundPoints. */
    @NonNull
    public float[] getMappedBoundPoints() {
        float[] dst = new float[8];
        matrix.mapPoints(dst, getBoundPoints());
        return dst;
    }

    public void getCenterPoint(@NonNull PointF dst) {
        dst.set(getWidth() * 1f / 2, getHeight() * 1f / 2);
    }

    /** Maps the centre through the matrix into dst, using the two scratch arrays. */
    public void getMappedCenterPoint(@NonNull PointF dst, @NonNull float[] mappedPoints, @NonNull float[] src) {
        getCenterPoint(dst);
        src[0] = dst.x;
        src[1] = dst.y;
        matrix.mapPoints(mappedPoints, src);
        dst.set(mappedPoints[0], mappedPoints[1]);
    }

    @NonNull
    public RectF getMappedBound() {
        RectF bound = new RectF(0, 0, getWidth(), getHeight());
        matrix.mapRect(bound);
        return bound;
    }

    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) return false;
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[1] >= 0 && point[0] <= getWidth() && point[1] <= getHeight();
    }

}
