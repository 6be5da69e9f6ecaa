/*
 * Hosts H5HomeFragment in a bare AppCompatActivity and checks the URL its WebView loaded and that
 * the served page mentions onScrollStop. It also checks that a page started from another host
 * leaves getToken null, and that onScrollStop posts one bus event with code 2001. The server is
 * fetched once per class, and the app's modules are started inside the test.
 */
package com.zaldatia.lightchain.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldatia.lightchain.base.model.BusEvent;
import com.zaldatia.lightchain.shop.view.H5HomeFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The shop home H5 page: loads the stand-in's /shop/index; its bridge answers the token only to H5 pages and passes scroll calls on. */
@RunWith(RobolectricTestRunner.class)
public class H5HomeFragmentTest {

    /**
     * Bus subscriber that records each BusEvent's code in the order the events arrive.
     */
    public static class Events {
        final List<Integer> codes = new ArrayList<>();

        @Subscribe
        public void on(BusEvent event) throws ReflectiveOperationException {
            // Reads code through its declared field with setAccessible, which works even if the
            // field is not public; a missing field throws out of the handler.
            java.lang.reflect.Field code = BusEvent.class.getDeclaredField("code");
            code.setAccessible(true);
            codes.add(code.getInt(event));
        }
    }

    @BeforeClass
    public static void start() throws Exception {
        ShopTestEnv.startServer();
    }

    @Test
    public void loadsTheShopPageAndItsScrollCallReachesTheApp() throws Exception {
        ShopTestEnv.startModules();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        H5HomeFragment fragment = new H5HomeFragment();
        // commitNow attaches the fragment synchronously, so its WebView has a loaded URL by the
        // next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        String url = shadowOf(fragment.webView).getLastLoadedUrl();
        assertEquals(ShopTestEnv.h5Base() + "/shop/index", url);
        // Fetches the page over HTTP and checks that its body names the bridge's scroll call.
        assertTrue(ShopTestEnv.get(url).contains("onScrollStop"));

        // a page from another host gets no token
        fragment.webViewClient.onPageStarted(fragment.webView, "http://elsewhere.example/x", null);
        assertNull(fragment.getToken());

        Events events = new Events();
        EventBus.getDefault().register(events);
        // The subscriber is registered only around the call and always removed in finally, so a
        // failure does not leave it on the default bus.
        try {
            fragment.onScrollStop();
        } finally {
            EventBus.getDefault().unregister(events);
        }
        // Exactly one event with code 2001; any other event posted on the calling thread during
        // the call would also appear in the list.
        assertEquals(List.of(2001), events.codes);
    }
}
