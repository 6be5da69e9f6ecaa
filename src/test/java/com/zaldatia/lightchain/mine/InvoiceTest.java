package com.zaldatia.lightchain.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.zaldatia.lightchain.Finger;
import com.zaldatia.lightchain.MainActivity;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.TestServer;
import com.zaldatia.lightchain.designer.Screens;
import com.zaldatia.lightchain.mine.view.CanInvoiceListActivity;
import com.zaldatia.lightchain.mine.view.InvoiceHistoryActivity;
import com.zaldatia.lightchain.mine.view.InvoiceSuccessActivity;
import com.zaldatia.lightchain.mine.view.InvoicingActivity;
import com.zaldatia.lightchain.shop.ShopTestEnv;
import com.zaldatia.lightchain.shop.view.H5WebActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Invoices: only the paid orders not invoiced yet are offered; a personal invoice applied for on
 * one shows in the history being issued, and the order is no longer offered.
 */
@RunWith(RobolectricTestRunner.class)
public class InvoiceTest {

    @After
    public void closeScreens() {
        TestServer.closeScreens();
    }

    @Test
    public void appliedInvoiceShowsInTheHistory() throws Exception {
        // the seed customer 1002 has a paid order (9601) and one waiting for payment
        TestServer.signIn("13800000002");
        // the invoice goes to the default address
        TestServer.call(TestServer.get(), "POST", "api/light-chain-customer/app/customerbasic/submitCustomerAddress",
                "{\"consignee\":\"阿木\",\"consigneePhone\":\"13800000002\",\"provinceName\":\"上海市\",\"cityName\":\"上海市\","
                        + "\"districtName\":\"徐汇区\",\"address\":\"漕溪北路 1 号\",\"isDefault\":1}");

        // Mine's 定制订单: the H5 order page and its 开发票 link
        MainActivity main = TestServer.open(MainActivity.class, new Intent());
        ShadowLooper.idleMainLooper();
        Finger.tap(main.rbMine);
        TestServer.waitUntil(() -> main.mineFragment != null && main.mineFragment.myPage != null);
        View entry = main.mineFragment.getView().findViewById(R.id.rlCustomOrder);
        Finger.dragUntilShown(main.mineFragment.observableScrollView, entry);
        Finger.tap(entry);
        H5WebActivity orders = TestServer.next(H5WebActivity.class);
        String link = "lightchain://invoice/list";
        assertTrue(ShopTestEnv.get(shadowOf(orders.webView).getLastLoadedUrl()).contains("href=\"" + link + "\""));
        // a tap on the link: the WebView hands it to the page's client
        orders.webViewClient.shouldOverrideUrlLoading(orders.webView, link);

        CanInvoiceListActivity list = TestServer.next(CanInvoiceListActivity.class);
        TestServer.waitUntil(() -> list.adapter.getData().size() == 1);
        assertEquals("9601", list.adapter.getData().get(0).getOrderNum());
        Finger.tap(Screens.row(list.actCanInvoiceListDataRv, 0));
        Finger.tap(list.actCanInvoiceListNextTv);

        InvoicingActivity apply = TestServer.next(InvoicingActivity.class);
        TestServer.waitUntil(() -> apply.hasAddress);
        Finger.tap(apply.findViewById(R.id.invoice_tv));
        TestServer.waitUntil(apply::isFinishing);
        InvoiceSuccessActivity done = TestServer.next(InvoiceSuccessActivity.class);

        // the success page's 查看开票历史
        Finger.tap(done.findViewById(R.id.invoice_history_tv));
        InvoiceHistoryActivity history = TestServer.next(InvoiceHistoryActivity.class);
        TestServer.waitUntil(() -> history.adapter.getData().size() == 1);
        assertEquals("128.00", history.adapter.getData().get(0).getInvoiceMoney());
        assertNotNull(history.adapter.getData().get(0).getApplicationTime());

        // the invoiced order is no longer offered
        assertEquals(0, TestServer.call(TestServer.get(), "GET", "api/light-chain-finance/app/invoice/can-invoice-list?current=1&size=10", null)
                .getAsJsonObject("data").getAsJsonArray("records").size());
        ShadowLooper.idleMainLooper();
    }
}
