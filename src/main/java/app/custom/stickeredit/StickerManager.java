/*
 * Keeps the ordered list of stickers and tracks selection in two places: each sticker's flag and
 * the selected field. selectSticker sets both together, while addSticker and deselectAll only
 * clear flags. findActiveSticker falls back from flag to field to the last sticker, which is where
 * bringToFront moves a sticker. removeSticker also recycles the sticker's bitmap.
 */
package app.custom.stickeredit;

import android.graphics.Bitmap;

import com.zaldatia.lightchain.base.report.ReportManager;

import java.util.ArrayList;
import java.util.List;

public class StickerManager {
    public BaseSticker selected;

    public List<BaseSticker> stickers = new ArrayList<>();

    /**
     * Clears every existing flag but does not select the new sticker, so findActiveSticker then
     * falls back to selected or, if that is null, to the newest sticker.
     */
    public void addSticker(BaseSticker sticker) {
        for (BaseSticker s : stickers) {
            s.setSelected(false);
        }
        stickers.add(sticker);
    }

    /**
     * 所有元素取消选择
     */
    public void deselectAll() {
        for (int i = 0; i < stickers.size(); ++i) {
            BaseSticker s = stickers.get(i);
            s.setSelected(false);
        }
    }


    public BaseSticker findActiveSticker() {
        for (int i = 0; i < stickers.size(); ++i) {
            BaseSticker s = stickers.get(i);
            if (s.isSelected()) {
                return s;
            }
        }
        if (selected != null) {
            return selected;
        }
        if (stickers.size() > 0) {
            return stickers.get(stickers.size() - 1);
        }

        return null;
    }

    public List<BaseSticker> getStickers() {
        return stickers;
    }


    public void removeSticker(BaseSticker sticker) {
        if (sticker == null) {
            return;
        }

        // The bitmap is recycled before removal, so the sticker cannot be drawn again afterwards.
        Bitmap b = sticker.getBitmap();
        if (b != null && !b.isRecycled()) {
            b.recycle();
        }

        if (selected == sticker) {
            selected = null;
        }
        stickers.remove(sticker);
    }


    public void ensureSelection() {
        if (stickers.size() > 0) {
            if (selected == null) {
                selectSticker(stickers.get(stickers.size() - 1));
            } else {
                selectSticker(selected);
            }
        }
    }

    /**
     * Passing a sticker that is not in the list clears every flag and leaves selected unchanged.
     */
    public void selectSticker(BaseSticker sticker) {
        BaseSticker s;
        for (int i = 0; i < stickers.size(); ++i) {
            s = stickers.get(i);
            if (s == sticker) {
                s.setSelected(true);
                selected = s;
            } else {
                s.setSelected(false);
            }
        }
    }


    public void bringToFront(BaseSticker sticker) {

        ReportManager.create("15.74").submit();

        // A sticker not yet in the list gets appended here rather than ignored.
        stickers.remove(sticker);
        stickers.add(sticker);
    }

    public BaseSticker getCurrent() {
        return findActiveSticker();
    }

    public List<BaseSticker> getAll() {
        return getStickers();
    }
}
