/*
 * Lists the user's material albums in pages of ten, fetched through MaterialListPresenter and
 * shown with MyMaterialListAdapter. Tapping an album opens MaterialSeriesListActivity with the
 * album's id, and the add button opens AddMaterialActivity. pageIndex is the shared state:
 * onResume and pull-to-refresh reset it to 1 and reload, load-more increments it, and
 * showMaterials reads it to decide between rebuilding the adapter and appending to it.
 */
package com.zaldatia.lightchain.view.newMine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.base.view.fragment.BaseFragmentLC;
import com.zaldatia.lightchain.model.MyMaterialListModel;
import com.zaldatia.lightchain.view.newMaterial.AddMaterialActivity;
import com.zaldatia.lightchain.view.newMaterial.MaterialSeriesListActivity;
import com.zaldatia.lightchain.view.newMaterial.adpater.MyMaterialListAdapter;
import com.zaldatia.xlibrary.utils.EmptyViewUtils;

import app.helper.UserInfoCache;
import app.presenter.material.MaterialListPresenter;
import app.presenter.material.view.MaterialListView;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class MaterialFragment extends BaseFragmentLC<MaterialListPresenter> implements MaterialListView {
    @BindView(R.id.rvMyMaterial)
    public RecyclerView rvMyMaterial;
    @BindView(R.id.srlMyMaterial)
    public SmartRefreshLayout srlMyMaterial;
    /**
     * Number of records asked for per page, sent with pageIndex on every load.
     */
    public int pageSize = 10;
    /**
     * 1-based page of the latest request. showMaterials reads it when the response arrives, so it
     * must already hold the requested page.
     */
    public int pageIndex =1;
    public MyMaterialListAdapter adapter;
    @Override
    public void showMaterials(MyMaterialListModel model) {
        // The layout manager is created on the first response and kept after that.
        if (rvMyMaterial.getLayoutManager() == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            rvMyMaterial.setLayoutManager(linearLayoutManager);
        }

        // Page 1 builds a fresh adapter, so a refresh drops earlier pages, and the empty view
        // appears when the first page has no records.
        if (pageIndex == 1){
         adapter = new MyMaterialListAdapter(getContext());
             adapter.setNewInstance(model.getRecords());
             adapter.setEmptyView(EmptyViewUtils.getEmptyView(getContext(),"暂无数据", R.mipmap.xlibrary_ic_empty_shop));
             rvMyMaterial.setAdapter(adapter);
        }
        else{
            // Later pages are appended one record at a time to the adapter built for page 1. This
            // depends on page 1 having been shown first, because the adapter is created only
            // there.
            for (int i=0;i<model.getRecords().size();i++){
                adapter.addData(model.getRecords().get(i));
            }
        }
        // The listener is set on every response, and each call replaces the previous one.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent mintent = new Intent(getContext(), MaterialSeriesListActivity.class);
                // the adapter holds the records of every loaded page
                mintent.putExtra("materialAlbumId",MaterialFragment.this.adapter.getData().get(position).getMaterialAlbumId());
                startActivity(mintent);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_fragment_material;
    }

    @Override
    public void initInjects() {
        mPresenter = new MaterialListPresenter(this);
    }

    @Override
    public void init(Bundle savedInstanceState) {

        srlMyMaterial.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The loading indicator ends after one second, whether or not the data has arrived
                // by then.
                refreshLayout.finishLoadMore(1000);
                // The page is increased before the request so that showMaterials sees a value
                // above 1 and appends. For example, after page 1 the next pull requests page 2.
                pageIndex=pageIndex+1;
                mPresenter.loadMaterials(UserInfoCache.getUserId(), pageIndex,pageSize);
            }
        });
        srlMyMaterial.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(1000);
                pageIndex=1;
                mPresenter.loadMaterials(UserInfoCache.getUserId(), pageIndex,pageSize);
            }
        });
        // Loading more starts only when the user pulls up at the end of the list, not
        // automatically on reaching the end.
        srlMyMaterial.setEnableAutoLoadMore(false);
    }

    @OnClick(R.id.add_ll)
    public void onClick(View view) {
        if (view.getId() == R.id.add_ll) {
            startActivity(new Intent(getContext(), AddMaterialActivity.class));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume, including the first display and returning from the add or album screens,
        // reloads from page 1, so new albums show up.
        pageIndex =1;
        mPresenter.loadMaterials(UserInfoCache.getUserId(), pageIndex, pageSize);
    }
}
