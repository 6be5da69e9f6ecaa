/*
 * Places one bitmap on a canvas through a Matrix and caches its four transformed corners and
 * center in points, which drawing, clamping and relative positioning all read. Moves go through
 * translate, which post-translates the matrix and then calls updatePoints to refresh that cache.
 * bounds starts as an empty rectangle, so setBounds must come before centerImage, keepInBounds,
 * moveTo or getRelativeCenter can give useful results.
 */
package app.attention.editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import app.attention.DrawableIds;

public abstract class ImageEditor {
    public RectF deleteRect; // Touch area of the delete icon
    public RectF mirrorRect; // Touch area of the mirror icon
    public Bitmap bitmap;
    public Bitmap mirroredBitmap; // 镜像后的图片
    public Matrix matrix;
    public float[] originalPoints; // Untransformed points
    public float[] points;
    public PointF center;
    public RectF bitmapRect;
    public boolean selected;
    public Bitmap deleteIcon;
    public Bitmap anchorIcon;
    public Bitmap mirrorIcon;
    public Rect bounds;
    /**
     * Pixel padding, converted from 10dp, between the image corners and its frame, its icons and
     * its clamp limits.
     */
    public static final int margin = com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(10.0F);
    /**
     * Set by ScaleRotateEditor.onTouch: 1 during a one-finger drag, 2 once a second finger lands,
     * and 0 after resetTouch.
     */
    public int dragMode;
    public boolean mirrored = false;
    public ImageEditor(Context context, Bitmap bitmap, Bitmap mirroredBitmap) {
        bounds = new Rect(0, 0, 0, 0);
        this.bitmap = bitmap;
        this.mirroredBitmap = mirroredBitmap;
        matrix = new Matrix();
        center = new PointF();

        // Create the corner points of the bitmap
        originalPoints = new float[10];
        // Stored as x,y pairs: the corners run clockwise from upper left at indices 0-7, and the
        // center is at 8-9. The center uses integer division, so a width of 101 gives 50.
        originalPoints[0] = 0; // Upper left
        originalPoints[1] = 0;
        originalPoints[2] = bitmap.getWidth(); // Upper right
        originalPoints[3] = 0;
        originalPoints[4] = bitmap.getWidth(); // Bottom right
        originalPoints[5] = bitmap.getHeight();
        originalPoints[6] = 0; // Bottom left
        originalPoints[7] = bitmap.getHeight();
        originalPoints[8] = (bitmap.getWidth() / 2); // Center point
        originalPoints[9] = (bitmap.getHeight() / 2);

        points = originalPoints.clone();

        bitmapRect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());

        deleteIcon = BitmapFactory.decodeResource(context.getResources(), DrawableIds.attention_del);
        // Centered on the untransformed upper-left corner and padded by margin on every side; a
        // 40-pixel icon with a 30-pixel margin spans -50 to 50 on both axes. Touches are tested
        // against it after being mapped through the inverse matrix.
        deleteRect = new RectF(0 - (deleteIcon.getWidth() / 2) - margin, 0 - (deleteIcon.getHeight() / 2) - margin, (deleteIcon.getWidth() / 2) + margin, (deleteIcon.getHeight() / 2) + margin);

        anchorIcon = BitmapFactory.decodeResource(context.getResources(), DrawableIds.attention_del);
        mirrorIcon = BitmapFactory.decodeResource(context.getResources(), DrawableIds.attention_mirror);
        // points still equal originalPoints at this moment, so this rect is in untransformed
        // coordinates: it is centered at x = width + margin and is one icon tall, centered at y =
        // -margin.
        mirrorRect = new RectF(points[0] + this.bitmap.getWidth() + margin - mirrorIcon.getWidth() / 2,
                points[1] - (mirrorIcon.getHeight() / 2) - margin,
                points[0] + this.bitmap.getWidth() + margin + mirrorIcon.getWidth() / 2,
                points[1] + (mirrorIcon.getHeight() / 2) - margin);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);

    }
    public void centerImage() {
        // The reference point is half the anchor icon's width across, as in moveTo and
        // getRelativeCenter. With bounds 0,0,1000,800, a 40-wide anchor and a 200-tall bitmap,
        // this translates by (480, 300), which centers the image only if the matrix was
        // untransformed.
        Point o = new Point(anchorIcon.getWidth() / 2, this.bitmap.getHeight() / 2);
        Point n = new Point(bounds.left + ((bounds.right - bounds.left) / 2),
                bounds.top + ((bounds.bottom - bounds.top) / 2)); //边界的中心点

        // Move the image to the center of the bounds
        translate((n.x - o.x), (n.y - o.y));
    }

    public void keepInBounds() {
        // Each check shifts the image just enough to bring a margin-padded corner back inside
        // bounds; points[0]=5 with margin 30 and left 0 gives translate(25, 0). The right and
        // bottom checks run last, so an oversized image ends flush with the right and bottom
        // edges.
        if ((this.points[0] - margin - bounds.left) < 0) {
            this.translate(bounds.left - (this.points[0] - margin), 0);
        }

        if ((this.points[1] - margin - bounds.top) < 0) {
            this.translate(0, bounds.top - (this.points[1] - margin));
        }

        if ((this.points[2] + margin  - bounds.right) > 0) {
            this.translate(bounds.right - (this.points[2] + margin), 0);
        }

        if ((this.points[7] + margin - bounds.bottom) > 0) {
            this.translate(0, bounds.bottom - (this.points[7] + margin));
        }
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public RectF getDeleteRect() {
        return deleteRect;
    }

    public float[] getRelativeCenter() {
        float x = 0;
        float y = 0;
        // Gives the reference point as fractions of the bounds size and is the inverse of moveTo.
        // With bounds 1000x800 at the origin, points[0]=480, points[1]=300, a 40-wide anchor and a
        // height of 200, it returns 0.5, 0.5. Zero-size bounds yield Infinity or NaN.
        if (mirrored) {
            x = (points[2] - anchorIcon.getWidth() / 2 - bounds.left) / (bounds.right - bounds.left);
            y = (points[3] + bitmap.getHeight() / 2 - bounds.top) / (bounds.bottom - bounds.top);
        } else {
            x = (points[0] + anchorIcon.getWidth() / 2 - bounds.left) / (bounds.right - bounds.left);
            y = (points[1] + bitmap.getHeight() / 2 - bounds.top) / (bounds.bottom - bounds.top);
        }
        return new float[]{x, y};
    }

    public Matrix getMatrix() {
        return matrix;
    }

    public RectF getMirrorRect() {
        return mirrorRect;
    }

    public RectF getBitmapRect() {
        return bitmapRect;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isMirrored() {
        return mirrored;
    }

    public void draw(Canvas canvas, Paint paint) {
        // Draw the bitmap
        Bitmap drawBitmap = !mirrored ? bitmap : mirroredBitmap;
        canvas.drawBitmap(drawBitmap, matrix, paint);

        if (selected) {
            // The frame lines join the corners, each pushed outward by margin, going from upper
            // left all the way round back to upper left.
            canvas.drawLine(this.points[0] - margin, this.points[1] - margin, this.points[2] + margin, this.points[3] - margin, paint);
            canvas.drawLine(this.points[2] + margin, this.points[3]  - margin, this.points[4] + margin, this.points[5] + margin, paint);
            canvas.drawLine(this.points[4] + margin, this.points[5] + margin, this.points[6] - margin, this.points[7] + margin, paint);
            canvas.drawLine(this.points[6] - margin, this.points[7] + margin, this.points[0] - margin, this.points[1] - margin, paint);

            canvas.drawBitmap(deleteIcon, this.points[0] - (deleteIcon.getWidth() / 2) - margin, this.points[1] - (deleteIcon.getHeight() / 2) - margin, paint);
            canvas.drawBitmap(mirrorIcon, this.points[0] + this.bitmap.getWidth() + margin - mirrorIcon.getWidth() / 2,
                    this.points[1] - (mirrorIcon.getHeight() / 2) - margin, paint);
        }
    }

    public void setBounds(Rect bounds) {
        this.bounds = bounds;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void moveTo(float x, float y) {
        int sw = bounds.right - bounds.left;
        int sh = bounds.bottom - bounds.top;
        float tx = 0;
        float ty = 0;
        if (mirrored) {
            // The offset is added to the current translation, so this reverses getRelativeCenter
            // only when starting from an untransformed matrix. A mirrored image puts its right
            // edge half an anchor width to the right of the target x.
            tx = bounds.left + x * sw - (bitmap.getWidth() - anchorIcon.getWidth() / 2);
            ty = bounds.top + y * sh - bitmap.getHeight() / 2;
        } else {
            tx = bounds.left + x * sw - (anchorIcon.getWidth() / 2);
            ty = bounds.top + y * sh - bitmap.getHeight() / 2;
        }
        translate(tx, ty);
    }

    public void translate(float dx, float dy) {
        // The translation is in canvas pixels and applies after any existing transform; without
        // updatePoints, draw and keepInBounds would read stale corners.
        matrix.postTranslate(dx, dy);
        updatePoints();
    }

    public final void updatePoints() {
        matrix.mapPoints(points, originalPoints);
        center.set(points[8], points[9]);
    }

    public void setMirrored(boolean mirrored) {
        // Changes only which bitmap draw uses and which edge moveTo and getRelativeCenter anchor
        // on; the matrix and points stay unchanged.
        this.mirrored = mirrored;
    }
}
