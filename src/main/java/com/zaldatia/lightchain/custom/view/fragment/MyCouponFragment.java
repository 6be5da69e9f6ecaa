/*
 * Lists the user's coupons for one tab, chosen by the "type" argument, in a vertical list that
 * loads ten per page. The type selects a current-coupon or history query and a filter code in
 * loadCoupons. Refresh asks for page 1, and load-more asks for the page after the last reply's
 * page. CouponPresenter answers through showCouponPage with data, or through showCouponMessage,
 * which only stops the spinners. Before rows are handed to the adapter, each coupon is flagged by
 * whether its description spans more than one line.
 */
package com.zaldatia.lightchain.custom.view.fragment;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.base.view.fragment.BaseFragmentLC;
import com.zaldatia.lightchain.custom.R2;
import com.zaldatia.lightchain.custom.model.Coupon;
import com.zaldatia.lightchain.custom.view.adapter.CouponAdapter;
import com.zaldatia.xlibrary.utils.EmptyViewUtils;

import app.res.drawable.DrawableRes2;
import app.res.drawable.LayoutIds;
import app.custom.presenter.CouponPresenter;
import app.custom.mvp.list.CouponPageView;

import java.util.List;

public class MyCouponFragment extends BaseFragmentLC<CouponPresenter> implements CouponPageView {

    /**
     * A TextView from the layout used only to measure description text; updateDetailFlags writes
     * into it.
     */
    @BindView(R2.id.tvDetail)
    public TextView tvDetail;

    @BindView(R2.id.data_rv)
    public RecyclerView mSearchRv;
    @BindView(R2.id.refreshlayout)
    public SmartRefreshLayout refreshLayout;


    public String type;
    public CouponAdapter adapter;
    /**
     * Page number of the last reply; load-more requests the page after it.
     */
    public int currentPage = 1;
    public final int defaultPage = 1;
    public PageModel<Coupon> couponPage = new PageModel<>();

    public static Fragment newInstance(String type) {
        Fragment fragment = new MyCouponFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_my_coupon;
    }

    @Override
    public void init(Bundle bundle) {
        // type must be read before initView, because the adapter is created with it and
        // loadCoupons switches on it.
        type = getArguments().getString("type");
        initView();
        // autoRefresh triggers the refresh listener, so the first page loads through the same path
        // as a pull-to-refresh.
        refreshLayout.autoRefresh();
    }

    @Override
    public void initInjects() {
        mPresenter = new CouponPresenter(this);
    }

    public final void loadCoupons(int page) {
        // type must be non-null, since a switch on a null String throws a NullPointerException. A
        // value outside the four cases sends no request, and the spinner then stays until its own
        // timeout.
        switch (type) {
            case "custom":
                // "custom" and "shop" query current coupons with codes "1" and "2". "userd" and
                // "overdue" query history with the same two codes.
                mPresenter.loadMyCoupons("1", page, 10);
                break;
            case "shop":
                mPresenter.loadMyCoupons("2", page, 10);
                break;
            case "userd":
                mPresenter.loadHistoryCoupons("1", page, 10);
                break;
            case "overdue":
                mPresenter.loadHistoryCoupons("2", page, 10);
                break;
        }
    }

    public final void initView() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadCoupons(defaultPage);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                couponPage.setCurrent(couponPage.getCurrent() + 1);
                // The request uses currentPage + 1, the page after the last reply. For example,
                // after page 2 arrives this asks for page 3.
                loadCoupons(currentPage + 1);
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mSearchRv.setLayoutManager(linearLayoutManager);
        adapter = new CouponAdapter(type);
        adapter.setEmptyView(EmptyViewUtils.getEmptyView(getContext(),"暂无数据", DrawableRes2.xlibrary_ic_empty_shop));
        mSearchRv.setAdapter(adapter);
    }

    @Override
    public void showCouponPage(PageModel<Coupon> couponPage) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        this.couponPage = couponPage;
        // currentPage follows the server's page number, so the next load-more continues from the
        // page just shown.
        this.currentPage = couponPage.getCurrent();
        // Flags are set before the records reach the adapter, so each coupon already carries
        // hasMore when its row is bound.
        updateDetailFlags(couponPage.getRecords());
        if (couponPage.getCurrent() == 1) {
            adapter.setNewInstance(couponPage.getRecords());
            // An empty first page turns load-more off and returns before the no-more-data check.
            if (couponPage.getTotal() == 0) {
                refreshLayout.setEnableLoadMore(false);
                return;
            } else {
                refreshLayout.setEnableLoadMore(true);
            }
        } else {
            adapter.addData(couponPage.getRecords());
        }

        // Only an exact match of loaded count and total marks the end. For example, 30 loaded of
        // 30 stops paging, while 20 of 30 leaves it open.
        if (adapter.getData().size() == couponPage.getTotal()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
            refreshLayout.setNoMoreData(true);

        } else {
            refreshLayout.setNoMoreData(false);
        }
    }

    // Lays out each description in tvDetail to see whether it spans more than one line
    public final void updateDetailFlags(List<Coupon> coupons) {
        // The line count is read straight after setText on the shared tvDetail. Each coupon's flag
        // is therefore set from its own text before the next coupon overwrites it.
        for (Coupon coupon : coupons) {
            tvDetail.setText(coupon.getCouponDesc());
            coupon.setHasMore(tvDetail.getLineCount() > 1);
        }
    }

    @Override
    public void showCouponMessage(String message) {
        // On a message reply the spinners are stopped and the list is left as it was.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

}
