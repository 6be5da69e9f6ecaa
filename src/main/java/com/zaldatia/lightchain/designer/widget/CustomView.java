/*
 * Shows a background image in an ImageView, keeps a StickerLayout's clip rectangle matched to the
 * area the image occupies on screen, and places one label sticker inside it. loadBackground and
 * setCustomArea load the image with Glide. After a successful load they post a delayed step that
 * runs measureImage to get the scaled image size and then updateClipRect to center a rectangle of
 * that size in the sticker layout. setCustomArea does the same after a failed load. loadBackground
 * then clears old stickers and calls addSticker. clipWidth and clipHeight carry the size from
 * measureImage to updateClipRect, so measuring must come first.
 */
package com.zaldatia.lightchain.designer.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import app.helper.DeviceInfoUtils;
import app.res.LayoutIds;
import app.res.ViewIds;
import app.attention.editor.EditableItem;
import app.attention.editor.ScaleRotateEditor;

public class CustomView extends RelativeLayout {

    public Context context;
    public String bizId;
    /**
     * 标签内容
     */
    public String labelValue;
    public StickerLayout stickerLayout;
    /**
     * Displayed size of the background image in pixels, written by measureImage; both stay 0 until
     * a drawable has been measured, which gives an empty clip rectangle.
     */
    public int clipHeight = 0;
    public int clipWidth = 0;
    public EditableItem stickerListener;


    public CustomView(Context context) {
        super(context);
        init(context);
    }

    public CustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public CustomView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }


    /**
     * 添加贴纸
     */
    public void addSticker(final Bitmap bitmap, final Bitmap mirroredBitmap, final Double x, final Double y, boolean mirrored) {
        // The layout accepts only one sticker, so this returns early when one is already present;
        // the mirroring and placement below apply only to a newly added sticker.
        boolean flag = stickerLayout.addSticker(new ScaleRotateEditor(context, bitmap, mirroredBitmap));
        if (!flag) {
            return;
        }
        stickerLayout.getSticker().setMirrored(mirrored);
        // With both coordinates the sticker is moved there and left unselected; if either is null
        // it is centered instead through releaseSticker.
        if (x != null && y != null) {
            stickerLayout.translateSticker(x.floatValue(), y.floatValue());
            stickerLayout.getSticker().setSelected(false);
        } else {
            stickerLayout.releaseSticker();
        }
        stickerLayout.invalidate();

    }


    /**
     * Scales the drawable's bounds by the image matrix's x and y scale factors; for example,
     * bounds of 1000 by 800 under a 0.5 scale give clipWidth 500 and clipHeight 400. Without a
     * drawable the previous clip size is kept.
     */
    public final void measureImage(ImageView imageView) {
        if (imageView.getDrawable() != null) {
            int imgIntrinsicWidth = imageView.getDrawable().getBounds().width();
            int imgIntrinsicHeight = imageView.getDrawable().getBounds().height();
            Matrix matrix = imageView.getImageMatrix();
            float[] values = new float[10];
            matrix.getValues(values);
            float xRatio = values[Matrix.MSCALE_X];
            float yRatio = values[Matrix.MSCALE_Y];
            clipWidth = (int) (imgIntrinsicWidth * xRatio);
            clipHeight = (int) (imgIntrinsicHeight * yRatio);
        }
    }


    public void init(Context context) {
        LayoutInflater.from(context).inflate(LayoutIds.layout_designer_custom, CustomView.this);
        this.context = context;
        // RelativeLayout is a ViewGroup, which skips its own drawing by default; this turns
        // drawing back on.
        setWillNotDraw(false);
    }


    public void loadBackground(final String uri, final Bitmap originBitmap, final Bitmap mirroredBitmap, final Double labelX, final Double labelY, final boolean isMirrored) {
        ImageView imageView = findViewById(ViewIds.custom_bg1);
        stickerLayout = findViewById(ViewIds.designStickerLayout);
        // The URI is kept in the view's tag, so calling again with the same URI does nothing; uri
        // must not be null because equals is called on it.
        if (!uri.equals(imageView.getTag())) {
            imageView.setTag(uri);
            Glide.with(context).load(uri)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean isFirst) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object o, Target<Drawable> target, DataSource dataSource, boolean isFirst) {
                            /*  推迟裁切区域并显示贴纸   */
                            findViewById(ViewIds.custom_bg1).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    measureImage(findViewById(ViewIds.custom_bg1));
                                    updateClipRect();
                                    // Clearing first lets addSticker succeed, since the layout
                                    // refuses a second sticker.
                                    stickerLayout.clearStickers();
                                    addSticker(originBitmap, mirroredBitmap, labelX, labelY, isMirrored);
                                }
                            }, 500);
                            return false;
                        }
                    })
                    .into(imageView);
        }
    }

    public void updateClipRect() {
        Rect r = new Rect();
        // Centers the rectangle using integer division; a 1080 by 1200 layout and a 500 by 400
        // clip give left 290, top 400, right 790, bottom 800. An odd difference truncates the
        // offset by half a pixel.
        r.left = (stickerLayout.getWidth() - clipWidth) / 2;
        r.top = (stickerLayout.getHeight() - clipHeight) / 2;
        r.right = (stickerLayout.getWidth() - clipWidth) / 2 + clipWidth;
        r.bottom = (stickerLayout.getHeight() - clipHeight) / 2 + clipHeight;
        stickerLayout.setClipRect(r);
    }


    public String getBizId() {
        return bizId;
    }

    public String getLabelValue() {
        return labelValue;
    }

    public StickerLayout getStickerLayout() {
        return this.stickerLayout;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public void setCustomArea(String uri) {
        ImageView imageView = findViewById(ViewIds.custom_bg1);
        this.stickerLayout = findViewById(ViewIds.designStickerLayout);
        if (!uri.equals(imageView.getTag())) {
            imageView.setTag(uri);
            int width = DeviceInfoUtils.getScreenWidth(context);
            // Requests a copy resized to the screen width at quality 90 by appending processing
            // parameters to the URI; the unprocessed URI is loaded as a thumbnail meanwhile.
            String url = String.format("%s?x-oss-process=image/resize,w_%d/quality,q_90/interlace,1", uri, width);

            Glide.with(context)
                    .load(url)
                    .thumbnail(Glide.with(context).load(uri))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean isFirst) {
                            // Even on failure the clip is remeasured from whatever drawable the
                            // ImageView holds; with none, measureImage leaves the old size.
                            findViewById(ViewIds.custom_bg1).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    measureImage(findViewById(ViewIds.custom_bg1));
                                    updateClipRect();
                                }
                            }, 500);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object o, Target<Drawable> target, DataSource dataSource, boolean isFirst) {
                            /*  推迟裁切区域   */
                            findViewById(ViewIds.custom_bg1).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    measureImage(findViewById(ViewIds.custom_bg1));
                                    updateClipRect();
                                }
                            }, 500);
                            return false;
                        }
                    })
                    .into(imageView);
        }
    }

    public void setLabelValue(String labelValue) {
        this.labelValue = labelValue;
    }

    public void setStickerListener(EditableItem listener) {
        this.stickerListener = listener;
    }
}
