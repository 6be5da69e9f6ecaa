/*
 * Supplies a frame Bitmap for a timestamp given in milliseconds, using a Context.
 */
package player.thumbnail;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * 提供帧图片
 */

public interface FrameProvider {
    Bitmap getFrameBitmap(Context context, int timestampMs);
}
