/*
 * Puts a ProxyPlayer behind a SurfaceView so it can be driven through the IVideoView interface.
 * init builds the player and registers the seven listener fields on it. Each listener forwards its
 * event to the one PlayerListener given to setListener. The surface callback is registered by
 * every constructor; it tracks the current SurfaceHolder and hands it to the player as the surface
 * is created, changed or destroyed. Control calls go to the player after a null check, so before
 * init or after release they do nothing and getters return 0, null, -1 or false.
 */
package com.zaldatia.lightchain.mediaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import media.player.Player;
import media.player.PlayerListener;
import media.player.ProxyPlayer;
import media.player.IVideoView;
import app.callback.Marker;
import media.player.log.PlayerLog;

import java.io.IOException;
import java.util.Map;

public class InnerVideoView extends SurfaceView implements IVideoView {
    public static final String TAG = InnerVideoView.class.getSimpleName();
    /**
     * Null until init and again after release; every method below checks it before use.
     */
    public ProxyPlayer player = null;
    /**
     * Last holder reported by the surface callback, or null before the surface exists and after it
     * is destroyed; prepare and prepareAsync pass it to the player again.
     */
    public SurfaceHolder surfaceHolder = null;
    /**
     * Single receiver for all forwarded player events; each handler skips forwarding while it is
     * null.
     */
    public PlayerListener listener = null;

    @Override
    public void init(ProxyPlayer.PlayerConfig playerConfig, Marker marker) {
        PlayerLog.log("");
        // The listener fields below are field initialisers, so they already hold live objects when
        // init runs after construction, and each registration passes a real instance.
        player = new ProxyPlayer(getContext(), playerConfig, marker);
        player.setScreenOnWhilePlaying(true);
        player.setOnPreparedListener(this.preparedListener);
        player.setOnCompletionListener(this.completionListener);
        player.setOnBufferingUpdateListener(this.bufferingUpdateListener);
        player.setOnSeekCompleteListener(this.seekCompleteListener);
        player.setOnVideoSizeChangedListener(this.videoSizeChangedListener);
        player.setOnErrorListener(this.errorListener);
        player.setOnInfoListener(this.infoListener);
    }

    /**
     * Fixes the read timeout at 1000 and, through openDataSourceWithTimeouts, sends no headers;
     * for example openDataSource(url, 0, 5000) ends in setDataSource(url, 0, 5000, 1000, null).
     */
    public void openDataSource(String str, int i, int i2) {
        openDataSourceWithTimeouts(str, i, i2, 1000);
    }

    public void openDataSourceWithTimeouts(String str, int i, int i2, int i3) {
        setDataSource(str, i, i2, i3, null);
    }

    /**
     * Registered in every constructor, so the holder is tracked even before init; events that
     * arrive while player is null only update surfaceHolder, and prepare or prepareAsync later
     * pass it on.
     */
    public SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width,
                                   int height) {
            surfaceHolder = holder;
            if (player != null) {
                // A size or format change reaches the player through attachDisplay, while creation
                // and destruction use setDisplay.
                player.attachDisplay(surfaceHolder);
            }
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            surfaceHolder = holder;
            if (player != null) {
                player.setDisplay(surfaceHolder);
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            // Cleared so a later prepare or prepareAsync passes null instead of a destroyed
            // surface.
            surfaceHolder = null;
            if (player != null) {
                player.setDisplay(null);
            }
        }
    };

    public InnerVideoView(Context context) {
        super(context);
        this.getHolder().addCallback(surfaceCallback);
    }

    public InnerVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.getHolder().addCallback(surfaceCallback);
    }

    public InnerVideoView(Context context, AttributeSet attrs,
                          int defStyle) {
        super(context, attrs, defStyle);
        this.getHolder().addCallback(surfaceCallback);
    }

    public InnerVideoView(Context context, AttributeSet attrs,
                          int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        this.getHolder().addCallback(surfaceCallback);
    }

    /**
     * Each listener field follows the same pattern: delegate to a private handler, which drops the
     * Player argument and forwards to listener only when one is set.
     */
    public ProxyPlayer.OnPreparedListener preparedListener = new ProxyPlayer.OnPreparedListener() {

        @Override
        public void onPrepared(Player player) {
            handlePrepared(player);
        }
    };

    private void handlePrepared(Player player) {
        if (this.listener != null) {
            this.listener.onPrepared();
        }
    }

    public ProxyPlayer.OnCompletionListener completionListener = new ProxyPlayer.OnCompletionListener() {

        @Override
        public void onCompletion(Player player) {
            handleCompletion(player);
        }
    };

    private void handleCompletion(Player player) {
        if (this.listener != null) {
            this.listener.onCompletion();
        }
    }

    public ProxyPlayer.OnBufferingUpdateListener bufferingUpdateListener = new ProxyPlayer.OnBufferingUpdateListener() {
        @Override
        public void onBufferingUpdate(Player player, int percent) {
            handleBufferingUpdate(player, percent);
        }

    };

    /**
     * The buffering percentage is forwarded as the argument of onStateChanged, so a listener
     * receives values from 0 to 100 there as well as any state values.
     */
    private void handleBufferingUpdate(Player player, int percent) {
        if (this.listener != null) {
            this.listener.onStateChanged(percent);
        }
    }

    public ProxyPlayer.OnSeekCompleteListener seekCompleteListener = new ProxyPlayer.OnSeekCompleteListener() {

        @Override
        public void onSeekComplete(Player player) {
            handleSeekComplete(player);
        }
    };

    /**
     * Seek completion is forwarded to the listener as onStopped.
     */
    private void handleSeekComplete(Player player) {
        if (this.listener != null) {
            this.listener.onStopped();
        }
    }

    public ProxyPlayer.OnVideoSizeChangedListener videoSizeChangedListener = new ProxyPlayer.OnVideoSizeChangedListener() {
        @Override
        public void onVideoSizeChanged(Player player, int width, int height) {
            handleVideoSizeChanged(player, width, height);
        }
    };

    private void handleVideoSizeChanged(Player player, int width, int height) {
        if (this.listener != null) {
            this.listener.onVideoSizeChanged(width, height);
        }
    }

    public ProxyPlayer.OnErrorListener errorListener = new ProxyPlayer.OnErrorListener() {
        @Override
        public boolean onError(Player player, int framework_err, int impl_err) {
            return handleError(player, framework_err, impl_err);
        }
    };

    /**
     * Returns true whether or not a listener is set; setDataSource also calls this directly so its
     * own failures reach the listener as error events.
     */
    private boolean handleError(Player player, int framework_err, int impl_err) {
        if (this.listener != null) {
            this.listener.onError(framework_err, impl_err);
        }
        return true;
    }

    public ProxyPlayer.OnInfoListener infoListener = new ProxyPlayer.OnInfoListener() {
        @Override
        public boolean onInfo(Player player, int what, int extra, long size) {
            return handleInfo(player, what, extra, size);
        }
    };

    /**
     * The size argument is dropped; only what and extra reach the listener, and the result is
     * always true.
     */
    private boolean handleInfo(Player player, int what, int extra, long size) {
        if (this.listener != null) {
            this.listener.onInfo(what, extra);
        }
        return true;
    }

    @Override
    public void stop(boolean isStopDownload) {
        if (null != this.player) {
            try {
                // An IllegalStateException is printed and swallowed, as in pause, start, prepare
                // and prepareAsync, so a call in the wrong player state is not reported to the
                // caller or listener.
                this.player.stop(isStopDownload);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void prepare() {
        if (null != this.player) {
            try {
                // The display is re-sent before preparing because the surface may have been
                // created while player was still null, when surfaceCreated could not pass it on;
                // it may still be null if no surface exists yet.
                this.player.setDisplay(this.surfaceHolder);
                this.player.prepare();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setDataSource(String dataSource, int type, int connTimeout,
                              int readTimeout, Map<String, String> headers) {
        if (null != this.player) {
            try {
                this.player.setDataSource(dataSource, type, connTimeout,
                        readTimeout, headers);
            } catch (IOException | IllegalStateException | IllegalArgumentException
                    | SecurityException e) {
                e.printStackTrace();
                // Any of the four caught failures becomes an error event with codes 1 and 0, so
                // the listener sees it the same way as a player error.
                handleError(this.player, 1, 0);
            }
        }
    }

    @Override
    public void prepareAsync() {
        if (null != this.player) {
            try {
                this.player.setDisplay(this.surfaceHolder);
                this.player.prepareAsync();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean isPlaying() {
        if (null != this.player) {
            return this.player.isPlaying();
        }
        return false;
    }

    @Override
    public long getCurrentPosition() {
        if (null != this.player) {
            return this.player.getCurrentPosition();
        }
        return 0;
    }

    @Override
    public String getDataSource() {
        if (null != this.player) {
            return this.player.getDataSource();
        }
        return null;
    }

    @Override
    public long getDownLoadSize() {
        if (null != this.player) {
            return this.player.getDownLoadSize();
        }
        return 0;
    }

    @Override
    public long getDuration() {
        if (null != this.player) {
            return this.player.getDuration();
        }
        return 0;
    }

    @Override
    public int getPlayerState() {
        if (null != this.player) {
            return this.player.getPlayerState();
        }
        // -1 is what callers see for the state when there is no player.
        return -1;
    }

    @Override
    public boolean isAutoPlay() {
        if (null != this.player) {
            return this.player.isAutoPlay();
        }
        return false;
    }

    @Override
    public void pause() {
        if (null != this.player) {
            try {
                this.player.pause();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void release() {
        if (null != this.player) {
            this.player.release();
            // Nulling the field turns every later call into a no-op until init runs again; the
            // surface callback stays registered and keeps tracking the holder.
            this.player = null;
        }
    }

    @Override
    public void reset() {
        if (null != this.player) {
            this.player.reset();
        }
    }

    @Override
    public void setAssetDataSource(String name) {
        if (null != this.player) {
            // Passes this view's Context together with the asset name.
            this.player.setAssetDataSource(getContext(), name);
        }
    }

    @Override
    public void setDataSourceType(String dataSource, int type) {
        // Uses connection timeout 10000 and, through openDataSource, read timeout 1000 with no
        // headers: setDataSourceType(path, 2) becomes setDataSource(path, 2, 10000, 1000, null).
        this.openDataSource(dataSource, type, 10000);
    }

    @Override
    public void setListener(PlayerListener setListener) {
        this.listener = setListener;
    }

    @Override
    public void setLooping(boolean looping) {
        if (null != this.player) {
            this.player.setLooping(looping);
        }
    }

    @Override
    public void setMute(boolean mute) {
        if (null != this.player) {
            this.player.setMute(mute);
        }
    }

    @Override
    public void setPlayRate(float playRate) {
        if (null != this.player) {
            this.player.setPlayRate(playRate);
        }
    }

    @Override
    public void setVideoScalingMode(int mode) {
        if (null != this.player) {
            this.player.setVideoScalingMode(mode);
        }
    }

    @Override
    public void setVolume(float volume) {
        if (null != this.player) {
            this.player.setVolume(volume);
        }
    }

    @Override
    public void start() {
        if (null != this.player) {
            try {
                this.player.start();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public View getView() {
        // VideoView adds the returned view, this SurfaceView, to its own layout.
        return this;
    }
}
