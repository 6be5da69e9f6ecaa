/*
 * Shows a paged list of clothes items for one category and opens a detail page when an item is
 * tapped. init builds the adapter and the refresh listeners, then asks ClothesPagePresenter for
 * page 1 of categoryId. Each reply comes back through showClothesSpuPage, which stores it in
 * pageModel. The next load-more request is page pageModel.getCurrent() + 1. Pull-to-refresh and
 * load-more stay off until the first reply arrives, because the load-more listener reads
 * pageModel, which is null before then.
 */
package com.zaldatia.lightchain.custom.view.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldatia.lightchain.base.model.BusEvent;
import com.zaldatia.lightchain.base.view.fragment.BaseFragmentLC;
import com.zaldatia.lightchain.base.widget.PlaceHolderFooter;
import com.zaldatia.lightchain.custom.R;
import com.zaldatia.lightchain.custom.model.CustomClothesSpuPageModel;
import com.zaldatia.lightchain.custom.view.adapter.CustomSpuAdapter;

import app.helper.EmptyViewUtils2;
import app.res.drawable.DrawableRes2;
import app.res.drawable.LayoutIds;
import app.custom.presenter.ClothesPagePresenter;
import app.custom.mvp.list.CustomClothesSpuPageView;
import com.scwang.smart.refresh.layout.util.SmartUtil;

public class CustomSpuFragment extends BaseFragmentLC<ClothesPagePresenter> implements CustomClothesSpuPageView {

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @Autowired(name = "categoryId")
    public String categoryId;

    /**
     * Holds the most recent page reply; it stays null until showClothesSpuPage first runs.
     */
    public CustomSpuAdapter adapter;
    public CustomClothesSpuPageModel pageModel;
    /**
     * Time in milliseconds of the last accepted item click, used to drop repeat taps.
     */
    public long lastClickTime = 0L;

    /**
     * Stores categoryId in the argument bundle under "categoryId", which is where the injector
     * reads it back into the field.
     */
    public static Fragment newInstance(String categoryId) {
        Fragment fragment = new CustomSpuFragment();
        Bundle bundle = new Bundle();
        bundle.putString("categoryId", categoryId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_custom_spu;
    }

    @Override
    public void init(Bundle bundle) {
        adapter = new CustomSpuAdapter(getContext());
        adapter.setEmptyView(EmptyViewUtils2.getCenterEmptyView(getContext(), "", DrawableRes2.ic_design));
        // The footer is an empty block 52 dp tall, converted to pixels, so the last row is not
        // flush with the bottom edge.
        adapter.setFooterView(PlaceHolderFooter.create(getContext(), SmartUtil.dp2px(52.0F)));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Ignore clicks that follow the previous one within a second
            if (System.currentTimeMillis() - lastClickTime < 1000) {
                return;
            }
            lastClickTime = System.currentTimeMillis();
            // The "spuId" passed on is the id of the tapped record, taken from the adapter's
            // current data at that position.
            ARouter.getInstance().build("/custom/spu/details").withString("spuId", this.adapter.getData().get(position).getId()).navigation();
        });

        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // finishRefresh(2000) closes the refresh header after two seconds at most;
            // showClothesSpuPage closes it sooner once data arrives.
            refreshLayout.finishRefresh(2000);
            mPresenter.loadClothesPage(categoryId, 1);
            // Also tells the custom home screen to reload, through a bus event, whenever this list
            // is pulled to refresh.
            BusEvent.post("refreshCustomHomeFragment");
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.finishLoadMore(2000);
            // For example, if the last reply was page 2, this requests page 3; pageModel is
            // non-null here because load-more is only enabled after a reply.
            mPresenter.loadClothesPage(categoryId, pageModel.getCurrent() + 1);
        });
        // Both gestures stay off until the first page arrives and showClothesSpuPage turns them
        // on.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        mPresenter.loadClothesPage(categoryId, 1);
    }

    @Override
    public void initInjects() {
        mPresenter = new ClothesPagePresenter(this);
    }

    @Override
    public void showClothesSpuPage(CustomClothesSpuPageModel pageModel) {
        // Keeping the reply lets the load-more listener compute the next page number from it.
        this.pageModel = pageModel;
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        // Page 1 replaces the whole list, which covers both the first load and a pull-to-refresh;
        // any later page is appended.
        if (pageModel.getCurrent() == 1) {
            adapter.setNewInstance(pageModel.getRecords());
        } else {
            adapter.addData(pageModel.getRecords());
        }

        // This is true once the loaded count reaches or passes the total, for example 20 items
        // of 20.
        refreshLayout.setNoMoreData(adapter.getData().size() >= pageModel.getTotal());
    }
}
