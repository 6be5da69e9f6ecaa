/*
 * Signs in a new customer, opens a garment's detail through an ARouter route, opens its coupon
 * sheet and taps receive on the second coupon. It then opens My coupons and passes once the custom
 * tab's list holds a coupon with that name. Each step polls the main looper through
 * TestServer.waitUntil, so a missing coupon shows up as a timeout rather than a failed assertion.
 */
package com.zaldatia.lightchain.custom;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zaldatia.lightchain.Finger;
import com.zaldatia.lightchain.TestServer;
import com.zaldatia.lightchain.custom.view.MyCouponActivity;
import com.zaldatia.lightchain.custom.view.SpuDetailsActivity;
import com.zaldatia.lightchain.custom.view.fragment.CustomCouponFragment;
import com.zaldatia.lightchain.custom.view.fragment.MyCouponFragment;
import com.zaldatia.lightchain.custom.view.fragment.SpuDetailFragment;
import com.zaldatia.lightchain.designer.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A coupon taken from a garment's coupon sheet shows in My coupons. */
@RunWith(RobolectricTestRunner.class)
public class CouponTakenTest {

    @After
    public void closeScreens() {
        TestServer.closeScreens();
    }

    @Test
    public void takenCouponIsListed() {
        // The sign-in stores the customer's token, so the receive request and the My coupons list
        // both belong to this customer.
        TestServer.signIn("13900000601");
        SpuDetailsActivity a = Routes.open(ARouter.getInstance().build("/custom/spu/details").withString("spuId", "9001"));
        SpuDetailFragment detail = (SpuDetailFragment) a.getSupportFragmentManager().findFragmentByTag("spu_detail_impl");
        // The coupon row must be visible and the refresh layout back at None before the tap, so
        // the tap lands on a loaded page.
        TestServer.waitUntil(() -> detail.couponLayout != null && detail.couponLayout.getVisibility() == android.view.View.VISIBLE
                && a.refreshLayout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None);

        // the sheet of the garment's coupons; "领取" on the second, the 5 yuan one
        Finger.tap(detail.couponLayout.findViewById(R.id.tv_get_coupon));
        // The sheet is a DialogFragment tagged "coupon" on the detail's child manager; its view
        // must exist before its recyclerView field is read.
        TestServer.waitUntil(() -> detail.getChildFragmentManager().findFragmentByTag("coupon") != null
                && ((DialogFragment) detail.getChildFragmentManager().findFragmentByTag("coupon")).getView() != null);
        RecyclerView coupons = ((CustomCouponFragment) detail.getChildFragmentManager().findFragmentByTag("coupon")).recyclerView;
        // More than one row is required because the tap below targets row index 1.
        TestServer.waitUntil(() -> coupons.getAdapter() != null && coupons.getAdapter().getItemCount() > 1);
        Finger.tap(Screens.row(coupons, 1).findViewById(R.id.tv_receive));

        MyCouponActivity my = Routes.open(ARouter.getInstance().build("/custom/coupon/my"));
        TestServer.waitUntil(() -> firstTab(my) != null && firstTab(my).adapter != null
                && firstTab(my).adapter.getData().stream().anyMatch(c -> "定制无门槛5元".equals(c.getCouponName())));
    }

    /**
     * Returns the MyCouponFragment whose type is "custom", or null while it is not yet added; the
     * wait treats null as not ready.
     */
    private static MyCouponFragment firstTab(MyCouponActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyCouponFragment && "custom".equals(((MyCouponFragment) f).type)) {
                return (MyCouponFragment) f;
            }
        }
        return null;
    }
}
