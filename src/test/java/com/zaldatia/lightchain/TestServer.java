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

import app.ad.popup.AdPopupManager;
import app.helper.NotificationUtils;
import stubserver.StubServer;

/**
 * Starts the backend stand-in (stubs/server) once and points the app at it the way a developer
 * does on a debuggable build: the environment switch's expert URL, as SwitchApiEnvDialog stores it.
 */
public final class TestServer {

    private static StubServer server;

    private TestServer() {
    }

    private static Application servedApp;

    /** The stand-in server, back at its seed when a test (a new application) first asks for it. */
    public static synchronized StubServer get() {
        try {
            if (server == null) {
                server = StubServer.start(0);
            } else if (servedApp != RuntimeEnvironment.getApplication()) {
                server.reset();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        servedApp = RuntimeEnvironment.getApplication();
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
        // a popup or notice dialog an earlier test's main screen left open belongs to a window that
        // is gone: the next screen must neither close it nor wait for it
        AdPopupManager.popupView = null;
        NotificationUtils.dialogShowing = false;
        SPUtils.getInstance().put("keyApiExpertMode", true);
        SPUtils.getInstance().put("keyApiExpertUrl", s.baseUrl());
        SPUtils.getInstance().put("keyApiExpertH5Url", s.baseUrl().replaceAll("/+$", ""));
        SPUtils.getInstance().put("keyApiExpertOssUrl", s.baseUrl().replaceAll("/+$", ""));
        servePublicOssAddresses(app, s);
        return s;
    }

    private static Object glideServed;

    /**
     * The stand-in holds the OSS buckets: a picture at its public address
     * (https://bucket.oss-accelerate.aliyuncs.com/key, as the app's uploads name them, or
     * FileUploadUtils' https://uploads.example/key of its example-bucket) is fetched from the
     * stand-in's /bucket/key, as a device fetches it from the OSS host.
     */
    private static void servePublicOssAddresses(Application app, StubServer s) {
        com.bumptech.glide.Glide glide = com.bumptech.glide.Glide.get(app);
        if (glide == glideServed) {
            return;
        }
        glideServed = glide;
        java.util.regex.Pattern oss = java.util.regex.Pattern.compile("^https://(?:([^./]+)\\.oss-accelerate\\.aliyuncs\\.com|uploads\\.example)/(.+)$");
        glide.getRegistry().prepend(com.bumptech.glide.load.model.GlideUrl.class, java.io.InputStream.class,
                new com.bumptech.glide.load.model.ModelLoaderFactory<com.bumptech.glide.load.model.GlideUrl, java.io.InputStream>() {
                    @Override
                    public com.bumptech.glide.load.model.ModelLoader<com.bumptech.glide.load.model.GlideUrl, java.io.InputStream> build(
                            com.bumptech.glide.load.model.MultiModelLoaderFactory factory) {
                        return new com.bumptech.glide.load.model.ModelLoader<com.bumptech.glide.load.model.GlideUrl, java.io.InputStream>() {
                            @Override
                            public LoadData<java.io.InputStream> buildLoadData(com.bumptech.glide.load.model.GlideUrl url, int width, int height,
                                    com.bumptech.glide.load.Options options) {
                                java.util.regex.Matcher m = oss.matcher(url.toStringUrl());
                                m.matches();
                                return new LoadData<>(url, new com.bumptech.glide.load.data.HttpUrlFetcher(
                                        new com.bumptech.glide.load.model.GlideUrl(s.baseUrl() + (m.group(1) == null ? "example-bucket" : m.group(1)) + "/" + m.group(2)), 2500));
                            }

                            @Override
                            public boolean handles(com.bumptech.glide.load.model.GlideUrl url) {
                                return oss.matcher(url.toStringUrl()).matches();
                            }
                        };
                    }

                    @Override
                    public void teardown() {
                    }
                });
    }

    /** The app's modules started (as after the agreement) on the stand-in server. */
    public static StubServer startApp() {
        StubServer s = pointAppAtServer();
        ((com.zaldatia.lightchain.base.LChainApplication) RuntimeEnvironment.getApplication()).initModules();
        return s;
    }

    /**
     * Starts the app's modules and signs in with an SMS code for the phone (a new phone becomes a
     * new customer), the answer saved as the login screens save it; returns the customer id.
     */
    public static String signIn(String phone) {
        StubServer s = startApp();
        call(s, "GET", "api/light-chain-auth/auth/customer/take-vcode/" + phone, null);
        com.google.gson.JsonObject login = call(s, "POST", "api/light-chain-auth/auth/customer/login/phone",
                "{\"loginType\":\"1\",\"phone\":\"" + phone + "\",\"vcode\":\"" + s.lastSmsCode(phone) + "\"}");
        com.zaldatia.lightchain.base.model.AccountModel account = new com.google.gson.Gson()
                .fromJson(login.get("data"), com.zaldatia.lightchain.base.model.AccountModel.class);
        com.zaldatia.lightchain.base.service.AccountService.getInstance().save(account);
        return account.getId();
    }

    /** A request to the stand-in server as the signed-in customer. */
    public static com.google.gson.JsonObject call(StubServer server, String verb, String path, String json) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl() + path).openConnection();
            c.setRequestMethod(verb);
            String token = com.zaldatia.lightchain.base.service.AccountService.getInstance().getToken();
            if (!token.isEmpty()) {
                c.setRequestProperty("Authorization", "Bearer " + token);
            }
            if (json != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                try (java.io.OutputStream out = c.getOutputStream()) {
                    out.write(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
                }
            }
            try (java.io.InputStream in = c.getInputStream()) {
                return com.google.gson.JsonParser.parseString(
                        new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static final java.util.List<org.robolectric.android.controller.ActivityController<?>> screens = new java.util.ArrayList<>();

    /** Starts a screen (created, started, resumed) that closeScreens() ends. */
    public static <T extends android.app.Activity> T open(Class<T> type, android.content.Intent intent) {
        org.robolectric.android.controller.ActivityController<T> screen = org.robolectric.Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    /** Opens (as open()) the screen the app started last, which must be of the given type. */
    public static <T extends android.app.Activity> T next(Class<T> type) {
        org.robolectric.shadows.ShadowApplication app = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication());
        waitUntil(() -> app.peekNextStartedActivity() != null);
        android.content.Intent intent = app.getNextStartedActivity();
        org.junit.Assert.assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    /** Ends, as the system does, the screens open() started that have finished (a back tapped). */
    public static void endFinished() {
        for (java.util.Iterator<org.robolectric.android.controller.ActivityController<?>> it = screens.iterator(); it.hasNext(); ) {
            org.robolectric.android.controller.ActivityController<?> screen = it.next();
            if (screen.get().isFinishing()) {
                screen.pause().stop().destroy();
                it.remove();
            }
        }
    }

    /**
     * Ends the screens open() started (call it after each test), so their answers still on the way
     * and their login listeners do not act in the next test.
     */
    public static void closeScreens() {
        for (org.robolectric.android.controller.ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        screens.clear();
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
