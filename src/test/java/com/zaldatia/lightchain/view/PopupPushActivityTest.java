/*
 * Robolectric tests of what a tapped push notification opens: each test hands a notification's
 * extras map to the opened-notification callback and then reads the shadow application's queue of
 * started activities. A custom-order extra opens that order's H5 page and leaves the popup open. A
 * message-link extra starts the main screen and then the linked goods page, and finishes the
 * popup. Null extras passed through AMessageReceiver start nothing.
 */
package com.zaldatia.lightchain.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zaldatia.lightchain.MainActivity;
import com.zaldatia.lightchain.TestServer;
import com.zaldatia.lightchain.base.LChainApplication;
import com.zaldatia.lightchain.receiver.AMessageReceiver;
import com.zaldatia.lightchain.shop.view.H5WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;

import app.lifecycle.ApiConfig;
import app.message.link.WebUrls;

/** A tapped push notification: its extras pick the screen. */
@RunWith(RobolectricTestRunner.class)
public class PopupPushActivityTest {

    @Test
    public void notificationOpensTheMainScreenAndItsLinkOrTheCustomOrder() {
        // The app is pointed at the test server and its modules are initialised before any
        // activity is built.
        TestServer.pointAppAtServer();
        ((LChainApplication) RuntimeEnvironment.getApplication()).initModules();
        // The shadow records each started activity, and each getNextStartedActivity call takes one
        // intent off that record.
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

        // a custom-order notice opens the order's H5 page
        PopupPushActivity order = Robolectric.buildActivity(PopupPushActivity.class).setup().get();
        // The type value czorder picks the custom-order branch, and param is the order number that
        // ends up at the end of the page path.
        Map<String, String> czorder = new HashMap<>();
        czorder.put("type", "czorder");
        czorder.put("param", "CO1001");
        order.onSysNoticeOpened("订单", "您的定制订单已发货", czorder);
        Intent page = app.getNextStartedActivity();
        assertEquals(H5WebActivity.class.getName(), page.getComponent().getClassName());
        // Worked example: the H5 base URL followed by /customOrder/details/ and CO1001.
        assertEquals(ApiConfig.getH5BaseUrl() + "/customOrder/details/CO1001", page.getStringExtra("path"));
        // The custom-order branch leaves the popup open.
        assertFalse(order.isFinishing());

        // a notice with a message link opens the main screen, then the linked goods page, and closes
        PopupPushActivity push = Robolectric.buildActivity(PopupPushActivity.class).setup().get();
        Map<String, String> link = new HashMap<>();
        // Link type 2 with msgLinkUrl 2-2 leads to the goods page, and msgLinkId is the SPU that
        // is formatted into SHOP_DETAIL_URL.
        link.put("msgLinkType", "2");
        link.put("msgLinkUrl", "2-2");
        link.put("msgLinkId", "SPU001");
        push.onSysNoticeOpened("上新", "新品上架", link);
        // The second start only appears after the main looper runs its posted work, so the queue
        // is read after idling.
        ShadowLooper.idleMainLooper();
        Intent goods = app.getNextStartedActivity(); // the most recent first
        assertEquals(H5WebActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals(String.format(WebUrls.SHOP_DETAIL_URL, "SPU001"), goods.getStringExtra("path"));
        // The main screen was started before the goods page, so it comes off the queue second.
        assertEquals(MainActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        // Unlike the custom-order case, the link case finishes the popup.
        assertTrue(push.isFinishing());
    }

    @Test
    public void notificationWithoutExtrasOpensNothing() {
        TestServer.startApp();
        // With null extras, the receiver has nothing to route on.
        new AMessageReceiver().onNotificationOpened(RuntimeEnvironment.getApplication(), "通知", "您有一条新消息", null);
        // A null intent means no activity was started at all.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
