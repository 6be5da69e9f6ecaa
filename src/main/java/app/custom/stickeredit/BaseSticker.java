/*
 * Keeps a bitmap sticker's geometry as an untransformed rectangle plus a Matrix, and keeps the
 * transformed corners, center and clip box in step with that matrix. resetToSize, reached through
 * setBitmap, rebuilds the matrix and the source points. translate, rotate and scale then
 * post-concatenate onto the matrix and call syncPoints, which rewrites points; the corner, bounds
 * and outline getters read points. draw paints the bitmap clipped to getBounds, then, when the
 * border is visible, a blurred shadow and a white frame. The one-line methods near the end
 * delegate to the core ones.
 */
package app.custom.stickeredit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.Log;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The class declares the touch interface but leaves onTouch to its concrete subclasses.
 */
public abstract class BaseSticker implements StickerTouchListener {
    public PointF center;
    public int width;
    public int height;

    /**
     * Defines a box of this size centered on center that getBounds intersects with the sticker's
     * box; a zero in either value turns the clipping off.
     */
    public int maxWidth = 400;
    public int maxHeight = 400;
    public boolean borderVisible = true;
    public boolean selected = false;
    public Bitmap bitmap;
    public Paint paint;
    public Matrix matrix;
    /**
     * Ten transformed values: the corners top-left, top-right, bottom-right and bottom-left as x,y
     * pairs, then the center at indexes 8 and 9. syncPoints overwrites them after every matrix
     * change.
     */
    public float[] points;
    /**
     * The same ten values in untransformed sticker coordinates. Only resetToSize sets them, and
     * syncPoints reads them as the source for the mapping.
     */
    public float[] mappedPoints;
    public RectF bounds;
    public int mode;
    public boolean editing = false;
    public boolean controlsHidden = false;
    public Context context;

    /**
     * The limits are stored before setBitmap runs. With a null bitmap, matrix, points, center and
     * paint stay unset, so the getters that read them fail until setBitmap or resetToSize has run.
     */
    public BaseSticker(Context context, Bitmap bitmap, int maxWidth, int maxHeight) {
        this.context = context;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;

        if (bitmap != null) {
            setBitmap(bitmap);
        }
    }

    /**
     * Takes the smallest y of the four transformed corners. With getLeft, getRight and getBottom,
     * this gives the axis-aligned box around a possibly rotated quad.
     */
    public final float getTop() {
        Float[] floats = {points[1], points[3], points[5], points[7]};
        List<Float> floatList = Arrays.asList(floats);
        float min = Collections.min(floatList);
        return min;
    }

    public final float getRight() {
        Float[] floats = {points[0], points[2], points[4], points[6]};
        List<Float> floatList = Arrays.asList(floats);
        float max = Collections.max(floatList);
        return max;
    }

    public final float getLeft() {
        Float[] floats = {points[0], points[2], points[4], points[6]};
        List<Float> floatList = Arrays.asList(floats);
        float min = Collections.min(floatList);
        return min;
    }

    public final float getBottom() {
        Float[] floats = {points[1], points[3], points[5], points[7]};
        List<Float> floatList = Arrays.asList(floats);
        float max = Collections.max(floatList);
        return max;
    }

    /**
     * Unlike the other constructor, this one keeps the default limits of 400 by 400.
     */
    public BaseSticker(Context context, Bitmap bitmap) {
        this.context = context;

        if (bitmap != null) {
            setBitmap(bitmap);
        }
    }

    /**
     * Replaces the matrix, so any earlier scale and rotation are discarded. Only the old center
     * position survives, and it survives only if there was one. On the very first call, center is
     * null, so the given rotation is ignored and the sticker starts at the origin.
     */
    public void resetToSize(int width, int height, float rotation) {
        this.width = width;
        this.height = height;

        if (paint == null) {
            initPaint();
        }

        // The old center is copied because the center field is replaced a few lines below.
        PointF oldCenter = null;
        if (center != null) {
            oldCenter = new PointF();
            oldCenter.x = center.x;
            oldCenter.y = center.y;
        }

        matrix = new Matrix();

        center = new PointF();
        // This uses integer division, so a width of 101 gives a center x of 50.
        center.x = width / 2;
        center.y = height / 2;

        // This lists the corners clockwise from the top-left, then the center, which is the layout
        // that points and all of the getters rely on.
        mappedPoints = new float[]{0, 0, width, 0, width, height, 0, height, center.x, center.y};
        points = mappedPoints.clone();

        bounds = new RectF(0, 0, width, height);

        // Moves the new rectangle so that its center lands on the old one. For example, an old
        // center of (300,200) and a new size of 100x60 (center 50,30) translate by (250,170).
        // translate re-syncs center before rotate uses it as the pivot.
        if (oldCenter != null) {
            translate(oldCenter.x - center.x, oldCenter.y - center.y);
            rotate(rotation);
        }
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;

        resetToSize(bitmap.getWidth(), bitmap.getHeight(), 0);
    }

    public boolean isBorderVisible() {
        return borderVisible;
    }

    /**
     * The first pass draws the bitmap opaque and clipped to getBounds. The save/restore pair
     * limits the clip to that pass only.
     */
    public void draw(Canvas canvas) {
        if (bitmap == null) return;
        canvas.save();
        canvas.clipRect(getBounds());
        // The paint is shared between draws, so the blur left on it by the shadow pass of the
        // previous draw must be cleared here.
        paint.setARGB(255, 0, 0, 0);
        paint.setMaskFilter(null);
        canvas.drawBitmap(bitmap, matrix, paint);
        canvas.restore();
        // The shadow pass is drawn without the clip, at alpha 125 and with a 15-pixel blur, over
        // the whole transformed bitmap.
        if (borderVisible) {
            paint.setARGB(125, 0, 0, 0);
            paint.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.NORMAL));
            canvas.drawBitmap(bitmap, matrix, paint);
            // A new border paint is created on every draw in which the border and controls are
            // shown.
            if (!controlsHidden)
                canvas.drawRect(getBounds(), createBorderPaint());
        }
    }

    /**
     * postRotate pivots around the current center in screen coordinates, so the sticker turns in
     * place. syncPoints then brings the corners up to date.
     */
    public void rotate(float rotation) {
        Log.d("@@@@", rotation + "-----");
        matrix.postRotate(rotation, center.x, center.y);
        syncPoints();
    }

    public void scale(float sx, float sy) {
        matrix.postScale(sx, sy, center.x, center.y);
        syncPoints();
    }

    public float getScaledHeight() {
        return height * getScale();
    }

    public float getScaledWidth() {
        return width * getScale();
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }

    public void setBorderVisible(boolean borderVisible) {
        this.borderVisible = borderVisible;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setControlsHidden(boolean controlsHidden) {
        this.controlsHidden = controlsHidden;
    }

    public void translate(float dx, float dy) {
        matrix.postTranslate(dx, dy);
        syncPoints();
    }

    /**
     * Maps the source values in mappedPoints through the matrix into points, then moves center
     * onto the mapped center. If this is skipped after a matrix change, the corners, bounds and
     * center go stale.
     */
    public final void syncPoints() {
        matrix.mapPoints(points, mappedPoints);
        center.set(points[8], points[9]);
    }

    public Paint createBorderPaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(0.5f));
        paint.setFilterBitmap(true);
        paint.setDither(true);
        return paint;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * Gives the vertical distance from the top-left to the bottom-left corner. This equals the
     * scaled height only while the sticker is unrotated; at 90 degrees it is near 0.
     */
    public float getPointHeight() {
        return Math.abs(points[7] - points[1]);
    }

    /**
     * Gives the horizontal distance between the two top corners, which matches the scaled width
     * only without rotation.
     */
    public float getPointWidth() {
        return Math.abs(points[0] - points[2]);
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    /**
     * When both limits are set, intersects the corner box with a limit box around center. For
     * example, corners spanning x 0 to 600 with center x 300 and maxWidth 400 give left
     * max(0,100)=100 and right min(600,500)=500. A corner box smaller than the limits is returned
     * as is.
     */
    public RectF getBounds() {
        if (maxWidth != 0 && maxHeight != 0) {
            return new RectF(Math.max(getLeft(), center.x - maxWidth * 1f / 2), Math.max(getTop(), center.y - maxHeight * 1f / 2),
                    Math.min(getRight(), center.x + maxWidth * 1f / 2), Math.min(getBottom(), center.y + maxHeight * 1f / 2));
        } else {
            return new RectF(getLeft(), getTop(), getRight(), getBottom());
        }
    }

    /**
     * getBounds is called twice here, and each call builds a new RectF from the current points.
     */
    public float getBoundsHeight() {
        return getBounds().bottom - getBounds().top;
    }

    public float getBoundsWidth() {
        return getBounds().right - getBounds().left;
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    public PointF getBottomLeft() {
        return new PointF(points[6], points[7]);
    }

    public PointF getTopLeft() {
        return new PointF(points[0], points[1]);
    }

    public Matrix getMatrix() {
        return matrix;
    }

    public PointF getCenter() {
        return center;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public PointF getBottomRight() {
        return new PointF(points[4], points[5]);
    }

    public PointF getTopRight() {
        return new PointF(points[2], points[3]);
    }

    /**
     * Reads the first matrix row as cos and minus sin of the angle, then negates the atan2 result
     * and rounds it to whole degrees. For example, after postRotate(30), MSKEW_X is -0.5 and
     * MSCALE_X is 0.866, which gives atan2 of -30 and a result of 30. A null matrix gives 0.
     */
    public float getRotation() {
        if (matrix == null) return 0;
        float[] values = new float[9];
        matrix.getValues(values);
        return -(float) Math.round(Math.atan2(values[Matrix.MSKEW_X], values[Matrix.MSCALE_X]) * (180 / Math.PI));
    }

    /**
     * Takes the length of the first matrix column, which stays the same under rotation. For
     * example, a scale of 2 combined with a 90-degree turn gives MSCALE_X 0 and MSKEW_Y 2, so the
     * result is 2. getScaledWidth and getScaledHeight both use this single factor.
     */
    public float getScale() {
        float[] values = new float[9];
        matrix.getValues(values);
        return (float) Math.sqrt(values[Matrix.MSCALE_X] * values[Matrix.MSCALE_X] + values[Matrix.MSKEW_Y] * values[Matrix.MSKEW_Y]);
    }

    /**
     * Traces the transformed quad clockwise from the top-left corner back to itself, so the path
     * follows rotation, unlike the axis-aligned getBounds.
     */
    public Path getOutlinePath() {
        Path p = new Path();
        p.moveTo(points[0], points[1]);
        p.lineTo(points[2], points[3]);
        p.lineTo(points[4], points[5]);
        p.lineTo(points[6], points[7]);
        p.lineTo(points[0], points[1]);
        p.close();
        return p;
    }

    public PointF[] getCorners() {
        return new PointF[]{getTopLeft(), getTopRight(), getBottomRight(), getBottomLeft()};
    }

    /**
     * Stores the new paint in the field as well as returning it. resetToSize calls this only while
     * paint is still null.
     */
    public Paint initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(1.0f));
        paint.setFilterBitmap(true);
        paint.setDither(true);
        return paint;
    }
    /*
     * The names StickerEditor, StickerManager and the sticker subclasses call these by.
     */

    /**
     * Largest printed size of the craft area, in displayed units; null when the craft sets none.
     */
    public Integer limitWidth;
    public Integer limitHeight;

    public Integer getLimitWidth() {
        return limitWidth;
    }

    public void setLimitWidth(Integer limitWidth) {
        this.limitWidth = limitWidth;
    }

    public Integer getLimitHeight() {
        return limitHeight;
    }

    public void setLimitHeight(Integer limitHeight) {
        this.limitHeight = limitHeight;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setEditing(boolean editing) {
        this.editing = editing;
    }

    /**
     * A read-only sticker shows no handles.
     */
    public void setReadOnly(boolean readOnly) {
        setControlsHidden(readOnly);
    }

    public boolean isHandleVisible() {
        return !controlsHidden;
    }

    public void onDraw(Canvas canvas) {
        draw(canvas);
    }

    public PointF getCenterPoint() {
        return getCenter();
    }

    public void translateBy(float dx, float dy) {
        translate(dx, dy);
    }

    public void scaleBy(float sx, float sy) {
        scale(sx, sy);
    }

    public void rotateBy(float rotation) {
        rotate(rotation);
    }

    /**
     * Forwards to resetToSize, so earlier scaling is lost and only the position and the given
     * rotation are kept.
     */
    public void resize(int width, int height, float rotation) {
        resetToSize(width, height, rotation);
    }

    /**
     * Unscaled size of the sticker.
     */
    public int getBaseWidth() {
        return getWidth();
    }

    public int getBaseHeight() {
        return getHeight();
    }

    /**
     * Size as shown, scale included.
     */
    public float getDisplayWidth() {
        return getScaledWidth();
    }

    public float getDisplayHeight() {
        return getScaledHeight();
    }

    /**
     * Both this method and getBorderRect return a fresh RectF from getBounds, so changing the
     * result does not move the sticker.
     */
    public RectF getRect() {
        return getBounds();
    }

    public RectF getBorderRect() {
        return getBounds();
    }

    public PointF getLeftTop() {
        return getTopLeft();
    }

    public PointF getRightTop() {
        return getTopRight();
    }

    public PointF getRightBottom() {
        return getBottomRight();
    }

    public PointF getLeftBottom() {
        return getBottomLeft();
    }

    public Path getPath() {
        return getOutlinePath();
    }
}
