package com.zaldatia.lightchain.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.TestServer;
import com.zaldatia.lightchain.view.order.OrderDetailsActivity;
import com.zaldatia.lightchain.view.order.ProofingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * A proof sample of a programme: opened by its route, two sizes and the default address, placed at
 * the SPU's proof fee; paying through the stand-in leaves the order unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class ProofingOrderTest {

    @Test
    public void proofOrderIsPlacedAndStaysUnpaid() {
        String phone = "13900000701";
        TestServer.signIn(phone);
        TestServer.call(TestServer.get(), "POST", "api/light-chain-customer/app/customerbasic/submitCustomerAddress",
                "{\"consignee\":\"赵六\",\"consigneePhone\":\"" + phone + "\",\"provinceName\":\"上海市\",\"provinceCode\":\"310000\","
                        + "\"cityName\":\"上海市\",\"cityCode\":\"310100\",\"districtName\":\"徐汇区\",\"districtCode\":\"310104\","
                        + "\"address\":\"天钥桥路 2 号\",\"isDefault\":1}");

        ARouter.getInstance().build("/lightchain/order/proofing").withString("id", "9821").navigation();
        Intent route = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ProofingActivity.class.getName(), route.getComponent().getClassName());
        ProofingActivity a = Robolectric.buildActivity(ProofingActivity.class, route).setup().get();
        RecyclerView sizes = a.findViewById(R.id.size_rv);
        TextView spuName = a.findViewById(R.id.spuName_tv);
        TextView address = a.findViewById(R.id.address_et);
        TestServer.waitUntil(() -> spuName.length() > 0 && address.length() > 0 && sizes.getAdapter().getItemCount() == 3);
        sizes.measure(0, 0);
        sizes.layout(0, 0, 1080, 400);
        sizes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.size_cb).performClick();
        sizes.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.size_cb).performClick();
        a.findViewById(R.id.pay_tv).performClick();
        TestServer.waitUntil(a::isFinishing);

        Intent details = shadowOf(a).getNextStartedActivity();
        String orderNum = details.getStringExtra("orderNum");
        JsonObject order = detail(orderNum);
        assertEquals(2, order.get("totalCount").getAsInt());
        assertEquals(150.0, order.get("totalAmount").getAsDouble(), 0.001);

        ActivityController<OrderDetailsActivity> screen = Robolectric.buildActivity(OrderDetailsActivity.class, details).setup();
        OrderDetailsActivity d = screen.get();
        TestServer.waitUntil(() -> ((TextView) d.findViewById(R.id.orderNum_tv)).length() > 0);
        d.findViewById(R.id.pay_tv).performClick();
        // lets ButterKnife's click debounce re-enable clicks before the test ends
        ShadowLooper.idleMainLooper();
        AlertDialog pay = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertNotNull(pay);
        pay.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // the pay request reaches the server (it records the pay type); the payment stand-in never pays
        TestServer.waitUntil(() -> detail(orderNum).has("payType"));
        assertEquals(1, detail(orderNum).get("orderStatus").getAsInt());
        screen.pause().stop().destroy();
        ShadowLooper.idleMainLooper();
    }

    private static JsonObject detail(String orderNum) {
        return TestServer.call(TestServer.get(), "GET",
                "api/blade-customized-order/app/cz-order/detail/" + orderNum, null).getAsJsonObject("data");
    }
}
