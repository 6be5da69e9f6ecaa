/*
 * Keeps an ordered list of StickerEditor layers, tracks one selected layer, and turns raw touch
 * events into handle actions, sticker selection and tap or double-tap callbacks. handleTouch times
 * each press from down to up: a release sooner than clickDuration counts as a tap, and two final
 * releases closer than doubleClickInterval count as a double tap. Layers are marked with
 * setPanelStyle. Only a selected layer whose style is 100 has events forwarded to its active
 * sticker, and any layer with style 102 turns off the handle checks. Set the listener before
 * adding layers, because addLayer passes it on at that moment.
 */
package app.custom.stickeredit;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.zaldatia.lightchain.custom.widget.CStickerListener;
import com.zaldatia.xlibrary.utils.SPUtils;
import com.zaldatia.xlibrary.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class StickerController {
    /**
     * Each event that reaches the end of handleTouch is forwarded to this layer's active sticker.
     */
    public StickerEditor selectedLayer;
    public List<StickerEditor> layers = new ArrayList<>();

    //探测双击时间间隔
    public long downTime = 0, upTime = 0, lastTapTime = 0;
    /**
     * Both values are in milliseconds. For example, releases at 1200 and 1450 are 250 apart, which
     * is under 350, so they count as a double tap.
     */
    public int doubleClickInterval = 350;
    /**
     * A press held for less than this many milliseconds counts as a tap. For example, a down at
     * 1000 and an up at 1080 take 80 ms, so that press is a tap.
     */
    public int clickDuration = 120;

    public CStickerListener listener;

    /**
     * The first enabled layer that is added becomes the selected one with style 100. Later layers
     * keep whatever style they already have.
     */
    public void addLayer(StickerEditor layer) {
        if (selectedLayer == null && layer.isEnabled()) {
            layer.setPanelStyle(100);
            selectedLayer = layer;
        }

        // The listener is handed over as it is now, and setListener does not update layers added
        // earlier.
        layer.setStickerListener(listener);
        layers.add(layer);
    }
    /**
     * Later layers win because the whole list is scanned, and drawItems draws later layers on top.
     * A selected style-100 layer with a sticker under the point then overrides that result, so the
     * active layer keeps touches even where others overlap it.
     */
    public final StickerEditor findLayerAt(float x, float y) {
        StickerEditor touchedLayer = null;
        for (StickerEditor layer : layers) {
            if (layer.isEnabled()) {
                if (layer.containsPoint(x, y)) {
                    touchedLayer = layer;
                }
            }
        }
        if (selectedLayer != null && selectedLayer.getPanelStyle() == 100 && selectedLayer.hitSticker(x, y) != null) {
            touchedLayer = selectedLayer;
        }
        return touchedLayer;
    }

    /**
     * Draws the enabled layers in list order, so the last one ends up on top.
     */
    public void drawItems(Canvas canvas) {
        for (StickerEditor layer : layers) {
            if (layer.isEnabled())
                layer.draw(canvas);
        }
    }

    public void drawFrames(Canvas canvas) {
        for (StickerEditor layer : layers) {
            if (layer.isEnabled())
                layer.drawGroups(canvas);
        }
    }


    /**
     * Returns the layer's own RectF, not a copy, so changing the result changes the layer's
     * bounds.
     */
    public RectF getSelectedBounds() {
        if (selectedLayer != null) {
            return selectedLayer.bounds;
        } else {
            return null;
        }
    }

    public StickerEditor getSelectedLayer() {
        return selectedLayer;
    }

    public List<StickerEditor> getLayers() {
        return layers;
    }

    /**
     * Checks every layer, enabled or not. A layer with style 102 anywhere in the list makes
     * handleTouch skip all of its handle checks.
     */
    public boolean hasEditingLayer() {
        boolean has = false;
        for (StickerEditor layer : layers) {
            if (layer.getPanelStyle() == 102) {
                has = true;
            }
        }
        return has;
    }

    /**
     * Returns false in one case only: a single-pointer down on the delete handle. Returns true
     * early for the up handle on press, a delete on release, and a tap on empty space; these paths
     * skip forwarding the event to the sticker. Every other event, including moves, falls through
     * to the forwarding step at the end.
     */
    public boolean handleTouch(View view, MotionEvent ev) {
        int action = ev.getAction();

        switch (action & MotionEvent.ACTION_MASK) {
            // There is no break after this case, so a first down records its time and then runs
            // the pointer-down handling as well.
            case MotionEvent.ACTION_DOWN: {
                downTime = System.currentTimeMillis();
            }
            case MotionEvent.ACTION_POINTER_DOWN: {

                if (!hasEditingLayer() && selectedLayer != null) {
                    selectedLayer.setDragState(1);
                    if (ev.getPointerCount() == 1) {
                        // Hitting the delete handle on press stops here. The deletion itself
                        // happens on release.
                        BaseSticker deleteSticker = selectedLayer.hitDeleteHandle(ev.getX(), ev.getY());
                        if (deleteSticker != null) {
                            return false;
                        }
                        BaseSticker spinSticker = selectedLayer.hitSpinHandle(ev.getX(), ev.getY());
                        if (spinSticker != null) {
                            // The spin handle sets mode 3 on its sticker and then carries on, so
                            // the event still reaches that sticker below.
                            spinSticker.setMode(3);
                        }
                        BaseSticker upSticker = selectedLayer.hitUpHandle(ev.getX(), ev.getY());
                        if (upSticker != null) {
                            return true;
                        }
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP: {
                // lastTapTime takes the previous upTime only when the last pointer lifts. This
                // means a second finger lifting does not start a double-tap window.
                if ((ev.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    lastTapTime = upTime;
                }
                upTime = System.currentTimeMillis();

                if (!hasEditingLayer() && selectedLayer != null) {
                    selectedLayer.setDragState(0);
                    if (ev.getPointerCount() == 1) {
                        // When isValidPlacement holds, the handle checks and the tap handling are
                        // all skipped, and the event only goes to the forwarding step.
                        if (selectedLayer != null && selectedLayer.isValidPlacement()) {
                            break;
                        }
                        BaseSticker deleteSticker = selectedLayer.hitDeleteHandle(ev.getX(), ev.getY());
                        if (deleteSticker != null) {
                            selectedLayer.deleteSelected();
                            return true;
                        }
                        BaseSticker spinSticker = selectedLayer.hitSpinHandle(ev.getX(), ev.getY());
                        if (spinSticker != null) {
                            // A quick tap on the spin handle shows a short hint and counts it
                            // under the SpinCount key in SPUtils. After three hints, no more are
                            // shown.
                            if (upTime - downTime < clickDuration && SPUtils.getInstance().getInt("SpinCount", 0) < 3) {
                                ToastUtils.showShort("请长按旋转该素材");
                                SPUtils.getInstance().put("SpinCount", SPUtils.getInstance().getInt("SpinCount", 0) + 1);
                            }
                            break;
                        }
                        // A quick tap on the up handle moves that sticker to the front within its
                        // layer; a longer press does nothing here.
                        BaseSticker upSticker = selectedLayer.hitUpHandle(ev.getX(), ev.getY());
                        if (upSticker != null) {
                            if (upTime - downTime < clickDuration) {
                                selectedLayer.stickers.bringToFront(upSticker);
                            }
                            break;
                        }
                    }
                }

                // A negative duration fails this check, so a release with no matching recorded
                // down is never treated as a tap.
                if (upTime - downTime >= 0 && upTime - downTime < clickDuration) {
                    // A tap with no layer under it leaves edit mode and returns before the sticker
                    // sees the event.
                    if (ev.getPointerCount() == 1 && findLayerAt(ev.getX(), ev.getY()) == null) {
                        if (listener != null)
                            listener.onEditModeChanged(false);
                        return true;
                    }

                    StickerEditor touchedLayer = findLayerAt(ev.getX(), ev.getY());


                    if (touchedLayer != null) {
                        if (touchedLayer.getPanelStyle() == 100) {
                            BaseSticker selectedSticker = touchedLayer.stickers.findActiveSticker();
                            // The hit test runs on the selected layer, while the style check above
                            // it is on the touched layer.
                            BaseSticker touchSticker = selectedLayer.hitSticker(ev.getX(), ev.getY());
                            //双击检测
                            if (selectedSticker == touchSticker && touchSticker instanceof TextSticker) {
                                // Tapping the already-active text sticker twice within the
                                // interval reports its style as updated.
                                if (upTime - lastTapTime < doubleClickInterval) {
                                    listener.onStyleUpdated(((TextSticker) touchSticker).getStyle());
                                }
                            } else {
                                if (touchSticker != null) {
                                    if (touchSticker instanceof TextSticker) {
                                        listener.onTextStyleChanged(((TextSticker) touchSticker).getStyle());
                                    }
                                    selectedLayer.stickers.selectSticker(touchSticker);
                                }
                                //执行双击检测
                                if (selectedSticker != null && selectedSticker instanceof TextSticker) {
                                    // If the previous active sticker is text and this tap falls
                                    // outside it within the interval, its style is reported as
                                    // updated too.
                                    TextSticker ts = (TextSticker) selectedSticker;
                                    if (!ts.containsPoint(ev.getX(), ev.getY())) {
                                        if (upTime - lastTapTime < doubleClickInterval) {
                                            listener.onStyleUpdated(ts.getStyle());
                                        }
                                    }
                                }
                            }
                            // A style-100 layer with no stickers left reports that it has been
                            // cleared.
                            if(touchedLayer.stickers.getStickers().size() == 0){
                                if (listener != null)
                                    listener.onStickerCleared();
                            }
                        } else {
                            // A tap on a layer that does not have style 100 makes it the selected
                            // layer. unselectAll restyles every layer around it, and selectAtPoint
                            // picks a sticker in it.
                            selectedLayer = touchedLayer;
                            unselectAll();
                            selectAtPoint(ev.getX(), ev.getY());
                            listener.onEditModeChanged(true);
                        }
                    }

                }
                break;
            }
        }
        // Runs for every event that gets this far, so the size limit and centre snapping are
        // applied after each move as well.
        if (selectedLayer != null && selectedLayer.getPanelStyle() == 100) {
            if (selectedLayer.stickers.findActiveSticker() != null) {
                selectedLayer.stickers.findActiveSticker().onTouch(ev);
            }

            selectedLayer.limitMinSize();
            selectedLayer.snapToCenter();
        }
        return true;
    }

    public void setListener(CStickerListener listener) {
        this.listener = listener;
    }

    /**
     * Setting every layer to 102 makes hasEditingLayer true, so handle presses are ignored until
     * unselectAll restyles the layers.
     */
    public void lockAll() {
        for (StickerEditor layer : layers) {
            layer.setPanelStyle(102);
        }
    }

    /**
     * Every layer is first set to 101, and then the selected one goes back to 100, so exactly one
     * layer, the selected one, ends with that style.
     */
    public void unselectAll() {
        for (StickerEditor layer : layers) {
            layer.setPanelStyle(101);
        }

        if (selectedLayer != null) {
            selectedLayer.setPanelStyle(100);
            selectedLayer.stickers.ensureSelection();
        }
    }



    /**
     * Selects the sticker under the point. If there is none, it falls back to the last sticker in
     * the layer, which is left unchanged when the layer is empty.
     */
    public void selectAtPoint(float x, float y) {
        if (selectedLayer != null) {
            if (selectedLayer.hitSticker(x, y) != null) {
                selectedLayer.stickers.selectSticker(selectedLayer.hitSticker(x, y));
            } else {
                if (selectedLayer.stickers.getStickers().size() > 0) {
                    selectedLayer.stickers.selectSticker(selectedLayer.stickers.getStickers().get(selectedLayer.stickers.getStickers().size() - 1));
                }
            }

            if (selectedLayer.stickers.findActiveSticker() instanceof TextSticker) {
                listener.onTextStyleChanged(((TextSticker) selectedLayer.stickers.findActiveSticker()).getStyle());
            }
        }
    }


    /*
     * The names StickerLayout and AreaView call this manager by.
     */

    public void addEditor(StickerEditor editor) {
        addLayer(editor);
    }

    public StickerEditor getCurrentEditor() {
        return getSelectedLayer();
    }

    public StickerEditor getCurrentSticker() {
        return getSelectedLayer();
    }

    public List<StickerEditor> getEditors() {
        return getLayers();
    }

    public List<StickerEditor> getStickers() {
        return getLayers();
    }

    public void setStickerListener(CStickerListener listener) {
        setListener(listener);
    }

    /**
     * The layers as shown (stickers, and while editing their borders and handles). The clipped
     * groups of drawFrames are what a print composes to, and need the craft area's limits.
     */
    public void draw(Canvas canvas) {
        drawItems(canvas);
    }

    /**
     * Stickers only, as composed into the area image.
     */
    public void drawAreas(Canvas canvas) {
        drawFrames(canvas);
    }

    /**
     * Back to editing: the selected layer active, the others idle.
     */
    public void refresh() {
        unselectAll();
    }

    /**
     * Every layer locked, as a read-only area shows them.
     */
    public void reset() {
        lockAll();
    }

    /**
     * Smallest rectangle around the enabled layers, or null when there is none.
     */
    public RectF getAllAreaRect() {
        RectF rect = null;
        for (StickerEditor layer : layers) {
            if (!layer.isEnabled()) continue;
            if (rect == null) {
                // The first bounds are copied so that union grows the copy rather than that
                // layer's own rectangle.
                rect = new RectF(layer.bounds);
            } else {
                rect.union(layer.bounds);
            }
        }
        return rect;
    }
}
