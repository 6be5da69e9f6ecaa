/*
 * A launcher start goes through SplashActivity to MainActivity. On that screen, the view whose
 * text contains DoKit opens the kit list, and one kit is picked by name. Each test then checks
 * what the kit opened: a dialog, or an activity started by intent. started() drains the
 * application's queue of started activities up to the wanted class, and the test opens that exact
 * Intent with TestServer.open. The ShopTestEnv server is started once for the class, and the
 * modules are started again before each test.
 */
package com.zaldatia.lightchain.kit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldatia.lightchain.Finger;
import com.zaldatia.lightchain.MainActivity;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.TestServer;
import com.zaldatia.lightchain.base.LChainApplication;
import com.zaldatia.lightchain.designer.Screens;
import com.zaldatia.lightchain.kit.experimental.LabMenuActivity;
import com.zaldatia.lightchain.kit.mock.SwitchMockDialog;
import com.zaldatia.lightchain.kit.netlog.RequestListActivity;
import com.zaldatia.lightchain.kit.netlog.RequestViewerActivity;
import com.zaldatia.lightchain.kit.netlog.jsonviewer.JsonRecyclerView;
import com.zaldatia.lightchain.kit.netlog.request.RequestDataHelper;
import com.zaldatia.lightchain.kit.webdoor.WebDoorActivity;
import com.zaldatia.lightchain.shop.ShopTestEnv;
import com.zaldatia.lightchain.shop.view.H5WebTitleActivity;
import com.zaldatia.lightchain.view.SplashActivity;
import com.zaldatia.xlibrary.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;

import java.util.ArrayList;

import app.lifecycle.ApiConfig;

import stubserver.StubServer;

/**
 * The debug kits of a debuggable build, reached through DoKit's entry on the main screen: the
 * network log lists the app's requests and shows one; the environment switch points the app at
 * another URL; the web door opens a typed address; the mock data kit opens its switch.
 */
@RunWith(RobolectricTestRunner.class)
public class DebugKitsTest {

    /**
     * Set once in start; tests compare URLs against its baseUrl.
     */
    private static StubServer server;

    @BeforeClass
    public static void start() throws Exception {
        ShopTestEnv.startServer();
        server = ShopTestEnv.server;
    }

    @Before
    public void startModules() throws Exception {
        ShopTestEnv.startModules();
    }

    @After
    public void closeScreens() {
        TestServer.closeScreens();
    }

    /** Taps DoKit's entry on the screen and picks the named kit from its list. */
    private static void pickKit(Activity screen, String name) {
        // findViewsWithText matches text that contains the word, ignoring case, and the first
        // match found is tapped.
        ArrayList<View> entry = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(entry, "DoKit", View.FIND_VIEWS_WITH_TEXT);
        Finger.tap(entry.get(0));
        // The kit list is taken to be the newest dialog, shown as an AlertDialog.
        AlertDialog list = (AlertDialog) ShadowDialog.getLatestDialog();
        // A kit name that cannot be found fails with its name, rather than tapping nothing.
        if (!Finger.tapText(list.getWindow().getDecorView(), name)) {
            throw new AssertionError("no kit " + name);
        }
    }

    /** The app started from the launcher by a returning user: the splash leads on to the main screen. */
    private static MainActivity startFromLauncher() {
        // The flag is stored before the splash opens.
        SPUtils.getInstance().put("ISFirstInit", true);
        Application app = RuntimeEnvironment.getApplication();
        // The app's launch intent is used, so the splash opens as it would from the launcher.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = TestServer.open(SplashActivity.class, launcher);
        // The splash finishes after starting MainActivity, which TestServer.next then picks up.
        TestServer.waitUntil(splash::isFinishing);
        return TestServer.next(MainActivity.class);
    }

    private static Intent started(Class<?> type) {
        // Each call takes intents off the started-activity queue and drops those for other
        // classes. A later call therefore only sees activities started after the match. If the
        // queue runs out, next is null and the assertion fails.
        Intent next;
        do {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (next != null && !type.getName().equals(next.getComponent().getClassName()));
        assertNotNull(type.getSimpleName() + " started", next);
        return next;
    }

    @Test
    public void netLogListsTheAppsRequestsAndShowsOne() {
        MainActivity main = startFromLauncher();
        // Waits until at least one request has been logged, so the list has a row to tap.
        TestServer.waitUntil(() -> !RequestDataHelper.getInstance().getData().isEmpty());
        pickKit(main, "Network log");

        RequestListActivity list = TestServer.open(RequestListActivity.class, started(RequestListActivity.class));
        RecyclerView rows = list.findViewById(R.id.rv_request);
        Finger.tap(Screens.row(rows, 0));

        RequestViewerActivity shown = TestServer.open(RequestViewerActivity.class, started(RequestViewerActivity.class));
        // The request shown is one the app sent to the test server's api/ paths.
        assertTrue(((TextView) shown.findViewById(R.id.tv_path)).getText().toString().startsWith(server.baseUrl() + "api/"));
        // Gives the viewer 100 ms to fill in the response before it is read.
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        JsonRecyclerView response = shown.findViewById(R.id.tv_response);
        // More than one item means the response body was shown as a JSON tree, not a single line.
        assertTrue(response.getAdapter().getItemCount() > 1);
    }

    /** The environment kit's dialog with its expert settings open. */
    private static Dialog expertSettings() {
        // Every call starts the app from the launcher again, and then opens the Environment kit.
        pickKit(startFromLauncher(), "Environment");
        Dialog env = ShadowDialog.getLatestDialog();
        Finger.tap(env.findViewById(R.id.expertBtn));
        assertEquals(View.VISIBLE, env.findViewById(R.id.expertSetting).getVisibility());
        return env;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // words take their real widths, so the dialog lays out as on a phone
    public void environmentSwitchPointsTheAppAtAnotherUrl() {
        // a changed address takes effect when expert mode is switched off and on again
        Finger.tap(expertSettings().findViewById(R.id.expertSwitch));
        TestServer.closeScreens(); // the switch restarts the app
        Dialog env = expertSettings();
        ((EditText) env.findViewById(R.id.apiUrlEdit)).setText("http://127.0.0.1:1/");
        Finger.tap(env.findViewById(R.id.expertSwitch));
        // Turning the switch again closes the dialog.
        assertFalse(env.isShowing());
        // The restart is posted with a delay; 1500 ms of main-looper time lets it run, and the
        // process is killed.
        ShadowLooper.idleMainLooper(1500, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));

        // the restarted app starts its modules on the new address
        ((LChainApplication) RuntimeEnvironment.getApplication()).initModules();
        assertEquals("http://127.0.0.1:1/", ApiConfig.getApiBaseUrl());
    }

    @Test
    public void webDoorOpensTheTypedAddressAndKeepsIt() throws Exception {
        pickKit(startFromLauncher(), "Web door");
        WebDoorActivity door = TestServer.open(WebDoorActivity.class, started(WebDoorActivity.class));
        // An address on the test server, which the web door is asked to open.
        String address = server.baseUrl() + "shop/index";
        ((EditText) door.findViewById(R.id.web_address_input)).setText(address);
        Finger.tap(door.findViewById(R.id.url_explore));

        // the titled web page unless the box is changed
        Intent opened = started(H5WebTitleActivity.class);
        // The web door passes the typed address to H5WebTitleActivity as its path extra.
        assertEquals(address, opened.getStringExtra("path"));
        // The address is also saved in the keyWebHistory set in SPUtils.
        assertTrue(com.zaldatia.xlibrary.utils.SPUtils.getInstance().getStringSet("keyWebHistory").contains(address));
    }

    @Test
    public void mockKitOpensItsSwitch() {
        pickKit(startFromLauncher(), "Mock data");
        Dialog mock = ShadowDialog.getLatestDialog();
        // The mock kit opens a SwitchMockDialog that is on screen.
        assertTrue(mock instanceof SwitchMockDialog && mock.isShowing());
        // The track row shows its threshold of 50.
        assertEquals("埋点上报阈值(50)", ((TextView) mock.findViewById(R.id.trackTv)).getText().toString());
    }

    @Test
    public void labKitOpensTheLabMenu() {
        pickKit(startFromLauncher(), "Lab");
        LabMenuActivity lab = TestServer.open(LabMenuActivity.class, started(LabMenuActivity.class));
        // The lab menu activity was created and has a content view.
        assertNotNull(lab.findViewById(android.R.id.content));
    }
}
