/*
 * Implements Player with no behaviour at all. Every command returns at once without touching any
 * state, and every query returns a fixed value (false, 0, null or -1) that matches what
 * ProxyPlayer returns when it holds no delegate. ProxyPlayer builds this class when
 * PlayerConfig.playerCore is 1. Code above the proxy therefore runs unchanged while nothing is
 * loaded, drawn or played.
 */
package media.player;

import android.content.Context;
import android.view.Surface;
import android.view.SurfaceHolder;

import app.callback.Marker;

import java.io.IOException;
import java.util.Map;

/**
 *
 * 自研播放器接口
 */
public class NullPlayer implements Player {

    /**
     * The context, config and marker are not stored, so an instance carries no state.
     */
    public NullPlayer(Context context, ProxyPlayer.PlayerConfig playerConfig, Marker marker) {

    }

    @Override
    public void stop(boolean z) throws IllegalStateException {

    }

    @Override
    public void prepare() throws IllegalStateException {

    }

    /**
     * Declares the same checked and runtime exceptions as Player but never throws any of them.
     */
    @Override
    public void setDataSource(String s, int i, int i2, int i3, Map<String, String> map) throws IOException,
            IllegalStateException, IllegalArgumentException, SecurityException {

    }

    @Override
    public void prepareAsync() throws IllegalStateException {

    }

    @Override
    public boolean isPlaying() {
        return false;
    }

    @Override
    public void attachSurface(Surface surface) {

    }

    @Override
    public void attachDisplay(SurfaceHolder surfaceHolder) {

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

    /**
     * Matches SystemPlayer's initial state field and ProxyPlayer's result when it has no delegate.
     */
    @Override
    public int getPlayerState() {
        return -1;
    }

    @Override
    public void setScreenOnWhilePlaying(boolean z) {

    }

    @Override
    public void setAssetDataSource(Context context, String s) {

    }

    @Override
    public boolean isAutoPlay() {
        return false;
    }

    @Override
    public void pause() throws IllegalStateException {
    }

    @Override
    public void release() {

    }

    @Override
    public void reset() {

    }

    @Override
    public void setDisplay(SurfaceHolder surfaceHolder) {

    }

    @Override
    public void setLooping(boolean z) {

    }

    @Override
    public void setMute(boolean z) {

    }

    /**
     * Listeners are not retained, so no prepared, completion, error or other callback ever fires
     * from this class.
     */
    @Override
    public void setOnBufferingUpdateListener(ProxyPlayer.OnBufferingUpdateListener onBufferingUpdateListener) {

    }

    @Override
    public void setOnCompletionListener(ProxyPlayer.OnCompletionListener onCompletionListener) {

    }

    @Override
    public void setOnErrorListener(ProxyPlayer.OnErrorListener onErrorListener) {

    }

    @Override
    public void setOnInfoListener(ProxyPlayer.OnInfoListener onInfoListener) {

    }

    @Override
    public void setOnPreparedListener(ProxyPlayer.OnPreparedListener onPreparedListener) {

    }

    @Override
    public void setOnSeekCompleteListener(ProxyPlayer.OnSeekCompleteListener onSeekCompleteListener) {

    }

    @Override
    public void setOnTimedTextListener(ProxyPlayer.OnTimedTextListener onTimedTextListener) {

    }

    @Override
    public void setOnVideoSizeChangedListener(ProxyPlayer.OnVideoSizeChangedListener onVideoSizeChangedListener) {

    }

    @Override
    public void setPlayRate(float f) {

    }

    @Override
    public void setSurface(Surface surface) {

    }

    @Override
    public void setVideoScalingMode(int i) {

    }

    @Override
    public void setVolume(float f) {

    }

    /**
     * Because start and prepare do nothing, isPlaying stays false and getPlayerState stays -1
     * after any sequence of calls.
     */
    @Override
    public void start() throws IllegalStateException {
    }
}
