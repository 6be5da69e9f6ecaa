/*
 * Adapts android.media.MediaPlayer to Player while keeping its own int state code, the last data
 * source path and an autoPlay flag. Commands write state and autoPlay before calling MediaPlayer,
 * and isPlaying and getPlayerState read only that field. Each listener setter stores the listener
 * and registers a lambda on MediaPlayer that routes through a private handler. That handler
 * updates state for preparation, completion and error before forwarding, with this as the Player.
 * MediaPlayer needs a data source before prepareAsync and a finished preparation before start.
 */
package media.player;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.media.TimedText;
import android.os.Build;
import android.view.Surface;
import android.view.SurfaceHolder;

import media.player.ProxyPlayer.OnBufferingUpdateListener;
import media.player.ProxyPlayer.OnCompletionListener;
import media.player.ProxyPlayer.OnErrorListener;
import media.player.ProxyPlayer.OnInfoListener;
import media.player.ProxyPlayer.OnPreparedListener;
import media.player.ProxyPlayer.OnSeekCompleteListener;
import media.player.ProxyPlayer.OnTimedTextListener;
import media.player.ProxyPlayer.OnVideoSizeChangedListener;
import app.callback.Marker;

import java.io.IOException;
import java.util.Map;

/**
 * 系统播放器接口
 */
public class SystemPlayer implements Player {

    public MediaPlayer mediaPlayer;
    public OnPreparedListener preparedListener = null;
    public OnCompletionListener completionListener = null;
    public OnBufferingUpdateListener bufferingUpdateListener = null;
    public OnSeekCompleteListener seekCompleteListener = null;
    public OnVideoSizeChangedListener videoSizeChangedListener = null;
    public OnTimedTextListener timedTextListener = null;
    public OnErrorListener errorListener = null;
    public OnInfoListener infoListener = null;
    /**
     * Only this class changes the state, and states 3, 8 and 9 come only from the MediaPlayer
     * callbacks. Those callbacks exist only after the matching setOn...Listener call. For example,
     * without setOnPreparedListener the state stays 2 after preparation finishes.
     */
    public int state = -1;
    public String dataSource = null;
    /**
     * Set by prepare() and cleared by prepareAsync, start, pause, stop and release; callers read
     * it through isAutoPlay.
     */
    public boolean autoPlay = false;

    /**
     * Leaves mediaPlayer null and state at -1; every method that reaches MediaPlayer needs the
     * other constructor.
     */
    public SystemPlayer() {
    }

    /**
     * The config and marker are not read, and the context is not kept.
     */
    public SystemPlayer(Context context, ProxyPlayer.PlayerConfig playerConfig, Marker marker) {
        mediaPlayer = new MediaPlayer();
        state = 0; // 释放状态
    }

    private void onBufferingUpdate(MediaPlayer mediaPlayer, int i) {
        if (this.bufferingUpdateListener == null) {
            return;
        }
        bufferingUpdateListener.onBufferingUpdate(this, i);
    }

    private void onCompletion(MediaPlayer mediaPlayer) {
        state = 8; // 结束状态
        if (completionListener == null) {
            return;
        }
        completionListener.onCompletion(this);
    }

    /**
     * Sets state 9 and reports code 1 with extra 0, whatever MediaPlayer passed. With no listener
     * it returns false to MediaPlayer.
     */
    private boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        state = 9; // 失败状态
        if (errorListener == null) {
            return false;
        }
        return errorListener.onError(this, 1, 0);
    }

    /**
     * Maps MediaPlayer's MEDIA_INFO_BUFFERING_START (701), MEDIA_INFO_BUFFERING_END (702) and
     * MEDIA_INFO_NOT_SEEKABLE (801) to 2001, 2002 and 2003. Any other code, such as 3, becomes 1.
     * The extra value is dropped, the long is always 0, and state is not touched.
     */
    private boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        if (infoListener == null) {
            return false;
        }
        if (what == 701) {
            return infoListener.onInfo(this, 2001, 0, 0);
        }
        if (what == 702) {
            return infoListener.onInfo(this, 2002, 0, 0);
        }
        if (what == 801) {
            return infoListener.onInfo(this, 2003, 0, 0);
        }
        return infoListener.onInfo(this, 1, 0, 0);
    }

    private void onPrepared(MediaPlayer mediaPlayer) {
        state = 3; // 准备状态
        if (preparedListener != null) {
            preparedListener.onPrepared(this);
        }
    }

    private void onSeekComplete(MediaPlayer mediaPlayer) {
        if (seekCompleteListener == null) {
            return;
        }
        seekCompleteListener.onSeekComplete(this);
    }

    private void onTimedText(MediaPlayer mediaPlayer, TimedText timedText) {
        if (timedTextListener == null) {
            return;
        }
        timedTextListener.onTimedText(this, timedText.getText());
    }

    private void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
        if (videoSizeChangedListener == null) {
            return;
        }
        videoSizeChangedListener.onVideoSizeChanged(this, width, height);
    }

    /**
     * The state and flag are written before MediaPlayer is called, so they change even if
     * MediaPlayer throws IllegalStateException. The same holds for prepare, prepareAsync, pause
     * and start. The boolean argument is not read.
     */
    @Override
    public void stop(boolean z) throws IllegalStateException {
        state = 5; // 停止状态
        autoPlay = false;
        mediaPlayer.stop();
    }

    /**
     * Differs from prepareAsync only by setting autoPlay to true. Both prepare asynchronously, so
     * neither blocks, and the result arrives through the prepared callback.
     */
    @Override
    public void prepare() throws IllegalStateException {
        state = 2; // 准备中
        autoPlay = true;
        mediaPlayer.prepareAsync();
    }

    @Override
    public void setDataSource(String path, int type, int i2, int i3, Map<String, String> map) throws IOException,
            IllegalStateException, IllegalArgumentException, SecurityException {
        // Only path reaches MediaPlayer; the other arguments, headers included, are ignored.
        state = 1; // 初始化状态
        dataSource = path;
        mediaPlayer.setDataSource(path);
    }

    @Override
    public void prepareAsync() throws IllegalStateException {
        state = 2; // 准备中
        autoPlay = false;
        mediaPlayer.prepareAsync();
    }

    /**
     * Reads the cached state rather than MediaPlayer, so it is true only between start() and the
     * next state write.
     */
    @Override
    public boolean isPlaying() {
        return state == 4;
    }

    @Override
    public void attachSurface(Surface surface) {
        mediaPlayer.setSurface(surface);
    }

    @Override
    public void attachDisplay(SurfaceHolder surfaceHolder) {
        mediaPlayer.setDisplay(surfaceHolder);
    }

    /**
     * MediaPlayer returns int milliseconds, which are widened to long here and in getDuration.
     */
    @Override
    public long getCurrentPosition() {
        return mediaPlayer.getCurrentPosition();
    }

    @Override
    public String getDataSource() {
        return dataSource;
    }

    @Override
    public long getDownLoadSize() {
        return 0;
    }

    @Override
    public long getDuration() {
        return mediaPlayer.getDuration();
    }

    @Override
    public int getPlayerState() {
        return state;
    }

    @Override
    public void setScreenOnWhilePlaying(boolean z) {
        mediaPlayer.setScreenOnWhilePlaying(z);
    }

    @Override
    public void setAssetDataSource(Context context, String s) {
        // The state and dataSource are set first. If opening fails, the exception is printed and
        // reported as a player error, which moves the state to 9.
        state = 1; // 初始化状态
        dataSource = s;
        try {
            AssetFileDescriptor openFd = context.getAssets().openFd(s);
            try {
                // From Android N the AssetFileDescriptor overload takes the asset directly; older
                // versions are given the raw descriptor instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    mediaPlayer.setDataSource(openFd);
                } else {
                    // A negative declared length (AssetFileDescriptor.UNKNOWN_LENGTH) means the
                    // data runs to the end of the descriptor, so the plain overload is used.
                    // Otherwise the start offset and length select the asset's bytes within the
                    // descriptor.
                    if (openFd.getDeclaredLength() < 0) {
                        mediaPlayer.setDataSource(openFd.getFileDescriptor());
                    } else {
                        mediaPlayer.setDataSource(openFd.getFileDescriptor(), openFd.getStartOffset(),
                                openFd.getDeclaredLength());
                    }
                }
            } finally {
                // Closed in finally so the descriptor is released whether setDataSource succeeded
                // or threw.
                openFd.close();
            }
        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
            onError(mediaPlayer, 1, 0);
        }
    }

    @Override
    public boolean isAutoPlay() {
        return autoPlay;
    }

    @Override
    public void pause() throws IllegalStateException {
        state = 6; // 暂停状态
        autoPlay = false;
        mediaPlayer.pause();
    }

    /**
     * mediaPlayer keeps pointing at the released engine, which MediaPlayer does not allow to be
     * used again.
     */
    @Override
    public void release() {
        state = 0; // 释放状态
        autoPlay = false;
        mediaPlayer.release();
    }

    /**
     * Resets only MediaPlayer; state, dataSource and autoPlay keep their previous values.
     */
    @Override
    public void reset() {
        mediaPlayer.reset();
    }

    @Override
    public void setDisplay(SurfaceHolder surfaceHolder) {
        mediaPlayer.setDisplay(surfaceHolder);
    }

    @Override
    public void setLooping(boolean z) {
        mediaPlayer.setLooping(z);
    }

    @Override
    public void setMute(boolean z) {

    }

    @Override
    public void setOnBufferingUpdateListener(OnBufferingUpdateListener onBufferingUpdateListener) {
        bufferingUpdateListener = onBufferingUpdateListener;
        // The wrapper is registered even when the argument is null, so MediaPlayer events still
        // reach the private handler. Every setter below follows the same pattern, which is what
        // lets prepared, completion and error events update state.
        mediaPlayer.setOnBufferingUpdateListener((mp, percent) -> {
            SystemPlayer.this.onBufferingUpdate(mp, percent);
        });
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener onCompletionListener) {
        completionListener = onCompletionListener;
        mediaPlayer.setOnCompletionListener(mp -> {
            SystemPlayer.this.onCompletion(mp);
        });
    }

    @Override
    public void setOnErrorListener(OnErrorListener onErrorListener) {
        errorListener = onErrorListener;
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            return SystemPlayer.this.onError(mp, what, extra);
        });
    }

    @Override
    public void setOnInfoListener(OnInfoListener onInfoListener) {
        infoListener = onInfoListener;
        mediaPlayer.setOnInfoListener((mp, what, extra) -> {
            return SystemPlayer.this.onInfo(mp, what, extra);
        });
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener onPreparedListener) {
        preparedListener = onPreparedListener;
        mediaPlayer.setOnPreparedListener(mp -> {
            SystemPlayer.this.onPrepared(mp);
        });
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener onSeekCompleteListener) {
        seekCompleteListener = onSeekCompleteListener;
        mediaPlayer.setOnSeekCompleteListener(mp -> {
            SystemPlayer.this.onSeekComplete(mp);
        });
    }

    @Override
    public void setOnTimedTextListener(OnTimedTextListener onTimedTextListener) {
        timedTextListener = onTimedTextListener;
        mediaPlayer.setOnTimedTextListener((mp, text) -> {
            SystemPlayer.this.onTimedText(mp, text);
        });
    }

    @Override
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener onVideoSizeChangedListener) {
        videoSizeChangedListener = onVideoSizeChangedListener;
        mediaPlayer.setOnVideoSizeChangedListener((mp, width, height) -> {
            SystemPlayer.this.onVideoSizeChanged(mp, width, height);
        });
    }

    @Override
    public void setPlayRate(float f) {
        // Below Android M (API 23) the call does nothing. allowDefaults fills every unset
        // parameter with its default, so speed is the only value chosen here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PlaybackParams playbackParams = new PlaybackParams().allowDefaults();
            playbackParams.setSpeed(f);
            mediaPlayer.setPlaybackParams(playbackParams);
        }
    }

    @Override
    public void setSurface(Surface surface) {
        mediaPlayer.setSurface(surface);
    }

    @Override
    public void setVideoScalingMode(int i) {
        // 0 -> MediaPlayer 模式 1，1 -> 模式 2，其他值忽略
        int realMode = 1;
        // Example: 1 gives VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING (2), 0 keeps
        // VIDEO_SCALING_MODE_SCALE_TO_FIT (1), and 3 returns without touching MediaPlayer.
        if (i != 0) {
            if (i == 1) {
                realMode = 2;
            } else {
                return;
            }
        }
        mediaPlayer.setVideoScalingMode(realMode);
    }

    @Override
    public void setVolume(float f) {
        // The same volume goes to both the left and the right channel.
        mediaPlayer.setVolume(f, f);
    }

    @Override
    public void start() throws IllegalStateException {
        state = 4; // 开始播放
        autoPlay = false;
        mediaPlayer.start();
    }

}
