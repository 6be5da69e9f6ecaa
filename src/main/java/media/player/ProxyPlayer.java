/*
 * Wraps one Player, chosen at construction from PlayerConfig.playerCore, and forwards every Player
 * call to it. Each forwarding method first checks the delegate for null. After release, or when
 * built with the no-argument constructor, commands therefore return silently and queries return
 * false, 0, null or -1. Listener setters also record the listener in a public field before
 * forwarding. The nested listener interfaces are the event types every implementation delivers,
 * each with the Player that raised the event.
 */
package media.player;

import android.content.Context;
import android.view.Surface;
import android.view.SurfaceHolder;

import app.callback.Marker;
import media.player.log.PlayerLog;

import java.io.IOException;
import java.util.Map;

/**
 * 播放代理类
 */
public class ProxyPlayer implements Player {

    /**
     * These fields hold the last listener passed to each setter. They are written even when there
     * is no delegate, and a call with null overwrites them.
     */
    public OnPreparedListener preparedListener;
    public OnCompletionListener completionListener;
    public OnBufferingUpdateListener bufferingUpdateListener;
    public OnSeekCompleteListener seekCompleteListener;
    public OnVideoSizeChangedListener videoSizeChangedListener;
    public OnTimedTextListener timedTextListener;
    public OnErrorListener errorListener;
    public OnInfoListener infoListener;

    /**
     * Handed unchanged to whichever core constructor is selected; this class reads only
     * playerCore.
     */
    public static class PlayerConfig {
        // 播放器内核 0:系统 1:自研 2:阿里云 其他:默认(系统)
        public int playerCore = 0;
        public int viewRenderer = 0;
        public int bufferTime = 0;
        public int cacheSize = 0;
        public int timeout = 0;
        public boolean loop = false;
        public boolean mute = false;
        public boolean autoPlay = false;
        public String header = null;
    }

    /**
     * The delegate is null after release() or when the no-argument constructor was used, and
     * either case turns every method into a no-op.
     */
    public Player player;

    public ProxyPlayer() {
    }

    /**
     * Example: playerCore 2 builds an AliyunPlayerAdapter, while 7 or -1 reach the default branch
     * and build a SystemPlayer exactly as 0 does. Each branch logs its choice before constructing.
     */
    public ProxyPlayer(Context context, PlayerConfig playerConfig, Marker marker) {
        switch (playerConfig.playerCore) {
            case 0:
                PlayerLog.log("播放器内核 ==> 系统");
                player = new SystemPlayer(context, playerConfig, marker);
                break;
            case 1:
                PlayerLog.log("播放器内核 ==> 自研");
                // Core 1 maps to NullPlayer, so media set through this proxy is accepted but never
                // played.
                player = new NullPlayer(context, playerConfig, marker);
                break;
            case 2:
                PlayerLog.log("播放器内核 ==> 阿里云");
                player = new AliyunPlayerAdapter(context, playerConfig, marker);
                break;
            default:
                PlayerLog.log("播放器内核 ==> 默认");
                player = new SystemPlayer(context, playerConfig, marker);
                break;
        }

    }

    @Override
    public void stop(boolean z) throws IllegalStateException {
        // Every forwarding method uses this guard. With no delegate the call is dropped without
        // throwing, so callers get no signal that nothing happened.
        if (player == null) {
            return;
        }
        player.stop(z);
    }

    @Override
    public void prepare() throws IllegalStateException {
        if (player == null) {
            return;
        }
        player.prepare();
    }

    @Override
    public void setDataSource(String s, int i, int i2, int i3, Map<String, String> map) throws IOException,
            IllegalStateException, IllegalArgumentException, SecurityException {
        if (player == null) {
            return;
        }
        player.setDataSource(s, i, i2, i3, map);
    }

    @Override
    public void prepareAsync() throws IllegalStateException {
        if (player == null) {
            return;
        }
        player.prepareAsync();
    }

    @Override
    public boolean isPlaying() {
        if (player == null) {
            return false;
        }
        return player.isPlaying();
    }

    @Override
    public void attachSurface(Surface surface) {
        if (player == null) {
            return;
        }
        player.attachSurface(surface);
    }

    @Override
    public void attachDisplay(SurfaceHolder surfaceHolder) {
        if (player == null) {
            return;
        }
        player.attachDisplay(surfaceHolder);
    }

    /**
     * With no delegate, position and duration both read 0.
     */
    @Override
    public long getCurrentPosition() {
        if (player == null) {
            return 0;
        }
        return player.getCurrentPosition();
    }

    @Override
    public String getDataSource() {
        if (player == null) {
            return null;
        }
        return player.getDataSource();
    }

    @Override
    public long getDownLoadSize() {
        if (player == null) {
            return 0;
        }
        return player.getDownLoadSize();
    }

    @Override
    public long getDuration() {
        if (player == null) {
            return 0;
        }
        return player.getDuration();
    }

    @Override
    public int getPlayerState() {
        if (player == null) {
            // This is also the value SystemPlayer starts with before its full constructor sets 0.
            return -1;
        }
        return player.getPlayerState();
    }

    @Override
    public void setScreenOnWhilePlaying(boolean z) {
        if (player == null) {
            return;
        }
        player.setScreenOnWhilePlaying(z);
    }

    @Override
    public void setAssetDataSource(Context context, String s) {
        if (player == null) {
            return;
        }
        player.setAssetDataSource(context, s);
    }

    @Override
    public boolean isAutoPlay() {
        if (player == null) {
            return false;
        }
        return player.isAutoPlay();
    }

    @Override
    public void pause() throws IllegalStateException {
        if (player == null) {
            return;
        }
        player.pause();
    }

    @Override
    public void release() {
        if (player == null) {
            return;
        }
        // Releases the delegate and then drops it. A second release, or any later call, is then a
        // no-op instead of reaching a released engine.
        player.release();
        player = null;
    }

    @Override
    public void reset() {
        if (player == null) {
            return;
        }
        player.reset();
    }

    @Override
    public void setDisplay(SurfaceHolder surfaceHolder) {
        if (player == null) {
            return;
        }
        player.setDisplay(surfaceHolder);
    }

    @Override
    public void setLooping(boolean z) {
        if (player == null) {
            return;
        }
        player.setLooping(z);
    }

    @Override
    public void setMute(boolean z) {
        if (player == null) {
            return;
        }
        player.setMute(z);
    }

    @Override
    public void setOnBufferingUpdateListener(OnBufferingUpdateListener onBufferingUpdateListener) {
        // The delegate's callbacks hand listeners the delegate itself. With a SystemPlayer inside,
        // the Player argument is that SystemPlayer, never this proxy.
        bufferingUpdateListener = onBufferingUpdateListener;
        if (player == null) {
            return;
        }
        player.setOnBufferingUpdateListener(onBufferingUpdateListener);
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener onCompletionListener) {
        completionListener = onCompletionListener;
        if (player == null) {
            return;
        }
        player.setOnCompletionListener(onCompletionListener);
    }

    @Override
    public void setOnErrorListener(OnErrorListener onErrorListener) {
        errorListener = onErrorListener;
        if (player == null) {
            return;
        }
        player.setOnErrorListener(onErrorListener);
    }

    @Override
    public void setOnInfoListener(OnInfoListener onInfoListener) {
        infoListener = onInfoListener;
        if (player == null) {
            return;
        }
        player.setOnInfoListener(onInfoListener);
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener onPreparedListener) {
        preparedListener = onPreparedListener;
        if (player == null) {
            return;
        }
        player.setOnPreparedListener(onPreparedListener);
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener onSeekCompleteListener) {
        seekCompleteListener = onSeekCompleteListener;
        if (player == null) {
            return;
        }
        player.setOnSeekCompleteListener(onSeekCompleteListener);
    }

    @Override
    public void setOnTimedTextListener(OnTimedTextListener onTimedTextListener) {
        timedTextListener = onTimedTextListener;
        if (player == null) {
            return;
        }
        player.setOnTimedTextListener(onTimedTextListener);
    }

    @Override
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener onVideoSizeChangedListener) {
        videoSizeChangedListener = onVideoSizeChangedListener;
        if (player == null) {
            return;
        }
        player.setOnVideoSizeChangedListener(onVideoSizeChangedListener);
    }

    @Override
    public void setPlayRate(float f) {
        if (player == null) {
            return;
        }
        player.setPlayRate(f);
    }

    @Override
    public void setSurface(Surface surface) {
        if (player == null) {
            return;
        }
        player.setSurface(surface);
    }

    @Override
    public void setVideoScalingMode(int i) {
        if (player == null) {
            return;
        }
        player.setVideoScalingMode(i);
    }

    @Override
    public void setVolume(float f) {
        if (player == null) {
            return;
        }
        player.setVolume(f);
    }

    @Override
    public void start() throws IllegalStateException {
        if (player == null) {
            return;
        }
        player.start();
    }

    /**
     * SystemPlayer passes MediaPlayer's buffering percentage through unchanged as the int.
     */
    public interface OnBufferingUpdateListener {
        void onBufferingUpdate(Player player, int i);
    }

    public interface OnCompletionListener {
        void onCompletion(Player player);
    }

    /**
     * SystemPlayer always calls this with code 1 and extra 0 and hands the returned boolean back
     * to MediaPlayer. If it returns false, MediaPlayer goes on to call its completion listener.
     */
    public interface OnErrorListener {
        boolean onError(Player player, int code, int extra);
    }

    /**
     * SystemPlayer fills the long with 0 and maps MediaPlayer info codes to 2001, 2002, 2003 or 1,
     * with extra 0.
     */
    public interface OnInfoListener {
        boolean onInfo(Player player, int i, int i2, long j);
    }

    public interface OnPreparedListener {
        void onPrepared(Player player);
    }

    public interface OnSeekCompleteListener {
        void onSeekComplete(Player player);
    }

    /**
     * SystemPlayer passes only the text of each TimedText.
     */
    public interface OnTimedTextListener {
        void onTimedText(Player player, String str);
    }

    /**
     * SystemPlayer passes MediaPlayer's width and height through unchanged.
     */
    public interface OnVideoSizeChangedListener {
        void onVideoSizeChanged(Player player, int width, int height);
    }

}
