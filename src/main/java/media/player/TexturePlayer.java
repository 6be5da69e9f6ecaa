/*
 * Extends IVideoView with SurfaceTexture availability and resize callbacks and a method to attach
 * a Context.
 */
package media.player;

import android.content.Context;
import android.graphics.SurfaceTexture;

public interface TexturePlayer extends IVideoView {
    void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height);

    void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height);

    void attachContext(Context context);
}
