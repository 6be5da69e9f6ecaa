// Part of the Aliyun player stand-in (com.aliyun.player, not served by Maven Central): AliPlayer on top of
// android.media.MediaPlayer. Reports the IPlayer states, prepared / rendering start / completion /
// seek / video size / buffering, errors, and the current position every half second while playing.
// Scale mode and cache settings are kept but not applied.
package com.aliyun.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.source.UrlSource;

class MediaPlayerAliPlayer implements AliPlayer {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer mediaPlayer = new MediaPlayer();
    private int state = idle;
    private float volume = 1f;
    private boolean mute;
    private ScaleMode scaleMode = ScaleMode.SCALE_ASPECT_FIT;
    private CacheConfig cacheConfig;
    private OnStateChangedListener stateListener;
    private OnLoadingStatusListener loadingListener;
    private OnCompletionListener completionListener;
    private OnErrorListener errorListener;
    private OnInfoListener infoListener;
    private OnRenderingStartListener renderingStartListener;
    private OnPreparedListener preparedListener;
    private OnSeekCompleteListener seekCompleteListener;
    private OnVideoSizeChangedListener videoSizeListener;

    private final Runnable positionTicker = new Runnable() {
        @Override
        public void run() {
            if (state != started) return;
            if (infoListener != null) {
                InfoBean bean = new InfoBean();
                bean.setCode(InfoCode.CurrentPosition);
                bean.setExtraValue(mediaPlayer.getCurrentPosition());
                infoListener.onInfo(bean);
            }
            handler.postDelayed(this, 500);
        }
    };

    MediaPlayerAliPlayer(Context context) {
        this.context = context;
        wire();
    }

    private void wire() {
        mediaPlayer.setOnPreparedListener(mp -> {
            setState(prepared);
            if (preparedListener != null) preparedListener.onPrepared();
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            setState(completion);
            if (completionListener != null) completionListener.onCompletion();
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            fail(what, "MediaPlayer error " + what + "/" + extra);
            return true;
        });
        mediaPlayer.setOnSeekCompleteListener(mp -> {
            if (seekCompleteListener != null) seekCompleteListener.onSeekComplete();
        });
        mediaPlayer.setOnVideoSizeChangedListener((mp, w, h) -> {
            if (videoSizeListener != null) videoSizeListener.onVideoSizeChanged(w, h);
        });
        mediaPlayer.setOnBufferingUpdateListener((mp, percent) -> {
            // This stub always passes 0 as the network speed, and percent is MediaPlayer's share
            // of the media buffered; the Aliyun player reports the progress of the current loading
            // and the measured speed.
            if (loadingListener != null) loadingListener.onLoadingProgress(percent, 0f);
        });
        mediaPlayer.setOnInfoListener((mp, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START && renderingStartListener != null) {
                renderingStartListener.onRenderingStart();
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START && loadingListener != null) {
                loadingListener.onLoadingBegin();
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END && loadingListener != null) {
                loadingListener.onLoadingEnd();
            }
            return false;
        });
    }

    private void setState(int newState) {
        state = newState;
        if (newState == started) {
            handler.removeCallbacks(positionTicker);
            handler.post(positionTicker);
        }
        if (stateListener != null) stateListener.onStateChanged(newState);
    }

    private void fail(int code, String msg) {
        setState(error);
        if (errorListener != null) errorListener.onError(new ErrorInfo(code, msg));
    }

    @Override
    public void setDataSource(UrlSource urlSource) {
        try {
            mediaPlayer.setDataSource(context, Uri.parse(urlSource.getUri()));
            setState(initalized);
        } catch (Exception e) {
            fail(-1, String.valueOf(e.getMessage()));
        }
    }

    @Override
    public void prepare() {
        try {
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            fail(-1, String.valueOf(e.getMessage()));
        }
    }

    @Override
    public void start() {
        try {
            mediaPlayer.start();
            setState(started);
        } catch (Exception e) {
            fail(-1, String.valueOf(e.getMessage()));
        }
    }

    @Override
    public void pause() {
        try {
            mediaPlayer.pause();
            setState(paused);
        } catch (Exception e) {
            fail(-1, String.valueOf(e.getMessage()));
        }
    }

    @Override
    public void stop() {
        try {
            mediaPlayer.stop();
        } catch (Exception ignored) {
            // stopping an unprepared player is harmless here
        }
        setState(stopped);
    }

    @Override
    public void reset() {
        mediaPlayer.reset();
        setState(idle);
    }

    @Override
    public void release() {
        handler.removeCallbacks(positionTicker);
        mediaPlayer.release();
        // In this stub the instance stays usable after release: a new MediaPlayer is built and
        // rewired, and the state drops to idle without telling the state listener. The Aliyun
        // player cannot be used again once released.
        mediaPlayer = new MediaPlayer();
        wire();
        state = idle;
    }

    @Override
    public long getDuration() {
        try {
            return mediaPlayer.getDuration();
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public MediaInfo getMediaInfo() {
        // This stub always reports a total bitrate of 0, unlike the Aliyun player, whose MediaInfo
        // describes the prepared source.
        return new MediaInfo(0);
    }

    @Override
    public void setDisplay(SurfaceHolder holder) {
        mediaPlayer.setDisplay(holder);
    }

    @Override
    public void setSurface(Surface surface) {
        mediaPlayer.setSurface(surface);
    }

    @Override
    public void surfaceChanged() {
    }

    @Override
    public void setLoop(boolean loop) {
        mediaPlayer.setLooping(loop);
    }

    @Override
    public void setMute(boolean mute) {
        this.mute = mute;
        float v = mute ? 0f : volume;
        mediaPlayer.setVolume(v, v);
    }

    @Override
    public void setSpeed(float speed) {
        try {
            PlaybackParams params = mediaPlayer.getPlaybackParams();
            mediaPlayer.setPlaybackParams(params.setSpeed(speed));
        } catch (Exception ignored) {
            // not prepared yet: the speed stays at 1
        }
    }

    @Override
    public void setVolume(float volume) {
        this.volume = volume;
        if (!mute) mediaPlayer.setVolume(volume, volume);
    }

    @Override
    public void setScaleMode(ScaleMode mode) {
        this.scaleMode = mode;
    }

    @Override
    public void setCacheConfig(CacheConfig config) {
        this.cacheConfig = config;
    }

    @Override
    public void setOnStateChangedListener(OnStateChangedListener l) {
        stateListener = l;
    }

    @Override
    public void setOnLoadingStatusListener(OnLoadingStatusListener l) {
        loadingListener = l;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener l) {
        completionListener = l;
    }

    @Override
    public void setOnErrorListener(OnErrorListener l) {
        errorListener = l;
    }

    @Override
    public void setOnInfoListener(OnInfoListener l) {
        infoListener = l;
    }

    @Override
    public void setOnRenderingStartListener(OnRenderingStartListener l) {
        renderingStartListener = l;
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener l) {
        preparedListener = l;
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener l) {
        seekCompleteListener = l;
    }

    @Override
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener l) {
        videoSizeListener = l;
    }
}
