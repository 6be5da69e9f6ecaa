/*
 * A bitmap-backed Android View for a canvas element that keeps its position, uniform scale,
 * rotation and mirroring in the View's own properties and copies them into an ElementState2 record
 * for saving. That record is filled from the CustomElement at construction and refreshed in
 * findAbility. translate, setScale, setRotate and onLayout call updateCorners, which maps the four
 * corners through a scale-then-rotate matrix about the view centre into shared arrays, coordinates
 * and TransformData. findAbility hands those shared objects out. Layer, size, bounds and
 * add/remove changes are reported to the ElementStyle controller.
 */
package com.zaldatia.lightchain.custom.widget.element;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldatia.xlibrary.utils.PictureUtil;
import com.zaldatia.xlibrary.utils.SizeUtils;

import app.canvas.util.BlurUtil;
import app.canvas.util.GeometryUtils;
import app.canvas.util.IdSequence;
import app.core.common.canvas.widget.element.CustomElement;
import app.canvas.core.element.Element;
import app.canvas.core.element.ElementAttributes;
import app.core.common.canvas.widget.element.ElementStyle;
import app.canvas.core.element.TransformData;
import app.canvas.core.element.state.ElementState2;

import java.io.File;
import java.util.Objects;

import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.CoordinateXY;
import org.locationtech.jts.geom.Polygon;

/**
 * 画布元素基类
 **/
public abstract class BaseElement extends View implements Element, ElementAttributes {

    /**
     * Taken from IdSequence once per instance; copied into info.id and used in the cache file name
     * written by generate.
     */
    public final int elementId = IdSequence.next();
    public Bitmap bitmap;
    /**
     * Blurred copy of bitmap for filter -1, built lazily by applyBackgroundFilter and dropped by
     * updateBitmap.
     */
    public Bitmap filterBitmap;
    /**
     * Same as filterBitmap but for filter -2.
     */
    public Bitmap altFilterBitmap;

    /**
     * Factors from view pixels to saved units, applied to sizes and offsets in findAbility and
     * updateSize.
     */
    public final float ratioX;
    public final float ratioY;

    /**
     * Read only by updateBitmap, and only when both new layout dimensions fall below these limits.
     */
    public final float minWidth;
    public final float minHeight;

    /**
     * 元素图层，默认为0
     */
    public int layer = 0;

    /**
     * 背景是否被替换
     */
    public boolean bitmapReplaced;

    /**
     * 最后的宽高，主要用于元素宽高缩放时监听大小是否发生变化
     */
    public int lastWidth;
    public int lastHeight;

    /**
     * Receives layer, size, bounds, reset and add/remove notifications from this element.
     */
    public final ElementStyle controller;

    /**
     * Mutated in place and returned as is by findAbility(ElementState2.class), so callers share
     * this instance.
     */
    public final ElementState2 info = new ElementState2();

    /**
     * Unscaled, unrotated view rectangle (getX/getY plus width and height), rewritten by
     * updateCorners.
     */
    public final RectF bounds = new RectF();

    public BaseElement(
            @NonNull Context context,
            int layer,
            @NonNull Bitmap bitmap,
            @NonNull CustomElement canvasElement,
            @NonNull ElementStyle controller,
            float ratioX,
            float ratioY,
            float minWidth,
            float minHeight) {
        super(context);
        this.layer = layer;
        info.id = getElementId();
        // type() is called here during construction, so an override must not depend on subclass
        // fields, which are not yet initialised at this point.
        info.ogTypeCode = type();
        info.craftLayerKey = getLayer();
        info.name = canvasElement.getName();
        info.elementClass = canvasElement.getElementClass();
        info.imageName = canvasElement.getImageName();
        info.url = canvasElement.getImagePath();
        info.cachePath = canvasElement.getCachePath();
        // Float sizes and positions are truncated, not rounded, by these int casts.
        info.width = (int) canvasElement.getImageWidth();
        info.height = (int) canvasElement.getImageHeight();
        info.offsetX = (int) canvasElement.getX();
        info.offsetY = (int) canvasElement.getY();
        info.rotation = canvasElement.getRotation();
        info.horizontalReverse = canvasElement.isFlipHorizontal();
        info.verticalReverse = canvasElement.isFlipVertical();
        info.colorFilter = canvasElement.getColorFilter();
        // What the originality needs back when the element is saved.
        info.data = canvasElement.getData();
        info.craftUno = canvasElement.getCraftUno();
        info.craftName = canvasElement.getCraftName();
        info.clothesCzareaId = canvasElement.getClothesCzareaId();
        info.czblockName = canvasElement.getCzblockName();
        info.fontId = canvasElement.getFontId();
        info.fontColorId = canvasElement.getFontColorId();

        this.controller = controller;
        this.ratioX = ratioX;
        this.ratioY = ratioY;
        this.minWidth = minWidth;
        this.minHeight = minHeight;

        this.bitmap = bitmap;
        // size mirrors the current bitmap's pixel dimensions and is handed out by
        // findAbility(float[].class).
        size[0] = bitmap.getWidth();
        size[1] = bitmap.getHeight();
        // Rows of cornerPoints are replaced by references to the mapped arrays, so updateCorners
        // updates them without copying; the order is TL, BL, BR, TR.
        cornerPoints[0] = mappedTopLeft;
        cornerPoints[1] = mappedBottomLeft;
        cornerPoints[2] = mappedBottomRight;
        cornerPoints[3] = mappedTopRight;
        corners[0] = topLeft;
        corners[1] = bottomLeft;
        corners[2] = bottomRight;
        corners[3] = topRight;
        // The first point is repeated at index 4 because a JTS polygon ring must be closed.
        corners[4] = topLeft;
    }

    @Override
    public int getElementId() {
        return elementId;
    }

    @Override
    public int getLayer() {
        return layer;
    }

    @Override
    public boolean isLayerFixed() {
        // Layer 200 is treated as both fixed and locked.
        return layer == 200;
    }

    @Override
    public boolean isLayerLocked() {
        return layer == 200;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setLayer(int layer) {
        // Skipping an unchanged layer avoids a needless onLayerChanged callback.
        if (this.layer == layer) {
            return;
        }

        this.layer = layer;
        info.craftLayerKey = layer;

        controller.onLayerChanged(this);
    }

    @Override
    public boolean isResizable() {
        return true;
    }

    @NonNull
    @Override
    public <T> T requireAbility(Class<T> ability) {
        if (ability == ElementAttributes.class) {
            // ElementAttributes is implemented by this class, so this cast cannot fail.
            return Objects.requireNonNull(ability.cast(this), "not support Ability");
        }

        // Class.cast of a non-null object either returns it or throws ClassCastException, so an
        // unsupported ability reaches the caller as a NullPointerException.
        try {
            return Objects.requireNonNull(ability.cast(this), "not support Ability");
        } catch (ClassCastException e) {
            throw new NullPointerException("not support Ability");
        }
    }

    @Nullable
    @Override
    public <T> T findAbility(Class<T> ability) {
        // Most results are live shared objects that later transforms mutate. The Polygon is the
        // exception: it is built anew from corners on every call.
        if (ability == RectF.class) {
            return ability.cast(bounds);
        }
        if (ability == TransformData.class) {
            return ability.cast(pointData);
        }
        if (ability == Polygon.class) {
            return ability.cast(GeometryUtils.createPolygon(corners));
        }
        if (ability == float[][].class) {
            return ability.cast(cornerPoints);
        }
        if (ability == float[].class) {
            return ability.cast(size);
        }
        if (ability == Bitmap.class) {
            return ability.cast(bitmap);
        }
        if (ability == ElementState2.class) {
            // Example: view 200 wide at getX 100, scale 1.5, ratioX 2. The scaled width is 300 and
            // the centre is 200, so info.width is 600 and offsetX is (200 - 150) * 2 = 100. The +
            // 0.5f rounds non-negative values.
            float scale = Math.max(getScaleX(), getScaleY());
            float width = getWidth() * scale;
            float height = getHeight() * scale;
            float centerX = getX() + (getWidth() / 2.0f);
            float centerY = getY() + (getHeight() / 2.0f);
            if (isResizable()) {
                info.width = (int) (width * ratioX + 0.5f);
                info.height = (int) (height * ratioY + 0.5f);
            }
            info.offsetX = (int) ((centerX - width / 2) * ratioX + 0.5f);
            info.offsetY = (int) ((centerY - height / 2) * ratioY + 0.5f);
            return ability.cast(info);
        }
        return null;
    }

    @Override
    public void updateSize() {
        // 根据最后的宽高来决定是否需要将新的宽高告诉控制器
        float baseScale = Math.max(getScaleX(), getScaleY());
        float newWidthF = getWidth() * baseScale;
        float newHeightF = getHeight() * baseScale;
        int newWidth = (int) (newWidthF + 0.5f);
        int newHeight = (int) (newHeightF + 0.5f);
        if (lastWidth != 0 && lastHeight != 0 && (newWidth != lastWidth || newHeight != lastHeight)) {
            controller.onSizeChanged((int) (newWidthF * ratioX + 0.5f), (int) (newHeightF * ratioY + 0.5f));
        }
        lastWidth = newWidth;
        lastHeight = newHeight;
    }

    @Override
    public void updateBitmap(@NonNull Bitmap bitmap) {
        bitmapReplaced = true;

        // The scale is measured against the old bitmap before it is swapped. Example: a 300x200
        // view over a 600x400 bitmap gives 0.5, so a new 800x800 bitmap is laid out at 400x400.
        float scale = Math.max(getWidth() * 1.0f / this.bitmap.getWidth(), getHeight() * 1.0f / this.bitmap.getHeight());
        this.bitmap = bitmap;
        size[0] = bitmap.getWidth();
        size[1] = bitmap.getHeight();
        // The blurred copies and the cached file belong to the old bitmap. Clearing them forces a
        // rebuild, and generate writes a new file.
        filterBitmap = null;
        altFilterBitmap = null;
        info.cachePath = null;

        ViewGroup.LayoutParams params = getLayoutParams();
        params.width = (int) (this.bitmap.getWidth() * scale);
        params.height = (int) (this.bitmap.getHeight() * scale);

        if (params.width < minWidth && params.height < minHeight) {
            // The smaller ratio grows the size until one side reaches its minimum while keeping
            // the aspect. Example: 20x40 with minimums 50x50 gives ratios 2.5 and 1.25, so s is
            // 1.25 and the size becomes 25x50.
            float s = Math.min(minWidth / params.width, minHeight / params.height);
            params.width = (int) (params.width * s + 0.5f);
            params.height = (int) (params.height * s + 0.5f);
        }
        setLayoutParams(params);
        // 调整后的宽度比缩小前的宽度小，位移控件使其居中
        translate((getWidth() - params.width) / 2f, (getHeight() - params.height) / 2f);

        setBackground(new BitmapDrawable(getContext().getResources(), this.bitmap));

        int thumbSize = SizeUtils.dp2px(getContext(), 48);
        // s makes the thumbnail area about thumbSize squared. Example: thumbSize 96 px and a
        // 400x100 bitmap give s = sqrt(9216 / 40000) = 0.48, so the thumbnail is 192x48.
        float s = (float) Math.sqrt(thumbSize * thumbSize * 1.0f / (this.bitmap.getWidth() * this.bitmap.getHeight()));
        info.imageThumb = Bitmap.createScaledBitmap(this.bitmap, (int) (this.bitmap.getWidth() * s), (int) (this.bitmap.getHeight() * s), false);

        // Posting defers the bounds report to a later main-thread message instead of sending it
        // during this call.
        post(this::updateBounds);
    }

    @Override
    public void applyBackgroundFilter(int filter) {
        // Filters -1 and -2 each use their own cached blur, and any other value restores the
        // original bitmap. Each branch assumes the background is a BitmapDrawable and uses an
        // identity check to skip rebuilding a drawable already shown.
        if (filter == -1) {
            Bitmap background = ((BitmapDrawable) getBackground()).getBitmap();
            if (background == filterBitmap) {
                return;
            }
            if (filterBitmap == null) {
                filterBitmap = BlurUtil.blur(getContext(), bitmap, filter);
            }
            setBackground(new BitmapDrawable(getContext().getResources(), filterBitmap));
        } else if (filter == -2) {
            Bitmap background = ((BitmapDrawable) getBackground()).getBitmap();
            if (background == altFilterBitmap) {
                return;
            }
            if (altFilterBitmap == null) {
                altFilterBitmap = BlurUtil.blur(getContext(), bitmap, filter);
            }
            setBackground(new BitmapDrawable(getContext().getResources(), altFilterBitmap));
        } else {
            Bitmap background = ((BitmapDrawable) getBackground()).getBitmap();
            if (background == bitmap) {
                return;
            }
            setBackground(new BitmapDrawable(getContext().getResources(), bitmap));
        }
    }

    @Override
    public void reset() {
        controller.reset();
    }

    @Override
    public void generate() {
        // A file is written only after updateBitmap; otherwise cachePath keeps the value copied
        // from the CustomElement. The timestamp plus elementId gives each save its own file name.
        if (bitmapReplaced) {
            File file = PictureUtil.saveImageToCache(getContext(),
                    System.currentTimeMillis() + "_e" + elementId + ".png", bitmap);
            info.cachePath = file.getAbsolutePath();
        }
    }

    @Override
    public boolean canOperate(int operate) {
        // Layer 200 allows every operation, layer 300 allows only operation 400, and all other
        // layers allow none.
        switch (layer){
            case 200:
                return true;
            case 300:
                return operate == 400;
            default:
                return false;
        }
    }

    @Override
    public void translate(float x, float y) {
        // Translation accumulates, and corners are recomputed here because changing translation
        // does not trigger onLayout.
        setTranslationX(getTranslationX() + x);
        setTranslationY(getTranslationY() + y);
        updateCorners();
    }

    @Override
    public void setScale(float scale) {
        // Both axes get the same value, which is why readers of the scale take the max of scaleX
        // and scaleY.
        setScaleX(scale);
        setScaleY(scale);
        updateCorners();
    }

    @Override
    public float getScale() {
        return Math.max(getScaleX(), getScaleY());
    }

    @Override
    public void setRotate(float degrees) {
        // When exactly one axis is mirrored with a 180 rotation, the visible rotation runs the
        // other way, so the View gets 360 - degrees. Example: 30 with a horizontal flip gives 330.
        // info.rotation keeps the unmirrored angle.
        if (getRotationX() == 0.0f && getRotationY() == 0.0f) {
            setRotation(degrees);
        } else if (getRotationX() == 180.0f && getRotationY() == 180.0f) {
            setRotation(degrees);
        } else {
            setRotation(360.0f - degrees);
        }
        updateCorners();

        info.rotation = degrees;
    }

    @Override
    public float getRotate() {
        // Inverse of setRotate, returning the angle as the user sees it.
        if (getRotationX() == 0.0f && getRotationY() == 0.0f) {
            return getRotation();
        } else if (getRotationX() == 180.0f && getRotationY() == 180.0f) {
            return getRotation();
        }
        return 360.0f - getRotation();
    }

    public float[] getTranslate() {
        return new float[]{getTranslationX(), getTranslationY()};
    }

    @Override
    public void notifyAdded(int index) {
        controller.notifyAdded(index);
    }

    @Override
    public void notifyRemoved(int index) {
        controller.notifyRemoved(index);
    }

    @Override
    public void flip(int orientation) {
        // The visible angle is captured before the mirror changes and reapplied afterwards, so the
        // rotation direction is corrected for the new mirror state. Orientation 1 flips via
        // rotationY and 16 via rotationX.
        float rotate = getRotate();
        if (orientation == 1) {
            if (getRotationY() == 0.0f) {
                setRotationY(180f);
                info.horizontalReverse = true;
            } else if (getRotationY() == 180.0f) {
                setRotationY(0.0f);
                info.horizontalReverse = false;
            }
        } else if (orientation == 16) {
            if (getRotationX() == 0.0f) {
                setRotationX(180.0f);
                info.verticalReverse = true;
            } else if (getRotationX() == 180.0f) {
                setRotationX(0.0f);
                info.verticalReverse = false;
            }
        }
        if (getRotationX() == 0.0f && getRotationY() == 0.0f) {
            setRotation(rotate);
        } else if (getRotationX() == 180.0f && getRotationY() == 180.0f) {
            setRotation(rotate);
        } else {
            setRotation(360.0f - rotate);
        }
    }

    private void updateBounds() {
        // Passes the shared bounds instance, which updateCorners keeps current.
        controller.onBoundsChanged(bounds, true);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Deferred so the size recorded as lastWidth/lastHeight is read later on the main thread
        // rather than during attach.
        post(this::updateSize);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Corners are rebuilt only when the layout actually changed.
        if (!changed) {
            return;
        }
        updateCorners();
    }

    /**
     * 不放在{@link #onLayout(boolean, int, int, int, int)}中计算是因为{@link #setRotation(float)}与{@link #setScale(float)}
     * 不一定会导致View视图的重新布局
     */
    public final void updateCorners() {
        // getX/getY already include translation, so the unrotated rectangle is in parent
        // coordinates before the matrix is applied.
        int width = getWidth();
        int height = getHeight();
        float deltaX = getX();
        float deltaY = getY();
        originalTopLeft[0] = deltaX;
        originalTopLeft[1] = deltaY;
        originalBottomLeft[0] = deltaX;
        originalBottomLeft[1] = deltaY + height;
        originalTopRight[0] = deltaX + width;
        originalTopRight[1] = deltaY;
        originalBottomRight[0] = deltaX + width;
        originalBottomRight[1] = deltaY + height;

        float px = deltaX + width / 2.0f;
        float py = deltaY + height / 2.0f;

        float scale = Math.max(getScaleX(), getScaleY());
        float degrees = getRotation();

        // Scaling first and then rotating, both about the centre, follows the View's default
        // centre pivot. getRotation already includes the mirror correction from setRotate.
        matrix.setScale(scale, scale, px, py);
        matrix.postRotate(degrees, px, py);
        matrix.mapPoints(mappedTopLeft, originalTopLeft);
        matrix.mapPoints(mappedBottomLeft, originalBottomLeft);
        matrix.mapPoints(mappedTopRight, originalTopRight);
        matrix.mapPoints(mappedBottomRight, originalBottomRight);

        topLeft.x = mappedTopLeft[0];
        topLeft.y = mappedTopLeft[1];
        bottomLeft.x = mappedBottomLeft[0];
        bottomLeft.y = mappedBottomLeft[1];
        topRight.x = mappedTopRight[0];
        topRight.y = mappedTopRight[1];
        bottomRight.x = mappedBottomRight[0];
        bottomRight.y = mappedBottomRight[1];

        pointData.centerX = px;
        pointData.centerY = py;
        pointData.topLeftX = mappedTopLeft[0];
        pointData.topLeftY = mappedTopLeft[1];
        pointData.bottomRightX = mappedBottomRight[0];
        pointData.bottomRightY = mappedBottomRight[1];
        bounds.set(getX(), getY(), getX() + width, getY() + height);
    }

    public final Matrix matrix = new Matrix();
    /**
     * Five slots hold TL, BL, BR, TR and TL again, filled in the constructor.
     */
    public final Coordinate[] corners = new Coordinate[5];
    public final Coordinate topLeft = new CoordinateXY();
    public final Coordinate bottomLeft = new CoordinateXY();
    public final Coordinate topRight = new CoordinateXY();
    public final Coordinate bottomRight = new CoordinateXY();

    public final TransformData pointData = new TransformData();
    public final float[] size = new float[2];
    /**
     * Each row is replaced by a mapped array in the constructor, so the arrays allocated here are
     * discarded.
     */
    public final float[][] cornerPoints = new float[4][2];
    public final float[] originalTopLeft = new float[2];
    public final float[] mappedTopLeft = new float[2];
    public final float[] originalBottomLeft = new float[2];
    public final float[] mappedBottomLeft = new float[2];
    public final float[] originalTopRight = new float[2];
    public final float[] mappedTopRight = new float[2];
    public final float[] originalBottomRight = new float[2];
    public final float[] mappedBottomRight = new float[2];

}
