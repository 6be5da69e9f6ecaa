package com.zaldatia.lightchain.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.zaldatia.lightchain.shop.view.BottomH5WebActivity;
import com.zaldatia.lightchain.shop.view.H5WebActivity;
import com.zaldatia.lightchain.shop.view.H5WebTitleActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The H5 pages: the app opens the stand-in's page, and the page's bridge calls reach the activity. */
@RunWith(RobolectricTestRunner.class)
public class H5WebActivityTest {

    @BeforeClass
    public static void start() throws Exception {
        ShopTestEnv.startServer();
    }

    @Test
    public void customOrderLinkOpensTheServedPageAndItsCloseCallFinishes() throws Exception {
        ShopTestEnv.startModules();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), H5WebActivity.class)
                .setData(Uri.parse("lightchain://order/customization"));
        H5WebActivity activity = Robolectric.buildActivity(H5WebActivity.class, intent).setup().get();

        String url = shadowOf(activity.webView).getLastLoadedUrl();
        assertEquals(ShopTestEnv.h5Base() + "/customOrder/index?type=0", url);
        assertTrue(ShopTestEnv.get(url).contains("/bridge.js"));
        assertTrue(ShopTestEnv.get(ShopTestEnv.h5Base() + "/bridge.js").contains("window.androidX"));

        // the page's page.close(): androidX.windowClosed("false"), as the WebView calls it
        activity.windowClosed("false");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void titlePageLoadsThePathWithTheTitleShown() throws Exception {
        ShopTestEnv.startModules();
        String path = ShopTestEnv.h5Base() + "/pages/design_services/index";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), H5WebTitleActivity.class).putExtra("path", path);
        H5WebTitleActivity activity = Robolectric.buildActivity(H5WebTitleActivity.class, intent).setup().get();

        assertEquals(path, shadowOf(activity.webView).getLastLoadedUrl());
        assertTrue(activity.shouldShowTitle());
        assertTrue(ShopTestEnv.get(path).contains("<title>设计服务</title>"));
    }

    @Test
    public void bottomSheetShowsTheTitleAndLoadsThePath() throws Exception {
        ShopTestEnv.startModules();
        String path = ShopTestEnv.h5Base() + "/order/index?type=0";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BottomH5WebActivity.class)
                .putExtra("path", path).putExtra("title", "订单须知");
        Robolectric.buildActivity(BottomH5WebActivity.class, intent).setup();

        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.webkit.WebView web = sheet.findViewById(app.core.common.res.ViewIds.webView);
        assertEquals(path, shadowOf(web).getLastLoadedUrl());
        assertEquals("订单须知", ((android.widget.TextView) sheet.findViewById(app.core.common.res.ViewIds.titleTV)).getText().toString());
    }

    @Test
    public void goodsDetailPageOpensFullScreenWithoutTheToolbar() throws Exception {
        ShopTestEnv.startModules();
        // the path a goods row's tap routes to /shop/web
        String path = String.format(app.message.link.WebUrls.SHOP_DETAIL_URL, "8001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), H5WebActivity.class).putExtra("path", path);
        H5WebActivity activity = Robolectric.buildActivity(H5WebActivity.class, intent).setup().get();

        assertTrue(shadowOf(activity.webView).getLastLoadedUrl().contains("/shop/details?goodsSpuNum=8001"));
        assertEquals(android.view.View.GONE, activity.findViewById(com.zaldatia.lightchain.R.id.toolbar).getVisibility());
    }
}
