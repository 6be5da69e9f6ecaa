package media.player.log;

import com.zaldatia.xlibrary.utils.Logg;

/**
 * Log line of the video players (which core is chosen, init and release steps), under one tag.
 */
public final class PlayerLog {
    public static final String TAG = "Player";

    private PlayerLog() {
    }

    public static void log(String msg) {
        Logg.d(TAG, msg);
    }
}
