package com.zaldatia.lightchain.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.Finger;
import com.zaldatia.lightchain.TestServer;
import com.zaldatia.lightchain.custom.editor.EditorTestSteps;
import com.zaldatia.lightchain.custom.view.CustomOrderActivity;
import com.zaldatia.lightchain.custom.view.MyCouponHistoryActivity;
import com.zaldatia.lightchain.custom.view.OrderCouponActivity;
import com.zaldatia.lightchain.custom.view.PaySuccessActivity;
import com.zaldatia.lightchain.custom.view.fragment.MyCouponFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/**
 * The pages around a custom order: picking a coupon for it, the coupon history once a coupon is
 * spent on an order, and the pay-success page, which reads the order back from the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = EditorTestSteps.PHONE)
public class OrderPagesTest {

    @After
    public void closeScreens() {
        TestServer.closeScreens();
        EditorTestSteps.closeAll();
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

    /** One piece of a design bought in the editor, ordered on the order page (its first usable coupon applied); answers the order number. */
    private String placeOrder() {
        CustomOrderActivity order = EditorTestSteps.orderPage(1);
        RadioButton post = order.findViewById(R.id.postRB);
        TestServer.waitUntil(() -> post.getText().toString().startsWith("￥"));
        Finger.tap(order.findViewById(R.id.buyBtn));
        TestServer.waitUntil(() -> order.mPresenter.getPayModel() != null);
        return order.mPresenter.getPayModel().getOrderNum();
    }

    @Test
    public void pickCouponSplitsUsableFromNotUsable() {
        signInWithAddress("13900000621");
        take("1");   // 满100减20
        take("2");   // 无门槛5元
        // one piece of a design (69.00) on the order page; buying took the garment's third coupon
        // (两件减30), and the page's coupon row opens the picker
        CustomOrderActivity order = EditorTestSteps.orderPage(1);
        RadioButton post = order.findViewById(R.id.postRB);
        TestServer.waitUntil(() -> post.getText().toString().startsWith("￥") && !"0".equals(order.mPresenter.getGoodsAmount()));
        Finger.tap(order.findViewById(R.id.couponLL));
        OrderCouponActivity a = TestServer.next(OrderCouponActivity.class);
        TestServer.waitUntil(() -> a.usableAdapter.getData().size() + a.unusableAdapter.getData().size() == 3);
        assertEquals("可用优惠券(1)", a.enabledTV.getText().toString());
        assertEquals("不可用优惠券(2)", a.noenabledTV.getText().toString());
        assertEquals("定制无门槛5元", a.usableAdapter.getData().get(0).getCouponName());
    }

    @Test
    public void couponSpentOnAnOrderMovesToHistory() {
        signInWithAddress("13900000622");
        // buying takes the garment's coupons; the 5 yuan one is the first usable for one piece
        placeOrder();

        MyCouponHistoryActivity a = Routes.open(ARouter.getInstance().build("/custom/coupon/my/history"));
        TestServer.waitUntil(() -> tab(a, "userd") != null && tab(a, "userd").adapter != null
                && tab(a, "userd").adapter.getData().stream().anyMatch(c -> "定制无门槛5元".equals(c.getCouponName())));
    }

    @Test
    public void paySuccessPageShowsTheOrderFromTheServer() {
        signInWithAddress("13900000623");
        // ordered and paid by Alipay on the order page, which the stand-in never reports paid
        String orderNum = placeOrder();

        PaySuccessActivity a = Routes.open(ARouter.getInstance().build("/custom/order/success").withString("orderNum", orderNum));
        TextView number = a.findViewById(R.id.orderNumTV);
        TestServer.waitUntil(() -> number.getText().toString().contains(orderNum));
        assertEquals("支付方式：支付宝支付", ((TextView) a.findViewById(R.id.orderPayTV)).getText().toString());
        // 69.00 for the design less the 5.00 coupon, plus Shanghai freight 6 for one piece
        assertEquals("¥70", ((TextView) a.findViewById(R.id.priceTV)).getText().toString());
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
