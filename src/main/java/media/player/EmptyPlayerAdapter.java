/*
 * Implements TexturePlayer without any playback. Commands do nothing, and queries return fixed
 * values: false, 0, null, or state -1. init only writes an empty log entry, and getView still
 * delegates to ViewHelper so a view can be obtained. setListener stores nothing, so no
 * PlayerListener callback is ever delivered to a caller.
 */
package media.player;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.View;

import app.callback.Marker;
import media.player.log.PlayerLog;

import java.util.Map;

public class EmptyPlayerAdapter implements TexturePlayer{
    @Override
    public void init(ProxyPlayer.PlayerConfig config, Marker marker) {
        PlayerLog.log("");
    }

    @Override
    public void setListener(PlayerListener listener) {

    }

    @Override
    public void stop(boolean resetIdle) {

    }

    @Override
    public void prepare() {

    }

    @Override
    public void setDataSource(String dataSource, int headerFlag, int headerTimeout, int readTimeout, Map<String, String> headers) {

    }

    @Override
    public void prepareAsync() {

    }

    @Override
    public boolean isPlaying() {
        return false;
    }

    @Override
    public void attachContext(Context context) {

    }

    @Override
    public long getCurrentPosition() {
        return 0;
    }

    @Override
    public String getDataSource() {
        return null;
    }

    @Override
    public long getDownLoadSize() {
        return 0;
    }

    @Override
    public long getDuration() {
        return 0;
    }

    @Override
    public int getPlayerState() {
        // -1 is the same state PlayerWrapper reports when it has no player, so callers cannot tell
        // the two apart by state.
        return -1;
    }

    @Override
    public View getView() {
        // Uses the same ViewHelper call as PlayerWrapper.getView.
        return ViewHelper.getView(this);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public boolean isAutoPlay() {
        return false;
    }

    @Override
    public void setDataSourceType(String path, int lengthToRead) {

    }

    @Override
    public void pause() {

    }

    @Override
    public void release() {

    }

    @Override
    public void reset() {

    }

    @Override
    public void setAssetDataSource(String assetsPath) {

    }

    @Override
    public void setLooping(boolean looping) {

    }

    @Override
    public void setMute(boolean mute) {

    }

    @Override
    public void setPlayRate(float rate) {

    }

    @Override
    public void setVideoScalingMode(int scalingMode) {

    }

    @Override
    public void setVolume(float loudness) {

    }

    @Override
    public void start() {

    }
}
