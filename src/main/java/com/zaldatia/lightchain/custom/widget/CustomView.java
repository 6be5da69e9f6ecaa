package com.zaldatia.lightchain.custom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.zaldatia.lightchain.base.model.BusEvent;
import com.zaldatia.lightchain.custom.model.ClothesSpuColor;
import com.zaldatia.lightchain.custom.model.ProgrammeColorInfo;
import com.zaldatia.lightchain.custom.model.TextStyle;
import com.zaldatia.lightchain.custom.model.XClothesSpuColor;
import com.zaldatia.lightchain.custom.model.clothes.ClothesAreaBlock;
import com.zaldatia.lightchain.custom.model.clothes.ClothesAreaPrintInfo;
import com.zaldatia.lightchain.custom.model.clothes.ClothesProgrammeDTO;
import com.zaldatia.lightchain.custom.model.clothes.PrintsInfo;
import com.zaldatia.lightchain.custom.model.spu.SpuAreaVO;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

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
    public SaveCallback saveCallback;

    /**
     * Told when generatePrint starts composing the area images and when it fails.
     */
    public interface SaveCallback {
        void onStart();

        void onFailure();
    }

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

    /**
     * The editor's load: editable areas at the default height, the previous ones dropped.
     */
    public void loadAreas(List<SpuAreaVO> areas, ClothesSpuColor color) {
        loadAreas(areas, color, 327, true, false);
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
        while (areaViews.size() > areas.size()) {
            AreaView stale = areaViews.remove(areaViews.size() - 1);
            stale.clearStickers();
            removeView(stale);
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

    public void setSaveCustom(SaveCallback callback) {
        this.saveCallback = callback;
    }

    /**
     * Adds the print to the area shown; false when there is none or its sticker layout refuses it.
     */
    public boolean addPrint(PrintsInfo printsInfo) {
        AreaView areaView = getCurrentAreaView();
        return areaView != null && areaView.addPrint(printsInfo);
    }

    /**
     * True when any area holds a sticker.
     */
    public boolean hasStickers() {
        for (AreaView areaView : areaViews) {
            if (areaView.getStickerLayout().hasStickerContent()) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when a print was added to, or a sticker moved in, any area.
     */
    public boolean hasEditedArea() {
        for (AreaView areaView : areaViews) {
            if (areaView.isDirty()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Leaves editing: every sticker of every area locked, none selected.
     */
    public void deselectStickers() {
        for (AreaView areaView : areaViews) {
            areaView.getStickerLayout().reset();
        }
    }

    /**
     * Back to editing: the selected sticker of each area active again.
     */
    public void refreshStickers() {
        for (AreaView areaView : areaViews) {
            areaView.getStickerLayout().refresh();
        }
    }

    /**
     * Writes the areas' prints into the programme and, for each of its colours, one composed image
     * per area (loaded and drawn off the main thread). When done it posts
     * BusEvent.CUSTOM_SAVE_PIC_FINISH with which as data, so the screen saves; on failure the
     * save callback is told.
     */
    public void generatePrint(ClothesProgrammeDTO programme, int which) {
        if (saveCallback != null) {
            saveCallback.onStart();
        }
        Observable.fromCallable(() -> {
            List<ClothesAreaPrintInfo> printInfos = new ArrayList<>();
            for (AreaView areaView : areaViews) {
                printInfos.add(areaView.buildPrintInfo());
            }
            for (ProgrammeColorInfo colorInfo : programme.getProgrammeColorInfos()) {
                colorInfo.setAreaImgs(new ArrayList<>());
                for (AreaView areaView : areaViews) {
                    areaView.cacheAreaImages(colorInfo);
                }
            }
            programme.setAreaPrintInfos(printInfos);
            return which;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(postId -> new BusEvent(BusEvent.CUSTOM_SAVE_PIC_FINISH, String.valueOf(postId)).post(), throwable -> {
                    if (saveCallback != null) {
                        saveCallback.onFailure();
                    }
                });
    }
}
