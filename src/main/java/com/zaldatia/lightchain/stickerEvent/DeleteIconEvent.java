package com.zaldatia.lightchain.stickerEvent;

import android.content.Context;
import android.view.MotionEvent;

import com.xiaopo.flying.sticker.StickerIconEvent;
import com.xiaopo.flying.sticker.StickerView;

/**
 * The delete corner icon of an editor's picture (path: the picture it was bound to). Lifting the
 * finger hands the picture to the editor's remove handler, which asks before removing; without a
 * handler the picture is removed at once.
 */
public class DeleteIconEvent implements StickerIconEvent {

    private final Context context;
    private final String path;

    public DeleteIconEvent(Context context, String path) {
        this.context = context;
        this.path = path;
    }

    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        if (stickerView.getOnStickerOperationListener() != null && stickerView.getCurrentSticker() != null) {
            stickerView.getOnStickerOperationListener().onStickerViewRemoveSticker(stickerView.getCurrentSticker());
        } else {
            stickerView.removeCurrentSticker();
        }
    }
}
