/*
 * Shows one category of design elements as a three-column grid that loads twelve items per page.
 * The query comes from the argument bundle: navigationId, eleType, czblockId and eleName. eleType
 * also picks the row layout, and fromType picks what a tap does. init ends by calling autoRefresh,
 * which runs the refresh listener and loads page 1. ElementPresenter delivers each page to
 * showElementPage, which replaces or extends the list and turns load-more on or off against the
 * reported total.
 */
package com.zaldatia.lightchain.custom.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.base.view.fragment.BaseFragmentLC;
import com.zaldatia.lightchain.custom.R2;
import com.zaldatia.lightchain.custom.model.PlayWayCode;
import com.zaldatia.lightchain.custom.model.creative.EleNavigationModel;
import com.zaldatia.lightchain.custom.model.creative.ElementModel;
import com.zaldatia.lightchain.custom.view.adapter.CustomBottomElementMaterialAdapter;
import com.zaldatia.xlibrary.utils.EmptyViewUtils;
import com.zaldatia.xlibrary.utils.ToastUtils;

import app.res.drawable.DrawableRes2;
import app.res.drawable.LayoutIds;
import app.custom.presenter.ElementPresenter;
import app.custom.mvp.list.ElementPageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MaterialShopFragment extends BaseFragmentLC<ElementPresenter> implements ElementPageView {
    @BindView(R2.id.data_rv)
    public RecyclerView mSearchRv;
    @BindView(R2.id.refreshlayout)
    public SmartRefreshLayout refreshLayout;
    public BaseQuickAdapter<ElementModel, BaseViewHolder> adapter;
    /**
     * Starts as an empty page object; the load-more listener steps its current page, and each
     * reply replaces it.
     */
    public PageModel<ElementModel> pageModel = new PageModel<>();

    @Override
    public void init(Bundle bundle) {
        // The material play-way code gets its own item layout; every other eleType uses the shop
        // layout. The adapter class is the same in both cases.
        if (Objects.equals(PlayWayCode.Companion.getMATERIAL().getPlayWayCode(), getArguments().getString("eleType"))) {
            adapter = new CustomBottomElementMaterialAdapter(LayoutIds.custom_bottom_element_material_item);
        } else {
            adapter = new CustomBottomElementMaterialAdapter(LayoutIds.custom_bottom_element_item_shop);
        }
        mSearchRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mSearchRv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ElementModel model = MaterialShopFragment.this.adapter.getData().get(position);
                // With fromType 1, a tap opens the detail screen with the ids of all loaded
                // elements and the tapped index, for example 24 ids and position 5. Any other
                // fromType, including a missing one that defaults to 0, only shows the element's
                // name in a toast.
                if (getArguments().getInt("fromType", 0) == 1) {
                    ArrayList<String> eleList = new ArrayList<>();
                    for (ElementModel element : MaterialShopFragment.this.adapter.getData()) {
                        eleList.add(element.getElementId());
                    }
                    ARouter.getInstance().build("/custom/material/detail")
                            .withStringArrayList("data", eleList)
                            .withInt("position", position).navigation();
                } else {
                    ToastUtils.showShort(model.getEleName());
                }

            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(2000);
                // Refresh always asks for page 1 with a page size of 12, using the same four
                // bundle values as load-more.
                mPresenter.loadElements(getArguments().getString("navigationId"), getArguments().getString("eleType"), getArguments().getString("czblockId"), getArguments().getString("eleName"), 1,12);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(2000);
                // The current page is advanced before the request, so the request asks for the
                // next page. The reply then overwrites pageModel with the server's own page
                // number.
                pageModel.setCurrent(pageModel.getCurrent() + 1);
                mPresenter.loadElements(getArguments().getString("navigationId"), getArguments().getString("eleType"), getArguments().getString("czblockId"), getArguments().getString("eleName"), pageModel.getCurrent(),12);
            }
        });
        refreshLayout.autoRefresh();
    }


    @Override
    public void initInjects() {
        mPresenter = new ElementPresenter(this);
    }

    @Override
    public void showElementPage(PageModel<ElementModel> pageModel) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Each reply replaces pageModel, so later load-more steps count from the page the server
        // returned.
        this.pageModel = pageModel;
        // The empty view is set only once a reply arrives, so no empty placeholder shows while the
        // first page is still loading.
        adapter.setEmptyView(EmptyViewUtils.getEmptyView(getContext(), "暂无数据", DrawableRes2.xlibrary_ic_empty_shop));
        if (pageModel.getCurrent() == 1) {
            adapter.setNewInstance(pageModel.getRecords());
            // A total of 0 turns load-more off and returns early, which skips the no-more-data
            // check below.
            if (pageModel.getTotal() == 0) {
                refreshLayout.setEnableLoadMore(false);
                return;
            } else {
                refreshLayout.setEnableLoadMore(true);
            }
        } else {
            adapter.addData(pageModel.getRecords());
        }

        // Only an exact match of loaded count and total marks the end. For example, 36 loaded of
        // 36 ends paging, while 24 of 36 keeps it open.
        if (adapter.getData().size() == pageModel.getTotal()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
            refreshLayout.setNoMoreData(true);

        } else {
            refreshLayout.setNoMoreData(false);
        }
    }

    @Override
    public void showNavigationElements(List<EleNavigationModel> data) {

    }

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_material_shop;
    }
}
