package com.zaldatia.lightchain;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import com.zaldatia.xlibrary.utils.SPUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Starts the backend stand-in (stubs/server) once and points the app at it the way a developer
 * does on a debuggable build: the environment switch's expert URL, as SwitchApiEnvDialog stores it.
 */
public final class TestServer {

    private static StubServer server;

    private TestServer() {
    }

    public static synchronized StubServer get() {
        if (server == null) {
            try {
                server = StubServer.start(0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return server;
    }

    /** Call before the app's modules start (the first activity, or LChainApplication.initModules). */
    public static StubServer pointAppAtServer() {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        StubServer s = get();
        // butterknife ignores clicks until a main-looper message re-arms it; a test that ended
        // right after a click took that message with it
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        SPUtils.getInstance().put("keyApiExpertMode", true);
        SPUtils.getInstance().put("keyApiExpertUrl", s.baseUrl());
        SPUtils.getInstance().put("keyApiExpertH5Url", s.baseUrl().replaceAll("/+$", ""));
        return s;
    }

    /** Runs the main looper (and its clock) until the condition holds, for at most 15 s. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
