/*
 * A GLSurfaceView-based IVideoView that also declares itself a GL renderer and a SurfaceTexture
 * frame listener. Each player method here either does nothing or returns a fixed value, so a
 * caller querying it sees a player that is never playing and has zero position, duration and
 * download size. It also reports state -1, a null data source and no autoplay.
 */
package com.zaldatia.lightchain.mediaplayer;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.View;

import media.player.PlayerListener;
import media.player.ProxyPlayer;
import media.player.IVideoView;
import app.callback.Marker;
import media.player.log.PlayerLog;

import java.util.Map;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class GLInnerVideoView extends GLSurfaceView implements IVideoView,GLSurfaceView.Renderer, SurfaceTexture.OnFrameAvailableListener{
    public static final String TAG = GLInnerVideoView.class.getSimpleName();
    /**
     * Both constructors only call the superclass and register neither this object as renderer nor
     * as frame listener, so the callbacks below run only if other code registers them.
     */
    public GLInnerVideoView(Context context) {
        super(context);
    }

    public GLInnerVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void init(ProxyPlayer.PlayerConfig source, Marker marker) {
        // Logs an empty message and keeps neither the config nor the marker, so later calls have
        // no source to act on.
        PlayerLog.log("");
    }

    @Override
    public void setDataSource(String url, int source, int urlGroup, int adMark, Map<String, String> speedTypes) {

    }

    @Override
    public void setDataSourceType(String url, int source) {

    }

    @Override
    public void setListener(PlayerListener listener) {

    }

    @Override
    public void setAssetDataSource(String source) {

    }

    @Override
    public void start() {

    }

    @Override
    public void prepare() {

    }

    @Override
    public void prepareAsync() {

    }

    @Override
    public void setPlayRate(float rate) {

    }

    @Override
    public void setVolume(float valume) {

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
    public void setMute(boolean status) {

    }

    @Override
    public void setLooping(boolean status) {

    }

    @Override
    public boolean isPlaying() {
        return false;
    }

    @Override
    public long getCurrentPosition() {
        return 0;
    }

    @Override
    public long getDuration() {
        return 0;
    }

    @Override
    public long getDownLoadSize() {
        return 0;
    }

    @Override
    public int getPlayerState() {
        // Returns -1, the same value InnerTextureView reports when it has no player, so callers
        // can treat both views alike.
        return -1;
    }

    @Override
    public void setVideoScalingMode(int scalingMode) {

    }

    @Override
    public String getDataSource() {
        return null;
    }

    @Override
    public void stop(boolean flush) {

    }

    /**
     * The renderer and frame callbacks do no GL work.
     */
    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {

    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {

    }

    @Override
    public void onDrawFrame(GL10 gl) {

    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {

    }

    @Override
    public boolean isAutoPlay() {
        return false;
    }
}
