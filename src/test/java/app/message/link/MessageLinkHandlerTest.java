/*
 * Checks that MessageLinkHandler.handleMessage, given a map of link type, URL and id, starts the
 * right screen with the right extras. Each test starts the app's modules against the test server,
 * sends a link through opened(), and reads the intent the application started.
 */
package app.message.link;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.zaldatia.lightchain.TestServer;
import com.zaldatia.lightchain.base.LChainApplication;
import com.zaldatia.lightchain.base.service.AccountService;
import com.zaldatia.lightchain.login.LoginActivity;
import com.zaldatia.lightchain.mine.view.ContactActivity;
import com.zaldatia.lightchain.mine.view.NoticeActivity;
import com.zaldatia.lightchain.shop.view.H5WebActivity;
import com.zaldatia.lightchain.shop.view.H5WebTitleActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;

import app.login.onekey.OneKeyLoginUtils;

/** Push, ad and in-app links: each link code opens the screen it names. */
@RunWith(RobolectricTestRunner.class)
public class MessageLinkHandlerTest {

    /**
     * Shadow of the application, whose queue of started intents the tests read.
     */
    private ShadowApplication app;

    @Before
    public void startModules() {
        TestServer.pointAppAtServer();
        ((LChainApplication) RuntimeEnvironment.getApplication()).initModules();
        app = shadowOf(RuntimeEnvironment.getApplication());
    }

    /**
     * Null arguments stay in the map as null values.
     */
    private static Map<String, String> link(String type, String url, String id) {
        Map<String, String> map = new HashMap<>();
        map.put("msgLinkType", type);
        map.put("msgLinkUrl", url);
        map.put("msgLinkId", id);
        return map;
    }

    private Intent opened(Map<String, String> link) {
        MessageLinkHandler.handleMessage(RuntimeEnvironment.getApplication(), link);
        // Runs tasks the handler posted to the main thread, so the starts they make are queued
        // before the read.
        ShadowLooper.idleMainLooper();
        // Takes the oldest started intent off the queue, or null when none is left.
        return app.getNextStartedActivity();
    }

    @Test
    public void webLinkOpensTheTitledPageAndGoodsLinkTheGoodsPage() {
        String page = TestServer.get().baseUrl() + "pages/design_services/index";
        Intent web = opened(link("1", page, null));
        assertEquals(H5WebTitleActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(page, web.getStringExtra("path"));

        // Type "2" with code "2-2" puts the id into the shop detail URL pattern.
        Intent goods = opened(link("2", "2-2", "SPU001"));
        assertEquals(H5WebActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals(String.format(WebUrls.SHOP_DETAIL_URL, "SPU001"), goods.getStringExtra("path"));
    }

    @Test
    public void accountLinksAskForLoginFirstThenOpenTheirScreen() {
        // signed out, with the one-key login set up as the main screen sets it up (no gateway here)
        AccountService.getInstance().clear();
        OneKeyLoginUtils.initOneKeyLogin(Robolectric.buildActivity(Activity.class).setup().get());
        ShadowLooper.idleMainLooper();
        // Drops intents started during setup so the next read sees only the link's own start.
        app.clearNextStartedActivities();
        Intent contact = opened(link("2", "5-7", null));
        assertEquals(LoginActivity.class.getName(), contact.getComponent().getClassName());
        // The queue is empty after the login intent, so the contact screen did not open as well.
        assertNull(app.getNextStartedActivity());

        // Once signed in, the same code skips login and opens its screen directly.
        TestServer.signIn("13800000002");
        contact = opened(link("2", "5-7", null));
        assertEquals(ContactActivity.class.getName(), contact.getComponent().getClassName());
        assertEquals("个人中心", contact.getStringExtra("value"));
        assertEquals(NoticeActivity.class.getName(), opened(link("2", "5-10", null)).getComponent().getClassName());
    }
}
