package com.zaldatia.lightchain.shop;

import com.zaldatia.lightchain.base.LChainApplication;
import com.zaldatia.lightchain.TestServer;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.lifecycle.ApiConfig;
import stubserver.StubServer;

/** The stand-in server, the start chain's modules and the shop route table, with H5 pages served by the stand-in. */
public final class ShopTestEnv {

    public static StubServer server;

    private ShopTestEnv() {
    }

    public static void startServer() {
        server = TestServer.get();
    }

    /** The start chain's modules, with the API and the H5 pages on the stand-in (the environment switch's expert URLs). */
    public static void startModules() throws Exception {
        server = TestServer.pointAppAtServer();
        ((LChainApplication) RuntimeEnvironment.getApplication()).initModules();
    }

    public static String h5Base() {
        return server.baseUrl().replaceAll("/+$", "");
    }

    public static String get(String url) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    public static void waitFor(java.util.function.BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
