/*
 * Draws a repeating pattern bitmap behind the displayed image, covering only the rectangle the
 * image takes up when fitted into the view. setImageBitmap works out that rectangle from the
 * bitmap's and the view's aspect ratios, and onDraw paints the pattern there before the image
 * itself is drawn. The scale setters force a redraw so the pattern's counter-scaling in onDraw
 * follows the current scale.
 */
package com.zaldatia.lightchain.crop.shape;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.lifecycle.DrawableIds;

public class ShaderImageView extends AppCompatImageView {
    private final BitmapShader shader;
    /**
     * Fitted image bounds in view coordinates. It is all zero when no bitmap is set, so the
     * pattern fill then covers nothing.
     */
    private final RectF imageRect = new RectF();

    public ShaderImageView(@NonNull Context context) {
        this(context, null);
    }

    private final Matrix shaderMatrix = new Matrix();
    private final Paint paint = new Paint();

    public ShaderImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShaderImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), DrawableIds.base_paint_shader);
        shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        paint.setShader(shader);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // keep the tiled background pattern at its original size regardless of the view's scale
        float scale = 1 / Math.max(getScaleX(), getScaleY());
        // Example: at a view scale of 2 the pattern is drawn at 0.5 in local space, and the view's
        // own scaling brings it back to its original on-screen size.
        shaderMatrix.setScale(scale, scale);
        shader.setLocalMatrix(shaderMatrix);
        canvas.drawRect(imageRect, paint);
        // The pattern is painted first so that the image is drawn over it.
        super.onDraw(canvas);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);

        if (bm == null) {
            imageRect.set(0,0,0,0);
            return;
        }

        // A bitmap wider in ratio than the view fits to the view width, otherwise to its height.
        // Example: a 400x200 bitmap in a 300x300 view gives 2 > 1, so the rect is 300 wide and 150
        // tall, spanning y from 75 to 225.
        float bitmapSize = (1.0f * bm.getWidth()) / (1.0f * bm.getHeight());
        // Reads the current view size, so the rect is meaningful only once the view has been laid
        // out.
        float imageSize = (1.0f * getWidth()) / (1.0f * getHeight());

        if (bitmapSize > imageSize) {
            float width = getWidth();
            float height = (width / bm.getWidth()) * bm.getHeight();
            imageRect.left = 0;
            imageRect.top = (getHeight() - height) / 2;
            imageRect.right = getWidth();
            imageRect.bottom = (getHeight() + height) / 2;
        } else {
            float height = getHeight();
            float width = (height / bm.getHeight()) * bm.getWidth();
            imageRect.left = (getWidth() - width) / 2;
            imageRect.top = 0;
            imageRect.right = (getWidth() + width) / 2;
            imageRect.bottom = getHeight();
        }
    }

    @Override
    public void setScaleX(float scaleX) {
        super.setScaleX(scaleX);
        // The redraw makes onDraw recompute the pattern's counter-scale for the new factor.
        invalidate();
    }

    @Override
    public void setScaleY(float scaleY) {
        super.setScaleY(scaleY);
        invalidate();
    }
}
