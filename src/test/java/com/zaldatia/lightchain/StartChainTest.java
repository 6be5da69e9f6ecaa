package com.zaldatia.lightchain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import com.zaldatia.lightchain.view.SplashActivity;
import com.zaldatia.xlibrary.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The start: application, splash, first-run agreement, requests to the server, the push device id,
 * then the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest {

    private SplashActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    @Test
    public void agreeingOnFirstRunLoadsFromTheServerAndOpensTheMainScreen() throws InterruptedException {
        TestServer.pointAppAtServer();
        SplashActivity splash = launch();
        // no start ad yet: neither its picture nor its skip word shows
        assertFalse(splash.ivCover.isShown() || splash.tvCountDown.isShown());

        Dialog agreement = ShadowDialog.getLatestDialog();
        assertNotNull(agreement);
        assertTrue(agreement.isShowing());
        Finger.tap(agreement.findViewById(R.id.agree));
        assertTrue(SPUtils.getInstance().getBoolean("ISFirstInit"));

        // the seed's start ad comes with its picture within its 2.5 s (the clock stands meanwhile); a
        // finger taps the skip word over it
        long end = System.currentTimeMillis() + 15_000;
        while (!splash.rootView.isShown() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(Finger.tapText(splash.getWindow().getDecorView(), "跳过 5s"));
        assertTrue(splash.isFinishing());
        // client params come from the server
        TestServer.waitUntil(() -> !com.blankj.utilcode.util.SPUtils.getInstance().getString("trackUploadFileSize").isEmpty());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.zaldatia.lightchain.MainActivity", next.getComponent().getClassName());
        // push started with the modules: the splash keeps the device id a login binds
        assertFalse(SPUtils.getInstance().getString("deviceId").isEmpty());
    }

    @Test
    public void disagreeingClosesTheSplash() {
        SplashActivity splash = launch();
        Finger.tap(ShadowDialog.getLatestDialog().findViewById(R.id.disagree));
        assertTrue(splash.isFinishing());
        assertFalse(SPUtils.getInstance().getBoolean("ISFirstInit"));
    }
}
