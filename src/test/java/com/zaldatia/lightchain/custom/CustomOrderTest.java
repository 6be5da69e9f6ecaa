package com.zaldatia.lightchain.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Button;
import android.widget.RadioButton;

import com.google.gson.JsonObject;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.TestServer;
import com.zaldatia.lightchain.custom.view.CustomOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * The custom order of a saved design: the first usable coupon is applied, the order is placed at the
 * server's total, and paying through the stand-in leaves it unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomOrderTest {

    private StubServer server;

    private CustomOrderActivity placeOrder(String phone) {
        TestServer.signIn(phone);
        server = TestServer.get();
        TestServer.call(server, "POST", "api/light-chain-customer/app/customerbasic/submitCustomerAddress",
                "{\"consignee\":\"王五\",\"consigneePhone\":\"" + phone + "\",\"provinceName\":\"上海市\",\"provinceCode\":\"310000\","
                        + "\"cityName\":\"上海市\",\"cityCode\":\"310100\",\"districtName\":\"徐汇区\",\"districtCode\":\"310104\","
                        + "\"address\":\"天钥桥路 1 号\",\"isDefault\":1}");
        TestServer.call(server, "POST", "api/light-chain-marketing-center/app/coupon-voucher/take-coupon", "{\"couponId\":\"2\"}");

        Intent intent = new Intent().putExtra("id", "9501").putExtra("skuId", "9101").putExtra("count", "2")
                .putExtra("size", "M").putExtra("color", "白");
        CustomOrderActivity a = Robolectric.buildActivity(CustomOrderActivity.class, intent).setup().get();
        RadioButton coupon = a.findViewById(R.id.couponRB);
        RadioButton post = a.findViewById(R.id.postRB);
        TestServer.waitUntil(() -> coupon.isChecked() && post.getText().toString().startsWith("￥"));
        a.findViewById(R.id.buyBtn).performClick();
        TestServer.waitUntil(() -> a.mPresenter.getPayModel() != null);
        return a;
    }

    @Test
    public void orderWithCouponGetsTheServersTotal() {
        CustomOrderActivity a = placeOrder("13900000611");
        // 2 × 79.00 less the 5.00 coupon, plus Shanghai freight 6 + 1 for the second piece
        assertEquals(160.0, Double.parseDouble(a.mPresenter.getPayModel().getPayAmount()), 0.001);
    }

    @Test
    public void payLeavesTheOrderUnpaid() {
        CustomOrderActivity a = placeOrder("13900000612");
        TestServer.waitUntil(a::isFinishing);
        String orderNum = a.mPresenter.getPayModel().getOrderNum();
        JsonObject order = TestServer.call(server, "GET",
                "api/light-chain-customized-order/v2/app/cz-order/detail/" + orderNum, null).getAsJsonObject("data");
        assertEquals(1, order.get("orderStatus").getAsInt());
        assertTrue(((Button) a.findViewById(R.id.buyBtn)).isEnabled());
    }
}
