/*
 * Wraps one IVideoView child, chosen from the player config in init, inside a FrameLayout and adds
 * audio focus and audio mode handling around it. Every setter records its value in a field before
 * forwarding it, so restartAsTypeOne and restartAsTypeZero can release the child, rebuild it with
 * a changed config and replay the source and settings. Player events come back through
 * playerListener, which forwards them to the caller's listener. After prepare, completion or error
 * it also posts follow-up work to the view's message queue, and start, pause, stop and release
 * cancel anything still posted. Audio mode and focus are managed only when dataSourceConfig.mute
 * is true, and stop, pause and start read that config without a null check, so init must come
 * first.
 */
package com.zaldatia.lightchain.mediaplayer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioManager;
import android.util.ArrayMap;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import media.player.PlayerListener;
import media.player.ProxyPlayer;
import media.player.IVideoView;
import app.callback.Marker;

import java.util.Map;

public class VideoView extends FrameLayout implements IVideoView {
    public static final String TAG = VideoView.class.getSimpleName();
    /**
     * Child created by init; null before init and after release, when calls fall back to defaults.
     */
    public IVideoView player = null;
    public PlayerListener listener = null;
    /**
     * Config passed to init; its mute flag gates all audio mode and focus handling, and the
     * restart methods edit it in place before re-initialising.
     */
    public ProxyPlayer.PlayerConfig dataSourceConfig = null;
    public Marker options = null;
    /**
     * Audio mode read just before the switch to MODE_NORMAL, -1 until then; audioModeChanged says
     * it must be restored, so a second start does not overwrite it: a first start in MODE_IN_CALL
     * saves that mode, a second keeps it, and the next loss, pause or stop restores MODE_IN_CALL.
     */
    public int savedAudioMode = -1;
    public boolean audioModeChanged = false;
    /**
     * Whether playback was running when focus was lost temporarily; a later AUDIOFOCUS_GAIN
     * resumes only if it is true.
     */
    public boolean pausedForFocus = false;
    /**
     * This field and the ones after it mirror the last values given to the setters so the restart
     * methods can reapply them; connectTimeout and bufferTimeout are the connection and read
     * timeouts passed to setDataSource.
     */
    public int scalingMode = 0;
    public boolean looping = false;
    public boolean mute = false;
    public float playRate = 1.0F;
    public float volume = 1.0F;
    public String dataSourcePath = null;
    /**
     * 1 marks a source opened through setAssetDataSource; restarts reopen such sources by asset
     * name.
     */
    public int sourceType = 0;
    public int connectTimeout = 10000;
    public int bufferTimeout = 1000;
    public Map<String, String> headers = new ArrayMap<>();
    /**
     * Kept in one final field so the same instance goes to requestAudioFocus and
     * abandonAudioFocus, which identifies the focus holder by that listener.
     */
    @SuppressLint("WrongConstant")
    public final AudioManager.OnAudioFocusChangeListener audioFocusListener = focusChange -> VideoView.this.handleAudioFocusChange(focusChange);
    /**
     * Set on the child in init; it forwards every event and, for three of them, posts follow-up
     * work instead of acting inside the player callback.
     */
    public final PlayerListener playerListener = new PlayerListener() {
        public void onStateChanged(int state) {
            if (VideoView.this.listener != null) {
                VideoView.this.listener.onStateChanged(state);
            }

        }

        public void onStopped() {
            if (VideoView.this.listener != null) {
                VideoView.this.listener.onStopped();
            }

        }

        public void onInfo(int what, int extra) {
            if (VideoView.this.listener != null) {
                VideoView.this.listener.onInfo(what, extra);
            }

        }

        public void onError(int what, int extra) {
            if (VideoView.this.listener != null) {
                VideoView.this.listener.onError(what, extra);
            }

            // Stopping is posted instead of called directly, so it runs from the view's queue
            // after this callback returns, with false for isStopDownload.
            VideoView.this.post(VideoView.this.stopRunnable);
        }

        public void onCompletion() {
            if (VideoView.this.listener != null) {
                VideoView.this.listener.onCompletion();
            }

            VideoView.this.post(VideoView.this.stopRunnable);
        }

        public void onPrepared() {
            if (VideoView.this.listener != null) {
                VideoView.this.listener.onPrepared();
            }

            // Auto start is deferred the same way and starts playback only if the child reports
            // auto play.
            VideoView.this.post(VideoView.this.autoStartRunnable);
        }

        public void onVideoSizeChanged(int width, int height) {
            if (VideoView.this.listener != null) {
                VideoView.this.listener.onVideoSizeChanged(width, height);
            }

        }
    };
    /**
     * The runnables live in fields so removeCallbacks can cancel exactly these instances.
     */
    public final Runnable autoStartRunnable = () -> {
        VideoView.this.autoStart();
    };
    public final Runnable stopRunnable = () -> {
        VideoView.this.stopDelayed();
    };
    public final Runnable typeOneRunnable = () -> {
        VideoView.this.restartAsTypeOne();
    };
    public final Runnable typeZeroRunnable = () -> {
        VideoView.this.restartAsTypeZero();
    };

    public VideoView(Context context) {
        super(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public VideoView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    // Pauses or resumes playback on audio focus changes and restores the saved audio mode.
    private void handleAudioFocusChange(int focusChange) {
        // Transient loss records whether playback was running so the matching gain can resume it,
        // pauses, and restores the saved audio mode.
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            if (this.dataSourceConfig.mute) {
                this.pausedForFocus = this.isPlaying();
                if (this.isPlaying() && null != this.player) {
                    this.player.pause();
                }

                AudioManager manager = (AudioManager) this.getContext().getSystemService(Context.AUDIO_SERVICE);
                if (this.audioModeChanged) {
                    this.audioModeChanged = false;
                    manager.setMode(this.savedAudioMode);
                }
            }
        } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
            // Gain switches back to MODE_NORMAL, saving the current mode only when not already
            // switched, then resumes only if the last transient loss paused active playback.
            if (this.dataSourceConfig.mute) {
                AudioManager manager = (AudioManager) this.getContext().getSystemService(Context.AUDIO_SERVICE);
                if (!this.audioModeChanged) {
                    this.audioModeChanged = true;
                    this.savedAudioMode = manager.getMode();
                    manager.setMode(AudioManager.MODE_NORMAL);
                }

                if (this.pausedForFocus && null != this.player) {
                    this.player.start();
                }
            }
        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            // Full loss pauses and restores the mode but leaves pausedForFocus as the last
            // transient loss set it.
            if (this.dataSourceConfig.mute) {
                if (this.isPlaying() && null != this.player) {
                    this.player.pause();
                }

                AudioManager manager = (AudioManager) this.getContext().getSystemService(Context.AUDIO_SERVICE);
                if (this.audioModeChanged) {
                    this.audioModeChanged = false;
                    manager.setMode(this.savedAudioMode);
                }
            }
        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK && this.dataSourceConfig.mute) {
            this.pausedForFocus = this.isPlaying();
            if (this.isPlaying() && null != this.player) {
                this.player.pause();
            }

            AudioManager manager = (AudioManager) this.getContext().getSystemService(Context.AUDIO_SERVICE);
            if (this.audioModeChanged) {
                this.audioModeChanged = false;
                manager.setMode(this.savedAudioMode);
            }
        }

    }

    private void autoStart() {
        if (this.isAutoPlay()) {
            this.start();
        }

    }

    private void stopDelayed() {
        this.stop(false);
    }

    /**
     * Rebuilds the player with playerCore 1 and bufferTime 1, then replays the recorded source and
     * settings; if bufferTime is already 1 it returns at once, so running it twice rebuilds only
     * once. With cacheSize 0 and a nonzero timeout, init then picks InnerVideoView instead of
     * GLInnerVideoView.
     */
    private void restartAsTypeOne() {
        ProxyPlayer.PlayerConfig config = this.dataSourceConfig;
        if (null != config) {
            if (config.bufferTime != 1) {
                // release nulls player and resets the audio state; dataSourceConfig survives it
                // and is edited in place for the new init.
                this.release();
                config = this.dataSourceConfig;
                config.playerCore = 1;
                config.bufferTime = 1;
                this.init(config, this.options);
                this.setVideoScalingMode(this.scalingMode);
                // Type 1 is what setAssetDataSource records; every other type goes through
                // setDataSource with the stored timeouts and headers.
                if (this.sourceType == 1) {
                    this.setAssetDataSource(this.dataSourcePath);
                } else {
                    this.setDataSource(this.dataSourcePath, this.sourceType, this.connectTimeout, this.bufferTimeout, this.headers);
                }

                this.setLooping(this.looping);
                this.setPlayRate(this.playRate);
                this.setMute(this.mute);
                this.setVolume(this.volume);
                // isAutoPlay is answered by the newly built child.
                if (this.isAutoPlay()) {
                    this.prepare();
                } else {
                    this.prepareAsync();
                }
            }
        }

    }

    /**
     * Same rebuild with bufferTime 0; with cacheSize 0 and a nonzero timeout, init then picks
     * GLInnerVideoView. A config already at bufferTime 0 is left alone.
     */
    private void restartAsTypeZero() {
        ProxyPlayer.PlayerConfig config = this.dataSourceConfig;
        if (null != config) {
            if (config.bufferTime != 0) {
                this.release();
                config = this.dataSourceConfig;
                config.playerCore = 1;
                config.bufferTime = 0;
                this.init(config, this.options);
                this.setVideoScalingMode(this.scalingMode);
                if (this.sourceType == 1) {
                    this.setAssetDataSource(this.dataSourcePath);
                } else {
                    this.setDataSource(this.dataSourcePath, this.sourceType, this.connectTimeout, this.bufferTimeout, this.headers);
                }

                this.setLooping(this.looping);
                this.setPlayRate(this.playRate);
                this.setMute(this.mute);
                this.setVolume(this.volume);
                if (this.isAutoPlay()) {
                    this.prepare();
                } else {
                    this.prepareAsync();
                }
            }
        }

    }

    /**
     * Stops the child and cancels all four posted runnables so a pending auto start cannot restart
     * playback; when the config's mute flag is set it also restores the saved audio mode and gives
     * up focus.
     */
    @SuppressLint("WrongConstant")
    public void stop(boolean isStopDownload) {
        if (null != this.player) {
            this.player.stop(isStopDownload);
        }

        this.removeCallbacks(this.autoStartRunnable);
        this.removeCallbacks(this.stopRunnable);
        this.removeCallbacks(this.typeOneRunnable);
        this.removeCallbacks(this.typeZeroRunnable);
        if (this.dataSourceConfig.mute) {
            AudioManager manager = (AudioManager) this.getContext().getSystemService(Context.AUDIO_SERVICE);
            if (this.audioModeChanged) {
                this.audioModeChanged = false;
                manager.setMode(this.savedAudioMode);
            }

            manager.abandonAudioFocus(this.audioFocusListener);
        }

    }

    public void prepare() {
        if (null != this.player) {
            this.player.prepare();
        }

    }

    /**
     * Records source and timeouts even when there is no child, so a later restart replays them;
     * the given headers replace the default map, including with null.
     */
    public void setDataSource(String dataSource, int type, int connTimeout, int readTimeout, Map<String, String> headers) {
        this.dataSourcePath = dataSource;
        this.sourceType = type;
        this.connectTimeout = connTimeout;
        this.bufferTimeout = readTimeout;
        this.headers = headers;
        if (null != this.player) {
            this.player.setDataSource(dataSource, type, connTimeout, readTimeout, headers);
        }

    }

    public void prepareAsync() {
        if (null != this.player) {
            this.player.prepareAsync();
        }

    }

    public boolean isPlaying() {
        return null != this.player ? this.player.isPlaying() : false;
    }


    /**
     * Releases the child when the view is garbage-collected; release handles both a null player
     * and a null config.
     */
    public void finalize() throws Throwable {
        try {
            this.release();
        } finally {
            super.finalize();
        }

    }

    /**
     * The child type comes from three config fields: a nonzero cacheSize gives InnerTextureView
     * with opacity from autoPlay; otherwise timeout 0 gives InnerVideoView, bufferTime 0 gives
     * GLInnerVideoView, and anything else InnerVideoView. Example: cacheSize 0, timeout 5,
     * bufferTime 0 picks GLInnerVideoView.
     */
    public void init(ProxyPlayer.PlayerConfig playerConfig, Marker marker) {
        if (playerConfig.cacheSize == 0) {
            if (playerConfig.timeout == 0) {
                this.player = new InnerVideoView(this.getContext());
            } else if (playerConfig.bufferTime == 0) {
                this.player = new GLInnerVideoView(this.getContext());
            } else {
                this.player = new InnerVideoView(this.getContext());
            }
        } else {
            InnerTextureView view = new InnerTextureView(this.getContext());
            view.setOpaque(playerConfig.autoPlay);
            this.player = view;
        }

        // Stored for the restart methods, which call init again with the same config and marker.
        this.dataSourceConfig = playerConfig;
        this.options = marker;
        View view = this.player.getView();
        // The child is sized to its content and centred in this frame.
        view.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        this.addView(view);
        // A fresh child starts with the audio mode not yet switched.
        this.audioModeChanged = false;
        // The listener is set before the child's init, so events from the new player already reach
        // playerListener.
        this.player.setListener(this.playerListener);
        this.player.init(playerConfig, marker);
    }

    public long getCurrentPosition() {
        return null != this.player ? this.player.getCurrentPosition() : 0L;
    }

    public String getDataSource() {
        return null != this.player ? this.player.getDataSource() : null;
    }

    public long getDownLoadSize() {
        return null != this.player ? this.player.getDownLoadSize() : 0L;
    }

    public long getDuration() {
        return null != this.player ? this.player.getDuration() : 0L;
    }

    public int getPlayerState() {
        // -1 without a child, matching what InnerVideoView returns without a player.
        return null != this.player ? this.player.getPlayerState() : -1;
    }

    public boolean isAutoPlay() {
        return null != this.player ? this.player.isAutoPlay() : false;
    }

    /**
     * Records path and type but not timeouts; the child supplies its own, 10000 and 1000 in
     * InnerVideoView.
     */
    public void setDataSourceType(String path, int type) {
        this.dataSourcePath = path;
        this.sourceType = type;
        if (null != this.player) {
            this.player.setDataSourceType(path, type);
        }

    }

    /**
     * Does the same cancelling and audio restoring as stop, so focus is given up on pause and is
     * requested again by the next start.
     */
    @SuppressLint("WrongConstant")
    public void pause() {
        if (null != this.player) {
            this.player.pause();
        }

        this.removeCallbacks(this.autoStartRunnable);
        this.removeCallbacks(this.stopRunnable);
        this.removeCallbacks(this.typeOneRunnable);
        this.removeCallbacks(this.typeZeroRunnable);
        if (this.dataSourceConfig.mute) {
            AudioManager manager = (AudioManager) this.getContext().getSystemService(Context.AUDIO_SERVICE);
            if (this.audioModeChanged) {
                this.audioModeChanged = false;
                manager.setMode(this.savedAudioMode);
            }

            manager.abandonAudioFocus(this.audioFocusListener);
        }

    }

    /**
     * Unlike stop and pause this checks dataSourceConfig for null, so it also runs before init and
     * from finalize; audioModeChanged is cleared even when the mute flag is off.
     */
    @SuppressLint("WrongConstant")
    public void release() {
        if (null != this.player) {
            this.player.release();
            this.player = null;
        }

        this.removeCallbacks(this.autoStartRunnable);
        this.removeCallbacks(this.stopRunnable);
        this.removeCallbacks(this.typeOneRunnable);
        this.removeCallbacks(this.typeZeroRunnable);
        if (null != this.dataSourceConfig && this.dataSourceConfig.mute) {
            AudioManager manager = (AudioManager) this.getContext().getSystemService(Context.AUDIO_SERVICE);
            if (this.audioModeChanged) {
                this.audioModeChanged = false;
                manager.setMode(this.savedAudioMode);
            }

            manager.abandonAudioFocus(this.audioFocusListener);
        }

        this.audioModeChanged = false;
    }

    public void reset() {
        if (null != this.player) {
            this.player.reset();
        }

    }

    public void setAssetDataSource(String path) {
        this.dataSourcePath = path;
        // Marks the source as type 1 so restarts reopen it as an asset.
        this.sourceType = 1;
        if (null != this.player) {
            this.player.setAssetDataSource(path);
        }

    }

    public void setListener(PlayerListener Listener) {
        this.listener = Listener;
    }

    public void setLooping(boolean loop) {
        this.looping = loop;
        if (null != this.player) {
            this.player.setLooping(loop);
        }

    }

    public void setMute(boolean mute) {
        this.mute = mute;
        if (null != this.player) {
            this.player.setMute(mute);
        }

    }

    public void setPlayRate(float rate) {
        this.playRate = rate;
        if (null != this.player) {
            this.player.setPlayRate(rate);
        }

    }

    public void setScreenOn(boolean on) {
        // Keeps the screen on through the View flag, independent of the player.
        this.setKeepScreenOn(on);
    }

    public void setVideoScalingMode(int mode) {
        this.scalingMode = mode;
        if (null != this.player) {
            this.player.setVideoScalingMode(mode);
        }

    }

    public void setVolume(float value) {
        this.volume = value;
        if (null != this.player) {
            this.player.setVolume(value);
        }

    }

    /**
     * With the config's mute flag set, switches the audio mode to MODE_NORMAL once and requests
     * transient music focus. The focus result is only logged, so playback starts even when focus
     * is refused.
     */
    @SuppressLint("WrongConstant")
    public void start() {
        if (this.dataSourceConfig.mute) {
            AudioManager manager = (AudioManager) this.getContext().getSystemService(Context.AUDIO_SERVICE);
            if (!this.audioModeChanged) {
                this.audioModeChanged = true;
                this.savedAudioMode = manager.getMode();
                manager.setMode(AudioManager.MODE_NORMAL);
            }

            if (manager.requestAudioFocus(this.audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                Log.d(TAG, "requestAudioFocus success");
            } else {
                Log.d(TAG, "requestAudioFocus failed");
            }
        }

        if (null != this.player) {
            this.player.start();
        }

        // Removed after starting, so a stop posted by an earlier completion or a pending auto
        // start no longer fires.
        this.removeCallbacks(this.autoStartRunnable);
        this.removeCallbacks(this.stopRunnable);
        this.removeCallbacks(this.typeOneRunnable);
        this.removeCallbacks(this.typeZeroRunnable);
    }

    public View getView() {
        // Returns the frame itself, which holds the child view.
        return this;
    }
}
