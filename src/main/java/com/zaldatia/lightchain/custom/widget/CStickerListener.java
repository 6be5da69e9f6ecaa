/*
 * Callbacks for the sticker events that AreaView receives from its sticker layout and passes on to
 * its host, plus image and loading state.
 */
package com.zaldatia.lightchain.custom.widget;

import com.zaldatia.lightchain.custom.model.TextStyle;

public interface CStickerListener {
    /**
     * Selection status sent with onStickerSelected; each constant carries a numeric code, with
     * NONE as -1.
     */
    enum Status {
        NONE(-1), TEXT(0), IMAGE_HIGH(1), IMAGE_MiDDLE(2), IMAGE_LOW(3);

        public int status;

        public int getStatus() {
            return status;
        }

        Status(int status) {
            this.status = status;
        }
    }

    void onImageLoaded(AreaView areaView);

    void onAreaReady(AreaView areaView);

    void onTextStyleChanged(TextStyle style);

    void onStickerCleared();

    void onEditModeChanged(boolean editable);

    void onLoadingChanged(boolean loading);

    void onLoadError();

    void onStyleUpdated(TextStyle style);

    void onStickerSelected(Status status, String id, TextStyle textStyle);


}
