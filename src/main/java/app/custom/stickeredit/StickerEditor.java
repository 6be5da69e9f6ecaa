/*
 * Edits a set of image and text stickers inside one rectangular print area and turns them into
 * print output. Stickers live in a StickerManager, and most operations act on its active sticker,
 * so adding a sticker selects it before it is sized, positioned and rotated. Sticker geometry is
 * kept in unmapped coordinates relative to bounds. Drawing of the frame and handles, hit tests and
 * handle placement convert to screen space through the scale and translation entries of matrix,
 * via mapPoint and mapRect. For export, groupStickers collects stickers into groups by testing
 * their corner polygons with GeometryUtils.isEnvelopeDisjoint, and composePrint renders each group
 * into a PNG scaled by the caller's ratios and clipped to the craft limits. Panel style 100 is the
 * interactive mode with handles, snapping and a centre guide.
 */
package app.custom.stickeredit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Vibrator;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.google.gson.Gson;
import com.zaldatia.lightchain.base.report.ReportManager;
import com.zaldatia.lightchain.custom.model.TextStyle;
import com.zaldatia.lightchain.custom.model.clothes.PrintsInfo;
import com.zaldatia.lightchain.custom.model.clothes.XComposePrint;
import com.zaldatia.lightchain.custom.model.spu.AreaCraftVO;
import com.zaldatia.lightchain.custom.model.spu.SpuAreaBlock;
import com.zaldatia.lightchain.custom.widget.CStickerListener;
import com.zaldatia.xlibrary.utils.BigDecimalUtils;
import com.zaldatia.xlibrary.utils.PictureUtil;
import com.zaldatia.xlibrary.utils.ToastUtils;

import lib.base.utils.DensityUtils;
import app.custom.R;
import app.text.format.GeometryUtils;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.locationtech.jts.geom.Envelope;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.MultiPolygon;
import org.locationtech.jts.geom.Polygon;

public class StickerEditor {
    //编辑类型
    public int editType = 1;
    /**
     * Supplies the offset and customizable size that, together with originX and originY, fix
     * bounds in initBounds.
     */
    public SpuAreaBlock areaBlock;
    public int originX;
    public int originY;
    /**
     * Source of the craft id, name and limit width and height copied onto new stickers;
     * addTextSticker reads it without a null check, while addSticker, addPrint and fitToLimit
     * handle null.
     */
    public AreaCraftVO craftArea;
    /**
     * Only the value 1 enables snapToCenter and drawSnapGuide; setDragState(0) also clears
     * snapped.
     */
    public int dragState = 0;//拖拽类型  0无拖拽1拖拽
    /**
     * 100 enables handles, the snap guide, text editing and re-anchoring on style change; 101 and
     * 102 only change frame and hint colours, and any value other than 100 deselects every sticker
     * in setPanelStyle.
     */
    public int panelStyle = 101;
    /**
     * Also used as the snap distance in snapToCenter and passed to each new sticker with its snap
     * anchor.
     */
    public float minWidth = 30;
    public float minHeight = 30;
    /**
     * Checked by isFull; addSticker itself does not enforce it, so callers must ask isFull first.
     */
    public int maxCount = 20;
    /**
     * Read only as a switch by mapPoint, mapRect and getStickerPath: at exactly 1 they skip the
     * matrix and return input unchanged, so it must differ from 1 whenever matrix scales or
     * translates.
     */
    public float scale = 1;
    public float extraX = 0;
    public float extraY = 0;
    /**
     * Installed on the canvas while stickers draw; the map methods read only its X/Y scale and
     * translation entries, so any rotation or skew in it is ignored there.
     */
    public Matrix matrix = new Matrix();
    public boolean enabled = true;
    /**
     * Copied onto each sticker as it is added; when true, the border, handles and empty-state
     * image or hint are not drawn.
     */
    public boolean readOnly = false;
    /**
     * In unmapped sticker coordinates; it is the clip for sticker drawing and the origin for
     * centring, moveSelectedTo and the export offsets in composePrint.
     */
    public RectF bounds = new RectF();
    public CStickerListener stickerListener;
    public StickerManager stickers;
    public Context context;

    public Bitmap deleteBitmap;// 删除图标
    public Bitmap upBitmap;// 置顶图标
    public Bitmap spinBitmap;// 旋转图标
    public Bitmap emptyBitmap;//空态显示背景
    /**
     * Drawn unscaled at the top and bottom ends of the centre guide in drawSnapGuide.
     */
    public Bitmap sorbBitmap;

    public PointF centerPoint;
    public PointF touchPoint;
    /**
     * Set when snapToCenter pulls the sticker to the centre and cleared when dragging ends; with
     * isCentered it decides whether the guide is drawn.
     */
    public boolean snapped;


    /**
     * initResources must run first because initBounds reads context, areaBlock and editType; the
     * origin is stored before bounds are computed from it.
     */
    public StickerEditor(Context context, int editType, SpuAreaBlock block, int originX, int originY) {
        initResources(context, editType, block);
        this.originX = originX;
        this.originY = originY;
        initBounds();
    }


    /**
     * Hook called at the end of initBounds, after bounds and the empty bitmap are ready; empty
     * here.
     */
    public void onInitialized() {
    }


    public void onSizeChanged(int width, int height) {
    }

    public void setTouchPoints(PointF centerPoint, PointF touchPoint) {
        this.centerPoint = centerPoint;
        this.touchPoint = touchPoint;
    }

    /**
     * x and y are the wanted offset of the sticker's scaled top-left corner from the top-left of
     * bounds. Example: bounds.left 50, x 20, center x 200, scaled width 100 gives current left 150
     * and dx = 70 - 150 = -80.
     */
    public void moveSelectedTo(float x, float y) {
        final BaseSticker selectedSticker = stickers.findActiveSticker();
        if (selectedSticker == null) return;

        float dx = bounds.left + x - (selectedSticker.getCenterPoint().x - selectedSticker.getScaledWidth() / 2);
        float dy = bounds.top + y - (selectedSticker.getCenterPoint().y - selectedSticker.getScaledHeight() / 2);

        selectedSticker.translateBy(dx, dy);
    }


    /**
     * Passes scaleBy the ratio of the wanted size to the sticker's base size. Example: width 200
     * with base width 100 gives factor 2; a base size of zero would yield an infinite factor.
     */
    public void setSelectedSize(float width, float height) {
        final BaseSticker selectedSticker = stickers.findActiveSticker();
        if (selectedSticker == null) return;

        float dScaleX = width / selectedSticker.getBaseWidth();
        float dScaleY = height / selectedSticker.getBaseHeight();

        selectedSticker.scaleBy(dScaleX, dScaleY);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Order matters: the sticker is added and selected before sizing and placement because
     * setSelectedSize, fitToLimit, moveSelectedTo and the centring methods all act on the active
     * sticker. Always returns true.
     */
    public boolean addSticker(PrintSticker sticker) {
        sticker.setReadOnly(readOnly);
        if (craftArea != null) {
            sticker.getPrintsInfo().setCraftId(craftArea.getId());
            sticker.getPrintsInfo().setCraftName(craftArea.getCraftName());
            sticker.setLimitHeight(craftArea.getLimitHeight());
            sticker.setLimitWidth(craftArea.getLimitWidth());
        }
        // The anchor is the centre of bounds, with minWidth as the second value, matching what
        // setPanelStyle(100) reapplies.
        sticker.setSnapAnchor(getCenter(), minWidth);
        sticker.setScale(getMatrixScale());
        stickers.addSticker(sticker);
        stickers.selectSticker(sticker);
        // A saved print size is applied only when both width and height are present; otherwise the
        // displayed size is shrunk to fit, never enlarged.
        if (sticker.getPrintsInfo().getPrintsWidth() != null && sticker.getPrintsInfo().getPrintsHeight() != null) {
            setSelectedSize(sticker.getPrintsInfo().getPrintsWidth(), sticker.getPrintsInfo().getPrintsHeight());
        } else {
            fitToLimit(sticker.getDisplayWidth(), sticker.getDisplayHeight());
        }

        // A saved position needs both axes; otherwise the sticker is centred on both axes of
        // bounds.
        if (sticker.getPrintsInfo().getAeraxAxis() != null && sticker.getPrintsInfo().getAerayAxis() != null) {
            moveSelectedTo(sticker.getPrintsInfo().getAeraxAxis(), sticker.getPrintsInfo().getAerayAxis());
        } else {
            centerHorizontally();
            centerVertically();
        }

        // Rotation is applied after size and position are final.
        if (sticker.getPrintsInfo().getRotation() != null) {
            sticker.rotateBy(sticker.getPrintsInfo().getRotation().floatValue());
        }

        return true;
    }

    /**
     * craftArea must be set here, since it is read without a null check. Placement acts on the
     * active sticker, so the new sticker is selected before it is placed.
     */
    public void addTextSticker(PrintsInfo printsInfo) {

        // The craft id and name go onto printsInfo itself before the sticker is built; the JSON in
        // extra must parse into a TextStyle for the constructor.
        printsInfo.setCraftId(craftArea.getId());
        printsInfo.setCraftName(craftArea.getCraftName());
        Gson gson = new Gson();
        TextStyle style = gson.fromJson(printsInfo.getExtra(), TextStyle.class);
        TextSticker sticker = new TextSticker(context, style,
                craftArea.getLimitWidth(), craftArea.getLimitHeight(), minWidth,
                minHeight);

        // Only the interactive panel style starts the new text sticker in editing mode.
        if (panelStyle == 100) {
            sticker.setEditing(true);
        }
        sticker.setPrintsInfo(printsInfo);
        sticker.setSnapAnchor(getCenter(), minWidth);
        sticker.setScale(getMatrixScale());

        // Bounds are refreshed before the sticker joins the manager so centring and moveSelectedTo
        // see its final size; unlike addSticker, no fitToLimit is done.
        sticker.refreshBounds();
        stickers.addSticker(sticker);
        stickers.selectSticker(sticker);
        // Centring happens only when both axes are null; otherwise both saved axes are used.
        if (printsInfo.getAeraxAxis() == null && printsInfo.getAerayAxis() == null) {
            centerHorizontally();
            centerVertically();
        } else {
            moveSelectedTo(printsInfo.getAeraxAxis(), printsInfo.getAerayAxis());
        }

        if (printsInfo.getRotation() != null) {
            sticker.rotateBy(printsInfo.getRotation().floatValue());
        }
    }

    /**
     * Moves only along x. Example: bounds 100..300 and center x 150 give dx = 200 - 150 = 50.
     */
    public void centerHorizontally() {
        BaseSticker sticker = stickers.findActiveSticker();

        if (sticker == null) return;

        float dx = bounds.left + (bounds.right - bounds.left) / 2 - sticker.getCenterPoint().x;
        sticker.translateBy(dx, 0);
    }

    /**
     * The difference between the x of the centre of bounds and the active sticker's centre is
     * computed by BigDecimalUtils.sub with 2 as the last argument and parsed back to float; only
     * an exact zero counts as centred, and any exception yields false.
     */
    public boolean isCentered() {
        if (stickers.findActiveSticker() != null) {
            try {
                float diff = Float.parseFloat(BigDecimalUtils.sub("" + getCenter().x, "" + stickers.findActiveSticker().getCenterPoint().x, 2));
                if (Math.abs(diff) == 0) {
                    return true;
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Vertical counterpart of centerHorizontally. Example: bounds 0..400 and center y 150 give dy
     * = 50.
     */
    public void centerVertically() {
        BaseSticker sticker = stickers.findActiveSticker();

        if (sticker == null) return;

        float dy = bounds.top + (bounds.bottom - bounds.top) / 2 - sticker.getCenterPoint().y;
        sticker.translateBy(0, dy);
    }

    /**
     * Runs only during a drag with an active sticker, which it casts to PrintSticker. The
     * horizontal snap fires when the sticker is not already at its anchor and the screen distance
     * (difference times matrix scale) is non-zero and at most minWidth. Example: difference 10 at
     * scale 2 is 20, within 30, so it snaps.
     */
    public void snapToCenter() {
        if (dragState == 1 && stickers.findActiveSticker() != null) {
            Vibrator vibrator = null;
            PrintSticker sticker = (PrintSticker) stickers.findActiveSticker();
            if (!sticker.isAlignedWithAnchor()) {
                float diff = Float.parseFloat(BigDecimalUtils.sub("" + getCenter().x, "" + sticker.getCenterPoint().x, 2));
                if (Math.abs(diff) != 0 && Math.abs(diff) * getMatrixScale() <= minWidth) {
                    stickers.findActiveSticker().translateBy(getCenter().x - sticker.getCenterPoint().x, 0);
                    vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                    snapped = true;
                }
            }
            // A non-zero snap offset reported by the sticker is applied as a rotation,
            // independently of the horizontal snap.
            if (sticker.getSnapOffset() != 0) {
                stickers.findActiveSticker().rotateBy(((PrintSticker) stickers.findActiveSticker()).getSnapOffset());
                vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            }
            // The vibrator is fetched by either snap but vibrates once, for 50 ms, even when both
            // fire.
            if (vibrator != null) {
                vibrator.vibrate(50);
            }

        }
    }

    public void setCraftArea(AreaCraftVO craftArea) {
        this.craftArea = craftArea;
    }

    /**
     * Shows a toast as a side effect each time the limit is reached, so call it only when the user
     * tries to add.
     */
    public boolean isFull() {
        if (stickers.getStickers().size() >= maxCount) {
            ToastUtils.showShort("素材数量已达上限");
            return true;
        } else {
            return false;
        }
    }

    /**
     * Ignored unless the active sticker is a TextSticker.
     */
    public void applyTextStyle(TextStyle style) {
        if (stickers.findActiveSticker() instanceof TextSticker) {
            ((TextSticker) stickers.findActiveSticker()).setStyle(style);
        }
    }

    /**
     * Submits a report event, then removes the active sticker through removeSticker so a new
     * selection is chosen.
     */
    public void deleteSelected() {
        ReportManager.create("15.73").submit();
        removeSticker(stickers.findActiveSticker());
    }

    /**
     * Only one dimension is checked per call: height is checked only when width is already at
     * least minWidth. Example: width 15 with minWidth 30 gives uniform factor 2. Text stickers are
     * never scaled here.
     */
    public void limitMinSize() {
        if (stickers.findActiveSticker() != null) {
            if (stickers.findActiveSticker().getWidth() < minWidth) {
                float dScale = minWidth / stickers.findActiveSticker().getWidth();
                if (!(stickers.findActiveSticker() instanceof TextSticker)) {
                    stickers.findActiveSticker().scaleBy(dScale, dScale);
                }
            } else if (stickers.findActiveSticker().getHeight() < minHeight) {
                float dScale = minHeight / stickers.findActiveSticker().getHeight();
                if (!(stickers.findActiveSticker() instanceof TextSticker)) {
                    stickers.findActiveSticker().scaleBy(dScale, dScale);
                }

            }
        }
    }

    /**
     * ensureSelection runs after removal so the manager can choose a new active sticker.
     */
    public final void removeSticker(BaseSticker sticker) {
        stickers.removeSticker(sticker);
        stickers.ensureSelection();
    }

    public final void resetStack() {
        stickers.deselectAll();
    }

    /**
     * Stickers are drawn with matrix installed and clipped to bounds; after the restore, the
     * frame, handles and guide are drawn in screen space, which is why they map coordinates
     * themselves. canvas.setMatrix replaces the current matrix rather than combining with it.
     */
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.setMatrix(matrix);
        canvas.clipRect(bounds);
        drawStickers(canvas);
        // When drawStickers draws the empty state it restores this save and saves again, so this
        // restore pops that second save and the stack stays balanced.
        if (canvas.getSaveCount() > 0)
            canvas.restore();
        if (!readOnly) {
            drawBorder(canvas);
        }
        drawHandles(canvas);
        drawSnapGuide(canvas);
    }

    /**
     * Example: area x 10 and width 200 with originX 100 give left 110 and right 310. The
     * empty-state bitmap is loaded only for edit type 1; other types draw a text hint.
     */
    public final void initBounds() {
        bounds = new RectF(areaBlock.getAeraxAxis() + originX, areaBlock.getAerayAxis() + originY,
                areaBlock.getAeraxAxis() + areaBlock.getCustomizedWidth() + originX,
                areaBlock.getAerayAxis() + areaBlock.getCustomizedHeight() + originY);
        if (editType == 1) {
            emptyBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.programme_edit_empty);
        }
        onInitialized();
    }

    /**
     * Handles appear only in panel style 100 for a visible active sticker, centred on the mapped
     * corners: delete at top-left, bring-up at top-right and rotate at bottom-right.
     */
    public void drawHandles(Canvas canvas) {
        if (getPanelStyle() != 100)
            return;
        if (stickers.findActiveSticker() == null) {
            return;
        }
        if (!stickers.findActiveSticker().isHandleVisible()) return;

        RectF stickerBounds = new RectF(
                stickers.findActiveSticker().getCenterPoint().x - stickers.findActiveSticker().getDisplayWidth() / 2,
                stickers.findActiveSticker().getCenterPoint().y - stickers.findActiveSticker().getDisplayHeight() / 2,
                stickers.findActiveSticker().getCenterPoint().x + stickers.findActiveSticker().getDisplayWidth() / 2,
                stickers.findActiveSticker().getCenterPoint().y + stickers.findActiveSticker().getDisplayHeight() / 2);

        if (!readOnly) {
            canvas.drawPath(getStickerPath(), createLinePaint());
            canvas.drawBitmap(getDeleteBitmap(), mapPoint(stickers.findActiveSticker().getTopLeft()).x - getDeleteBitmap().getWidth() / 2,
                    mapPoint(stickers.findActiveSticker().getTopLeft()).y - getDeleteBitmap().getHeight() / 2, createFramePaint());
            // The bring-up handle is only drawn when there is more than one sticker to reorder.
            if (stickers.getStickers().size() > 1) {
                canvas.drawBitmap(getUpBitmap(), mapPoint(stickers.findActiveSticker().getTopRight()).x - getUpBitmap().getWidth() / 2,
                        mapPoint(stickers.findActiveSticker().getTopRight()).y - getUpBitmap().getHeight() / 2, createFramePaint());
            }
            canvas.drawBitmap(getSpinBitmap(), mapPoint(stickers.findActiveSticker().getBottomRight()).x - getSpinBitmap().getWidth() / 2,
                    mapPoint(stickers.findActiveSticker().getBottomRight()).y - getSpinBitmap().getHeight() / 2, createFramePaint());
        }
    }

    public void setMinSize(float width, float height) {
        this.minWidth = width;
        this.minHeight = height;
    }

    public void setStickerListener(CStickerListener stickerListener) {
        this.stickerListener = stickerListener;
    }

    /**
     * Uses only scale and translation. Example: point (10, 20) with scale 2 and translation (5, 5)
     * gives (25, 45). When the scale field is 1 the same object is returned, not a copy.
     */
    public final PointF mapPoint(PointF point) {
        if (scale == 1)
            return point;
        float[] values = getMatrixValues();
        float cx = point.x * values[Matrix.MSCALE_X] + values[Matrix.MTRANS_X];
        float cy = point.y * values[Matrix.MSCALE_Y] + values[Matrix.MTRANS_Y];
        return new PointF(cx, cy);
    }

    /**
     * Same mapping as mapPoint applied to both corners; at scale field 1 it returns bounds itself,
     * so callers must not modify the result.
     */
    public final RectF mapRect(RectF rectF) {
        if (scale == 1)
            return rectF;
        float[] values = getMatrixValues();
        float left = rectF.left * values[Matrix.MSCALE_X] + values[Matrix.MTRANS_X];
        float top = rectF.top * values[Matrix.MSCALE_Y] + values[Matrix.MTRANS_Y];
        float right = rectF.right * values[Matrix.MSCALE_X] + values[Matrix.MTRANS_X];
        float bottom = rectF.bottom * values[Matrix.MSCALE_Y] + values[Matrix.MTRANS_Y];
        return new RectF(left, top, right, bottom);
    }

    /**
     * Reads only the X scale, assuming matrix scales uniformly.
     */
    public float getMatrixScale() {
        float[] values = getMatrixValues();
        return values[Matrix.MSCALE_X];
    }

    public int getPanelStyle() {
        return panelStyle;
    }

    /**
     * Example: a 3000x4000 bitmap has diagonal 5000; base 60x80 at scale 1 has diagonal 100, times
     * ratio 2.54 over 25.4 gives 10, so dpi is 500. A zero ratio gives infinity, which the int
     * cast turns into Integer.MAX_VALUE. Text stickers and no selection give NONE.
     */
    public CStickerListener.Status getPrintQuality(float ratio) {
        BaseSticker sticker = (PrintSticker) stickers.findActiveSticker();
        if (sticker == null) {
            return CStickerListener.Status.NONE;
        }
        if (sticker instanceof TextSticker) {
            return CStickerListener.Status.NONE;
        }
        try {
            // pixels of the bitmap diagonal per inch of the printed diagonal
            int dpi = (int) (Math.sqrt(Math.pow(sticker.getBitmap().getWidth(), 2) + Math.pow(sticker.getBitmap().getHeight(), 2))
                    / (Math.sqrt(Math.pow(sticker.getBaseWidth() * sticker.getScale(), 2) + Math.pow(sticker.getBaseHeight() * sticker.getScale(), 2)) * ratio / 25.4));
            // Bands: 120 and above is high, 38 to 119 middle, below 38 low.
            if (dpi >= 120) {
                return CStickerListener.Status.IMAGE_HIGH;
            }
            if (dpi >= 38 && dpi < 120) {
                return CStickerListener.Status.IMAGE_MiDDLE;
            }
            return CStickerListener.Status.IMAGE_LOW;
        } catch (Exception e) {
            e.printStackTrace();
            return CStickerListener.Status.NONE;
        }
    }

    /**
     * Each group is drawn within a window the size of its envelope, shrunk to the first member's
     * limit width and height and centred on the envelope, matching the crop composePrint uses.
     */
    public void drawGroups(Canvas canvas) {
        canvas.save();
        canvas.clipRect(bounds);
        List<List<BaseSticker>> groups = groupStickers();
        if (groups != null) {
            for (List<BaseSticker> group : groups) {
                Envelope envelope = getGroupEnvelope(group);
                boolean clip = false;
                int width = (int) envelope.getWidth();
                // Only the first member's limits are consulted for the whole group.
                if (groups.size() > 0 && width > group.get(0).getLimitWidth()) {
                    width = group.get(0).getLimitWidth();
                    clip = true;
                }

                int height = (int) envelope.getHeight();
                if (groups.size() > 0 && height > group.get(0).getLimitHeight()) {
                    height = group.get(0).getLimitHeight();
                    clip = true;
                }

                // Example: envelope x 100..400 with limit width 200 centres a 200-wide clip on x
                // 250, covering 150..350.
                if (clip) {
                    canvas.save();
                    Point center = new Point((int) (envelope.getMinX() + envelope.getWidth() / 2.0D), (int) (envelope.getMinY() + envelope.getHeight() / 2.0D));
                    canvas.clipRect(center.x - width * 1.0F / 2.0F, center.y - height * 1.0F / 2.0F, center.x + width * 1.0F / 2.0F, center.y + height * 1.0F / 2.0F);
                }

                for (BaseSticker sticker : group) {
                    sticker.onDraw(canvas);
                }

                if (clip) {
                    canvas.restore();
                }
            }
        }

        canvas.restore();
    }

    /**
     * Stickers draw in list order, so later stickers cover earlier ones; hitSticker searches in
     * reverse for the same reason.
     */
    public void drawStickers(Canvas canvas) {
        List<BaseSticker> list = stickers.getStickers();
        for (int i = 0; i < list.size(); i++) {
            BaseSticker sticker = list.get(i);
            sticker.onDraw(canvas);
        }
        if (!readOnly && list.size() == 0) {
            if (editType == 1) {
                drawEmptyImage(canvas);
            } else {
                drawEmptyHint(canvas);
            }

        }
    }

    /**
     * Pops the clipped, matrix-transformed save so the image is drawn in screen space centred on
     * the mapped bounds, then saves again for draw to restore.
     */
    public final void drawEmptyImage(Canvas canvas) {
        if (emptyBitmap != null) {
            if (canvas.getSaveCount() > 0)
                canvas.restore();
            canvas.save();
            float emptyX = mapRect(bounds).left + (mapRect(bounds).right - mapRect(bounds).left) / 2 - getEmptyBitmap().getWidth() / 2;
            float emptyY = mapRect(bounds).top + (mapRect(bounds).bottom - mapRect(bounds).top) / 2 - getEmptyBitmap().getHeight() / 2;
            canvas.drawBitmap(getEmptyBitmap(), emptyX, emptyY, createFramePaint());
        }
    }

    /**
     * Same save juggling as drawEmptyImage; the translate happens inside the new save, so draw's
     * restore undoes it.
     */
    public final void drawEmptyHint(Canvas canvas) {
        TextPaint textPaint = new TextPaint();
        if (panelStyle == 100) {
            textPaint.setColor(Color.parseColor("#11C6D2"));
        } else if (panelStyle == 101) {
            textPaint.setColor(Color.parseColor("#4D11C6D2"));
        } else if (panelStyle == 102) {
            textPaint.setColor(Color.parseColor("#00000000"));
        }
        if (canvas.getSaveCount() > 0)
            canvas.restore();
        canvas.save();
        textPaint.setTextSize(DensityUtils.dp2px(11));
        textPaint.setAntiAlias(true);
        // The layout is 33dp wide and centre-aligned; the translate below centres its whole block
        // on the mapped bounds.
        StaticLayout staticLayout = new StaticLayout("添加定\n制图案",
                textPaint, DensityUtils.dp2px(33), Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, true);
        canvas.translate(mapRect(bounds).left + (mapRect(bounds).right - mapRect(bounds).left) / 2 - staticLayout.getWidth() / 2,
                mapRect(bounds).top + (mapRect(bounds).bottom - mapRect(bounds).top) / 2 - staticLayout.getHeight() / 2);
        staticLayout.draw(canvas);
    }

    /**
     * Entering style 100 re-anchors the active sticker to the centre of bounds; any other style
     * deselects all stickers through resetStack.
     */
    public void setPanelStyle(int panelStyle) {
        this.panelStyle = panelStyle;
        if (panelStyle == 100) {
            if (stickers.findActiveSticker() != null) {
                ((PrintSticker) stickers.findActiveSticker()).setSnapAnchor(getCenter(), minWidth);
            }
        } else {
            resetStack();
        }
    }

    /**
     * Casts every sticker to PrintSticker and collects their PrintsInfo objects in list order.
     */
    public List<PrintsInfo> getPrintsInfos() {
        List<PrintsInfo> printInfos = new ArrayList<>();
        for (int i = 0; i < stickers.getStickers().size(); i++) {
            PrintSticker sticker = (PrintSticker) stickers.getStickers().get(i);
            printInfos.add(sticker.getPrintsInfo());
        }
        return printInfos;
    }

    public final Paint createGuidePaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor("#919699"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(DensityUtils.dp2px(0.5f));
        paint.setFilterBitmap(true);
        paint.setDither(true);
        return paint;
    }

    public Paint createLinePaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor("#11C6D2"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(DensityUtils.dp2px(1));
        paint.setFilterBitmap(true);
        paint.setDither(true);
        return paint;
    }

    /**
     * Colour follows panel style: opaque, about 30% alpha, or fully transparent. The same paint is
     * used for the handle and guide bitmaps, and Paint alpha applies to bitmap drawing, so those
     * bitmaps are translucent in style 101 and invisible in 102. The dash is 6dp drawn, 4dp gap.
     */
    public Paint createFramePaint() {
        Paint framePaint = null;
        framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (panelStyle == 100) {
            framePaint.setColor(Color.parseColor("#11C6D2"));
        } else if (panelStyle == 101) {
            framePaint.setColor(Color.parseColor("#4D11C6D2"));
        } else if (panelStyle == 102) {
            framePaint.setColor(Color.parseColor("#00000000"));
        }
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(DensityUtils.dp2px(1));
        framePaint.setFilterBitmap(true);
        framePaint.setDither(true);
        framePaint.setAntiAlias(true);
        DashPathEffect dashEf = new DashPathEffect(new float[]{DensityUtils.dp2px(6), DensityUtils.dp2px(4)}, 0);
        framePaint.setPathEffect(dashEf);
        return framePaint;
    }

    public void drawBorder(Canvas canvas) {
        canvas.drawRect(mapRect(bounds), createFramePaint());
    }

    /**
     * Drawn only while dragging in style 100, and only after a snap has happened and the sticker
     * is still exactly centred; the line runs down the middle of the mapped bounds.
     */
    public void drawSnapGuide(Canvas canvas) {
        if (getPanelStyle() == 100 && dragState == 1) {
            if (isCentered() && snapped) {
                canvas.drawLine(mapRect(bounds).left + (mapRect(bounds).right - mapRect(bounds).left) / 2, mapRect(bounds).top,
                        mapRect(bounds).left + (mapRect(bounds).right - mapRect(bounds).left) / 2, mapRect(bounds).bottom, createGuidePaint());

                canvas.drawBitmap(getSorbBitmap(), mapRect(bounds).left + (mapRect(bounds).right - mapRect(bounds).left) / 2 - getSorbBitmap().getWidth() / 2,
                        mapRect(bounds).top - getSorbBitmap().getHeight() / 2, createFramePaint());
                canvas.drawBitmap(getSorbBitmap(), mapRect(bounds).left + (mapRect(bounds).right - mapRect(bounds).left) / 2 - getSorbBitmap().getWidth() / 2,
                        mapRect(bounds).bottom - getSorbBitmap().getHeight() / 2, createFramePaint());
            }
        }

    }

    /**
     * Corners run top-left, top-right, bottom-right, bottom-left, in unmapped coordinates.
     */
    public PointF[] getBoundsCorners() {
        return new PointF[]{
                new PointF(bounds.left, bounds.top),
                new PointF(bounds.right, bounds.top),
                new PointF(bounds.right, bounds.bottom),
                new PointF(bounds.left, bounds.bottom)};
    }

    /**
     * Each sticker's rotated corner polygon is intersected with its rectangle, the results are
     * joined, and the joint envelope is intersected with the bounds polygon, so the returned
     * envelope never extends outside bounds. An empty group returns null.
     */
    public final Envelope getGroupEnvelope(List<BaseSticker> group) {
        if (group.size() == 0) {
            return null;
        }

        Polygon[] polygons = new Polygon[group.size()];
        for (int i = 0; i < group.size(); ++i) {
            Polygon polygon = (Polygon) GeometryUtils.pointsToPolygon(group.get(i).getCorners())
                    .intersection(GeometryUtils.rectToPolygon(group.get(i).getRect()));
            polygons[i] = polygon;
        }

        Geometry squares = (MultiPolygon) GeometryUtils.toMultiPolygon(polygons);

        Polygon boundPolygon = GeometryUtils.pointsToPolygon(getBoundsCorners());

        return squares.getEnvelope().intersection(boundPolygon).getEnvelopeInternal();
    }

    /**
     * Produces one XComposePrint per sticker group, in group order; groups for which composePrint
     * returns null are skipped.
     */
    public List<XComposePrint> composePrints(float pixWidth, float pixHeight) {
        List<XComposePrint> xComposePrints = new ArrayList<>();
        List<List<BaseSticker>> stickerGroups = groupStickers();
        for (List<BaseSticker> group : stickerGroups) {
            XComposePrint print = composePrint(group, pixWidth, pixHeight);
            if (print != null) {
                xComposePrints.add(print);
            }
        }
        return xComposePrints;
    }

    /**
     * Each group list starts with one slot per sticker, holding stickers at their own index, so
     * merging keeps draw order. A sticker joins the first existing group for which overlapsGroup
     * returns false; otherwise a new group is started.
     */
    public List<List<BaseSticker>> groupStickers() {
        List<List<BaseSticker>> stickerGroups = new ArrayList<>();

        for (int i = 0; i < stickers.getStickers().size(); ++i) {
            List<BaseSticker> group = findOrCreateGroup(stickerGroups, i);
            if (group != null) {
                stickerGroups.add(group);
            }
        }

        // Each group absorbs every later group for which groupsOverlap returns false, and those
        // groups are removed through the iterator. Passes repeat until no group is removed.
        int groupCount;
        do {
            groupCount = stickerGroups.size();
            for (int i = 0; i < stickerGroups.size(); ++i) {
                Iterator<List<BaseSticker>> it = stickerGroups.listIterator(i + 1);
                mergeGroup(it, stickerGroups.get(i));
            }
        } while (stickerGroups.size() < groupCount);
        // Empty slots are stripped only after all merging is done, because mergeGroup depends on
        // matching indexes.
        for (List<BaseSticker> item : stickerGroups) {
            item.removeAll(Collections.singleton(null));
        }
        return stickerGroups;
    }

    /**
     * Groups are merged slot by slot, which works because every group list has the sticker count
     * as its length; merged groups are removed through the iterator so the outer list stays
     * consistent.
     */
    public final void mergeGroup(Iterator<List<BaseSticker>> groups, List<BaseSticker> group) {
        while (groups.hasNext()) {
            List<BaseSticker> next = groups.next();

            if (!groupsOverlap(next, group)) {
                for (int i = 0; i < next.size(); ++i) {
                    if (next.get(i) != null) {
                        group.set(i, next.get(i));
                    }
                }
                groups.remove();
            }
        }
    }

    /**
     * Writes each sticker's current geometry into its PrintsInfo in output units, then renders the
     * group into one bitmap cropped to the clamped envelope and saves it as a PNG. An empty list
     * returns null.
     */
    public XComposePrint composePrint(List<BaseSticker> list, float widthRatio, float heightRatio) {
        Gson gson = new Gson();
        if (list.size() == 0) return null;
        List<PrintsInfo> printsInfos = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            PrintSticker sticker = (PrintSticker) list.get(i);

            if (sticker == null) continue;
            // Top-left relative to bounds times the ratio. Example: center x 150, scaled width
            // 100, bounds.left 50 and widthRatio 2 give (150 - 50 - 50) * 2 = 100.
            sticker.getPrintsInfo().setAeraxAxis((int) ((sticker.getCenterPoint().x - sticker.getScaledWidth() / 2 - bounds.left) * widthRatio));
            sticker.getPrintsInfo().setAerayAxis((int) ((sticker.getCenterPoint().y - sticker.getScaledHeight() / 2 - bounds.top)  * heightRatio));
            // The base size times ratio is truncated to int before the sticker scale is applied,
            // and truncated again after.
            sticker.getPrintsInfo().setPrintsWidth((int) ((int) (sticker.getBaseWidth() * widthRatio) * sticker.getScale()));
            sticker.getPrintsInfo().setPrintsHeight((int) ((int) (sticker.getBaseHeight() * heightRatio) * sticker.getScale()));
            sticker.getPrintsInfo().setRotation((double) sticker.getRotation());
            if (sticker instanceof TextSticker) {
                // The style goes through a JSON round trip so scaling the font size by widthRatio
                // leaves the live sticker's style untouched.
                TextStyle styleCopy = gson.fromJson(gson.toJson(((TextSticker) sticker).getStyle()), TextStyle.class);
                styleCopy.setFontSize(styleCopy.getFontSize() * widthRatio);
                sticker.getPrintsInfo().setExtra(gson.toJson(styleCopy));
            }
            printsInfos.add(sticker.getPrintsInfo());
        }

        XComposePrint xComposePrint = new XComposePrint();
        //获取定制框有效范围
        Envelope envelope = getGroupEnvelope(list);
        // The output size is clamped to the first member's limit width and height; any clamp marks
        // the print as clipped.
        int validateWidth = (int) envelope.getWidth();
        if (list.size() > 0) {
            //定制框宽度
            int limitW = list.get(0).getLimitWidth();
            if (validateWidth > limitW) {
                validateWidth = limitW;
                xComposePrint.setClip(true);
            }
        }
        int validateHeight = (int) envelope.getHeight();
        if (list.size() > 0) {
            //定制框高度
            int limitH = list.get(0).getLimitHeight();
            if (validateHeight > limitH) {
                validateHeight = limitH;
                xComposePrint.setClip(true);
            }
        }

        float printWidth = validateWidth * widthRatio;
        float printHeight = validateHeight * heightRatio;

        // The same factor multiplies the bitmap size and the canvas scale, so the crop window
        // exactly fills the bitmap.
        Bitmap bitmap = Bitmap.createBitmap((int) (printWidth * 7.0866146f),
                (int) (printHeight * 7.0866146f), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);

        canvas.scale(widthRatio * 7.0866146f, 7.0866146f * heightRatio);

        // Shifts the crop to the centre of the envelope. Example: minX 100, width 300 and a
        // validated width of 200 translate by -(100 + 50) = -150.
        canvas.translate(-(int) (envelope.getMinX() + (envelope.getWidth() - validateWidth) / 2.0),
                -(int) (envelope.getMinY() + (envelope.getHeight() - validateHeight) / 2.0));

        for (BaseSticker sticker : list) {
            sticker.onDraw(canvas);
        }


        if (bitmap != null) {
            // The file name comes from the current time in milliseconds; the saved path becomes
            // the print image.
            File tempFile = PictureUtil.saveImageToCache(context, System.currentTimeMillis() + ".png", bitmap);
            xComposePrint.setPrintsHeight((int) (printHeight));
            xComposePrint.setPrintsWidth((int) (printWidth));
            xComposePrint.setAeraxAxis((int) ((envelope.getMinX()  - bounds.left + (envelope.getWidth() - validateWidth) / 2.0) * widthRatio));
            xComposePrint.setAerayAxis((int) ((envelope.getMinY() - bounds.top  + (envelope.getHeight() - validateHeight) / 2.0) * heightRatio));
            xComposePrint.setPrintImg(tempFile.getAbsolutePath());
            xComposePrint.setSubPrintDetails(printsInfos);
            // Craft id and name come from the first member; every sticker's PrintsInfo received
            // them when it was added.
            xComposePrint.setCraftId(printsInfos.get(0).getCraftId());
            xComposePrint.setCraftName(printsInfos.get(0).getCraftName());
            return xComposePrint;
        }
        return null;
    }

    /**
     * Quality uses heightRatio only. Returning early on NONE also covers the case with no active
     * sticker, which getVisibleWidth and getVisibleHeight would not survive.
     */
    public String getPrintQualityText(float widthRatio, float heightRatio) {
        String qualityText = null;
        CStickerListener.Status status = getPrintQuality(heightRatio);
        if (status == CStickerListener.Status.NONE) {
            return qualityText;
        }
        if (status == CStickerListener.Status.IMAGE_HIGH) {
            qualityText = "打印质量：高";
        } else if (status == CStickerListener.Status.IMAGE_MiDDLE) {
            qualityText = "打印质量：中";
        } else {
            qualityText = "打印质量：低";
        }
        try {
            // Rounded half up to one decimal. The /10 feeds the "cm" label. Example: visible width
            // 123 at ratio 1 gives 12.3.
            double width = new BigDecimal((getVisibleWidth() * widthRatio) / 10).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
            double height = new BigDecimal((getVisibleHeight() * heightRatio) / 10).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
            qualityText = qualityText + "(建议图片尺寸1416 * 2832以上)";
            qualityText = qualityText + "宽:" + width + "cm" + "高:" + height + "cm";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return qualityText;
    }

    /**
     * Uses the unrotated extent around the centre, clamped to bounds. Example: center 100, width
     * 80 and bounds.left 80 give left 80 and right 140, so 60. It is negative when the sticker
     * lies fully outside bounds horizontally.
     */
    public float getVisibleWidth() {
        BaseSticker sticker = stickers.findActiveSticker();
        float visibleLeft = sticker.getCenterPoint().x - sticker.getWidth() / 2;
        float visibleRight = sticker.getCenterPoint().x + sticker.getWidth() / 2;

        float left = (visibleLeft < bounds.left) ? bounds.left : visibleLeft;
        float right = (visibleRight > bounds.right) ? bounds.right : visibleRight;

        return right - left;
    }


    /**
     * Vertical counterpart of getVisibleWidth, with the same clamping and sign behaviour.
     */
    public float getVisibleHeight() {
        BaseSticker sticker = stickers.findActiveSticker();
        float visibleTop = sticker.getCenterPoint().y - sticker.getHeight() / 2;
        float visibleBottom = sticker.getCenterPoint().y + sticker.getHeight() / 2;

        float top = (visibleTop < bounds.top) ? bounds.top : visibleTop;
        float bottom = (visibleBottom > bounds.bottom) ? bounds.bottom : visibleBottom;

        return bottom - top;
    }

    /**
     * Only shrinks, uniformly by the smaller ratio, against the lesser of the bounds and the craft
     * limit. Example: room 200x300 and print 400x300 give 0.5. Without a craft area only the
     * bounds are used.
     */
    public void fitToLimit(float printWidth, float printHeight) {
        // Without a craft area only the size of bounds limits the fit.
        float width = craftArea != null ? Math.min(bounds.right - bounds.left, craftArea.getLimitWidth()) : bounds.right - bounds.left;
        float height = craftArea != null ? Math.min(bounds.bottom - bounds.top, craftArea.getLimitHeight()) : bounds.bottom - bounds.top;

        float wRatio = width / printWidth;
        float hRatio = height / printHeight;
        if (wRatio < 1 || hRatio < 1) {
            float scale = Math.min(wRatio, hRatio);
            final BaseSticker selectedSticker = stickers.findActiveSticker();
            if (selectedSticker == null) return;

            float dScaleX = scale;
            float dScaleY = scale;

            selectedSticker.scaleBy(dScaleX, dScaleY);
        }
    }

    /**
     * Collects the non-null group members' corner polygons into one multipolygon and returns
     * GeometryUtils.isEnvelopeDisjoint for it and the sticker; findOrCreateGroup joins the group
     * when this returns false.
     */
    public final boolean overlapsGroup(List<BaseSticker> group, BaseSticker sticker) {
        List<Polygon> stickerPolygons = new ArrayList<>();
        for (int i = 0; i < group.size(); i++) {
            if (group.get(i) != null) {
                stickerPolygons.add(GeometryUtils.pointsToPolygon(group.get(i).getCorners()));
            }
        }
        Geometry groupOfStickers = GeometryUtils.toMultiPolygon(stickerPolygons
                .toArray(new Polygon[stickerPolygons.size()]));

        Polygon candidateArea = GeometryUtils.pointsToPolygon(sticker.getCorners());

        return GeometryUtils.isEnvelopeDisjoint(groupOfStickers, candidateArea);
    }

    /**
     * Same test as overlapsGroup between two whole groups; mergeGroup merges them when this
     * returns false.
     */
    public final boolean groupsOverlap(List<BaseSticker> group1, List<BaseSticker> group2) {
        List<Polygon> stickerPolygons1 = new ArrayList<>();
        for (int i = 0; i < group1.size(); i++) {
            if (group1.get(i) != null) {
                stickerPolygons1.add(GeometryUtils.pointsToPolygon(group1.get(i).getCorners()));
            }
        }
        Geometry groupOfStickers1 = GeometryUtils.toMultiPolygon(stickerPolygons1
                .toArray(new Polygon[stickerPolygons1.size()]));
        List<Polygon> stickerPolygons2 = new ArrayList<>();
        for (int i = 0; i < group2.size(); i++) {
            if (group2.get(i) != null) {
                stickerPolygons2.add(GeometryUtils.pointsToPolygon(group2.get(i).getCorners()));
            }
        }
        Geometry groupOfStickers2 = GeometryUtils.toMultiPolygon(stickerPolygons2
                .toArray(new Polygon[stickerPolygons2.size()]));

        return GeometryUtils.isEnvelopeDisjoint(groupOfStickers1, groupOfStickers2);
    }

    /**
     * Returns null when the sticker was placed into an existing group, so only new groups are
     * added by the caller.
     */
    public List<BaseSticker> findOrCreateGroup(List<List<BaseSticker>> groups,
                                                int index) {
        for (List<BaseSticker> group : groups) {
            if (!overlapsGroup(group, stickers.getStickers().get(index))) {
                group.set(index, stickers.getStickers().get(index));
                return null;
            }
        }
        // A list of nulls as long as the sticker list, with only this sticker's own index filled.
        List<BaseSticker> newGroup = new ArrayList<>(Arrays.asList(new BaseSticker[stickers.getStickers().size()]));
        newGroup.set(index, stickers.getStickers().get(index));
        return newGroup;
    }

    /**
     * Missing craft area or limits become 0 for the sticker's limit width and height.
     */
    public void addPrint(Bitmap bitmap, PrintsInfo printsInfo) {
        float width = craftArea != null && craftArea.getLimitWidth() != null ? craftArea.getLimitWidth() : 0;
        float height = craftArea != null && craftArea.getLimitHeight() != null ? craftArea.getLimitHeight() : 0;
        PrintSticker print = new PrintSticker(context, bitmap, printsInfo, width, height);
        addSticker(print);
    }

    /**
     * Searches from the top-most sticker down and tests an unrotated rectangle around the mapped
     * centre, with width and height scaled by the matrix, against screen coordinates.
     */
    public BaseSticker hitSticker(float x, float y) {
        for (int i = stickers.getStickers().size() - 1; i >= 0; i--) {
            BaseSticker sticker = stickers.getStickers().get(i);
            RectF stickerRect = new RectF(mapPoint(sticker.getCenterPoint()).x - sticker.getWidth() / 2 * getMatrixScale(),
                    mapPoint(sticker.getCenterPoint()).y - sticker.getHeight() / 2 * getMatrixScale(),
                    mapPoint(sticker.getCenterPoint()).x + sticker.getWidth() / 2 * getMatrixScale(),
                    mapPoint(sticker.getCenterPoint()).y + sticker.getHeight() / 2 * getMatrixScale());
            if (stickerRect.contains(x, y)) {
                return sticker;
            }

        }
        return null;
    }


    /**
     * Every handle's touch area is 1.5 times its icon. Example: a 24dp icon gives a 36dp square
     * centred on the mapped top-right corner.
     */
    public BaseSticker hitUpHandle(float x, float y) {
        BaseSticker sticker = stickers.findActiveSticker();
        if (sticker == null) {
            return null;
        }
        RectF upHandle = new RectF(
                mapPoint(sticker.getTopRight()).x - getUpBitmap().getWidth() * 1.5f / 2,
                mapPoint(sticker.getTopRight()).y - getUpBitmap().getHeight() * 1.5f / 2,
                mapPoint(sticker.getTopRight()).x + getUpBitmap().getWidth() * 1.5f / 2,
                mapPoint(sticker.getTopRight()).y + getUpBitmap().getHeight() * 1.5f / 2);
        if (upHandle.contains(x, y)) {
            return sticker;
        }
        return null;
    }

    /**
     * Same test as hitUpHandle around the mapped bottom-right corner.
     */
    public BaseSticker hitSpinHandle(float x, float y) {
        BaseSticker sticker = stickers.findActiveSticker();
        if (sticker == null) {
            return null;
        }
        RectF spinHandle = new RectF(
                mapPoint(sticker.getBottomRight()).x - getSpinBitmap().getWidth() * 1.5f / 2,
                mapPoint(sticker.getBottomRight()).y - getSpinBitmap().getHeight() * 1.5f / 2,
                mapPoint(sticker.getBottomRight()).x + getSpinBitmap().getWidth() * 1.5f / 2,
                mapPoint(sticker.getBottomRight()).y + getSpinBitmap().getHeight() * 1.5f / 2);
        if (spinHandle.contains(x, y)) {
            return sticker;
        }
        return null;
    }

    /**
     * Same test as hitUpHandle around the mapped top-left corner.
     */
    public BaseSticker hitDeleteHandle(float x, float y) {

        BaseSticker sticker = stickers.findActiveSticker();
        if (sticker == null) {
            return null;
        }
        RectF deleteHandle = new RectF(
                mapPoint(sticker.getTopLeft()).x - getDeleteBitmap().getWidth() * 1.5f / 2,
                mapPoint(sticker.getTopLeft()).y - getDeleteBitmap().getHeight() * 1.5f / 2,
                mapPoint(sticker.getTopLeft()).x + getDeleteBitmap().getWidth() * 1.5f / 2,
                mapPoint(sticker.getTopLeft()).y + getDeleteBitmap().getHeight() * 1.5f / 2);
        if (deleteHandle.contains(x, y)) {
            return sticker;
        }

        return null;
    }

    /**
     * x and y are screen coordinates, compared with the mapped bounds.
     */
    public boolean containsPoint(float x, float y) {
        if (mapRect(bounds).contains(x, y)) {
            return true;
        }
        return false;
    }

    /**
     * Requires an active sticker. At scale field 1 the sticker's own path is used; otherwise the
     * four corners are mapped and joined into a closed outline.
     */
    public final Path getStickerPath() {
        if (scale == 1)
            return stickers.findActiveSticker().getPath();
        Path path = new Path();
        path.moveTo(mapPoint(stickers.findActiveSticker().getTopLeft()).x, mapPoint(stickers.findActiveSticker().getTopLeft()).y);
        path.lineTo(mapPoint(stickers.findActiveSticker().getTopRight()).x, mapPoint(stickers.findActiveSticker().getTopRight()).y);
        path.lineTo(mapPoint(stickers.findActiveSticker().getBottomRight()).x, mapPoint(stickers.findActiveSticker().getBottomRight()).y);
        path.lineTo(mapPoint(stickers.findActiveSticker().getBottomLeft()).x, mapPoint(stickers.findActiveSticker().getBottomLeft()).y);
        path.lineTo(mapPoint(stickers.findActiveSticker().getTopLeft()).x, mapPoint(stickers.findActiveSticker().getTopLeft()).y);
        path.close();
        return path;
    }

    /**
     * A fresh nine-entry copy of the matrix values, indexed by the Matrix constants.
     */
    public final float[] getMatrixValues() {
        float[] value = new float[9];
        matrix.getValues(value);
        return value;
    }

    public Bitmap getEmptyBitmap() {
        return emptyBitmap;
    }

    public final Bitmap getDeleteBitmap() {
        return deleteBitmap;
    }

    public Bitmap getUpBitmap() {
        return upBitmap;
    }

    public Bitmap getSpinBitmap() {
        return spinBitmap;
    }

    public Bitmap getSorbBitmap() {
        return sorbBitmap;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public PointF getCenter() {
        return new PointF(bounds.left + (bounds.right - bounds.left) / 2, bounds.top + (bounds.bottom - bounds.top) / 2);
    }

    /**
     * Ending a drag clears snapped so the guide stays hidden until the next snap.
     */
    public void setDragState(int dragState) {
        if (dragState == 0) {
            snapped = false;
        }
        this.dragState = dragState;
    }

    /**
     * Every sticker's scale is updated to the new matrix scale; each is cast to PrintSticker.
     */
    public void setMatrix(Matrix matrix) {
        this.matrix = matrix;
        for (BaseSticker sticker : stickers.getStickers()) {
            ((PrintSticker) sticker).setScale(getMatrixScale());
        }
    }

    /**
     * Handle icons are scaled to 24dp; the guide bitmap keeps its resource size. A fresh
     * StickerManager is created, so calling this again drops all stickers.
     */
    public final void initResources(Context context, int editType, SpuAreaBlock block) {
        this.context = context;
        stickers = new StickerManager();
        deleteBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.custom_edit_del),
                DensityUtils.dp2px(24), DensityUtils.dp2px(24), true);
        upBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.custom_edit_up),
                DensityUtils.dp2px(24), DensityUtils.dp2px(24), true);
        spinBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.custom_edit_spin),
                DensityUtils.dp2px(24), DensityUtils.dp2px(24), true);
        sorbBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.custom_edit_sorb);
        this.editType = editType;
        areaBlock = block;
    }

    public SpuAreaBlock getAreaBlock() {
        return areaBlock;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    /**
     * Needs at least one sticker and an active one; the result is GeometryUtils.isDisjointFromAny
     * for the bounds rectangle, the sticker's rectangle and its corner polygon.
     */
    public boolean isValidPlacement() {
        if (stickers.getStickers() == null || stickers.getStickers().size() == 0)
            return false;
        BaseSticker sticker = stickers.findActiveSticker();
        if (sticker == null) return false;

        try {
            Polygon bs = GeometryUtils.rectToPolygon(bounds);
            Polygon ss = GeometryUtils.rectToPolygon(sticker.getRect());
            Polygon stickerPolygon = GeometryUtils.pointsToPolygon(sticker.getTopLeft(),
                    sticker.getTopRight(), sticker.getBottomRight(), sticker.getBottomLeft());
            return GeometryUtils.isDisjointFromAny(bs, ss, stickerPolygon);
        } catch (Exception ex) {
            // On any exception the active sticker is removed directly from the manager, without
            // ensureSelection, and the placement counts as invalid.
            stickers.removeSticker(sticker);
            return false;
        }
    }

    /**
     * Same as deleteSelected, including the report event.
     */
    public void removeCurrent() {
        deleteSelected();
    }

    public int getState() {
        return getPanelStyle();
    }

    public void setScale3(float scale) {
        setScale(scale);
    }

    public PointF getCenterPoint() {
        return getCenter();
    }
}
