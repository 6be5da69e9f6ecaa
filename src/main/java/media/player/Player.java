/*
 * Defines the playback contract that ProxyPlayer forwards to and that SystemPlayer and NullPlayer
 * implement. It covers data-source setup, preparation, transport control, rendering targets, audio
 * settings, and one setter per event listener declared in ProxyPlayer. Commands may throw
 * IllegalStateException when the underlying engine rejects them in its current state.
 */
package media.player;

import android.content.Context;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.Map;

/**
 * 播放器接口
 */
public interface Player {

    void stop(boolean clearState) throws IllegalStateException;

    void prepare() throws IllegalStateException;

    /**
     * SystemPlayer reads only path and passes it to MediaPlayer, ignoring the other arguments;
     * NullPlayer ignores all of them.
     */
    void setDataSource(String path, int headerLen, int bufLen, int timeout, Map<String, String> headers) throws IOException,
            IllegalArgumentException, SecurityException, IllegalStateException;

    void prepareAsync() throws IllegalStateException;

    boolean isPlaying();

    void attachSurface(Surface surface);

    void attachDisplay(SurfaceHolder surfaceHolder);

    long getCurrentPosition();

    String getDataSource();

    long getDownLoadSize();

    long getDuration();

    /**
     * The codes depend on the implementation: SystemPlayer uses -1 and codes from 0 to 9, and
     * NullPlayer always returns -1.
     */
    int getPlayerState();

    void setScreenOnWhilePlaying(boolean z);

    void setAssetDataSource(Context context, String name);

    boolean isAutoPlay();

    void pause() throws IllegalStateException;

    void release();

    void reset();

    void setDisplay(SurfaceHolder surfaceHolder);

    void setLooping(boolean loop);

    void setMute(boolean mute);

    /**
     * Each listener receives the Player that raised the event; SystemPlayer passes itself.
     */
    void setOnBufferingUpdateListener(ProxyPlayer.OnBufferingUpdateListener listener);

    void setOnCompletionListener(ProxyPlayer.OnCompletionListener listener);

    void setOnErrorListener(ProxyPlayer.OnErrorListener listener);

    void setOnInfoListener(ProxyPlayer.OnInfoListener listener);

    void setOnPreparedListener(ProxyPlayer.OnPreparedListener listener);

    void setOnSeekCompleteListener(ProxyPlayer.OnSeekCompleteListener listener);

    void setOnTimedTextListener(ProxyPlayer.OnTimedTextListener listener);

    void setOnVideoSizeChangedListener(ProxyPlayer.OnVideoSizeChangedListener listener);

    void setPlayRate(float rate);

    void setSurface(Surface surface);

    void setVideoScalingMode(int mode);

    void setVolume(float volume);

    void start() throws IllegalStateException;

}
