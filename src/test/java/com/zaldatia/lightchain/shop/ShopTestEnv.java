package com.zaldatia.lightchain.shop;

import com.zaldatia.lightchain.base.LChainApplication;
import com.zaldatia.xlibrary.net.HttpServiceManager;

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

    public static void startServer() throws IOException {
        if (server == null) {
            server = StubServer.start(0);
        }
    }

    /** The route tables registered by name (as ARouter's register plugin does), API and H5 base on the stand-in. */
    public static void startModules() throws Exception {
        Method register = Class.forName("com.alibaba.android.arouter.core.LogisticsCenter")
                .getDeclaredMethod("register", String.class);
        register.setAccessible(true);
        for (String table : new String[]{"Root$$arouterapi", "Providers$$arouterapi", "Root$$shop"}) {
            register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$" + table);
        }
        // ARouter's after-init step: the interceptor service, found now that its provider table is in
        Method afterInit = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit");
        afterInit.setAccessible(true);
        afterInit.invoke(null);
        ((LChainApplication) RuntimeEnvironment.getApplication()).initModules();
        HttpServiceManager.init(server.baseUrl(), null, false);
        // the expert H5 URL, as SwitchApiEnvDialog stores it
        ApiConfig.enabled = true;
        ApiConfig.expertMode = true;
        ApiConfig.expertH5Url = h5Base();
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
