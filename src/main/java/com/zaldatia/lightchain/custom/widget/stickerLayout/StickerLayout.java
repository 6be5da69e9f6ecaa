package com.zaldatia.lightchain.custom.widget.stickerLayout;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.zaldatia.lightchain.base.report.ReportManager;
import com.zaldatia.lightchain.custom.model.TextStyle;
import com.zaldatia.lightchain.custom.model.clothes.PrintsInfo;
import com.zaldatia.lightchain.custom.widget.CStickerListener;
import com.zaldatia.xlibrary.utils.ToastUtils;

import app.custom.stickeredit.BaseSticker;
import app.custom.stickeredit.PrintSticker;
import app.custom.stickeredit.StickerEditor;
import app.custom.stickeredit.StickerManager;
import app.custom.stickeredit.TextSticker;
import app.dialog.ConfirmDialog;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * View that hands drawing and touch to a StickerManager. Glide bitmaps become PrintStickers in the
 * current editor. Every touch event is consumed here.
 */
public class StickerLayout extends View implements View.OnTouchListener {

    public ConfirmDialog dialog;
    public Context context;
    /***是否可以交互（贴纸时）*/
    public boolean interactive = true;
    /**缩放值*/
    public float scale = 1.0f;
    public float translateX = 0.0f;
    public float translateY = 0.0f;
    public PointF startPoint, customPoint;
    public StickerManager manager;
    public boolean readOnly = false;

    public Float minScale = null;

    public void addSticker(StickerEditor editor) {
        manager.addEditor(editor);
        invalidate();
    }

    /**
     * Returns false when there is no current editor or it is full. Returns true otherwise, even
     * though an image print is only added later, when Glide delivers the bitmap.
     */
    public boolean addPrint(PrintsInfo printsInfo) {
        if (manager.getCurrentEditor() == null){
            ToastUtils.showShort("该区域不支持定制");
            return false;
        }
        if (manager.getCurrentEditor().isFull()) {
            return false;
        } else if (manager.getCurrentEditor() == null) {
            ToastUtils.showShort("该区域不支持定制");
            return false;
        } else {
            manager.refresh();
            // Print type 1 is loaded as an image. Every other type becomes a text sticker right
            // away.
            if (printsInfo.getPrintType() == 1) {
                // The loading indicator is turned off either in onLoadFailed or after the sticker
                // is added.
                stickerListener.onLoadingChanged(true);
                if (!TextUtils.isEmpty(printsInfo.getDesignerElementId())) {
                    Map<String, String> data = new HashMap<>();
                    data.put("elementId", printsInfo.getDesignerElementId());
                    // Reported only when the print carries a designer element id.
                    ReportManager.reportWithData("15.70", data);
                }

                // 网络地址直接加载，本地路径按文件加载
                Glide.with(context).asBitmap()
                        .load((printsInfo.getPrintImg().indexOf("http") == 0) ?
                                printsInfo.getPrintImg() : new File(printsInfo.getPrintImg()))
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .listener(new RequestListener<Bitmap>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                ToastUtils.showShort("该图片不可用");
                                stickerListener.onLoadingChanged(false);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                // Returning false lets Glide go on to deliver the bitmap to the
                                // CustomTarget below.
                                return false;
                            }
                        })
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                PrintSticker textSticker = new PrintSticker(getHostContext(StickerLayout.this), resource, printsInfo);
                                // The sticker goes to whichever editor is current when the bitmap
                                // arrives.
                                manager.getCurrentEditor().addSticker(textSticker);
                                stickerListener.onLoadingChanged(false);
                                invalidate();
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });
            } else {
                manager.getCurrentEditor().addTextSticker(printsInfo);
                invalidate();
            }
        }
        return true;
    }

    public void setTextStyle(TextStyle textStyle) {
        manager.getCurrentEditor().applyTextStyle(textStyle);
        invalidate();
    }

    public void drawCustomAreas(Canvas canvas) {
        canvas.save();
        manager.drawAreas(canvas);
    }

    public void refresh() {
        manager.refresh();
        invalidate();
    }

    /**
     * 获得指定区域的最小矩形
     *
     * @return 矩形
     */
    public RectF getAllCustomAreaRect() {
        return manager.getAllAreaRect();
    }

    public PointF getCustomPoint() {
        return customPoint;
    }

    public StickerManager getManager() {
        return manager;
    }

    public CStickerListener stickerListener;

    public BaseSticker getSticker() {
        return null;
    }

    public StickerLayout(Context context) {
        super(context);
        initView(context);
    }

    public final void initView(Context context) {
        manager = new StickerManager();
        this.context = context;
        setOnTouchListener(this);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    /***贴纸控件是否有内容*/
    public boolean hasStickerContent() {
        // True as soon as any editor holds at least one sticker. False when there are no editors.
        boolean hasContent = false;
        List<StickerEditor> list = manager.getEditors();
        for (StickerEditor it : list) {
            if (it.stickers.getAll().size() > 0) {
                hasContent = true;
                break;
            }
        }
        return hasContent;
    }

    /***全部贴纸已锁定*/
    public boolean allStickersLocked() {
        // Requires state 102 on every editor. With no editors this returns true.
        boolean allLocked = true;
        List<StickerEditor> list = manager.getEditors();
        for (StickerEditor it : list) {
            if (it.getState() != 102) {
                allLocked = false;
            }
        }
        return allLocked;
    }

    /***将贴纸控件重置成初始状态*/
    public void reset() {
        manager.reset();
        invalidate();
    }

    public void clearAll() {
        // Same effect as reset().
        manager.reset();
        invalidate();
    }

    public final void showDeleteDialog(StickerEditor currentSticker) {
        // Only one delete dialog at a time. Later requests are ignored while one is showing.
        if(dialog == null || !dialog.isShowing()) {
            // Captured before the dialog opens so onDismiss can tell a confirm from a cancel. This
            // relies on removeCurrent() changing stickers.getCurrent().
            BaseSticker currentElement = currentSticker.stickers.getCurrent();

            dialog = new ConfirmDialog(context, "",
                    "确定移除素材？")
                    .setCallback(new ConfirmDialog.ConfirmCallback() {
                        @Override
                        public void onConfirm() {
                            currentSticker.removeCurrent();
                            invalidate();
                        }
                    });
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    //取消时才进行矫正
                    if (currentElement == currentSticker.stickers.getCurrent()) {
                        currentSticker.centerHorizontally();
                        currentSticker.centerVertically();
                    }
                    invalidate();
                }
            });
            dialog.show();
        }

    }

    /**
     * Scaling is applied first, about the view centre (integer-halved), and translation after it.
     * Example: view 1000x800, scale 2, translate (10,0). Point (600,400) maps to (700,400), then
     * to (710,400).
     */
    public void zoomTo(float mScale, float mTranslateX, float mTranslateY) {
        this.scale = mScale;
        translateX = mTranslateX;
        translateY = mTranslateY;
        Matrix m = new Matrix();
        m.postTranslate(mTranslateX, mTranslateY);
        m.preScale(mScale, mScale, getWidth() / 2, getHeight() / 2);
        List<StickerEditor> list = manager.getEditors();
        StickerEditor sc;
        for (StickerEditor it : list) {
            sc = it;
            // Every editor gets the same scale, view size and matrix instance.
            sc.setScale3(mScale);
            sc.onSizeChanged(getWidth(), getHeight());
            sc.setMatrix(m);
        }
    }


    public void setMovePoints(PointF startPoint, PointF customPoint) {
        // The same point objects are stored here and forwarded to every editor.
        this.startPoint = startPoint;
        this.customPoint = customPoint;
        StickerEditor sc;
        List<StickerEditor> list = manager.getEditors();
        for (StickerEditor it : list) {
            sc = it;
            sc.setTouchPoints(startPoint, customPoint);
        }
    }


    /**
     * 重绘界面
     *
     * @param canvas Canvas
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        manager.draw(canvas);
        // Stays null unless the current sticker is a TextSticker.
        TextStyle currentTextStyle = null;
        if (manager.getCurrentEditor() != null) {
            if (manager.getCurrentEditor().stickers != null) {
                if (manager.getCurrentEditor().stickers.getCurrent() != null) {
                    if (manager.getCurrentEditor().stickers.getCurrent() instanceof TextSticker) {
                        TextSticker textSticker = (TextSticker) manager.getCurrentEditor().stickers.getCurrent();
                        currentTextStyle = textSticker.getStyle();
                    }
                }
            }
        }
        // Fires on every redraw while the last touch left the layout interactive.
        if (interactive && stickerListener != null) {
            stickerListener.onStickerSelected(CStickerListener.Status.NONE, null, currentTextStyle);
        }

    }

    //手势的处理
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Recomputed on every event, so the last event handled decides whether onDraw reports
        // selection.
        interactive = manager.handleTouch(v, event);
        // ACTION_MASK strips the pointer index, so a lift of any finger matches ACTION_POINTER_UP.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                if (manager.getCurrentEditor() != null) {
                    // The delete confirmation is offered at finger lift only when the current
                    // editor reports isValidPlacement().
                    if (manager.getCurrentEditor().isValidPlacement()) {
                        showDeleteDialog(manager.getCurrentEditor());
                    }
                }
                break;
            default:
        }
        invalidate();
        // Consumes every event so that later MOVE and UP events keep arriving.
        return true;
    }

    /***
     * 设置自动缩放的最小值
     */
    public void setMin(float min) {
        // A null minScale means no minimum has been set.
        minScale = new Float(min);
    }

    /**
     * 设置只读状态
     *
     * @param readOnly boolean
     */
    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public void setScale(float scale) {
        // Same per-editor update as zoomTo, but translation and matrix are left unchanged.
        this.scale = scale;
        StickerEditor sc;
        List<StickerEditor> list = manager.getEditors();
        for (StickerEditor it : list) {
            sc = it;
            sc.setScale3(scale);
            sc.onSizeChanged(getWidth(), getHeight());
        }
    }

    public void setStickerListener(CStickerListener listener) {
        this.stickerListener = listener;
        manager.setStickerListener(listener);
    }

    public StickerLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public StickerLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void release() {
    }

    public static Context getHostContext(StickerLayout customLayout){
        return customLayout.context;
    }
}
