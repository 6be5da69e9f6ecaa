/*
 * Declares a view-facing player contract. init takes a PlayerConfig and a Marker, and getView
 * exposes the Android View. The playback calls mirror Player, except that asset loading takes no
 * Context and all events arrive through one PlayerListener.
 */
package media.player;

import android.view.View;

import app.callback.Marker;

import java.util.Map;

/**
 * 播放器视图接口
 */
public interface IVideoView {

    void init(ProxyPlayer.PlayerConfig playerConfig, Marker marker);

    View getView();

    String getDataSource();

    void setDataSourceType(String s, int i);

    void setAssetDataSource(String s);

    boolean isAutoPlay();

    long getDuration();

    long getCurrentPosition();

    long getDownLoadSize();

    int getPlayerState();

    void setPlayRate(float f);

    void setVideoScalingMode(int i);

    void setVolume(float f);

    void setMute(boolean z);

    void setLooping(boolean z);

    void stop(boolean z);

    void prepare();

    void setDataSource(String s, int i, int i2, int i3, Map<String, String> map);

    void prepareAsync();

    boolean isPlaying();

    void pause();

    void reset();

    void start();

    void release();

    void setListener(PlayerListener playerListener);

}
