package com.zaldatia.lightchain.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.TestServer;
import com.zaldatia.lightchain.custom.view.MyCouponHistoryActivity;
import com.zaldatia.lightchain.custom.view.OrderCouponActivity;
import com.zaldatia.lightchain.custom.view.PaySuccessActivity;
import com.zaldatia.lightchain.custom.view.fragment.MyCouponFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * The pages around a custom order: picking a coupon for it, the coupon history once a coupon is
 * spent on an order, and the pay-success page, which reads the order back from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderPagesTest {

    @After
    public void closeScreens() {
        TestServer.closeScreens();
    }


    private StubServer server;

    private void signInWithAddress(String phone) {
        TestServer.signIn(phone);
        server = TestServer.get();
        TestServer.call(server, "POST", "api/light-chain-customer/app/customerbasic/submitCustomerAddress",
                "{\"consignee\":\"王五\",\"consigneePhone\":\"" + phone + "\",\"provinceName\":\"上海市\",\"provinceCode\":\"310000\","
                        + "\"cityName\":\"上海市\",\"cityCode\":\"310100\",\"districtName\":\"徐汇区\",\"districtCode\":\"310104\","
                        + "\"address\":\"天钥桥路 1 号\",\"isDefault\":1}");
    }

    private void take(String couponId) {
        TestServer.call(server, "POST", "api/light-chain-marketing-center/app/coupon-voucher/take-coupon", "{\"couponId\":\"" + couponId + "\"}");
    }

    /** One piece of the saved design 9501, with the voucher when one is given; answers the order number. */
    private String placeOrder(String voucherId) {
        JsonObject placed = TestServer.call(server, "POST", "api/light-chain-customized-order/app/cz-order/og-place",
                "{\"itemList\":[{\"ogId\":\"9501\",\"goodsSkuId\":\"9101\",\"itemCount\":1}]"
                        + (voucherId == null ? "" : ",\"couponVoucherId\":\"" + voucherId + "\"") + "}");
        return placed.getAsJsonObject("data").get("orderNum").getAsString();
    }

    @Test
    public void pickCouponSplitsUsableFromNotUsable() {
        signInWithAddress("13900000621");
        take("1");   // 满100减20
        take("2");   // 无门槛5元
        // as the custom order page opens it for one piece at 59.00
        OrderCouponActivity a = Routes.open(ARouter.getInstance().build("/custom/coupon/order")
                .withString("from", "custom").withString("spuKey", "9001")
                .withString("amount", "59.00").withString("count", "1"));
        TestServer.waitUntil(() -> a.usableAdapter.getData().size() + a.unusableAdapter.getData().size() == 2);
        assertEquals("可用优惠券(1)", a.enabledTV.getText().toString());
        assertEquals("不可用优惠券(1)", a.noenabledTV.getText().toString());
        assertEquals("定制无门槛5元", a.usableAdapter.getData().get(0).getCouponName());
    }

    @Test
    public void couponSpentOnAnOrderMovesToHistory() {
        signInWithAddress("13900000622");
        take("2");
        JsonObject mine = TestServer.call(server, "GET", "api/light-chain-marketing-center/app/coupon-voucher/my/page?current=1&size=10", null);
        String voucherId = mine.getAsJsonObject("data").getAsJsonArray("records").get(0).getAsJsonObject().get("couponVoucherId").getAsString();
        placeOrder(voucherId);

        MyCouponHistoryActivity a = Routes.open(ARouter.getInstance().build("/custom/coupon/my/history"));
        TestServer.waitUntil(() -> tab(a, "userd") != null && tab(a, "userd").adapter != null
                && tab(a, "userd").adapter.getData().stream().anyMatch(c -> "定制无门槛5元".equals(c.getCouponName())));
    }

    @Test
    public void paySuccessPageShowsTheOrderFromTheServer() {
        signInWithAddress("13900000623");
        String orderNum = placeOrder(null);
        TestServer.call(server, "POST", "api/light-chain-customized-order/app/cz-order/pay",
                "{\"orderNum\":\"" + orderNum + "\",\"payType\":2}");

        PaySuccessActivity a = Routes.open(ARouter.getInstance().build("/custom/order/success").withString("orderNum", orderNum));
        TextView number = a.findViewById(R.id.orderNumTV);
        TestServer.waitUntil(() -> number.getText().toString().contains(orderNum));
        assertEquals("支付方式：微信支付", ((TextView) a.findViewById(R.id.orderPayTV)).getText().toString());
        // 79.00 for the design plus Shanghai freight 6 for one piece
        assertEquals("¥85", ((TextView) a.findViewById(R.id.priceTV)).getText().toString());
        // asking for payment parameters pays nothing: the order still waits for payment
        JsonObject order = TestServer.call(server, "GET",
                "api/light-chain-customized-order/v2/app/cz-order/detail/" + orderNum, null).getAsJsonObject("data");
        assertEquals(1, order.get("orderStatus").getAsInt());
        assertTrue(a.findViewById(R.id.homeBtn).isEnabled());
    }

    private static MyCouponFragment tab(MyCouponHistoryActivity a, String type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyCouponFragment && type.equals(((MyCouponFragment) f).type)) {
                return (MyCouponFragment) f;
            }
        }
        return null;
    }
}
