/*
 * Shows a bottom sheet listing the coupons of one product and lets a logged-in user claim them.
 * init reads the product id and a serialized coupon list from the arguments and gives the list to
 * an adapter whose click callback goes to takeCoupon. takeCoupon stores the tapped item's view in
 * couponViews before asking the presenter to claim it, so that showCoupon can later find that view
 * and swap it for the view kept in its tag. Every tap is reported with the product and coupon id,
 * logged in or not. The close and explain buttons dismiss the sheet or open a web page route.
 */
package com.zaldatia.lightchain.custom.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zaldatia.lightchain.base.report.ReportManager;
import com.zaldatia.lightchain.base.service.LoginService;
import com.zaldatia.lightchain.custom.model.CouponBean;
import com.zaldatia.lightchain.custom.model.clothes.ClothesSpuVO;
import com.zaldatia.lightchain.custom.view.adapter.CustomCouponAdapter;
import com.zaldatia.xlibrary.base.BaseSheetFragment;

import app.core.shared.custom.ColorIds;
import app.res.drawable.LayoutIds;
import app.custom.presenter.SpuDetailPresenter;
import app.custom.mvp.list.CouponHelpersKt;
import app.custom.mvp.list.CouponView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomCouponFragment extends BaseSheetFragment<SpuDetailPresenter> implements CouponView {
    public CouponBean.CouponList couponList;
    public String spuId;
    public CustomCouponAdapter couponAdapter;
    @BindView(4398)
    public ViewGroup rootView;
    @BindView(4368)
    public RecyclerView recyclerView;
    /**
     * Maps each coupon being claimed to the view that was tapped for it. Lookups use CouponBean's
     * equals and hashCode, so showCoupon finds the view only if the bean it receives equals the
     * one stored here.
     */
    public Map<CouponBean, View> couponViews;

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_custom_coupon;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args == null) {
            return;
        }
        spuId = args.getString("spuId", "");
        couponList = (CouponBean.CouponList) args.getSerializable("couponList");
        // The adapter passes the tapped item and its view, and both go to takeCoupon.
        couponAdapter = new CustomCouponAdapter((item, v) -> takeCoupon(item, v));
        couponAdapter.setNewInstance(couponList.getList());
        recyclerView.setAdapter(couponAdapter);
        couponViews = new HashMap<>();
    }

    @Override
    public void initInjects() {
        mPresenter = new SpuDetailPresenter(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The sheet's root sits inside a parent container, and that parent is made transparent so
        // only the sheet's own background shows. This is skipped while the fragment has no
        // context.
        if (rootView.getParent() instanceof View) {
            if (getContext() != null)
                ((View) rootView.getParent()).setBackgroundColor(ContextCompat.getColor(getContext(), ColorIds.xlibrary_transparent));
        }
    }

    private void takeCoupon(CouponBean item, View view) {
        if (LoginService.getInstance().isLoggedIn()) {
            // The view is stored before the request so that showCoupon can reach it when the claim
            // comes back.
            couponViews.put(item, view);
            mPresenter.receiveCoupon2(item);
        }
        // This report runs for every tap, including those from users who are not logged in.
        Map<String, String> map = new HashMap<>();
        map.put("spuId", spuId);
        map.put("couponId", item.getCouponId());
        ReportManager.reportWithData("14.39", map);
    }

    @Override
    public void showCoupon(CouponBean couponBean) {
        // The bean is marked as taken with the value 1 before its view is looked up.
        couponBean.setIsTake(1);
        View view = couponViews.get(couponBean);
        // The tapped view's tag must hold another View. That view is shown and the tapped one
        // hidden. If no view was stored for this coupon, nothing on screen changes.
        if (view != null) {
            ((View) view.getTag()).setVisibility(View.VISIBLE);
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public void showCouponItems(List items) {
        CouponHelpersKt.showCouponList(this, items);
    }

    @Override
    public void showClothesSpuItem(ClothesSpuVO item) {
        CouponHelpersKt.showClothesSpu(this, item);
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showLoadError() {
        // On a load failure, hideLoading is called with this fragment and nothing else is shown.
        CouponHelpersKt.hideLoading(this);
    }

    @OnClick(3965)
    public void toDismiss(View v) {
        dismiss();
    }

    @OnClick(4713)
    public void toExplain(View v){
        // Opens the web page route and passes id "20" as a string extra.
        ARouter.getInstance().build("/lightchain/webUrl")
                .withString("id", "20")
                .navigation();
    }


}
