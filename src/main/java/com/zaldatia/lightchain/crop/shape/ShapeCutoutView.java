/*
 * Lets the user pan and pinch-zoom an image beneath a shaped cutout, then export the part of the
 * image inside the shape. A pattern-backed ShaderImageView holds the image, and a plain ImageView
 * on top holds a dimming overlay drawn from the shape pictures. setPictures comes first: it fixes
 * containerRect, the shape's area, which setImageBitmap uses to pick a starting scale that covers
 * it. Touches go through the scroll and scale detectors, whose listeners move and scale the image
 * view while keeping it over containerRect. createCroppedBitmap maps containerRect back to
 * source-bitmap pixels and masks them with the shape.
 */
package com.zaldatia.lightchain.crop.shape;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Picture;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.canvas.core.gesture.ScaleGestureDetector2;
import app.canvas.core.gesture.ScrollGestureDetector;

public class ShapeCutoutView extends FrameLayout {
    private final ScrollGestureDetector scrollDetector;
    private final ScaleGestureDetector2 scaleDetector;

    private final ImageView overlayView;
    private final ShaderImageView imageView;
    /**
     * Shape picture kept as the alpha mask for createCroppedBitmap; it is cleared after a crop.
     */
    private Picture picture;
    /**
     * Area the shape takes in view coordinates: full width, height from the shape picture's aspect
     * ratio, centred vertically. It is null until setPictures runs.
     */
    private RectF containerRect;
    /**
     * Zoom limits set by setImageBitmap: the starting scale and five times it.
     */
    private float minScale;
    private float maxScale;
    /**
     * Image bounds in view coordinates at scale 1 with no translation. The listeners derive the
     * current on-screen bounds from it by expanding it about its centre.
     */
    private RectF cropRect;
    /**
     * Most recent touch event, kept so the listeners can tell one-finger pans from two-finger
     * pinches.
     */
    private MotionEvent lastEvent;

    private class ScrollListener extends ScrollGestureDetector.ScrollGestureListener {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
            // Pans only with a single pointer; two-finger moves are left to the scale listener.
            if (lastEvent.getPointerCount() >= 2) {
                return false;
            }
            if (containerRect == null || cropRect == null) {
                return false;
            }
            float scale = Math.max(imageView.getScaleX(), imageView.getScaleY());

            // Image edges after scaling about the view's centre, before translation; cropRect is
            // centred in the view, so this is also its own centre. Example: cropRect 0..1000 at
            // scale 1.5 spans -250..1250.
            float curContainerLeft = cropRect.left - cropRect.width() * (scale - 1) / 2;
            float curContainerTop = cropRect.top - cropRect.height() * (scale - 1) / 2;
            float curContainerRight = cropRect.right + cropRect.width() * (scale - 1) / 2;
            float curContainerBottom = cropRect.bottom + cropRect.height() * (scale - 1) / 2;

            float translationX = imageView.getTranslationX() - dx;
            float translationY = imageView.getTranslationY() - dy;

            // An image that sits inside the shape on both sides stays centred; otherwise its edges
            // are kept from moving inside the shape. Continuing the example with a container of
            // 0..1000, a drag right of 300 puts the left edge at 50 > 0, so the translation is
            // clamped to 250.
            if (curContainerLeft > containerRect.left && curContainerRight < containerRect.right) {
                translationX = 0f;
            } else if (curContainerLeft + translationX > containerRect.left) {
                //超出边界即无法继续移动
                translationX = containerRect.left - curContainerLeft;
            } else if (curContainerRight + translationX < containerRect.right) {
                //超出边界即无法继续移动
                translationX = containerRect.right - curContainerRight;
            }

            // The same clamping as above, applied vertically.
            if (curContainerTop > containerRect.top && curContainerBottom < containerRect.bottom) {
                translationY = 0f;
            } else if (curContainerTop + translationY > containerRect.top) {
                //超出边界即无法继续移动
                translationY = containerRect.top - curContainerTop;
            } else if (curContainerBottom + translationY < containerRect.bottom) {
                //超出边界即无法继续移动
                translationY = containerRect.bottom - curContainerBottom;
            }

            imageView.setTranslationX(translationX);
            imageView.setTranslationY(translationY);
            return true;
        }
    }

    private class ScaleListener implements ScaleGestureDetector2.ScaleGestureListener {

        @Override
        public boolean onScaleBegin(ScaleGestureDetector2 detector) {
            return true;
        }

        @Override
        public boolean onScale(ScaleGestureDetector2 detector) {
            if (lastEvent.getPointerCount() < 2) {
                //只处理双指操作
                return false;
            }

            if (containerRect == null || cropRect == null) {
                return false;
            }

            float currentScale = Math.max(imageView.getScaleX(), imageView.getScaleY());

            // Zoom is relative to the current scale and held within minScale to maxScale.
            float targetScale = currentScale * detector.getScaleFactor();
            if (targetScale > maxScale) {
                //达到最大缩放
                targetScale = maxScale;
            }
            if (targetScale < minScale) {
                //达到最小缩放
                targetScale = minScale;
            }

            // A scale that would leave the image smaller than the shape in either dimension is
            // rejected, and the previous scale stays in place.
            if (cropRect.width() * targetScale < containerRect.width() || cropRect.height() * targetScale < containerRect.height()) {
                return false;
            }

            imageView.setScaleX(targetScale);
            imageView.setScaleY(targetScale);

            float curContainerLeft = cropRect.left - cropRect.width() * (targetScale - 1) / 2;
            float curContainerTop = cropRect.top - cropRect.height() * (targetScale - 1) / 2;
            float curContainerRight = cropRect.right + cropRect.width() * (targetScale - 1) / 2;
            float curContainerBottom = cropRect.bottom + cropRect.height() * (targetScale - 1) / 2;

            // Scaling about the centre can pull an edge inside the shape, so the existing
            // translation is clamped again against the new bounds.
            float translationX = imageView.getTranslationX();
            float translationY = imageView.getTranslationY();

            if (curContainerLeft + translationX > containerRect.left) {
                translationX =containerRect.left - curContainerLeft;
            } else if (curContainerRight + translationX < containerRect.right) {
                translationX =containerRect.right - curContainerRight;
            }

            if (curContainerTop + translationY > containerRect.top) {
                translationY =containerRect.top - curContainerTop;
            } else if (curContainerBottom + translationY < containerRect.bottom) {
                translationY =containerRect.bottom - curContainerBottom;
            }

            imageView.setTranslationX(translationX);
            imageView.setTranslationY(translationY);

            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector2 detector) {

        }
    }

    public ShapeCutoutView(@NonNull Context context) {
        this(context, null);
    }

    public ShapeCutoutView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeCutoutView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.scrollDetector = new ScrollGestureDetector(getContext(), new ScrollListener());
        this.scaleDetector = new ScaleGestureDetector2(getContext(), new ScaleListener());
        overlayView = new ImageView(context);
        imageView = new ShaderImageView(context);
        // The image view is added first so that the overlay draws above it; both fill this layout.
        addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(overlayView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Dims the whole image until setPictures supplies the cutout overlay.
        overlayView.setBackgroundColor(Color.parseColor("#99000000"));
    }

    public void setPictures(Picture basePicture, Picture overlayPicture) {
        this.picture = basePicture;
        // Needs the overlay view laid out, since both the bitmap and the shape area are sized from
        // its current width and height.
        Bitmap bmOverlay = Bitmap.createBitmap(getContext().getResources().getDisplayMetrics(), overlayView.getWidth(), overlayView.getHeight(), Bitmap.Config.ARGB_8888);
        // Example: a 1080-wide view and a 540x600 shape picture give a ratio of 2, so the
        // container is 1200 tall and centred vertically.
        float baseRatio = (float) overlayView.getWidth() / (float) basePicture.getWidth();

        float containerHeight = baseRatio * basePicture.getHeight();
        containerRect = new RectF();
        containerRect.left = 0;
        containerRect.top = (overlayView.getHeight() - containerHeight) / 2;
        containerRect.right = overlayView.getRight();
        containerRect.bottom = containerRect.top + containerHeight;

        // dim everything outside the shape, then draw the shape outline on top
        Canvas canvas = new Canvas(bmOverlay);
        canvas.drawPicture(basePicture, containerRect);
        // SRC_OUT keeps the dim colour only where the shape just drawn is transparent, so the
        // shape stays clear and the rest is darkened.
        canvas.drawColor(Color.parseColor("#99000000"), PorterDuff.Mode.SRC_OUT);
        RectF rectF = new RectF(containerRect);
        float scaleOverlay = 1.0f * getWidth() / overlayPicture.getWidth();
        // Shrinks the outline rectangle on each side by the view width divided by the outline
        // picture's width, in pixels.
        rectF.inset(scaleOverlay, scaleOverlay);
        canvas.drawPicture(overlayPicture, rectF);

        overlayView.setImageBitmap(bmOverlay);
        // The dim background is dropped because the bitmap now carries the dimming outside the
        // shape.
        overlayView.setBackgroundColor(Color.parseColor("#00000000"));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Stored before dispatch because both listeners read its pointer count.
        lastEvent = ev;
        // The scroll detector is consulted first, and when it reports the event handled the scale
        // detector does not receive it.
        if (scrollDetector.onTouchEvent(ev)) {
            return true;
        }

        if (scaleDetector.onTouchEvent(ev)) {
            return true;
        }

        return super.onTouchEvent(ev);
    }

    public void setImageBitmap(Bitmap bm) {
        // Clears any pan and zoom left from a previous image, so cropRect and the zoom limits
        // start from an untransformed view.
        imageView.setScaleX(1);
        imageView.setScaleY(1);
        imageView.setTranslationX(0);
        imageView.setTranslationY(0);
        cropRect = new RectF();
        // Fits the bitmap into the image view by aspect ratio, then scales it up if the fitted
        // size falls short of the shape. Example: a 2000x1000 bitmap in a 1000x1600 view fits at
        // 1000x500, and against a 1200-tall shape it is scaled by 2.4.
        float bitmapSize = (1.0f * bm.getWidth()) / (1.0f * bm.getHeight());
        float imageSize = (1.0f * imageView.getWidth()) / (1.0f * imageView.getHeight());

        if (bitmapSize >= imageSize) {
            float width = imageView.getWidth();
            float height = (width / bm.getWidth()) * bm.getHeight();
            // containerRect is read here, so setPictures must have run first.
            if (height < containerRect.height()) {
                float heightScale = containerRect.height() / height;
                imageView.setScaleX(heightScale);
                imageView.setScaleY(heightScale);
            }

            cropRect.left = 0;
            cropRect.top = (imageView.getHeight() - height) / 2;
            cropRect.right = imageView.getWidth();
            cropRect.bottom = (imageView.getHeight() + height) / 2;
        } else {
            float height = imageView.getHeight();
            float width = (height / bm.getHeight()) * bm.getWidth();
            if (width < containerRect.width()) {
                float widthScale = containerRect.width() / width;
                imageView.setScaleX(widthScale);
                imageView.setScaleY(widthScale);
            }

            cropRect.left = (imageView.getWidth() - width) / 2;
            cropRect.top = 0;
            cropRect.right = (imageView.getWidth() + width) / 2;
            cropRect.bottom = imageView.getHeight();
        }

        // The starting scale becomes the lower zoom bound, and five times it the upper bound.
        minScale = Math.max(imageView.getScaleX(), imageView.getScaleY());
        maxScale = minScale * 5f;
        // The inner view computes its own fitted rect for the pattern from the same view size.
        imageView.setImageBitmap(bm);
    }

    public Bitmap createCroppedBitmap() {
        float scale = Math.max(imageView.getScaleX(), imageView.getScaleY());
        BitmapDrawable bitmapDrawable = (BitmapDrawable) imageView.getDrawable();
        Bitmap sourceBitmap = bitmapDrawable.getBitmap();

        // Screen pixels per source pixel at scale 1; dividing the shape size by this and by the
        // zoom gives the output size in source pixels. Example: a 2000-wide source in a 1000-wide
        // cropRect gives 0.5, so a 1000-wide shape at zoom 2 yields a crop 1000 pixels wide.
        float pictureScale = cropRect.width() / sourceBitmap.getWidth();
        float w = containerRect.width() / pictureScale / scale;
        float h = containerRect.height() / pictureScale / scale;

        // On-screen top-left of the scaled and translated image. The shape's offset from it,
        // converted to source pixels, is where the crop starts in the source.
        float cropRectLeft = cropRect.left - cropRect.width() * (scale - 1) / 2 + imageView.getTranslationX();
        float cropRectTop = cropRect.top - cropRect.height() * (scale - 1) / 2 + imageView.getTranslationY();

        float x = (containerRect.left - cropRectLeft) / cropRect.width() / scale * sourceBitmap.getWidth();
        float y = (containerRect.top - cropRectTop) / cropRect.height() / scale * sourceBitmap.getHeight();

        // The output size is truncated to whole pixels.
        Bitmap target = Bitmap.createBitmap((int) w, (int) h, Bitmap.Config.ARGB_8888);
        target.setDensity(sourceBitmap.getDensity());
        Canvas canvas = new Canvas(target);
        // The shape picture is stretched over the whole output to serve as the alpha mask for the
        // next draw.
        canvas.drawPicture(picture, new RectF(0, 0, w, h));

        // keep only the part of the source bitmap that lies inside the shape
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        // SRC_IN draws source pixels only where the shape mask already has coverage.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        // Shifting by the crop origin puts the shape's region of the source at the output's
        // top-left.
        canvas.translate(-x, -y);
        canvas.drawBitmap(sourceBitmap, 0, 0, paint);

        // Releases both bitmaps and the shape picture, so setPictures and setImageBitmap must run
        // again before another crop.
        overlayView.setImageBitmap(null);
        imageView.setImageBitmap(null);
        picture = null;
        return target;
    }
}
