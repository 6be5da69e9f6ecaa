/*
 * Opens H5 screens the way a user reaches them: Mine's custom-order entry, the home ad popup, an
 * order page's freight line and a goods row. For each one it checks the URL the WebView loaded,
 * plus one behaviour: the bridge's windowClosed finishing the activity, the title shown, the
 * sheet's title text, or the hidden toolbar. opened() finds the matching started intent and builds
 * that activity through TestServer.open. Both TestServer and EditorTestSteps close their screens
 * after each test.
 */
package com.zaldatia.lightchain.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;

import com.zaldatia.lightchain.Finger;
import com.zaldatia.lightchain.MainActivity;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.TestServer;
import com.zaldatia.lightchain.custom.editor.EditorTestSteps;
import com.zaldatia.lightchain.custom.view.CustomOrderActivity;
import com.zaldatia.lightchain.custom.view.fragment.GoodsFragment;
import com.zaldatia.lightchain.designer.Screens;
import com.zaldatia.lightchain.home.view.home.HomeRecommendFragment;
import com.zaldatia.lightchain.shop.view.BottomH5WebActivity;
import com.zaldatia.lightchain.shop.view.H5WebActivity;
import com.zaldatia.lightchain.shop.view.H5WebTitleActivity;
import com.zaldatia.lightchain.view.dialog.AdPopup;
import com.zaldatia.xlibrary.utils.SPUtils;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.ad.popup.AdPopupManager;
import app.lifecycle.ApiConfig;

/**
 * The H5 pages, opened from the links the app shows: the app opens the stand-in's page, and the
 * page's bridge calls reach the activity.
 */
@RunWith(RobolectricTestRunner.class)
public class H5WebActivityTest {

    /**
     * The server is fetched once for the class; each test signs in or starts the app itself.
     */
    @BeforeClass
    public static void start() throws Exception {
        ShopTestEnv.startServer();
    }

    @After
    public void closeScreens() {
        TestServer.closeScreens();
        EditorTestSteps.closeAll();
    }

    /** The main screen as a returning visitor sees it. */
    private static MainActivity main() {
        // Written before MainActivity is opened, so the activity reads false from the start.
        SPUtils.getInstance().put("isFirstInApp", false);
        MainActivity main = TestServer.open(MainActivity.class, new Intent());
        // Runs work posted during creation before the caller taps anything.
        ShadowLooper.idleMainLooper();
        return main;
    }

    /** The screen the app started last of that type, brought up from its intent. */
    private static <T extends Activity> T opened(Class<T> type) {
        // Pops started intents in order and discards any for another class until one matches or
        // the queue is empty; discarded intents are gone for later calls. For a queue of an
        // unrelated intent followed by H5WebActivity, the second is returned.
        Intent next;
        do {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (next != null && !type.getName().equals(next.getComponent().getClassName()));
        // next is null only when the queue ran out, which fails with the type's simple name.
        assertNotNull(type.getSimpleName() + " not started", next);
        return TestServer.open(type, next);
    }

    @Test
    public void customOrderLinkOpensTheServedPageAndItsCloseCallFinishes() throws Exception {
        TestServer.signIn("13900000981");
        MainActivity main = main();
        // Mine's 定制订单
        Finger.tap(main.rbMine);
        Finger.tap(main.mineFragment.getView().findViewById(R.id.rlCustomOrder));
        H5WebActivity activity = opened(H5WebActivity.class);

        String url = shadowOf(activity.webView).getLastLoadedUrl();
        // The query type=0 is part of the exact expected URL.
        assertEquals(ShopTestEnv.h5Base() + "/customOrder/index?type=0", url);
        assertTrue(ShopTestEnv.get(url).contains("/bridge.js"));
        // The served page loads /bridge.js, and that script refers to window.androidX, the name
        // the activity is registered under as a JavaScript interface.
        assertTrue(ShopTestEnv.get(ShopTestEnv.h5Base() + "/bridge.js").contains("window.androidX"));

        // the page's page.close(): androidX.windowClosed("false"), which the WebView runs on its bridge thread
        H5WebActivity bridge = (H5WebActivity) shadowOf(activity.webView).getJavascriptInterface("androidX");
        // The call runs on its own thread named JavaBridge, as WebView calls interfaces off the
        // main thread; join makes sure the call has returned before isFinishing is checked.
        Thread script = new Thread(() -> bridge.windowClosed("false"), "JavaBridge");
        script.start();
        script.join();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void titlePageLoadsThePathWithTheTitleShown() throws Exception {
        TestServer.startApp();
        MainActivity main = main();
        // the Home tab's ad (设计服务): a tap on its picture
        TestServer.waitUntil(() -> main.popupShowing);
        Finger.tap(((AdPopup) AdPopupManager.popupView).findViewById(R.id.ivPic));
        H5WebTitleActivity activity = opened(H5WebTitleActivity.class);

        String path = ShopTestEnv.h5Base() + "/pages/design_services/index";
        assertEquals(path, shadowOf(activity.webView).getLastLoadedUrl());
        // This screen reports that it shows a title, and the served page's title element is 设计服务.
        assertTrue(activity.shouldShowTitle());
        assertTrue(ShopTestEnv.get(path).contains("<title>设计服务</title>"));
    }

    @Test
    public void bottomSheetShowsTheTitleAndLoadsThePath() throws Exception {
        TestServer.signIn("13900000982");
        // an address where the stand-in's freight is free
        TestServer.call(TestServer.get(), "POST", "api/light-chain-customer/app/customerbasic/submitCustomerAddress",
                "{\"consignee\":\"赵六\",\"consigneePhone\":\"13900000982\",\"provinceName\":\"浙江省\",\"provinceCode\":\"330000\","
                        + "\"cityName\":\"杭州市\",\"cityCode\":\"330100\",\"districtName\":\"西湖区\",\"districtCode\":\"330106\","
                        + "\"address\":\"文三路 1 号\",\"isDefault\":1}");
        // postRB is polled until the server's answer sets its text to 包邮, and only then is the
        // freight line tapped.
        CustomOrderActivity order = EditorTestSteps.orderPage(1);
        RadioButton post = order.findViewById(R.id.postRB);
        TestServer.waitUntil(() -> "包邮".contentEquals(post.getText()));
        // the order page's freight line: free shipping explained in a bottom sheet
        Finger.tap(order.findViewById(R.id.postLL));
        BottomH5WebActivity sheet = opened(BottomH5WebActivity.class);

        // The sheet's URL is the API base URL with 13 appended directly, with no separator added.
        String path = ApiConfig.getLightchainBaseUrlAsString() + "13";
        android.webkit.WebView web = sheet.findViewById(app.core.common.res.ViewIds.webView);
        assertEquals(path, shadowOf(web).getLastLoadedUrl());
        assertEquals("包邮说明", ((android.widget.TextView) sheet.findViewById(app.core.common.res.ViewIds.titleTV)).getText().toString());
    }

    @Test
    public void goodsDetailPageOpensFullScreenWithoutTheToolbar() throws Exception {
        TestServer.startApp();
        MainActivity main = main();
        // a goods row of the Home tab's goods grid
        HomeRecommendFragment home = (HomeRecommendFragment) main.homeFragment.getFragments().get(0);
        // Waits for six child fragments of the home fragment; the sixth, at index 5, is taken as
        // the goods grid.
        TestServer.waitUntil(() -> home.isAdded() && home.getChildFragmentManager().getFragments().size() == 6);
        GoodsFragment goods = (GoodsFragment) home.getChildFragmentManager().getFragments().get(5);
        TestServer.waitUntil(() -> goods.getView() != null && !goods.getGoodsAdapter().getData().isEmpty());
        int row = 0;
        // Scans for the row with SPU 8001; if no row has it, the loop runs off the end and get
        // throws IndexOutOfBoundsException.
        while (!"8001".equals(goods.getGoodsAdapter().getData().get(row).getGoodsSpuNum())) {
            row++;
        }
        // the page dragged up to the row, as a finger does
        androidx.recyclerview.widget.RecyclerView grid = goods.getGoodsAdapter().getRecyclerView();
        // Copied into an effectively final local so that the lambda can use it.
        int at = row;
        TestServer.waitUntil(() -> grid.findViewHolderForAdapterPosition(at) != null);
        // Drags the outer scrollView, not the grid, until the row's view is on screen, and only
        // then taps the row.
        Finger.dragUntilShown(home.getView().findViewById(R.id.scrollView), grid.findViewHolderForAdapterPosition(row).itemView);
        Finger.tap(Screens.row(grid, row));
        H5WebActivity activity = opened(H5WebActivity.class);

        assertTrue(shadowOf(activity.webView).getLastLoadedUrl().contains("/shop/details?goodsSpuNum=8001"));
        // The goods detail page hides the toolbar with GONE, not just INVISIBLE.
        assertEquals(android.view.View.GONE, activity.findViewById(com.zaldatia.lightchain.R.id.toolbar).getVisibility());
    }
}
