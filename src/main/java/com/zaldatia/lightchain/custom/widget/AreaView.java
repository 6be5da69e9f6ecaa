package com.zaldatia.lightchain.custom.widget;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.view.MotionEventCompat;

import com.google.gson.Gson;
import com.zaldatia.lightchain.custom.R;
import app.text.format.FontUtils;
import com.zaldatia.lightchain.custom.model.AreaImg;
import com.zaldatia.lightchain.custom.model.ClothesSpuColor;
import com.zaldatia.lightchain.custom.model.ColorAreaImg;
import com.zaldatia.lightchain.custom.model.ProgrammeColorInfo;
import com.zaldatia.lightchain.custom.model.TextStyle;
import com.zaldatia.lightchain.custom.model.XClothesSpuColor;
import com.zaldatia.lightchain.custom.model.clothes.ClothesAreaBlock;
import com.zaldatia.lightchain.custom.model.clothes.ClothesAreaPrintInfo;
import com.zaldatia.lightchain.custom.model.clothes.PrintsInfo;
import com.zaldatia.lightchain.custom.model.clothes.XComposePrint;
import com.zaldatia.lightchain.custom.model.spu.SpuAreaBlock;
import com.zaldatia.lightchain.custom.model.spu.SpuAreaVO;
import app.custom.stickeredit.StickerEditor;
import com.zaldatia.lightchain.custom.widget.stickerLayout.StickerLayout;
import com.zaldatia.xlibrary.utils.AppUtils;
import com.zaldatia.xlibrary.utils.PictureUtil;
import com.zaldatia.xlibrary.utils.ToastUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import io.reactivex.Observable;

/**
 * One customizable print area: the area image with a sticker layout over it. Sticker events are
 * forwarded to stickerListener. Coordinates move between real print units and displayed pixels
 * through widthScale and heightScale.
 */
public class AreaView extends RelativeLayout implements CStickerListener {
    public StickerLayout stickerLayout;
    public ImageView areaImageView;
    public CStickerListener stickerListener;
    public Context context;
    public int areaWidth;
    public int areaHeight;
    /**
     * Real size divided by displayed size. BlockLayoutTask sets these; until then they stay 1.
     * With realWidth 3000 and areaWidth 600, widthScale is 5: values are divided by it on load and
     * multiplied by it on export.
     */
    public float widthScale = 1, heightScale = 1;
    public Matrix imageMatrix;
    public SpuAreaVO areaPrintInfo;
    public Paint paint;
    public float scale = 1f;
    public boolean readOnly = false;
    /**
     * Set by addPrint and by any MOVE seen in onInterceptTouchEvent; nothing in this class clears
     * it.
     */
    public boolean dirty = false;
    /**
     * Height basis used when the loaded area image is taller than it is wide; changed through
     * setMaxWH.
     */
    public int maxSize = 327;

    public AreaView(Context context) {
        super(context);
        init(context);
    }

    public AreaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AreaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public AreaView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    public PointF getAreaMidPointF() {
        // Centre of the displayed image in this view's coordinates: the image view's position,
        // plus half the displayed size, plus the matrix translation (indices 2 and 5). Needs
        // getImgDisplaySize to have set imageMatrix first.
        float[] values = new float[10];
        imageMatrix.getValues(values);
        float tx = values[2];
        float ty = values[5];
        PointF pointF = new PointF(areaImageView.getLeft() + areaWidth / 2 + tx, areaImageView.getTop() + areaHeight / 2 + ty);
        return pointF;
    }

    public SpuAreaVO getAreaPrintInfo() {
        return areaPrintInfo;
    }

    public PointF getCustomMiddle() {
        return stickerLayout.getManager().getCurrentSticker().getCenterPoint();
    }

    /**
     * Displayed size is the drawable bounds times the matrix scale (indices 0 and 4), e.g. 400x600
     * at 0.5 gives 200x300. With no drawable, the sizes and imageMatrix keep their old values.
     */
    public void getImgDisplaySize() {
        if (areaImageView.getDrawable() != null) {
            int bmpWidth = areaImageView.getDrawable().getBounds().width();
            int bmpHeight = areaImageView.getDrawable().getBounds().height();
            imageMatrix = areaImageView.getImageMatrix();
            float[] values = new float[10];
            imageMatrix.getValues(values);
            float scaleX = values[0];
            float scaleY = values[4];
            areaWidth = (int) (bmpWidth * scaleX);
            areaHeight = (int) (bmpHeight * scaleY);

        }
    }

    public float getScale() {
        return scale;
    }

    public StickerLayout getStickerLayout() {
        return stickerLayout;
    }

    @Override
    public void onImageLoaded(AreaView areaView) {

    }

    @Override
    public void onAreaReady(AreaView areaView) {
        if (stickerListener == null) {
            return;
        }
        stickerListener.onAreaReady(this);
    }

    @Override
    public void onTextStyleChanged(TextStyle style) {
        if (stickerListener == null) return;
        stickerListener.onTextStyleChanged(style);
    }

    @Override
    public void onStickerCleared() {
        if (stickerListener != null) {
            stickerListener.onStickerCleared();
        }
    }

    @Override
    public void onEditModeChanged(boolean editable) {
        if (stickerListener == null) {
            return;
        }
        stickerListener.onEditModeChanged(editable);
    }

    @Override
    public void onLoadingChanged(boolean loading) {
        if (stickerListener != null) {
            stickerListener.onLoadingChanged(loading);
        }
    }

    @Override
    public void onLoadError() {

    }

    @Override
    public void onStyleUpdated(TextStyle style) {
        if (stickerListener != null) {
            stickerListener.onStyleUpdated(style);
        }
        stickerLayout.invalidate();
    }

    /**
     * The incoming status and id are ignored. The reported status comes from the current sticker,
     * or is NONE when all stickers are locked or none is current. Nothing is sent without a
     * listener.
     */
    @Override
    public void onStickerSelected(Status status, String id, TextStyle style) {
        if (stickerListener == null) {
            return;
        }
        if (stickerLayout.allStickersLocked()) {
            stickerListener.onStickerSelected(Status.NONE, null, null);
            return;
        }
        if (stickerLayout.getManager().getCurrentSticker() == null) {
            stickerListener.onStickerSelected(Status.NONE, null, null);
        } else {
            stickerListener.onStickerSelected(stickerLayout.getManager().getCurrentSticker().getPrintQuality(heightScale), stickerLayout.getManager().getCurrentSticker().getPrintQualityText(widthScale, heightScale), style);
        }
    }

    public boolean addPrint(PrintsInfo printsInfo) {
        // Marked dirty even when stickerLayout rejects the print.
        dirty = true;
        return stickerLayout.addPrint(printsInfo);
    }

    public void applyTextStyle(TextStyle style) {
        stickerLayout.setTextStyle(style);
    }

    public void clearStickers() {
        stickerLayout.release();
    }

    /**
     * 将区域图放大到可编辑的尺寸
     */
    public void animateToCustomArea() {
        // Zooms only when a current sticker exists. scale is kept in the field so
        // animateBackToArea can start from it.
        if (stickerLayout.getManager().getCurrentSticker() == null) {
            ToastUtils.showShort("该区域不支持定制");
            return;
        }
        //首先求出区域图要放大的倍数
        scale = computeFitScale();
        PointF areaMidPointF = getAreaMidPointF();
        PointF customMidPointF = getCustomMiddle();
        // Translations are the gap between the area centre and the custom centre, enlarged by
        // scale, which moves the custom centre toward where the area centre was.
        PropertyValuesHolder topTransVertical = PropertyValuesHolder.ofFloat("translationY", 0, (areaMidPointF.y - customMidPointF.y) * scale);
        PropertyValuesHolder topTransHorizontal = PropertyValuesHolder.ofFloat("translationX", 0, (areaMidPointF.x - customMidPointF.x) * scale);
        PropertyValuesHolder topScaleX = PropertyValuesHolder.ofFloat("scaleX", 1f, scale);
        PropertyValuesHolder topScaleY = PropertyValuesHolder.ofFloat("scaleY", 1f, scale);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(areaImageView, topTransVertical, topTransHorizontal, topScaleX, topScaleY);
        animator.setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The sticker layout copies the image view's animated values each frame. scaleY
                // stands for both axes since they animate alike.
                stickerLayout.zoomTo((float) animator.getAnimatedValue("scaleY"), (float) animator.getAnimatedValue("translationX"), (float) animator.getAnimatedValue("translationY"));
                stickerLayout.setMovePoints(areaMidPointF, customMidPointF);
                stickerLayout.invalidate();
            }
        });
        animator.start();
    }

    /**
     * Real height per displayed pixel; null gives 1. Before areaHeight is known, the float
     * division by 0 gives Infinity or NaN.
     */
    public float heightRatio(Integer realHeight) {
        if (realHeight == null) return 1F;
        return (realHeight * 1.0f / areaHeight);
    }

    public float widthRatio(Integer realWidth) {
        if (realWidth == null) return 1F;
        return (realWidth * 1.0f / areaWidth);
    }

    public void init(Context context) {
        // Inflate first: both children are looked up in the inflated layout. setWillNotDraw(false)
        // lets this layout's own onDraw run.
        LayoutInflater.from(context).inflate(R.layout.layout_custom_area, this);
        this.context = context;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        setWillNotDraw(false);
        stickerLayout = findViewById(R.id.stickerLayout);
        areaImageView = findViewById(R.id.areaImage);
        areaImageView.setOnSystemUiVisibilityChangeListener(new OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {

            }
        });
        stickerLayout.setStickerListener(this);
    }

    /**
     * Returning readOnly takes every touch away from the stickers while read-only. Any MOVE that
     * passes through marks the area dirty.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = MotionEventCompat.getActionMasked(ev);
        if (action == MotionEvent.ACTION_MOVE) {
            dirty = true;
        }
        return this.readOnly;
    }

    public void setAreaPrintInfo(SpuAreaVO areaPrintInfo) {
        this.areaPrintInfo = areaPrintInfo;
    }

    public void updatePrintInfo(SpuAreaVO info) {
        this.areaPrintInfo = info;
    }

    public void setCStickerListener(CStickerListener listener) {
        this.stickerListener = listener;
    }

    /**
     * 将区域图还原到原始尺寸
     */
    public void animateBackToArea() {
        // Reverse of animateToCustomArea, starting from the stored scale, so call it after that
        // method. The start translation uses the sticker layout's custom point rather than the
        // current sticker's centre.
        if (stickerLayout.getManager().getCurrentSticker() == null) {
            return;
        }
        PointF areaMidPointF = getAreaMidPointF();
        PointF customMidPointF = stickerLayout.getCustomPoint();
        PropertyValuesHolder bottomTranslI = PropertyValuesHolder.ofFloat("translationY", scale * (areaMidPointF.y - customMidPointF.y), 0);
        PropertyValuesHolder bottomTransJ = PropertyValuesHolder.ofFloat("translationX", scale * (areaMidPointF.x - customMidPointF.x), 0);
        PropertyValuesHolder bottomScaleI = PropertyValuesHolder.ofFloat("scaleX", scale, 1);
        PropertyValuesHolder bottomScaleJ = PropertyValuesHolder.ofFloat("scaleY", scale, 1);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(areaImageView, bottomTranslI, bottomTransJ, bottomScaleI, bottomScaleJ);
        animator.setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                stickerLayout.zoomTo((float) animator.getAnimatedValue("scaleY"), (float) animator.getAnimatedValue("translationX"), (float) animator.getAnimatedValue("translationY"));
                stickerLayout.invalidate();
            }
        });
        animator.start();
    }

    /**
     * Fits the longer side of the union of custom areas to the matching displayed side, e.g. a
     * 100x200 union in a 600-high area gives 3. No union gives 1. The result is also stored in
     * scale.
     */
    public float computeFitScale() {

        RectF mapRect = stickerLayout.getAllCustomAreaRect();
        if (mapRect == null) {
            scale = 1.0f;
            return scale;
        }
        float mapWidth = mapRect.right - mapRect.left;
        float mapHeight = mapRect.bottom - mapRect.top;

        if (mapHeight > mapWidth) {
            // A zero-size union divides by 0, giving Infinity or NaN.
            scale = areaHeight / mapHeight;
        } else {
            scale = areaWidth / mapWidth;
        }
        return scale;

    }

    /**
     * Renders the area as shown: the image scaled to the displayed size, then the stickers on top.
     * Needs imageMatrix set by getImgDisplaySize. With no known size, a mutable copy of the input
     * sets the canvas size.
     */
    public Bitmap composeBitmap(Bitmap imageBitmap) {
        Bitmap bitmap;
        if (areaWidth == 0 || areaHeight == 0) {
            bitmap = imageBitmap.copy(Bitmap.Config.ARGB_8888, true);
        } else {
            bitmap = Bitmap.createBitmap(areaWidth, areaHeight, Bitmap.Config.ARGB_8888);
        }

        Canvas c = new Canvas(bitmap);

        Drawable imgdrawable = new BitmapDrawable(Bitmap.createBitmap(imageBitmap, 0, 0, imageBitmap.getWidth(), imageBitmap.getHeight(), imageMatrix, true));//将原图切成位图
        imgdrawable.setBounds(0, 0, areaWidth, areaHeight);
        imgdrawable.draw(c);

        int bitmapMidX = areaWidth / 2;
        int bitmapMidY = areaHeight / 2;
        // Shifts view coordinates so the area centre lands on the bitmap centre, letting the
        // sticker layout draw in its own coordinates.
        c.translate(-(int) (getAreaMidPointF().x - bitmapMidX), -(int) (getAreaMidPointF().y - bitmapMidY));
        stickerLayout.drawCustomAreas(c);
        return bitmap;
    }

    /**
     * Adds one AreaImg per colour image matching this area's name. The image load is awaited on
     * the calling thread, so this blocks. A failed load still adds an entry, with no thumbnail.
     */
    public void cacheAreaImages(ProgrammeColorInfo colorInfo) {
        for (ColorAreaImg colorAreaImg : colorInfo.getColorAreaImgs()) {
            if (colorAreaImg.getAreaName().equals(areaPrintInfo.getAreaName())) {
                Bitmap imageBitmap = null;
                try {
                    imageBitmap = Glide.with(context).asBitmap().load(colorAreaImg.getAreaImg()).diskCacheStrategy(DiskCacheStrategy.NONE)
                            .submit().get();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                AreaImg areaImg = new AreaImg();
                areaImg.setAreaName(colorAreaImg.getAreaName());
                Bitmap bitmap = imageBitmap == null ? null : this.composeBitmap(imageBitmap);
                if (bitmap != null) {
                    File cacheImg = PictureUtil.saveImageToCache(context, System.currentTimeMillis() + ".png", bitmap);
                    areaImg.setAreaThumbnailImg(cacheImg.getAbsolutePath());
                }
                colorInfo.getAreaImgs().add(areaImg);
            }
        }
    }

    /**
     * Exports in real units: block coordinates and sizes are multiplied back by the scales and
     * truncated, e.g. x 120 at widthScale 5 gives 600.
     */
    public ClothesAreaPrintInfo buildPrintInfo() {
        List<StickerEditor> stickers = stickerLayout.getManager().getStickers();
        Gson gson = new Gson();
        List<ClothesAreaBlock> clothesSpuAreaBlocks = new ArrayList<>();
        for (StickerEditor sticker : stickers) {
            List<XComposePrint> composePrints = sticker.composePrints(widthScale, heightScale);
            // The Gson round trip converts the block to a new ClothesAreaBlock, so the sticker's
            // own block keeps displayed units.
            ClothesAreaBlock clothesAreaBlock = gson.fromJson(gson.toJson(sticker.getAreaBlock()), ClothesAreaBlock.class);
            clothesAreaBlock.setComposePrints(composePrints);
            clothesAreaBlock.setPrints(sticker.getPrintsInfos());
            clothesAreaBlock.setAeraxAxis((int) (clothesAreaBlock.getAeraxAxis() * widthScale));
            clothesAreaBlock.setAerayAxis((int) (clothesAreaBlock.getAerayAxis() * heightScale));
            clothesAreaBlock.setCustomizedWidth((int) (clothesAreaBlock.getCustomizedWidth() * widthScale));
            clothesAreaBlock.setCustomizedHeight((int) (clothesAreaBlock.getCustomizedHeight() * heightScale));
            clothesSpuAreaBlocks.add(clothesAreaBlock);
        }
        // Same conversion for the area. Fields with no match in ClothesAreaPrintInfo are dropped.
        ClothesAreaPrintInfo printInfo = gson.fromJson(gson.toJson(areaPrintInfo), ClothesAreaPrintInfo.class);
        printInfo.setClothesSpuAreaBlocks(clothesSpuAreaBlocks);
        return printInfo;
    }

    public void loadAreaImage(String url, List<SpuAreaBlock> blocks) {
        // Skips loading for a destroyed Activity. A url starting with http loads as a URL,
        // anything else as a local file path.
        if (context instanceof Activity) {
            if (AppUtils.isDestroy((Activity) context)) {
                return;
            }
        }

        Glide.with(this.context).asBitmap().load(url.indexOf("http") == 0 ? url : new File(url)).diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(new AreaImageTarget(this, blocks));

    }

    /**
     * Blocks and stickers pair up by index; surplus on either side is skipped. Print values are
     * divided by the scales in place, so the same list must not be loaded twice.
     */
    public void loadPrints(List<ClothesAreaBlock> clothesSpuAreaBlocks) {

        Observable<String> observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                Gson gson = new Gson();
                try {
                    for (int i = 0; i < stickerLayout.getManager().getStickers().size(); i++) {
                        if (i < clothesSpuAreaBlocks.size()) {
                            StickerEditor stickerEditor = stickerLayout.getManager().getStickers().get(i);
                            for (PrintsInfo printsInfo : clothesSpuAreaBlocks.get(i).getPrints()) {
                                printsInfo.setAerayAxis((int) (printsInfo.getAerayAxis() / heightScale));
                                printsInfo.setAeraxAxis((int) (printsInfo.getAeraxAxis() / widthScale));
                                printsInfo.setPrintsWidth((int) (printsInfo.getPrintsWidth() / widthScale));
                                printsInfo.setPrintsHeight((int) (printsInfo.getPrintsHeight() / heightScale));
                                // A null or 1 printType is an image print; any other type is text.
                                // Image prints without an image URL are skipped.
                                if (printsInfo.getPrintType() == null || printsInfo.getPrintType() == 1) {
                                    if (!TextUtils.isEmpty(printsInfo.getPrintImg())) {
                                        //读图片,添加
                                        Bitmap bitmap = Glide.with(context).asBitmap().load(printsInfo.getPrintImg())
                                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                                .submit()
                                                .get();
                                        stickerEditor.addPrint(bitmap, printsInfo);
                                    }
                                } else {
                                    String path = FontUtils.resolveFontPath(printsInfo.getFontUrl());
                                    TextStyle textStyle = gson.fromJson(printsInfo.getExtra(), TextStyle.class);
                                    textStyle.getFont().setFontFilePath(path);
                                    textStyle.getFont().setFontUrl(printsInfo.getFontUrl());
                                    textStyle.getFontColor().setFontColor(printsInfo.getFontColor());
                                    // Font size moves to displayed units the same way, using
                                    // widthScale only.
                                    textStyle.setFontSize(textStyle.getFontSize() / widthScale);
                                    printsInfo.setExtra(gson.toJson(textStyle));
                                    stickerEditor.addTextSticker(printsInfo);
                                }


                            }
                        }
                    }
                    emitter.onNext("success");

                } catch (Exception ex) {
                    // Any failure, including an image load failure or unreadable extra JSON, ends
                    // the load through onError.
                    emitter.onError(ex);
                } finally {
                    emitter.onComplete();
                }
            }
        });
        DisposableObserver<String> observer = new DisposableObserver<String>() {
            @Override
            public void onNext(String s) {
                if (!readOnly) {
                    stickerLayout.getManager().getCurrentSticker();
                } else {
                    // Read-only areas reset the sticker layout once the prints are loaded.
                    stickerLayout.reset();
                }
                stickerLayout.invalidate();
            }

            @Override
            public void onComplete() {
                if (stickerListener != null) {
                    stickerListener.onLoadingChanged(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (stickerListener != null) {
                    stickerListener.onLoadError();
                }
            }
        };

        observable.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Needs areaPrintInfo set. Loads the first matching colour image and rebuilds the blocks
     * through AreaImageTarget.
     */
    public void setColor(ClothesSpuColor spuColor) {
        for (ColorAreaImg colorAreaImg : spuColor.getColorAreaImgs()) {
            if (colorAreaImg.getAreaName().equals(areaPrintInfo.getAreaName())) {
                this.loadAreaImage(colorAreaImg.getAreaImg(), areaPrintInfo.getCustomizedSettings().getAreaBlockList());
                break;
            }
        }
    }

    /**
     * Only replaces the image: blocks, scales and listener callbacks are untouched. A portrait
     * image gets a height based on maxSize; otherwise the layout params stay.
     */
    public void setColor(XClothesSpuColor spuColor) {
        for (ColorAreaImg colorAreaImg : spuColor.getColorAreaImgs()) {
            if (colorAreaImg.getAreaName().equals(areaPrintInfo.getAreaName())) {
                if (context instanceof Activity) {
                    if (AppUtils.isDestroy((Activity) context)) {
                        return;
                    }
                }
                Glide.with(this.context).asBitmap().load(colorAreaImg.getAreaImg().indexOf("http") == 0 ? colorAreaImg.getAreaImg() : new File(colorAreaImg.getAreaImg())).diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(new SimpleTarget<Bitmap>(Integer.MIN_VALUE, Integer.MIN_VALUE) {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                if (resource.getHeight() > resource.getWidth()) {
                                    RelativeLayout.LayoutParams layoutParams = (LayoutParams) areaImageView.getLayoutParams();
                                    layoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                                    layoutParams.height = SmartUtil.dp2px(maxSize);
                                    areaImageView.setLayoutParams(layoutParams);
                                }
                                areaImageView.setImageBitmap(resource);
                            }
                        });
                break;
            }
        }
    }

    public void setMaxWH(int maxWH) {
        this.maxSize = maxWH;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public boolean isDirty() {
        return dirty;
    }
}
