/*
 * Shows the user's coupons in a paged, pull-to-refresh list. init sets up the list and its empty
 * view, asks CouponPresenter for the first page, and wires refresh to reload page 1 and load-more
 * to ask for the next page. The presenter answers through getCouponList, which stores the returned
 * PageModel as the current paging state. The next load-more therefore counts on from the page the
 * response reports. A first page replaces the adapter's rows and later pages are appended.
 */
package com.zaldatia.lightchain.view.personal;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.adapter.CouponAdapter;
import com.zaldatia.lightchain.model.CouponModel;
import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.prestener.CouponPresenter;
import com.zaldatia.lightchain.prestener.joggle.ICoupon;
import com.zaldatia.xlibrary.utils.EmptyViewUtils;
import com.zaldatia.lightchain.base.widget.SpaceItemDecoration;
import com.zaldatia.xlibrary.base.BaseActivity;
import com.zaldatia.xlibrary.widget.Toolbar;

public class CouponActivity extends BaseActivity<CouponPresenter> implements ICoupon {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rvCoupon)
    RecyclerView rvCoupon;
    @BindView(R.id.srlCoupon)
    SmartRefreshLayout srlCoupon;
    /**
     * Paging state sent with every request and replaced wholesale by each response, so its current
     * page is the last page received.
     */
    private PageModel<CouponModel.RecordsBean> pageModel = new PageModel<>();
    private CouponAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        toolbar.setTitle("我的优惠券");

        LinearLayoutManager linearLayoutManagerAttour = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvCoupon.setLayoutManager(linearLayoutManagerAttour);
        adapter = new CouponAdapter();
        // Adds a 5 dp gap between coupon rows, converted to pixels for the screen's density.
        rvCoupon.addItemDecoration(new SpaceItemDecoration(SmartUtil.dp2px(5)));
        // The adapter shows this view whenever its data list is empty, including after a response
        // with a zero total.
        adapter.setEmptyView(EmptyViewUtils.getEmptyView(this,"暂无优惠券",R.mipmap.icon_empty_coupon));
        rvCoupon.setAdapter(adapter);
        mPresenter.getCouponList(pageModel.getCurrent(),pageModel.getSize());
        srlCoupon.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Closes the refresh header after a fixed 1000 ms rather than waiting for the
                // response to arrive.
                srlCoupon.finishRefresh(1000);
                // Resetting to page 1 makes the response replace the rows instead of appending to
                // them.
                pageModel.setCurrent(1);
                mPresenter.getCouponList(pageModel.getCurrent(),pageModel.getSize());
            }
        });

        srlCoupon.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                srlCoupon.finishLoadMore(1000);
                // The next page is derived from the last response, e.g. a response for page 2
                // leads to a request for page 3.
                pageModel.setCurrent(pageModel.getCurrent() + 1);
                mPresenter.getCouponList(pageModel.getCurrent(), pageModel.getSize());
            }
        });


    }

    @Override
    public void initInjects() {
        mPresenter = new CouponPresenter(this);
    }

    @Override
    public void getCouponList(PageModel<CouponModel.RecordsBean> model) {
        // Adopts the response as the paging state, so later refresh and load-more calls start from
        // its page and size.
        pageModel = model;

        if (pageModel.getTotal() > 0) {

            // Page 1 replaces the rows so a refresh doesn't duplicate them; any later page, e.g.
            // page 3, is appended after the rows already shown.
            if (pageModel.getCurrent() == 1) {
                adapter.setNewInstance(pageModel.getRecords());
            } else {
                adapter.addData(pageModel.getRecords());
            }
        } else {
            // With a zero total the list is replaced, so earlier rows are cleared and the empty
            // view shows.
            adapter.setNewInstance(model.getRecords());
        }
    }
}
