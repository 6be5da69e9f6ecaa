package com.zaldatia.lightchain.login.widget.scrollingimageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import app.helper.DeviceInfoUtils;
import app.shared.core.login.Styleable;
import player.thumbnail.FrameProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class ScrollingImageView extends View {
    public List<Bitmap> frames; // the frames that make up the scrolling image
    public static FrameProvider bitmapLoader = new FrameProvider() {
        @Override
        public Bitmap getFrameBitmap(Context context, int frame) {
            Drawable drawable= context.getResources().getDrawable(frame, context.getTheme());
            if(drawable instanceof BitmapDrawable){
                 Bitmap bitmap =  ((BitmapDrawable) drawable).getBitmap();
                 float scale = 1.0f*DeviceInfoUtils.getScreenWidth(context)/bitmap.getWidth()*1f;
                 Matrix matrix = new Matrix();
                 matrix.postScale(scale,scale);
                 return Bitmap.createBitmap(bitmap,0,0,bitmap.getWidth(),bitmap.getHeight(),matrix,true);
            }
            float scale = 1.0f*DeviceInfoUtils.getScreenWidth(context)/drawable.getIntrinsicWidth();
            Matrix matrix = new Matrix();
            matrix.postScale(scale,scale);
            Bitmap result = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Bitmap bitmap = Bitmap.createBitmap(result, 0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), matrix,true);
            final Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        }
    };

    public int[] frameOrder; // the frame order given the frames array and the randomness and scene length attributes
    public int frameIndex = 0; // the index of the leading partial frame (may be drawn in negative coordinates above the view)
    public final double speed; // speed of scrolling, negative reverses the direction

    public int frameHeight = 0; // the max frame height
    public final Rect clipBounds = new Rect(); // the clipbounds on the canvas
    public float offset = 0.0f; // the y offset of the leading partial frame (which may be above the view starting at 0)
    public boolean running; // true while updates are being run
    public long lastFrameTime = -1L; // the time of the last frame invalidation
    public long frameDelta = -1L; // delta time from last frame to this frame

    public Paint paint = null;

    public ScrollingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // handle the style attrs
        TypedArray a = context.obtainStyledAttributes(attrs, Styleable.ScrollingImageView, 0, 0);

        final int initialState;
        try {
            // get the initial state attr. 0 means running, 1 means not
            initialState = a.getInt(Styleable.ScrollingImageView_initialState, 0);

            // get the speed attr. 60.0f is the default
            speed = a.getDimension(Styleable.ScrollingImageView_speed, 60.0f);

            // get the scene length, the max elements of the frameOrder
            int sceneLength = a.getInt(Styleable.ScrollingImageView_sceneLength, 1000);

            // get the randomness attr, a reference to an int array of per-frame repeat counts
            int repeatAr = a.getResourceId(Styleable.ScrollingImageView_randomness, 0);

            // whether the frames follow each other in order instead of randomly
            boolean contiguous = a.getBoolean(Styleable.ScrollingImageView_contiguous, false);

            // if the given repeatRef is valid, try to map it to the repeat array, otherwise, results in no repeatability
            int[] repeat = new int[0];
            if (repeatAr > 0) {
                repeat = getResources().getIntArray(repeatAr);
            }

            // handle the case where the source is an array of references, and the case that it is a single ref
            final int sourceType;
            if (isInEditMode()) {
                // in edit mode the source is treated as a single drawable
                sourceType = TypedValue.TYPE_STRING;
            } else {
                sourceType = a.peekValue(Styleable.ScrollingImageView_source).type;
            }

            switch (sourceType) {
                case TypedValue.TYPE_REFERENCE: {
                    int ar = a.getResourceId(Styleable.ScrollingImageView_source, 0);
                    final TypedArray frameRefs = getResources().obtainTypedArray(ar);
                    try {
                        // get the size of the frames array
                        int nFrames = 0;
                        for (int step : repeat) {
                            nFrames += step;
                        }
                        nFrames = Math.max(frameRefs.length(), nFrames);

                        // allocate the frames array
                        frames = new ArrayList<>(nFrames);
                        for (int i = 0; i < frameRefs.length(); i++) {
                            // repeat the frame as often as its repeat count says
                            int repeats = repeat.length > 0 && i < repeat.length ? Math.max(1, repeat[i]) : 1;

                            // read and fill the scene context
                            Bitmap frameData = bitmapLoader.getFrameBitmap(getContext(), frameRefs.getResourceId(i, 0));
                            for (int j = 0; j < repeats; ++j) {
                                frames.add(frameData);
                            }

                            // find the maximum frame height
                            frameHeight = Math.max(frameData.getHeight(), frameHeight);
                        }

                        // order the frames either in sequence or randomly
                        Random r = new Random();

                        frameOrder = new int[sceneLength];
                        for (int i = 0; i < frameOrder.length; ++i) {
                            if (contiguous) {
                                frameOrder[i] = i%frames.size();
                            } else {
                                frameOrder[i] = r.nextInt(frames.size());
                            }
                        }
                    } finally {
                        frameRefs.recycle();
                    }
                    break;
                }
                case TypedValue.TYPE_STRING: {
                    Bitmap data = bitmapLoader.getFrameBitmap(getContext(), a.getResourceId(Styleable.ScrollingImageView_source, 0));
                    if (data != null) {
                        frames = Collections.singletonList(data);
                        frameOrder = new int[] {0};
                        frameHeight = frames.get(0).getHeight();
                    } else {
                        frames = Collections.emptyList();
                    }
                    break;
                }
            }
        } finally {
            // release the TypedArray so that it can be reused.
            a.recycle();
        }

        if (initialState == 0) {
            start();
        }
    }

    public final Bitmap getFrame(int index) {
        return frames.get(frameOrder[index]);
    }

    /**
     * a mapping function from the bitmap origin to the canvas space
     */
    public final float computeY(float height, float startY) {
        if (speed < 0.0) {
            return (clipBounds.height() - height) - startY;
        } else {
            return startY;
        }
    }

    public void start() {
        if (!running) {
            running = true;
            lastFrameTime = -1L;
            postInvalidateOnAnimation();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (!isInEditMode()) {
            if (lastFrameTime == -1L) {
                lastFrameTime = System.nanoTime();
            }
            frameDelta = System.nanoTime() - lastFrameTime;
            lastFrameTime = System.nanoTime();

            super.onDraw(canvas);

            // don't access frames that don't exists
            if (canvas == null || frames.isEmpty()) {
                return;
            }

            // get the current clip bounds for the canvas
            canvas.getClipBounds(clipBounds);

            // roll over the first index and increase the offset
            while (offset <= -getFrame(frameIndex).getHeight()) {
                // shift the offset down by the height of the frame that scrolled out
                offset += getFrame(frameIndex).getHeight();

                //increase the frame index by one
                frameIndex = (frameIndex + 1) % frameOrder.length;
            }

            // draw frames until the view space is filled
            float y = offset;
            try {
                for (int i = 0; y < clipBounds.height(); ++i) {
                    int realIndex = (frameIndex + i)%frameOrder.length;
                    Bitmap bitmap = getFrame(realIndex);
                    float height = bitmap.getHeight();
                    canvas.drawBitmap(getFrame(realIndex), 0.0f, computeY(height, y), paint);
                    y += height;
                }
            }catch (Exception e){
                Log.d("ScrollingImageView",e.getMessage());
                e.printStackTrace();
            }

            // only invalidate the view hierarchy if the view is running
            // and the speed is not zero, allow stopping by escaping the
            // animation function loop
            if (running && speed != 0.0) {
                // update the offset based on the elapsed frame time scaled based on the nanosecond conversion rate
                offset -= (Math.abs(speed) / 1e9) * (double) frameDelta;
                postInvalidateOnAnimation();
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int desiredWidth = MeasureSpec.getSize(widthMeasureSpec);
        int desiredHeight = frameHeight;

        setMeasuredDimension(desiredWidth, desiredHeight);
    }
}
