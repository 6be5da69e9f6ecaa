package com.zaldatia.lightchain.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.TestServer;
import com.zaldatia.lightchain.base.model.CanInvoiceListModel;
import com.zaldatia.lightchain.mine.view.InvoiceHistoryActivity;
import com.zaldatia.lightchain.mine.view.InvoiceSuccessActivity;
import com.zaldatia.lightchain.mine.view.InvoicingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import stubserver.StubServer;

/** Invoices: apply for a personal invoice on a paid order, then find it in the history being issued. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceTest {

    @Test
    public void appliedInvoiceShowsInTheHistory() {
        TestServer.signIn("13900000201");
        StubServer server = TestServer.get();
        // the invoice goes to the default address
        TestServer.call(server, "POST", "api/light-chain-customer/app/customerbasic/submitCustomerAddress",
                "{\"consignee\":\"王五\",\"consigneePhone\":\"13900000201\",\"provinceName\":\"上海市\",\"cityName\":\"上海市\","
                        + "\"districtName\":\"徐汇区\",\"address\":\"漕溪北路 1 号\"}");

        CanInvoiceListModel order = new CanInvoiceListModel();
        order.setOrderNum("CZ0001");
        order.setPayAmount("128.00");
        ArrayList<CanInvoiceListModel> selected = new ArrayList<>();
        selected.add(order);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InvoicingActivity.class)
                .putExtra("SELECT_MODEL", selected)
                .putExtra("money", "128.00");
        InvoicingActivity apply = Robolectric.buildActivity(InvoicingActivity.class, intent).setup().get();
        TestServer.waitUntil(() -> apply.hasAddress);

        apply.findViewById(R.id.invoice_tv).performClick();
        TestServer.waitUntil(apply::isFinishing);
        assertEquals(InvoiceSuccessActivity.class.getName(),
                shadowOf(apply).getNextStartedActivity().getComponent().getClassName());

        InvoiceHistoryActivity history = Robolectric.buildActivity(InvoiceHistoryActivity.class).setup().get();
        TestServer.waitUntil(() -> history.adapter.getData().size() == 1);
        assertEquals("128.00", history.adapter.getData().get(0).getInvoiceMoney());
    }
}
