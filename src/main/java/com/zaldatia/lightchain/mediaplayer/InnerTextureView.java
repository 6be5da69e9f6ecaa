/*
 * Wraps a TexturePlayer in a TextureView so a caller can drive playback through IVideoView while
 * the view tracks its own surface. Construction registers a surface listener that records the
 * current SurfaceTexture and size and passes them to the player. init() later creates the player
 * and hands it whatever surface is already known, so surface and player may arrive in either
 * order. Player events pass through playerListener, which forwards them to the caller's listener
 * and may defer info code 1002 to the UI queue. surfaceLost and pausedForSurface let a looping
 * video pause when its surface is destroyed and resume when a new one appears.
 */
package com.zaldatia.lightchain.mediaplayer;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;

import media.player.EmptyPlayerAdapter;
import media.player.PlayerListener;
import media.player.PlayerWrapper;
import media.player.ProxyPlayer;
import media.player.TexturePlayer;
import media.player.IVideoView;
import app.callback.Marker;

import java.util.Map;

public class InnerTextureView extends TextureView implements IVideoView{
    public static final String TAG = InnerTextureView.class.getSimpleName();
    /**
     * Null until init() and after release(); every delegating method below checks it and falls
     * back to a no-op or a default value.
     */
    public TexturePlayer player = null;
    /**
     * Last surface reported by the listener, null before one is available and after it is
     * destroyed; init() passes it to a new player.
     */
    public SurfaceTexture surfaceTexture = null;
    public PlayerListener listener = null;
    public ProxyPlayer.PlayerConfig sourceConfig = null;
    public int videoWidth = 0;
    public int videoHeight = 0;
    /**
     * Set when the surface is destroyed; cleared when a new one arrives, by init() and by
     * release(). start() reads it to pause again at once.
     */
    public boolean surfaceLost = false;
    /**
     * True only while a looping video is paused because its surface went away;
     * onSurfaceTextureAvailable restarts the player when it is set, and pause(), stop() and
     * release() clear it so an explicit pause is not undone.
     */
    public boolean pausedForSurface = false;

    public InnerTextureView(Context context) {
        super(context);
        init();
    }

    public InnerTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public InnerTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public InnerTextureView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Every constructor calls this so the surface callbacks are wired before the TextureView can
     * report a surface.
     */
    private void init() {
        setSurfaceTextureListener(surfaceListener);
    }

    public final SurfaceTextureListener surfaceListener = new SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            surfaceTexture = surface;
            videoWidth = width;
            videoHeight = height;
            // Passes the new surface and size to an existing player; if init() has not run yet,
            // init() passes them instead.
            if (player != null) {
                player.onSurfaceTextureSizeChanged(surfaceTexture, videoWidth, videoHeight);
            }
            // Resumes playback only when this view itself paused it on surface loss.
            if (pausedForSurface && player != null) {
                player.start();
            }
            pausedForSurface = false;
            surfaceLost = false;
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            videoWidth = width;
            videoHeight = height;
            if (player != null) {
                // Passes the stored surfaceTexture, not the callback argument, with the new size.
                player.onSurfaceTextureAvailable(surfaceTexture, videoWidth, videoHeight);
            }
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            surfaceTexture = null;
            videoWidth = 0;
            videoHeight = 0;
            // Tells the player the surface is gone by passing null with a 0x0 size.
            if (player != null) {
                player.onSurfaceTextureSizeChanged(surfaceTexture, videoWidth, videoHeight);
            }
            // Only a looping source that is currently playing is paused and marked, so it can
            // resume when a new surface arrives; other playback is left to the player.
            if (sourceConfig != null && sourceConfig.loop && isPlaying() && player != null) {
                player.pause();
                pausedForSurface = true;
            }
            surfaceLost = true;
            // Returning true lets the TextureView release the SurfaceTexture itself.
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {

        }
    };
    public final PlayerListener playerListener = new PlayerListener() {
        @Override
        public void onStateChanged(int state) {
            if (listener != null) {
                listener.onStateChanged(state);
            }
        }

        @Override
        public void onStopped() {
            if (listener != null) {
                listener.onStopped();
            }
        }

        @Override
        public void onInfo(int what, int extra) {
            // Info code 1002 is forwarded at once only when the config's bufferTime is 1;
            // otherwise it is posted to the view's message queue and reaches the listener later on
            // the UI thread, where pause(), stop() and release() can still cancel it.
            if (what == 1002) {
                if (sourceConfig != null && sourceConfig.bufferTime == 1) {
                    if (listener != null) {
                        listener.onInfo(what, extra);
                    }
                } else {
                    // post the notification instead of forwarding it right away
                    post(renderStartRunnable);
                }
            } else {
                if (listener != null) {
                    listener.onInfo(what, extra);
                }
            }
        }

        @Override
        public void onError(int what, int extra) {
            if (listener != null) {
                listener.onError(what, extra);
            }
        }

        @Override
        public void onCompletion() {
            if (listener != null) {
                listener.onCompletion();
            }
        }

        @Override
        public void onPrepared() {
            if (listener != null) {
                listener.onPrepared();
            }
        }

        @Override
        public void onVideoSizeChanged(int width, int height) {
            if (listener != null) {
                listener.onVideoSizeChanged(width, height);
            }
        }
    };

    /**
     * Held in a final field so the same instance can be posted and later removed with
     * removeCallbacks.
     */
    public final Runnable renderStartRunnable = () -> notifyRenderStart();

    private void notifyRenderStart(){
        if (listener != null) {
            // Always sends 1002 with extra 0; the extra value the player reported is not carried
            // over.
            listener.onInfo(1002, 0);
        }
    }
    @Override
    public void finalize() throws Throwable {
        try {
            // Releases the player if the view is garbage-collected without an explicit release().
            release();
        } finally {
            super.finalize();
        }
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void init(ProxyPlayer.PlayerConfig source, Marker marker) {
        // A timeout of 1 selects EmptyPlayerAdapter; any other value selects PlayerWrapper.
        if (source.timeout == 1) {
            player = new EmptyPlayerAdapter();
        } else {
            player = new PlayerWrapper();
        }
        sourceConfig = source;
        // Context, surface and listener are attached before player.init() is called with the
        // source; the surface may still be null with size 0x0 if the TextureView has none yet.
        player.attachContext(getContext());
        player.onSurfaceTextureSizeChanged(surfaceTexture, videoWidth, videoHeight);
        player.setListener(playerListener);
        player.init(source, marker);
        surfaceLost = false;
    }

    @Override
    public void setDataSource(String url, int source, int urlGroup, int adMark, Map<String, String> speedTypes) {
        if (player != null) {
            player.setDataSource(url, source, urlGroup, adMark, speedTypes);
        }
    }

    @Override
    public void setDataSourceType(String url, int source) {
        if (player != null) {
            player.setDataSourceType(url, source);
        }
    }

    @Override
    public void setListener(PlayerListener listener1) {
        // Stores the listener for playerListener to forward to, and also sets it directly on an
        // existing player, replacing playerListener there.
        this.listener = listener1;
        if (player != null) {
            player.setListener(listener1);
        }
    }

    @Override
    public void setAssetDataSource(String source) {
        if (player != null) {
            player.setAssetDataSource(source);
        }
    }

    @Override
    public void start() {
        if (player != null) {
            player.start();
        }
        // If start() is called while the surface is gone, a looping video that began playing is
        // paused right away and marked to resume when the surface returns.
        if (surfaceLost && sourceConfig != null && sourceConfig.loop && isPlaying() && player != null) {
            player.pause();
            pausedForSurface = true;
        }
    }

    @Override
    public void prepare() {
        if (player != null) {
            player.prepare();
        }
    }

    @Override
    public void prepareAsync() {
        if (player != null) {
            player.prepareAsync();
        }
    }

    @Override
    public void setPlayRate(float rate) {
        if (player != null) {
            player.setPlayRate(rate);
        }
    }

    @Override
    public void setVolume(float valume) {
        if (player != null) {
            player.setVolume(valume);
        }
    }

    @Override
    public void pause() {
        if (player != null) {
            player.pause();
        }
        // An explicit pause clears the surface-resume mark and cancels a pending deferred 1002
        // notice.
        pausedForSurface = false;
        removeCallbacks(renderStartRunnable);
    }

    @Override
    public void release() {
        if (player != null) {
            player.release();
            // Nulls the player so later calls become no-ops until init() creates a new one.
            player = null;
        }
        removeCallbacks(renderStartRunnable);
        pausedForSurface = false;
        surfaceLost = false;
    }

    @Override
    public void reset() {
        if (player != null) {
            player.reset();
        }
    }

    @Override
    public void setMute(boolean status) {
        if (player != null) {
            player.setMute(status);
        }
    }

    @Override
    public void setLooping(boolean status) {
        if (player != null) {
            player.setLooping(status);
        }
    }

    @Override
    public boolean isPlaying() {
        if (player != null) {
            return player.isPlaying();
        }
        return false;
    }

    @Override
    public long getCurrentPosition() {
        if (player != null) {
            return player.getCurrentPosition();
        }
        return 0;
    }

    @Override
    public long getDuration() {
        if (player != null) {
            return player.getDuration();
        }
        return 0;
    }

    @Override
    public long getDownLoadSize() {
        if (player != null) {
            return player.getDownLoadSize();
        }
        return 0;
    }

    @Override
    public int getPlayerState() {
        if (player != null) {
            return player.getPlayerState();
        }
        return -1;
    }

    @Override
    public void setVideoScalingMode(int scalingMode) {
        if (player != null) {
            player.setVideoScalingMode(scalingMode);
        }
    }

    @Override
    public void setSurfaceTexture(SurfaceTexture surface) {
        if (player != null) {
            // Passes the given surface with the size last reported by the listener, without
            // storing it in surfaceTexture.
            player.onSurfaceTextureSizeChanged(surface, videoWidth, videoHeight);
        }
    }

    @Override
    public String getDataSource() {
        if (player != null) {
            return player.getDataSource();
        }
        return null;
    }

    @Override
    public void stop(boolean flush) {
        if (player != null) {
            player.stop(flush);
        }
        pausedForSurface = false;
        // Like pause(), stopping cancels the deferred notice and the pending resume.
        removeCallbacks(renderStartRunnable);
    }

    @Override
    public boolean isAutoPlay() {
        if (player != null) {
            return player.isAutoPlay();
        }
        return false;
    }
}
