/*
 * Receives playback events as int codes: state, stop, error, info, completion, preparation and
 * video size.
 */
package media.player;

public interface PlayerListener {
    void onStateChanged(int newState);

    void onStopped();

    void onError(int code, int extra);

    void onInfo(int code, int extra);

    void onCompletion();

    void onPrepared();

    void onVideoSizeChanged(int width, int height);
}
