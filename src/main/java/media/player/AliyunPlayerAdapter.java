/*
 * Adapts an AliPlayer instance to the Player interface. The constructor creates the native player,
 * routes its state changes through mapPlayerState and may enable a disk cache. Each
 * setOn...Listener method stores a ProxyPlayer listener in a field and hooks an AliPlayer callback
 * that forwards to a private notify method, some of which also update playerState. playerState is
 * written both by the command methods before they call the native player and by native callbacks,
 * so it holds whichever wrote last. currentPosition is refreshed only from CurrentPosition info
 * events, and only while an info listener is registered.
 */
package media.player;

import android.content.Context;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.source.UrlSource;

import app.callback.Marker;
import app.util.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.Map;

/**
 * 基于阿里云播放器的实现
 */

public class AliyunPlayerAdapter implements  Player{

    /**
     * With this constructor player stays null and playerState stays -1, so the public player field
     * must be assigned before any method that calls into it.
     */
    public AliyunPlayerAdapter() {}

    /**
     * config must be non-null because its header field is read below.
     */
    public AliyunPlayerAdapter(Context context, ProxyPlayer.PlayerConfig config, Marker marker) {
        player = AliPlayerFactory.createAliPlayer(context);
        playerState = 0;
        // The state listener is registered before any data source is set, so every native state
        // change from the start updates playerState.
        player.setOnStateChangedListener(newState -> {
            mapPlayerState(newState);
        });

        //配置缓存
        String cacheRoot;
        // A non-empty config.header is used as the cache directory. Otherwise the cache goes under
        // the app cache dir, for example <cacheDir>/MediaPlayer/aliyun.
        if (!TextUtils.isEmpty(config.header)) { 
            cacheRoot = config.header;
        } else  {
            cacheRoot = context.getCacheDir().getAbsolutePath() 
            + File.separator +"MediaPlayer" + File.separator + "aliyun";
        }
        // The cache is configured only when ensureDirectory reports success. If it returns false,
        // no CacheConfig is set on the player.
        if (FileUtils.ensureDirectory(cacheRoot)) {
            CacheConfig cacheConfig = new CacheConfig();
            cacheConfig.mEnable = true;
            // The cache is limited by duration in seconds as well as by the 100 MB size limit
            // below.
            cacheConfig.mMaxDurationS = 300; 
            cacheConfig.mDir = cacheRoot;
            cacheConfig.mMaxSizeMB = 100; //缓存目录的最大大小。单位MB
            player.setCacheConfig(cacheConfig);
        }
    }

    /**
     * This field is public, so other code can reach the native player directly.
     */
    public AliPlayer player;
    public ProxyPlayer.OnPreparedListener preparedListener = null;
    public ProxyPlayer.OnCompletionListener completionListener = null;
    public ProxyPlayer.OnBufferingUpdateListener bufferingListener = null;
    public ProxyPlayer.OnSeekCompleteListener seekCompleteListener = null;
    public ProxyPlayer.OnVideoSizeChangedListener videoSizeListener = null;
    public ProxyPlayer.OnTimedTextListener timedTextListener = null;
    public ProxyPlayer.OnInfoListener infoListener = null;
    public ProxyPlayer.OnErrorListener errorListener = null;
    // 状态值：0 空闲，1 已初始化，2 准备中，3 已准备，4 播放中，5 已停止，6 暂停，8 完成，9 错误
    public int playerState = -1;
    /**
     * Holds the last string passed to setDataSource or setAssetDataSource, and is returned as-is
     * by getDataSource.
     */
    public String dataSource = null;
    /**
     * This is true only after prepare(). Every other command, including prepareAsync, sets it back
     * to false.
     */
    public boolean autoPlay = false;
    /**
     * Holds the extra value of the last CurrentPosition info event. It stays 0 until such an event
     * arrives while an info listener is set.
     */
    public long currentPosition = 0;

    /// 将阿里云的播放器的状态 映射到自定义的状态
    private void mapPlayerState(int state) {
        // Native 2 becomes 3 (prepared), 3 becomes 4 (playing), 4 becomes 6 (paused), 6 becomes 8
        // (completed) and 7 becomes 9 (error); 0, 1, 5 and -1 pass through unchanged. Any other
        // code matches no case and leaves playerState as it was. No native code maps to 2
        // (preparing), which only prepare and prepareAsync set.
        switch (state) {
            case 0:
                playerState = 0;
                break;
            case 1:
                playerState = 1;
                break;
            case 2:
                playerState = 3;
                break;
            case 5:
                playerState = 5;
                break;
            case 3:
                playerState = 4;
                break;
            case 4:
                playerState = 6;
                break;
            case 6:
                playerState = 8;
                break;
            case 7:
                playerState = 9;
                break;
            case -1:
                playerState = -1;
                break;
        }
    }

    @Override
    public void attachSurface(Surface output) {
        // Both attach methods only notify AliPlayer that its surface changed. The surface itself
        // is supplied through setSurface or setDisplay.
        player.surfaceChanged();
    }

    @Override
    public void attachDisplay(SurfaceHolder output) {
        player.surfaceChanged();
    }

    @Override
    public long getCurrentPosition() {
        // Returns the cached value from notifyInfo without querying the native player.
        return currentPosition;
    }

    @Override
    public String getDataSource() {
        return dataSource;
    }

    @Override
    public long getDownLoadSize() {
        MediaInfo mediaInfo = player.getMediaInfo();
        // Returns 0 while the native player has no media info yet.
        return mediaInfo == null ? 0 : mediaInfo.getTotalBitrate();
    }

    @Override
    public long getDuration() {
        return player.getDuration();
    }

    @Override
    public int getPlayerState() {
        return playerState;
    }

    @Override
    public boolean isAutoPlay() {
        return autoPlay;
    }

    @Override
    public boolean isPlaying() {
        // State 4 is set either immediately by start() or when the native player reports its state
        // 3.
        return playerState == 4;
    }

    @Override
    public void pause() throws IllegalStateException {
        // The state is set before the native call, so the adapter reports paused even if the
        // native call throws.
        playerState = 6;
        autoPlay = false;
        player.pause();
    }

    @Override
    public void prepare() throws IllegalStateException {
        // prepare and prepareAsync call the same native prepare() and differ only in the autoPlay
        // flag, which is true here.
        playerState = 2;
        autoPlay = true;
        player.prepare();
    }

    @Override
    public void prepareAsync() throws IllegalStateException {
        playerState = 2;
        autoPlay = false;
        // When preparation finishes, notifyPrepared moves the state from 2 to 3.
        player.prepare();
    }

    @Override
    public void release() {
        playerState = 0;
        autoPlay = false;
        player.release();
    }

    @Override
    public void reset() {
        // reset leaves playerState, dataSource and autoPlay untouched. Only native state callbacks
        // can change them afterwards.
        player.reset();
    }

    @Override
    public void setAssetDataSource(Context context, String dataSource) {
        this.playerState = 1;
        this.dataSource = dataSource;
    }

    @Override
    public void setDataSource(String dataSource, int headerFlag,
                              int headerTimeout, int readTimeout,
                              Map<String, String> headers) throws IOException, IllegalStateException, IllegalArgumentException, SecurityException {
        // The string becomes the URI of a UrlSource. playerState becomes 1 before the native call,
        // so it stays 1 even if that call throws.
        this.playerState = 1;
        this.dataSource = dataSource;
        UrlSource urlSource = new UrlSource();
        urlSource.setUri(dataSource);
        player.setDataSource(urlSource);
    }

    @Override
    public void setDisplay(SurfaceHolder sh) {
        player.setDisplay(sh);
    }

    @Override
    public void setLooping(boolean looping) {
        player.setLoop(looping);
    }

    @Override
    public void setMute(boolean mute) {
        player.setMute(mute);
    }

    @Override
    public void setOnBufferingUpdateListener(ProxyPlayer.OnBufferingUpdateListener listener) {
        this.bufferingListener = listener;
        // Each call replaces the native loading listener. The callbacks read the field through
        // getBufferingListener at event time, so they pick up the current listener. Begin reports
        // 0, progress reports its integer argument, and end reports 100.
        player.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
            @Override
            public void onLoadingBegin() {
                if (getBufferingListener(AliyunPlayerAdapter.this) != null) {
                    getBufferingListener(AliyunPlayerAdapter.this).onBufferingUpdate(AliyunPlayerAdapter.this, 0);
                }
            }

            @Override
            public void onLoadingProgress(int i, float v) {
                if (getBufferingListener(AliyunPlayerAdapter.this) != null) {
                    getBufferingListener(AliyunPlayerAdapter.this).onBufferingUpdate(AliyunPlayerAdapter.this, i);
                }
            }

            @Override
            public void onLoadingEnd() {
                if (getBufferingListener(AliyunPlayerAdapter.this) != null) {
                    getBufferingListener(AliyunPlayerAdapter.this).onBufferingUpdate(AliyunPlayerAdapter.this, 100);
                }
            }
        });
    }

    @Override
    public void setOnCompletionListener(ProxyPlayer.OnCompletionListener listener) {
        this.completionListener = listener;
        // The notify methods read the listener field when the event fires, not when it is
        // registered.
        player.setOnCompletionListener(() -> {
            notifyCompletion();
        });
    }

    @Override
    public void setOnErrorListener(ProxyPlayer.OnErrorListener listener) {
        this.errorListener = listener;
        player.setOnErrorListener(errorInfo -> {
            //错误回调
            notifyError(errorInfo);
        });
    }

    @Override
    public void setOnInfoListener(ProxyPlayer.OnInfoListener listener) {
        this.infoListener = listener;
        // One info listener receives two native events: general info and rendering start.
        player.setOnInfoListener(infoBean -> notifyInfo(infoBean));
        player.setOnRenderingStartListener(() -> notifyRenderingStart());
    }

    @Override
    public void setOnPreparedListener(ProxyPlayer.OnPreparedListener listener) {
        this.preparedListener = listener;
        player.setOnPreparedListener(() -> notifyPrepared());
    }

    @Override
    public void setOnSeekCompleteListener(ProxyPlayer.OnSeekCompleteListener listener) {
        this.seekCompleteListener = listener;
        player.setOnSeekCompleteListener(() -> notifySeekComplete());
    }

    @Override
    public void setOnTimedTextListener(ProxyPlayer.OnTimedTextListener listener) {
        this.timedTextListener = listener;
    }

    @Override
    public void setOnVideoSizeChangedListener(ProxyPlayer.OnVideoSizeChangedListener listener) {
        this.videoSizeListener = listener;
        // Width and height are passed through unchanged.
        player.setOnVideoSizeChangedListener((width, height) -> notifyVideoSizeChanged(width, height));
    }

    @Override
    public void setPlayRate(float rate) {
        player.setSpeed(rate);
    }

    @Override
    public void setScreenOnWhilePlaying(boolean yes) {

    }

    @Override
    public void setSurface(Surface svrUI) {
        player.setSurface(svrUI);
    }

    @Override
    public void setVideoScalingMode(int mode) {
        // Mode 0 maps to SCALE_ASPECT_FIT, 1 to SCALE_ASPECT_FILL and 2 to SCALE_TO_FILL. Any
        // other value leaves the scale mode unchanged.
        switch (mode) {
            case 1:
                player.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL);
                break;
            case 0:
                player.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
                break;
            case 2:
                player.setScaleMode(IPlayer.ScaleMode.SCALE_TO_FILL);
                break;
        }
    }

    @Override
    public void setVolume(float vol) {
        player.setVolume(vol);
    }

    @Override
    public void start() throws IllegalStateException {
        // State 4 is set before the native start, so isPlaying returns true before the native
        // player confirms playback.
        playerState = 4;
        autoPlay = false;
        player.start();
    }

    @Override
    public void stop(boolean resetIdle) throws IllegalStateException {
        // The state and autoPlay are updated before the native stop, as in the other commands.
        playerState = 5;
        autoPlay = false;
        player.stop();
    }

    private void notifyCompletion(){
        // The state becomes 8 before the listener runs, so the listener already sees the completed
        // state.
        playerState = 8;
        if (completionListener != null) {
            completionListener.onCompletion(this);
        }
    }

    private void notifyError(ErrorInfo errorInfo) {
        // Every native error reaches the listener as what 1 and extra 0, after the state has
        // become 9.
        playerState = 9;
        if (errorListener != null) {
            errorListener.onError(this, 1, 0);
        }
    }

    private void notifyInfo(InfoBean infoBean) {
        if (infoListener != null) {

            // A CurrentPosition event stores its extra value and forwards it as code 10005.
            // LoopingStart is forwarded as 10007, and every other info code as 1. Nothing is
            // stored or forwarded when no info listener is set.
            if (infoBean.getCode() == InfoCode.CurrentPosition) {
                currentPosition =  infoBean.getExtraValue();
                infoListener.onInfo(this, 10005, 0, currentPosition);
            } else if (infoBean.getCode() == InfoCode.LoopingStart) {
                infoListener.onInfo(this, 10007, 0, 0);
            } else {
                infoListener.onInfo(this, 1, 0, 0);
            }
        }
    }

    private void notifyRenderingStart() {
        if (infoListener != null) {
            // Rendering start is forwarded to the info listener as code 10003.
            infoListener.onInfo(this, 10003, 0, 0);
        }
    }

    private void notifyPrepared() {
        // The state becomes 3 before the listener runs, so a listener that calls start() moves it
        // straight on to 4.
        playerState = 3;
        if (preparedListener != null) {
            preparedListener.onPrepared(this);
        }
    }

    private void notifySeekComplete() {
        if (seekCompleteListener != null) {
            seekCompleteListener.onSeekComplete(this);
        }
    }

    private void notifyVideoSizeChanged(int width, int height) {
        if (videoSizeListener != null) {
            videoSizeListener.onVideoSizeChanged(this, width, height);
        }
    }

    /**
     * The anonymous loading listener uses this static accessor to read the current buffering
     * listener field.
     */
    public static ProxyPlayer.OnBufferingUpdateListener getBufferingListener(AliyunPlayerAdapter me) {
        return me.bufferingListener;
    }
}
