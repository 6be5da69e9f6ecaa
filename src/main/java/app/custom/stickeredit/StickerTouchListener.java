/*
 * Receives each touch event that the controller forwards to the active sticker.
 */
package app.custom.stickeredit;

import android.view.MotionEvent;

public interface StickerTouchListener {
    void onTouch(MotionEvent event);
}
