/*
 * getView returns null for every TexturePlayer argument, null included.
 */
package media.player;

import android.view.View;

public final class ViewHelper {
    public static View getView(TexturePlayer texturePlayer) {
        return null;
    }
}
