package com.zaldatia.lightchain.custom;

import androidx.fragment.app.Fragment;

import com.zaldatia.lightchain.TestServer;
import com.zaldatia.lightchain.custom.model.CouponBean;
import com.zaldatia.lightchain.custom.model.clothes.ClothesSpuVO;
import com.zaldatia.lightchain.custom.view.MyCouponActivity;
import com.zaldatia.lightchain.custom.view.fragment.MyCouponFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.custom.mvp.list.CouponView;
import app.custom.presenter.SpuDetailPresenter;

/** A coupon taken from a garment's detail shows in My coupons. */
@RunWith(RobolectricTestRunner.class)
public class CouponTakenTest {

    @Test
    public void takenCouponIsListed() {
        TestServer.signIn("13900000601");
        CouponBean[] taken = new CouponBean[1];
        SpuDetailPresenter presenter = new SpuDetailPresenter(new Sheet() {
            @Override
            public void showCoupon(CouponBean couponBean) {
                taken[0] = couponBean;
            }
        });
        CouponBean coupon = new CouponBean();
        coupon.setCouponId("2");
        presenter.receiveCoupon2(coupon);
        TestServer.waitUntil(() -> taken[0] != null);

        MyCouponActivity a = Robolectric.buildActivity(MyCouponActivity.class).setup().get();
        TestServer.waitUntil(() -> firstTab(a) != null && firstTab(a).adapter != null
                && firstTab(a).adapter.getData().stream().anyMatch(c -> "定制无门槛5元".equals(c.getCouponName())));
    }

    private static MyCouponFragment firstTab(MyCouponActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyCouponFragment && "custom".equals(((MyCouponFragment) f).type)) {
                return (MyCouponFragment) f;
            }
        }
        return null;
    }

    /** The coupon sheet's side of CouponView: only the taken coupon matters here. */
    private abstract static class Sheet implements CouponView {
        public void showCouponItems(List<CouponBean> couponBeans) { }
        public void showLoadError() { }
        public void showClothesSpuItem(ClothesSpuVO clothesSpu) { }
        public void showEmpty() { }
        public void showLoading() { }
        public void hideLoading() { }
        public void showErrorMsg(String msg) { }
        public void onErrorCode(Object errorCode) { }
        public void primaryHttpSuccess() { }
        public void showPrimaryHttpErrorView() { }
    }
}
