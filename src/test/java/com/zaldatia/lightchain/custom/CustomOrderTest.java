package com.zaldatia.lightchain.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import android.widget.RadioButton;

import com.google.gson.JsonObject;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.Finger;
import com.zaldatia.lightchain.TestServer;
import com.zaldatia.lightchain.custom.editor.EditorTestSteps;
import com.zaldatia.lightchain.custom.view.CustomOrderActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/**
 * The custom order of a design bought in the editor: the first usable coupon is applied, the order is
 * placed at the server's total, and paying through the stand-in leaves it unpaid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = EditorTestSteps.PHONE)
public class CustomOrderTest {

    private StubServer server;

    @After
    public void closeScreens() {
        EditorTestSteps.closeAll();
    }

    /** A signed-in customer with an address designs, buys from the editor and places the order on the order page. */
    private CustomOrderActivity placeOrder(String phone, int pieces) {
        TestServer.signIn(phone);
        server = TestServer.get();
        TestServer.call(server, "POST", "api/light-chain-customer/app/customerbasic/submitCustomerAddress",
                "{\"consignee\":\"王五\",\"consigneePhone\":\"" + phone + "\",\"provinceName\":\"上海市\",\"provinceCode\":\"310000\","
                        + "\"cityName\":\"上海市\",\"cityCode\":\"310100\",\"districtName\":\"徐汇区\",\"districtCode\":\"310104\","
                        + "\"address\":\"天钥桥路 1 号\",\"isDefault\":1}");

        CustomOrderActivity a = EditorTestSteps.orderPage(pieces);
        RadioButton coupon = a.findViewById(R.id.couponRB);
        RadioButton post = a.findViewById(R.id.postRB);
        TestServer.waitUntil(() -> coupon.isChecked() && post.getText().toString().startsWith("￥"));
        Finger.tap(a.findViewById(R.id.buyBtn));
        TestServer.waitUntil(() -> a.mPresenter.getPayModel() != null);
        return a;
    }

    @Test
    public void orderWithCouponGetsTheServersTotal() {
        CustomOrderActivity a = placeOrder("13900000611", 2);
        // 2 × 69.00 (garment 59.00, element 10.00) less the first usable coupon (20.00 off over 100,
        // taken with the garment's coupons on buying), plus Shanghai freight 6 + 1 for the second piece
        assertEquals(125.0, Double.parseDouble(a.mPresenter.getPayModel().getPayAmount()), 0.001);
    }

    @Test
    public void payLeavesTheOrderUnpaid() {
        CustomOrderActivity a = placeOrder("13900000612", 1);
        TestServer.waitUntil(a::isFinishing);
        String orderNum = a.mPresenter.getPayModel().getOrderNum();
        JsonObject order = TestServer.call(server, "GET",
                "api/light-chain-customized-order/v2/app/cz-order/detail/" + orderNum, null).getAsJsonObject("data");
        assertEquals(1, order.get("orderStatus").getAsInt());
        assertTrue(((Button) a.findViewById(R.id.buyBtn)).isEnabled());
    }
}
