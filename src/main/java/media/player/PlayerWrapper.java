/*
 * Wraps a ProxyPlayer behind the TexturePlayer interface and turns its separate event listeners
 * into calls on a single PlayerListener. The expected order is attachContext, then init (which
 * builds the ProxyPlayer from the stored context and registers the handler fields), then
 * data-source and prepare calls. Before init and after release, player commands are skipped and
 * queries return 0, false, null or -1. The wrapper builds a Surface from the SurfaceTexture, hands
 * it to the player on prepare and on size changes, and prints exceptions from commands instead of
 * rethrowing them.
 */
package media.player;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.View;

import app.callback.Marker;
import media.player.log.PlayerLog;

import java.io.IOException;
import java.util.Map;

/**
 * 对真实播放器的包装
 */

public class PlayerWrapper implements  TexturePlayer{

//region 接口方法
    @Override
    public void setDataSourceType(String path, int lengthToRead) {
        // Passes lengthToRead in the headerFlag position with a header timeout of 10000. Through
        // the chain of helpers this ends with a read timeout of 1000 and null headers.
        setDataSourceWithTimeout(path,lengthToRead,10000);
    }
    @Override
    public void setAssetDataSource(String assetsPath) {
        // The context from attachContext is passed along with the path.
        if (player != null) {
            player.setAssetDataSource(context, assetsPath);
        }
    }

    @Override
    public long getCurrentPosition() {
        if (player != null) {
           return player.getCurrentPosition();
        }
        // These fallback values match the fixed answers of EmptyPlayerAdapter.
        return 0L;
    }

    @Override
    public String getDataSource() {
        if (player != null) {
            return player.getDataSource();
        }
        return null;
    }

    @Override
    public long getDownLoadSize() {
        if (player != null) {
            return player.getDownLoadSize();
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
    public int getPlayerState() {
        if (player != null) {
            return player.getPlayerState();
        }
        return -1;
    }

    @Override
    public boolean isAutoPlay() {
        if (player != null) {
            return player.isAutoPlay();
        }
        return  false;
    }

    @Override
    public boolean isPlaying() {
        if (player != null) {
            return player.isPlaying();
        }
        return false;
    }
    @Override
    public void pause() {
        if (player != null) {
            try {
                player.pause();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void prepare() {
        if (player != null) {
            try {
                // The stored surface is reapplied before preparing so the player uses the latest
                // one. It is null if no valid texture size has been seen yet.
                player.setSurface(surface);
                player.prepare();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void prepareAsync() {
        if (player != null) {
            try {
                player.setSurface(surface);
                player.prepareAsync();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void release() {
        if (player != null) {
            player.release();
            // Nulling the field turns later calls into no-ops. Playing again requires a new init.
            player = null;
        }
    }

    @Override
    public void reset() {
        if (player != null) {
           player.reset();
        }
    }


    @Override
    public void setDataSource(String dataSource, int headerFlag, int headerTimeout, int readTimeout, Map<String, String> headers) {
        if (player != null) {
            try {
                // Each of the four declared exceptions is printed and reported to the listener as
                // error what 1, extra 0. None is rethrown.
                player.setDataSource(dataSource, headerFlag, headerTimeout, readTimeout, headers);
            } catch (IOException e) {
                e.printStackTrace();
                onErrorInternal(player, 1, 0);
            } catch (IllegalStateException e) {
                e.printStackTrace();
                onErrorInternal(player, 1, 0);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                onErrorInternal(player, 1, 0);
            } catch (SecurityException e) {
                e.printStackTrace();
                onErrorInternal(player, 1, 0);
            }
        }
    }

    @Override
    public void setLooping(boolean looping) {
        if (player != null) {
            player.setLooping(looping);
        }
    }

    @Override
    public void setMute(boolean mute) {
        if (player != null) {
            player.setMute(mute);
        }
    }

    @Override
    public void setPlayRate(float rate) {
        if (player != null) {
            player.setPlayRate(rate);
        }
    }

    @Override
    public void setVideoScalingMode(int mode) {
        if (player != null) {
            player.setVideoScalingMode(mode);
        }
    }

    @Override
    public void setVolume(float vol) {
        if (player != null) {
            player.setVolume(vol);
        }
    }

    @Override
    public void start() {
        if (player != null) {
            try {
                player.start();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void stop(boolean resetIdle) {
        if (player != null) {
            try {
                player.stop(resetIdle);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }
//endregion

    //region 字段

    //player在init中创建 @see init
    public ProxyPlayer player = null;
    /**
     * This surface is built in onSurfaceTextureSizeChanged and released there when the size
     * becomes invalid. prepare and prepareAsync pass it to the player.
     */
    public Surface surface = null;
    /**
     * The single receiver for all forwarded events. It may be null, in which case events are
     * dropped.
     */
    public PlayerListener listener = null;

    /**
     * 事件委托
     */
    public ProxyPlayer.OnPreparedListener preparedHandler = mp -> onPreparedInternal(mp);
    /**
     * The handlers are fields so that init can register the same instances. Each forwards to a
     * private method that checks listener when the event fires, so setListener may come before or
     * after init.
     */
    public ProxyPlayer.OnCompletionListener completionHandler = mp -> onCompletionInternal(mp);
    public ProxyPlayer.OnBufferingUpdateListener bufferingHandler = (mp, percent) -> onBufferingInternal(mp, percent);
    public ProxyPlayer.OnSeekCompleteListener seekCompleteHandler = mp -> onSeekCompleteInternal(mp);
    public ProxyPlayer.OnVideoSizeChangedListener videoSizeHandler = (mp, width, height) -> onVideoSizeInternal(mp, width, height);
    public ProxyPlayer.OnErrorListener errorHandler = (mp, what, extra) -> onErrorInternal(mp, what, extra);
    public ProxyPlayer.OnInfoListener infoHandler = (mp, what, extra, value) -> onInfoInternal(mp, what, extra, value);
    //endregion

    public Context context;

    //事件触发
    private void  onPreparedInternal(Player player) {
        if (listener != null) {
            listener.onPrepared();
        }
    }
    private void  onCompletionInternal(Player player) {
        if (listener != null) {
            listener.onCompletion();
        }
    }
    private void  onBufferingInternal(Player player, int percent) {
        if (listener != null) {
            listener.onStateChanged(percent);
        }
    }
    private void  onSeekCompleteInternal(Player player) {
        if (listener != null) {
            listener.onStopped();
        }
    }
    private void  onVideoSizeInternal(Player player, int width, int height) {
        if (listener != null) {
            listener.onVideoSizeChanged(width, height);
        }
    }
    /**
     * Returns true whether or not a listener is set. setDataSource also calls this directly for
     * its own failures.
     */
    private boolean  onErrorInternal(Player player, int what, int extra) {
        if (listener != null) {
            listener.onError(what, extra);
        }
        return true;
    }
    private boolean  onInfoInternal(Player player, int what, int extra, long value) {
        if (listener != null) {
            listener.onInfo(what, extra);
        }
        return true;
    }
    @Override
    public void attachContext(Context context) {
        this.context = context;
    }

    @Override
    public void init(ProxyPlayer.PlayerConfig config, Marker marker) {
        PlayerLog.log("");
        // attachContext must run first because the stored context is passed here. Each call builds
        // a new ProxyPlayer and registers every handler on it.
        player = new ProxyPlayer(context, config, marker);
        player.setScreenOnWhilePlaying(true);

        player.setOnPreparedListener(preparedHandler);
        player.setOnCompletionListener(completionHandler);
        player.setOnBufferingUpdateListener(bufferingHandler);
        player.setOnSeekCompleteListener(seekCompleteHandler);
        player.setOnVideoSizeChangedListener(videoSizeHandler);
        player.setOnErrorListener(errorHandler);
        player.setOnInfoListener(infoHandler);
    }

    @Override
    public void setListener(PlayerListener listener) {
        this.listener = listener;
    }

    public void setDataSourceWithTimeout(String dataSource, int headerFlag, int headerTimeout) {
        // Fills in 1000 as the read timeout. setDataSourceWithTimeouts then passes null headers.
        setDataSourceWithTimeouts(dataSource, headerFlag, headerTimeout, 1000);
    }
    public void setDataSourceWithTimeouts(String dataSource, int headerFlag, int headerTimeout, int readTimeout) {
        setDataSource(dataSource, headerFlag, headerTimeout, readTimeout, null);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        if  (player != null) {
            // Passes the wrapper's stored Surface rather than the texture argument. That surface
            // is null until onSurfaceTextureSizeChanged has built one.
            player.attachSurface(this.surface);
        }
    }
    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

        // A non-null texture with a positive size, for example 1280 by 720, gets a new Surface
        // that is handed to the player. A null texture or a size such as 0 by 720 detaches the
        // player's surface first and then releases and clears ours, so the player never holds a
        // released Surface.
        if (surface != null && width > 0 && height > 0) {
            this.surface = new Surface(surface);
            if (player != null) {
                player.setSurface(this.surface);
            }
        } else {
            if (player != null) {
                player.setSurface(null);
            }
            if (this.surface != null) {
                this.surface.release();
                this.surface = null;
            }
        }
    }

    @Override
    public View getView() {
        return ViewHelper.getView(this);
    }
}
