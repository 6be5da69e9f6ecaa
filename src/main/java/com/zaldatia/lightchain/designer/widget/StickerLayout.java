/*
 * Draws and edits at most one ScaleRotateEditor sticker, held in an EditorItemManager, inside a
 * clip rectangle set from outside. Each draw reapplies clipRect as the sticker's bounds and uses a
 * lazily built dashed stroke paint. A touch-down picks the sticker through three hit tests in
 * order. The picked sticker stays in currentSticker, so later move and up events of the same
 * gesture go to it. With nothing picked, the selection is cleared and the event goes to View.
 */
package com.zaldatia.lightchain.designer.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import app.attention.editor.EditorCallback;
import app.attention.editor.EditorItemManager;
import app.attention.editor.ScaleRotateEditor;

import java.util.List;

public class StickerLayout extends View {

    public ScaleRotateEditor currentSticker;
    public EditorItemManager stickerManager;
    public boolean used = true;
    public Rect clipRect = new Rect(0, 0, 0, 0);
    public Context context;
    public Paint paint;
    public EditorCallback stickerListener;

    public StickerLayout(Context context) {
        super(context);
        init(context);
    }

    public StickerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StickerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    /**
     * 只允许添加一个贴纸，添加成功返回 true
     */
    public boolean addSticker(ScaleRotateEditor sticker) {
        // Bounds are set before the count check; when a sticker already exists, the call only
        // shows a toast saying one label is the limit and returns false.
        sticker.setBounds(clipRect);
        if (stickerManager.getItems().size() == 0) {
            stickerManager.addItem(sticker);
            stickerManager.selectItem(sticker);
            invalidate();
            return true;
        } else {
            Toast.makeText(context, "标签最大数量不能超过1个", Toast.LENGTH_SHORT).show();
            return false;
        }
    }


    /**
     * Centers the existing sticker, doing nothing when there is none.
     */
    public void releaseSticker() {
        if (getSticker() == null) {
            return;
        }
        getSticker().centerImage();
    }


    public final void init(Context context) {
        this.context = context;
        stickerManager = new EditorItemManager();
    }

    public boolean isUsed() {
        return used;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }


    public void clearStickers() {
        stickerManager.clearItems();
        invalidate();
    }


    /**
     * Only a selected sticker is removed; an unselected one is left in place.
     */
    public void removeSticker(ScaleRotateEditor sticker) {
        if (sticker.isSelected()) {
            stickerManager.removeItem(sticker);
            invalidate();
        }
    }


    /**
     * Requires a sticker to be present, since getSticker returns null otherwise.
     */
    public void translateSticker(float x, float y) {
        getSticker().moveTo(x, y);
    }


    public Paint getPaint() {

        if (paint == null) {
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.parseColor("#F7f7f7"));
            paint.setStyle(Paint.Style.STROKE);

            // Dashes of 4 pixels drawn and 4 skipped, starting at phase 0.
            PathEffect effects = new DashPathEffect(new float[]{4, 4}, 0);
            paint.setPathEffect(effects);
            paint.setStrokeWidth(2f);
        }

        return paint;
    }


    public ScaleRotateEditor getSticker() {
        List<ScaleRotateEditor> stickerList = stickerManager.getItems();
        if (stickerList != null && stickerList.size() > 0) {
            return stickerList.get(0);
        }
        return null;
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.save();
        ScaleRotateEditor item;
        List<ScaleRotateEditor> stickerList = stickerManager.getItems();
        for (int i = 0; i < stickerList.size(); i++) {
            item = stickerList.get(i);
            // Bounds are reapplied each frame because setClipRect only stores the new rectangle
            // without touching existing stickers.
            item.setBounds(clipRect);
            item.draw(canvas, getPaint());
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction() & MotionEvent.ACTION_MASK;

        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN) {

            // A hit from findByDeleteIcon toggles the sticker's mirrored flag, selects it and ends
            // handling, so nothing else runs for this touch.
            currentSticker = stickerManager.findByDeleteIcon(event.getX(), event.getY());
            if (currentSticker != null) {
                currentSticker.setMirrored(!currentSticker.isMirrored());
                stickerManager.selectItem(currentSticker);
                invalidate();

                return true;
            }


            // A hit from findByPoint removes that sticker if it is selected and clears
            // currentSticker before the next test.
            currentSticker = stickerManager.findByPoint(event.getX(), event.getY());
            if (currentSticker != null) {
                removeSticker(currentSticker);
                currentSticker = null;
            }


            currentSticker = stickerManager.findByMirrorIcon(event.getX(), event.getY());
            // For a second finger, the mirror-icon test is repeated at pointer index 1.
            if (currentSticker == null && event.getPointerCount() == 2) {
                currentSticker = stickerManager.findByMirrorIcon(event.getX(1), event.getY(1));
            }

            if (currentSticker != null) {
                // While not in use, a hit only notifies the callback and consumes the event
                // without selecting.
                if (!isUsed()) {
                    if (stickerListener != null) {
                        stickerListener.onUpdate();
                    }
                    return true;
                }
                stickerManager.selectItem(currentSticker);
            }

        }

        // Also reached for move and up events, which reuse the sticker picked on the last down.
        if (currentSticker != null) {
            currentSticker.onTouch(event);
            invalidate();
        } else {
            stickerManager.clearSelection();
            invalidate();
            return super.onTouchEvent(event);
        }

        return true;
    }

    public void setClipRect(Rect r) {
        this.clipRect = r;
    }

    public void setStickerLisener(EditorCallback listener) {
        this.stickerListener = listener;
    }

    public void setUsed(boolean used) {
        this.used = used;
    }
}
