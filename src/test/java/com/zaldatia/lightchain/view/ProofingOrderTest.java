/*
 * End-to-end Robolectric test of a proof order placed from a saved design, run against the test
 * server. Direct server calls first create a signed-in customer with a head image, two addresses
 * and a saved programme. The test then moves through the screens: the design detail opened by
 * route, the proofing page, the address list in pick mode, and the order details. Polled detail()
 * calls check what the server stored after each action. Because every screen loads its data
 * asynchronously, each step waits with TestServer.waitUntil before tapping or asserting.
 */
package com.zaldatia.lightchain.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.zaldatia.lightchain.Finger;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.TestServer;
import com.zaldatia.lightchain.custom.view.CustomDetailActivity;
import com.zaldatia.lightchain.designer.Screens;
import com.zaldatia.lightchain.mine.view.AddressActivity;
import com.zaldatia.lightchain.view.order.OrderDetailsActivity;
import com.zaldatia.lightchain.view.order.OrderListActivity;
import com.zaldatia.lightchain.view.order.adapter.OrderListAdapter;
import com.zaldatia.lightchain.view.order.ProofingActivity;
import com.zaldatia.lightchain.widget.OrderFLowLineView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StubServer;

/**
 * 打样 from a saved design: the proofing page shows the programme and its sizes, takes another
 * address from the address list, places the proof at the SPU's proof fee; paying through the
 * stand-in leaves the order unpaid, and cancelling it shows it cancelled.
 */
@RunWith(RobolectricTestRunner.class)
public class ProofingOrderTest {

    @After
    public void closeScreens() {
        // Closes the screens this test opened so they do not carry over into the next test.
        TestServer.closeScreens();
    }

    @Test
    public void proofOrderGoesToTheChosenAddressAndStaysUnpaid() {
        // The same number signs the customer in and is used as the consignee phone on both
        // addresses.
        String phone = "13900000701";
        TestServer.signIn(phone);
        StubServer server = TestServer.get();
        // This URL is kept so it can be compared later with the order's customerHeadImgUrl.
        String head = server.baseUrl() + "files/blue.png";
        TestServer.call(server, "POST", "api/blade-customer/app/customerbasic/updateCustomerDetail", "{\"headImg\":\"" + head + "\"}");
        // The first address, 天钥桥路, is the one the proofing page is expected to show first; the
        // second, 漕溪北路, is the one picked later.
        for (String street : new String[]{"天钥桥路 2 号", "漕溪北路 8 号"}) {
            TestServer.call(server, "POST", "api/light-chain-customer/app/customerbasic/submitCustomerAddress",
                    "{\"consignee\":\"赵六\",\"consigneePhone\":\"" + phone + "\",\"provinceName\":\"上海市\",\"cityName\":\"上海市\","
                            + "\"districtName\":\"徐汇区\",\"address\":\"" + street + "\"}");
        }
        // The data field of the submit answer is the new programme's id, which is passed to the
        // /custom/detail route.
        String id = TestServer.call(server, "POST", "api/light-chain-customized/app/clothesprogramme/submit",
                "{\"programmeName\":\"春日款\",\"spuId\":\"9001\",\"spuName\":\"圆领短袖\",\"spuStatus\":1,\"elementStatus\":1,"
                        + "\"fontStatus\":1,\"fontColorStatus\":1,\"craftStatus\":1,\"programmeImg\":\"" + server.baseUrl() + "files/blue.png\","
                        + "\"programmeColorInfos\":[{\"colorName\":\"白\",\"spuColorId\":\"9301\",\"areaImgs\":[{\"areaName\":\"前片\","
                        + "\"areaThumbnailImg\":\"" + server.baseUrl() + "files/blue.png\"}]}]}").get("data").getAsString();

        ARouter.getInstance().build("/custom/detail").withString("programmeId", id).navigation();
        CustomDetailActivity design = TestServer.next(CustomDetailActivity.class);
        // The programme name showing means the detail data has arrived; only then is the proofing
        // button tapped.
        TestServer.waitUntil(() -> "春日款".contentEquals(design.tvDetailProgrammeName.getText()));
        Finger.tap(design.findViewById(R.id.tvDetailProofing));

        ProofingActivity a = TestServer.next(ProofingActivity.class);
        RecyclerView sizes = a.findViewById(R.id.size_rv);
        TextView address = a.findViewById(R.id.address_et);
        // The test waits for both the address text and all three size rows, because they load
        // separately.
        TestServer.waitUntil(() -> address.length() > 0 && sizes.getAdapter().getItemCount() == 3);
        assertEquals("圆领短袖", ((TextView) a.findViewById(R.id.spuName_tv)).getText().toString());
        assertTrue(address.getText().toString().contains("天钥桥路"));

        // another address: the list opens in pick mode, a tap on the second one brings it back
        Finger.tap(a.findViewById(R.id.address_ll));
        AddressActivity book = TestServer.next(AddressActivity.class);
        RecyclerView rows = book.findViewById(R.id.data_rv);
        TestServer.waitUntil(() -> book.adapter.getData().size() == 2);
        // The test does not fix the order of the address rows, so it finds 漕溪北路: index 0 if the
        // first row holds it, otherwise 1.
        int second = book.adapter.getData().get(0).getAddress().contains("漕溪北路") ? 0 : 1;
        Finger.tap(Screens.row(rows, second));
        // The pick finishes the list straight away; idling the looper then delivers the chosen
        // address back to the proofing page.
        assertTrue(book.isFinishing());
        ShadowLooper.idleMainLooper();
        assertTrue(address.getText().toString().contains("漕溪北路"));

        // Two sizes are ticked, which is why the stored order has totalCount 2.
        Finger.tap(Screens.row(sizes, 0).findViewById(R.id.size_cb));
        Finger.tap(Screens.row(sizes, 1).findViewById(R.id.size_cb));
        Finger.tap(a.findViewById(R.id.pay_tv));
        TestServer.waitUntil(a::isFinishing);

        OrderDetailsActivity d = TestServer.next(OrderDetailsActivity.class);
        String orderNum = d.getIntent().getStringExtra("orderNum");
        JsonObject order = detail(orderNum);
        assertEquals(2, order.get("totalCount").getAsInt());
        assertEquals(150.0, order.get("totalAmount").getAsDouble(), 0.001);
        assertTrue(order.getAsJsonObject("czOrderDelivery").get("address").getAsString().contains("漕溪北路"));
        // the page asked for the signed-in customer: the order carries their head image, and no toast said 用户不存在
        assertEquals(head, order.get("customerHeadImgUrl").getAsString());
        // Every toast shown during the run is checked, not just the latest one.
        for (Toast toast : org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getShownToasts()) {
            assertFalse(String.valueOf(((TextView) toast.getView()).getText()).contains("用户不存在"));
        }
        // The test waits for the order number to show, so that the amount fields are filled before
        // they are read.
        TestServer.waitUntil(() -> ((TextView) d.findViewById(R.id.orderNum_tv)).length() > 0);
        assertEquals("￥0.0", ((TextView) d.findViewById(R.id.materialAmount_tv)).getText().toString());

        // the page draws, its order progress line with the step icons included
        android.view.View page = d.getWindow().getDecorView();
        // Drawing the whole window onto a bitmap of the decor view's size runs every view's
        // drawing code, including the flow line's step icons, so a drawing error fails the test
        // here.
        page.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(
                page.getWidth(), page.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));

        Finger.tap(d.findViewById(R.id.pay_tv));
        // Tapping pay shows a confirmation dialog, and its positive button sends the pay request.
        AlertDialog pay = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertNotNull(pay);
        Finger.tap(pay.getButton(DialogInterface.BUTTON_POSITIVE));
        // the pay request reaches the server (it records the pay type); the payment stand-in never pays
        TestServer.waitUntil(() -> detail(orderNum).has("payType"));
        // The test waits for payType to be recorded, then checks that orderStatus is still 1,
        // meaning the order was not paid.
        assertEquals(1, detail(orderNum).get("orderStatus").getAsInt());
        ShadowLooper.idleMainLooper();

        // cancelled after confirming: the order's progress line stands at 已取消
        Finger.tap(d.findViewById(R.id.cancel_tv));
        Finger.tap(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        OrderFLowLineView flow = d.findViewById(R.id.order_flow_view);
        // The label for the current step sits at index currentStep - 1, so the wait also requires
        // currentStep > 0 to avoid reading index -1.
        TestServer.waitUntil(() -> flow.currentStep > 0 && "已取消".equals(flow.stepLabels[flow.currentStep - 1]));

        // the old order list, opened as the old Mine page opens it: the row names the programme and the SPU, its picture loads
        RecyclerView orders = TestServer.open(OrderListActivity.class, new Intent(d, OrderListActivity.class)).findViewById(R.id.data_rv);
        // This customer has exactly one order, the cancelled proof.
        TestServer.waitUntil(() -> ((OrderListAdapter) orders.getAdapter()).getData().size() == 1);
        android.view.View row = Screens.row(orders, 0);
        assertEquals("春日款", ((TextView) row.findViewById(R.id.programmeName_tv)).getText().toString());
        assertEquals("圆领短袖", ((TextView) row.findViewById(R.id.spuName_tv)).getText().toString());
        ImageView picture = row.findViewById(R.id.programmeImgPath_iv);
        // The row's picture loads asynchronously, so the test waits until a bitmap drawable is
        // set.
        TestServer.waitUntil(() -> picture.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
    }

    /**
     * Fetches the order by its number straight from the server and returns the data object; the
     * test calls it again while polling for payType.
     */
    private static JsonObject detail(String orderNum) {
        return TestServer.call(TestServer.get(), "GET",
                "api/blade-customized-order/app/cz-order/detail/" + orderNum, null).getAsJsonObject("data");
    }
}
