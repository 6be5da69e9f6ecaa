/*
 * Shows a paged, two-column staggered grid of goods on sale, either the current user's own or
 * another customer's, chosen by isSelf. Every load goes through SalePresenter, via loadMySale or
 * loadOtherSale, using pageIndex. Results return through showSaleList, which reads pageIndex to
 * decide whether to replace or append data. Pull to refresh and onResume reset pageIndex to 1,
 * while load more increments it before requesting. Tapping an item routes to /shop/web with a
 * detail URL built from that item's goodsSpuNum.
 */
package com.zaldatia.lightchain.shop.view;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.base.model.SaleCommodityListModel;
import com.zaldatia.lightchain.base.view.fragment.BaseFragmentLC;
import com.zaldatia.lightchain.base.widget.SpaceItemDecoration;
import com.zaldatia.lightchain.shop.view.adapter.GoodsListAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import app.message.link.WebUrls;
import com.zaldatia.xlibrary.utils.EmptyViewUtils;
import app.main.core.shop.DrawableIds;
import app.resources.drawable.LayoutIds;
import shop.sale.SalePresenter;
import shop.sale.view.SaleView;

/**
 * 在售商品列表
 */
@Route(path = "/shop/goodslist")
public class GoodsListFragment extends BaseFragmentLC<SalePresenter> implements SaleView {

    @BindView(2997)
    public LinearLayout addLl;
    @BindView(2998)
    public TextView addTv;
    @BindView(3588)
    public RecyclerView rvMyCustom;
    @BindView(3649)
    public SmartRefreshLayout srlMyCustom;

    @Autowired
    public String customerId;
    /**
     * Only 0 selects the other-customer request. Any non-zero value, not just 1, loads the user's
     * own list.
     */
    @Autowired
    public int isSelf;//是否为自己的商品列表 1是

    public GoodsListAdapter adapter;

    /**
     * Shared by the request triggers and showSaleList, so it must still hold the requested page
     * when the result arrives. Page 1 replaces the rows and anything higher appends.
     */
    public int pageIndex = 1;
    public int pageSize = 10;


    @Override
    public int getLayoutId() {
        return LayoutIds.layout_fragment_custom;
    }

    @Override
    public void initInjects() {
        mPresenter = new SalePresenter(this);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        srlMyCustom.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset before requesting so the response takes the replace branch of
                // showSaleList.
                pageIndex = 1;
                if (isSelf == 0) {
                    mPresenter.loadOtherSale(pageIndex, customerId);
                } else {
                    mPresenter.loadMySale(pageIndex);
                }
                // Ends the refresh animation after a fixed 1000 ms delay, independent of when the
                // response arrives. Load more works the same way.
                srlMyCustom.finishRefresh(1000);
            }
        });
        srlMyCustom.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request, for example from 1 to 2, so the response goes
                // down the append branch of showSaleList.
                pageIndex++;
                if (isSelf == 0) {
                    mPresenter.loadOtherSale(pageIndex, customerId);
                } else {
                    mPresenter.loadMySale(pageIndex);
                }
                srlMyCustom.finishLoadMore(1000);
            }
        });
        if (isSelf == 0) {
            mPresenter.loadOtherSale(pageIndex, customerId);
        } else {
            mPresenter.loadMySale(pageIndex);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads page 1, so the list shows current data again after returning from
        // another screen.
        pageIndex=1;
        if (isSelf == 0) {
            mPresenter.loadOtherSale(pageIndex, customerId);
        } else {
            mPresenter.loadMySale(pageIndex);
        }
    }

    @Override
    public void showSaleList(PageModel<SaleCommodityListModel> dataModel) {
        // Created lazily on the first result and reused for all later pages. isSelf is fixed at
        // construction.
        if (adapter == null) {
            adapter = new GoodsListAdapter(getContext(), isSelf);
        }
        if (pageIndex == 1) {
            // The empty view appears when page 1 returns no records.
            adapter.setEmptyView(EmptyViewUtils.getCenterEmptyView(getContext(), "还没有在售的商品", DrawableIds.ic_design));
            // Page 1 runs again on every refresh and resume, so the old spacing decoration is
            // removed first. Without this, the 2.5 dp gaps would stack with each reload.
            if (rvMyCustom.getItemDecorationCount() > 0) {
                rvMyCustom.removeItemDecorationAt(0);
            }
            rvMyCustom.addItemDecoration(new SpaceItemDecoration(SmartUtil.dp2px(2.5f)));
            rvMyCustom.setHasFixedSize(true);
            // Two spans, laid out vertically. The layout manager and adapter are reattached on
            // each page 1 result before setNewInstance replaces all rows.
            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

            rvMyCustom.setLayoutManager(staggeredGridLayoutManager);
            rvMyCustom.setAdapter(adapter);
            adapter.setNewInstance(dataModel.getRecords());
        } else {
            // Later pages add their records after the rows already shown.
            adapter.addData(dataModel.getRecords());
        }
        // Set again after every result, replacing the previous listener.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // For example, tapping position 3 takes the fourth row's goodsSpuNum, formats it
                // into WebUrls.SHOP_DETAIL_URL and passes the result as the path extra.
                ARouter.getInstance().build("/shop/web")
                        .withString("path", String.format(WebUrls.SHOP_DETAIL_URL, GoodsListFragment.this.adapter.getData().get(position).getGoodsSpuNum()))
                        .navigation();
            }
        });
    }
}
