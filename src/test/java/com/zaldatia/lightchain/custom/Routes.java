package com.zaldatia.lightchain.custom;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.facade.Postcard;
import com.zaldatia.lightchain.TestServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/** Opens a screen the way the app does: its ARouter postcard, then the activity that starts (closed by TestServer.closeScreens). */
final class Routes {

    private Routes() {
    }

    static <T extends Activity> T open(Postcard postcard) {
        postcard.navigation();
        return started();
    }

    /** The activity the app has just started (by a tap or a route), opened from its intent. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T started() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // a route behind the login interceptor starts its activity after the interceptor's thread
        TestServer.waitUntil(() -> app.peekNextStartedActivity() != null);
        Intent intent = app.getNextStartedActivity();
        try {
            Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return TestServer.open(screen, intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
