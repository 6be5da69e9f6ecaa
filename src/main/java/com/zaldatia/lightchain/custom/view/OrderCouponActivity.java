/*
 * Coupon picker for an order: lists usable and unusable coupons from CouponSelectPresenter and
 * returns the chosen usable coupon through a bus event. Parameters come from autowired extras or,
 * when the screen is opened by a URI, from its query, which also forces from to "shop". init
 * builds the toolbar and lists, and every onResume starts an auto-refresh. The refresh listener
 * asks the presenter for coupons, and showCoupons or showErrorMsg ends the refresh.
 */
package com.zaldatia.lightchain.custom.view;

import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldatia.lightchain.base.model.BusEvent;
import com.zaldatia.lightchain.base.view.BaseActivityLC;
import com.zaldatia.lightchain.custom.R2;
import com.zaldatia.lightchain.custom.model.Coupon;
import com.zaldatia.lightchain.custom.view.adapter.CouponAdapter;
import com.zaldatia.xlibrary.widget.BaseToolbar;

import com.blankj.utilcode.util.GsonUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.util.SmartUtil;

import com.zaldatia.lightchain.custom.ColorResources;
import app.res.drawable.DrawableResources;
import app.res.drawable.LayoutIds;
import app.custom.presenter.CouponSelectPresenter;
import app.custom.mvp.list.CouponListView;

import java.util.List;

@Route(path = "/custom/coupon/order")
public class OrderCouponActivity extends BaseActivityLC<CouponSelectPresenter> implements CouponListView {

    @Autowired
    public String from;
    @Autowired
    public String spuKey;
    /**
     * Defaults apply only when neither extras nor a URI supply the value; a URI without the
     * parameter sets the field to null, because getQueryParameter returns null.
     */
    @Autowired
    public String amount = "0.00";
    @Autowired
    public String count = "0";
    /**
     * Extra key is couponVoucherId, not the field name.
     */
    @Autowired(name = "couponVoucherId")
    public String voucherId;

    @BindView(R2.id.nsvBody)
    public NestedScrollView nsvBody;
    @BindView(R2.id.tvDetail)
    public TextView tvDetail;
    @BindView(R2.id.nodata)
    public TextView nodataTV;
    @BindView(R2.id.enabled_tv)
    public TextView enabledTV;
    @BindView(R2.id.noenabled_tv)
    public TextView noenabledTV;
    @BindView(R2.id.enabled_rv)
    public RecyclerView rvUseable;
    @BindView(R2.id.refreshlayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R2.id.noenabled_rv)
    public RecyclerView rvUnusable;

    public final int defaultPage = 1;
    public CouponAdapter usableAdapter;
    public CouponAdapter unusableAdapter;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_order_coupon;
    }

    @Override
    public void initInjects() {
        // Runs before init, so the refresh listener always finds a presenter.
        mPresenter = new CouponSelectPresenter(this);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // A URI launch overrides all five values, even those already injected from extras.
        Uri uri = getIntent().getData();
        if (uri != null) {
            //解析uri，提取参数
            from = "shop";
            spuKey = uri.getQueryParameter("goodsSpuNum");
            amount = uri.getQueryParameter("totalAmount");
            count = uri.getQueryParameter("totalCount");
            voucherId = uri.getQueryParameter("couponVoucherId");
        }
        initView();
    }

    /**
     * Load-more is turned off because one presenter call returns both complete lists.
     */
    public final void initAdapters() {
        //刷新
        refreshLayout.setOnRefreshListener(
                new OnRefreshListener() {
                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        String currentSourceType = "";
                        // Maps from to the source type: "custom" gives "1", "shop" gives "2", and
                        // anything else, null included, sends "".
                        if ("custom".equals(from)) {
                            currentSourceType = "1";
                        } else if ("shop".equals(from)) {
                            currentSourceType = "2";
                        }
                        mPresenter.loadCouponList(currentSourceType, spuKey, amount, count);
                    }
                }
        );
        refreshLayout.setEnableLoadMore(false);
        //可用
        rvUseable.setLayoutManager(new LinearLayoutManager(this));
        // Only the usable list receives voucherId; the unusable list is built without it.
        usableAdapter = new CouponAdapter("useable", voucherId);
        rvUseable.setAdapter(usableAdapter);

        //不可用
        rvUnusable.setLayoutManager(new LinearLayoutManager(this));
        unusableAdapter = new CouponAdapter("unusable");
        rvUnusable.setAdapter(unusableAdapter);
    }

    /**
     * Uses tvDetail to measure text: each description is set in turn and marked hasMore when it
     * wraps past one line, e.g. two lines gives true.
     */
    public final void updateDetailLineCounts(List<Coupon> coupons) {
        for (Coupon coupon : coupons) {
            tvDetail.setText(coupon.getCouponDesc());
            boolean more = tvDetail.getLineCount() > 1;
            coupon.setHasMore(more);
        }
    }

    public final void initToolbar() {
        TextView textView = new TextView(this);
        // Right-hand confirm button sized 70 × 32 dp.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(SmartUtil.dp2px(70), SmartUtil.dp2px(32));
        textView.setLayoutParams(layoutParams);
        textView.setText("确定");
        textView.setGravity(Gravity.CENTER);
        textView.setBackground(getDrawable(DrawableResources.btn_bg));
        textView.setTextColor(getResources().getColor(ColorResources.xlibrary_white));
        textView.setTextSize(14);
        mToolbar.addRightView(textView);
        mToolbar.setOnToolbarRightClickListener(new BaseToolbar.OnToolbarRightClickListener() {
            @Override
            public void onClicked(View v, int position) {
                // The selection is read from the usable adapter only and sent as JSON along with
                // the usable count, which is 0 when the adapter has no data list.
                Coupon coupon = usableAdapter.getSelectedCoupon();
                Bundle bundle = new Bundle();
                bundle.putString("selectedCoupon", GsonUtils.toJson(coupon));
                bundle.putInt("usableCount", usableAdapter.getData() == null ? 0 : usableAdapter.getData().size());
                BusEvent.post("onCouponSelected", bundle);
                // Closes the picker right after posting, so the result travels only through the
                // bus event.
                finish();
            }
        });
    }

    @Override
    public void showCoupons(List<Coupon> usable, List<Coupon> unusable) {
        refreshLayout.finishRefresh();
        // Both lists empty shows the no-data text; otherwise the headers show counts, e.g.
        // "可用优惠券(3)".
        if (usable.isEmpty() && unusable.isEmpty()) {
            nsvBody.setVisibility(View.GONE);
            nodataTV.setVisibility(View.VISIBLE);
        } else {
            nsvBody.setVisibility(View.VISIBLE);
            nodataTV.setVisibility(View.GONE);
            enabledTV.setText("可用优惠券(" + usable.size() + ")");
            noenabledTV.setText("不可用优惠券(" + unusable.size() + ")");
            // hasMore is set before the lists are handed to the adapters, so rows bind with it
            // already known.
            updateDetailLineCounts(usable);
            updateDetailLineCounts(unusable);
            usableAdapter.setNewInstance(usable);
            unusableAdapter.setNewInstance(unusable);
        }
    }

    @OnClick(R2.id.to_desc_tv)
    public void toExplain(View v) {
        ARouter.getInstance().build("/lightchain/webUrl").withString("id", "20").navigation();
    }

    public final void initView() {
        initToolbar();

        initAdapters();
        nodataTV.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the coupons every time the screen returns to the foreground, not just on first
        // open.
        refreshLayout.autoRefresh();
    }

    @Override
    public void showErrorMsg(String msg) {
        // Without this, a failed load would leave the refresh header spinning.
        refreshLayout.finishRefresh();
        super.showErrorMsg(msg);
    }

}
