/*
 * Robolectric tests of what MainActivity shows over its tabs for a visitor who is signed out and
 * past the first run. Before each test, TestServer.startApp runs and isFirstInApp is stored as
 * false. The update popup comes before any ad: installedVersion lowers the version the app reads,
 * and updatePopup finds the dialog holding tvName. startAndCloseHomeAd waits for the home ad,
 * checks it is ad 2 and closes it; the ad, activity-prompt and hover tests build on it. A test
 * that adds a server record removes it in a finally block.
 */
package com.zaldatia.lightchain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.zaldatia.lightchain.designer.Screens;
import com.zaldatia.lightchain.designer.view.attention.RecommendFragment;
import com.zaldatia.lightchain.designer.view.dynamic.DynamicListSmallImgFragment;
import com.zaldatia.lightchain.view.dialog.AdPopup;
import com.zaldatia.xlibrary.utils.SPUtils;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.Collections;

import app.ad.popup.AdPopupManager;
import app.login.onekey.OneKeyLoginUtils;

/**
 * What the main screen shows over its tabs for a returning visitor (signed out): the version
 * check, the tab popup ads, the new-customer activity prompt and the hover ad from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class MainPopupsTest {

    @After
    public void closeScreens() {
        TestServer.closeScreens();
    }

    @Before
    public void returningVisitor() {
        TestServer.startApp();
        SPUtils.getInstance().put("isFirstInApp", false);
    }

    private static void installedVersion(String name) {
        Application app = RuntimeEnvironment.getApplication();
        // Rewrites the version name in the package info Robolectric hands out, so it must run
        // before MainActivity opens and checks its version.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = name;
    }

    /** The update popup on screen, or null. */
    private static Dialog updatePopup() {
        // getShownDialogs also keeps dialogs that were later dismissed, hence the isShowing check;
        // tvName is what marks the update popup among them.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.tvName) != null) {
                return d;
            }
        }
        return null;
    }

    /** Starts the main screen and closes the home tab's ad, which comes after the version check. */
    private static MainActivity startAndCloseHomeAd() {
        MainActivity main = TestServer.open(MainActivity.class, new Intent());
        // The ad is not a dialog found by updatePopup but the view held in
        // AdPopupManager.popupView, so the test waits on the screen's popupShowing flag.
        TestServer.waitUntil(() -> main.popupShowing);
        AdPopup ad = (AdPopup) AdPopupManager.popupView;
        // The id is a string here, while shownAdIds holds the same ad as the number 2.
        assertEquals("2", ad.adModel.getAdId());
        Finger.tap(ad.findViewById(R.id.ivClose));
        // Closing clears the flag at once, with no waiting.
        assertFalse(main.popupShowing);
        return main;
    }

    @Test
    public void newerVersionOnTheServerShowsTheUpdatePopupFirst() {
        installedVersion("0.9");
        MainActivity main = TestServer.open(MainActivity.class, new Intent());
        TestServer.waitUntil(() -> updatePopup() != null);
        Dialog popup = updatePopup();
        assertEquals("V1.0.0", ((TextView) popup.findViewById(R.id.tvName)).getText().toString());
        // below the lowest compatible version the update is forced: no "later"
        assertEquals(View.GONE, popup.findViewById(R.id.tvLater).getVisibility());
        // Both flags together show the order: the update popup is up and the home ad has not been
        // shown.
        assertTrue(main.updateShowing);
        assertFalse(main.popupShowing);
    }

    @Test
    public void updateWhosePackageTheServerLacksFailsInsteadOfInstalling() {
        // Adds a second version record with edition 101 and lowest compatible 100, so a freshly
        // opened screen is offered this update; its package is a file the server does not hold.
        TestServer.get().insert("appVersions", com.google.gson.JsonParser.parseString(
                "{\"id\":\"2\",\"deviceType\":\"2\",\"atuName\":\"1.0.1\",\"atuEdition\":101,\"remark\":\"修复\","
                        + "\"atuDownloadUrl\":\"{base}files/lightchain-1.0.1.apk\",\"packageSize\":0,\"updateType\":2,"
                        + "\"lowestCompatible\":100,\"lowestCompatibleName\":\"1.0.0\"}").getAsJsonObject());
        // Whatever the test does, the finally block removes the record again by the id inserted
        // above.
        try {
            TestServer.open(MainActivity.class, new Intent());
            TestServer.waitUntil(() -> updatePopup() != null);
            Dialog popup = updatePopup();
            // Starts the download of the package the record points at.
            Finger.tap(popup.findViewById(R.id.cvUpdateNow));
            // the server answers 404: the download fails and the popup offers the update again
            TestServer.waitUntil(() -> popup.findViewById(R.id.llUpdate).getVisibility() == View.VISIBLE);
            // This toast is read through android.R.id.message inside its view, unlike the TextView
            // toasts in the drawer tests.
            assertEquals("网络异常，请重试", ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
            // Nothing was started, so no install screen followed the failed download.
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        } finally {
            // Later tests then see only the seed versions again; the same-version test expects no
            // popup from them.
            TestServer.get().remove("appVersions", "2");
        }
    }

    @Test
    public void sameVersionShowsNoUpdateAndTheHomeAdFollows() {
        MainActivity main = startAndCloseHomeAd();
        assertFalse(main.updateShowing);
        assertNull(updatePopup());
    }

    @Test
    public void tabAdsShowOncePerTab() {
        MainActivity main = startAndCloseHomeAd();
        Finger.tap(main.rbCreative); // the server holds no ad for the creative tab
        assertFalse(main.popupShowing);
        Finger.tap(main.rbHome);
        assertFalse(main.popupShowing);
        // Only ad 2 was ever shown: the creative tab had none, and returning home did not show ad
        // 2 a second time.
        assertEquals(Collections.singletonList(2), main.shownAdIds);
    }

    @Test
    public void homeWithoutAnAdPromptsTheNewCustomerActivityLogin() {
        MainActivity main = startAndCloseHomeAd();
        assertFalse(main.activityShown);
        Finger.tap(main.rbCreative);
        Finger.tap(main.rbHome);
        // The first home visit showed the ad, so the prompt is awaited only on the second visit,
        // when home has no ad left to show.
        TestServer.waitUntil(() -> main.activityShown);
        // the login prompt carries the activity's picture from the server
        assertEquals(Collections.singletonList(TestServer.get().baseUrl() + "files/grey.png"),
                OneKeyLoginUtils.businessDialogItems);
    }

    @Test
    public void hoverAdShowsTheServersPictureTucksAwayWhileScrollingAndOpensItsLink() {
        MainActivity main = startAndCloseHomeAd();
        TestServer.waitUntil(() -> main.hoverIv.getDrawable() != null);
        assertEquals(View.VISIBLE, main.hoverIv.getVisibility());
        // 16 dp in pixels, the hover image's right margin at rest; the margin is compared again
        // while the finger holds and after it lifts.
        int home = SmartUtil.dp2px(16.0F);
        assertEquals(home, ((RelativeLayout.LayoutParams) main.hoverIv.getLayoutParams()).rightMargin);

        // the Explore tab's recommended dynamics, dragged to their end: a finger drags the list back a bit and holds it
        Finger.tap(main.rbExplore);
        // Index 1 of the Explore fragment's list is expected to be its recommended page.
        RecommendFragment recommend = (RecommendFragment) main.exploreFragment.getFragments().get(1);
        TestServer.waitUntil(() -> !recommend.fragments.isEmpty());
        DynamicListSmallImgFragment dynamics = (DynamicListSmallImgFragment) recommend.fragments.get(0);
        // the stand-in answers a guest's recommendations in turns, none after the last: an empty turn is pulled down again
        TestServer.waitUntil(() -> dynamics.recyclerView.getAdapter() == dynamics.adapter && !dynamics.loading
                && dynamics.smartRefreshLayout.getState() == RefreshState.None);
        // If the first turn came back empty, a 600 px downward drag pulls the list to refresh and
        // fetches the next turn.
        if (dynamics.adapter.getData().isEmpty()) {
            Finger.drag(dynamics.recyclerView, 600);
        }
        TestServer.waitUntil(() -> !dynamics.adapter.getData().isEmpty() && !dynamics.loading
                && dynamics.smartRefreshLayout.getState() == RefreshState.None);
        Screens.inWindow(dynamics.recyclerView);
        // A negative drag moves the other way from the refresh pull, towards the end of the list.
        Finger.drag(dynamics.recyclerView, -600);
        // Waits until any loading set off by that drag has finished before touches are sent.
        TestServer.waitUntil(() -> dynamics.smartRefreshLayout.getState() == RefreshState.None);
        Screens.settle(main.getWindow().getDecorView());
        Rect shown = new Rect();
        dynamics.recyclerView.getGlobalVisibleRect(shown);
        // Events go to the activity rather than the list, so the activity's own touch handling
        // sees them as well as the views under the centre point.
        float x = shown.exactCenterX();
        float y = shown.exactCenterY();
        long down = SystemClock.uptimeMillis();
        main.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Two moves of 40 px each drag downward; the finger then holds without lifting.
        main.dispatchTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_MOVE, x, y + 40, 0));
        main.dispatchTouchEvent(MotionEvent.obtain(down, down + 40, MotionEvent.ACTION_MOVE, x, y + 80, 0));
        // Advances the looper clock by 600 ms so timed main-thread work, such as moving the
        // margin, can run.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        // While the finger holds, the margin is expected at minus twice its rest value: at a
        // density of 1 that is -32 px against 16 px, which pushes the image partly past the right
        // edge.
        assertEquals(-2 * home, ((RelativeLayout.LayoutParams) main.hoverIv.getLayoutParams()).rightMargin);

        // the finger lifts: the list stops
        long up = SystemClock.uptimeMillis();
        // The lift reuses the down time and the last position, so no further movement is reported.
        main.dispatchTouchEvent(MotionEvent.obtain(down, up, MotionEvent.ACTION_UP, x, y + 80, 0));
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertEquals(home, ((RelativeLayout.LayoutParams) main.hoverIv.getLayoutParams()).rightMargin);

        Finger.tap(main.hoverIv);
        Intent page;
        do {
            // Intents are popped one by one until the web page screen's; the loop expects that
            // screen to be among those started by the tap.
            page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (!"com.zaldatia.lightchain.shop.view.H5WebTitleActivity".equals(page.getComponent().getClassName()));
        // The path extra is the server's base URL followed by the hover ad's page.
        assertEquals(TestServer.get().baseUrl() + "pages/design_services/index", page.getStringExtra("path"));
    }
}
