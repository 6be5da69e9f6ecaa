package com.zaldatia.lightchain.custom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.zaldatia.lightchain.custom.model.ClothesSpuColor;
import com.zaldatia.lightchain.custom.model.TextStyle;
import com.zaldatia.lightchain.custom.model.XClothesSpuColor;
import com.zaldatia.lightchain.custom.model.clothes.ClothesAreaBlock;
import com.zaldatia.lightchain.custom.model.spu.SpuAreaVO;

import java.util.ArrayList;
import java.util.List;

/**
 * The garment canvas: one AreaView per garment area (front, back…), stacked, of which one is shown
 * at a time. Each area loads its image in the garment colour, builds its custom blocks, and then
 * reports onAreaReady to the listener, which may fill the blocks through setAreaBlocks.
 */
public class CustomView extends FrameLayout {

    public List<AreaView> areaViews = new ArrayList<>();
    public int currentIndex = 0;
    public CStickerListener customListener;

    public CustomView(Context context) {
        super(context);
    }

    public CustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCustomListener(CStickerListener listener) {
        this.customListener = listener;
        for (AreaView areaView : areaViews) {
            areaView.setCStickerListener(listener);
        }
    }

    /**
     * Shows the areas without editing: touches do not reach the stickers. maxWH is the height, in
     * dp, a portrait area image is given. reset drops the areas shown before; otherwise the
     * existing area views are reused by position and only the missing ones are added.
     */
    public void loadAreasReadOnly(List<SpuAreaVO> areas, ClothesSpuColor color, int maxWH, boolean reset) {
        loadAreas(areas, color, maxWH, reset, true);
    }

    public final void loadAreas(List<SpuAreaVO> areas, ClothesSpuColor color, int maxWH, boolean reset, boolean readOnly) {
        if (reset) {
            releaseAreaViews();
        }
        if (areas == null) return;
        for (int i = 0; i < areas.size(); i++) {
            AreaView areaView;
            if (i < areaViews.size()) {
                areaView = areaViews.get(i);
                areaView.clearStickers();
            } else {
                areaView = new AreaView(getContext());
                areaViews.add(areaView);
                addView(areaView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
            areaView.setMaxWH(maxWH);
            areaView.setReadOnly(readOnly);
            areaView.setAreaPrintInfo(areas.get(i));
            areaView.setCStickerListener(customListener);
            if (color != null) {
                areaView.setColor(color);
            }
        }
        setShowAreaView(currentIndex < areaViews.size() ? currentIndex : 0);
    }

    /**
     * Puts the prints of the blocks on the area's stickers, pairing blocks and stickers by index.
     */
    public void setAreaBlocks(AreaView areaView, List<ClothesAreaBlock> blocks) {
        areaView.loadPrints(blocks);
    }

    /**
     * Changes the garment colour of every area; the stickers stay.
     */
    public void setColor(XClothesSpuColor color) {
        for (AreaView areaView : areaViews) {
            areaView.setColor(color);
        }
    }

    public void setShowAreaView(int index) {
        currentIndex = index;
        for (int i = 0; i < areaViews.size(); i++) {
            areaViews.get(i).setVisibility(i == index ? View.VISIBLE : View.GONE);
        }
    }

    public AreaView getCurrentAreaView() {
        if (currentIndex < 0 || currentIndex >= areaViews.size()) return null;
        return areaViews.get(currentIndex);
    }

    public void applyTextStyle(TextStyle style) {
        AreaView areaView = getCurrentAreaView();
        if (areaView != null) {
            areaView.applyTextStyle(style);
        }
    }

    public void releaseAreaViews() {
        for (AreaView areaView : areaViews) {
            areaView.clearStickers();
            removeView(areaView);
        }
        areaViews.clear();
    }
}
