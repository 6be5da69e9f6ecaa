/*
 * Shows the user's materials of one programmeType in a two-column paged grid through an MVP
 * presenter. init wires the grid, the item click and the refresh and load-more listeners, and each
 * listener asks MaterialListPresenter for a page of the type given in the fragment's arguments.
 * The presenter answers through showMaterialList, which replaces or appends the adapter data and
 * updates the load-more state. onResume calls autoRefresh, so the grid reloads from page 1 each
 * time the fragment resumes.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldatia.lightchain.base.view.fragment.BaseFragmentLC;
import com.zaldatia.lightchain.base.widget.SpaceItemDecoration;
import com.zaldatia.lightchain.custom.model.MaterialListModel;
import com.zaldatia.lightchain.custom.view.adapter.MyMaterialAdapter;
import com.zaldatia.xlibrary.utils.EmptyViewUtils;

import app.res.drawable.DrawableRes2;
import app.res.drawable.LayoutIds;
import app.platform.client.custom.R2;
import app.custom.presenter.MaterialListPresenter;
import app.custom.mvp.list.MaterialListView;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.util.SmartUtil;

public class MyMaterialFragment extends BaseFragmentLC<MaterialListPresenter> implements MaterialListView {

  /**
   * Filled in by MyMaterialFragment_ViewBinding before init runs.
   */
  @BindView(R2.id.data_rv)
  public RecyclerView mSearchRv;

  @BindView(R2.id.refreshlayout)
  public SmartRefreshLayout refreshLayout;

  public MyMaterialAdapter adapter;

  /**
   * Created up front so that load more never meets a null model. showMaterialList swaps in the
   * presenter's page on each response.
   */
  public MaterialListModel listModel = new MaterialListModel();

  @Override
  public int getLayoutId() {
    return LayoutIds.fragment_my_material;
  }

  @Override
  public void init(Bundle savedInstanceState) {
    adapter = new MyMaterialAdapter(getContext());

    // Adds 2.5 dp of spacing, converted to pixels, around the cells of the two-column grid.
    mSearchRv.addItemDecoration(new SpaceItemDecoration(SmartUtil.dp2px(2.5f)));
    mSearchRv.setLayoutManager(new GridLayoutManager(getContext(), 2));
    mSearchRv.setAdapter(adapter);

    adapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view,
          int position) {
        // Passes the tapped material's id under the "programmeId" key, read from the outer adapter
        // at that position.
        ARouter.getInstance().build("/lightchain/material/details")
          .withString("programmeId", MyMaterialFragment.this.adapter.getData().get(position).getId())
          .navigation();
      }
    });

    refreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.finishRefresh(2000);
        // getArguments() is dereferenced, so the fragment must be created with arguments. The
        // "programmeType" string is passed on every request, and refresh restarts from page 1.
        mPresenter.loadMaterialList(getArguments().getString("programmeType"),1);
      }
    });
    refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore(2000);
        // The incremented current becomes the requested page. showMaterialList later replaces
        // listModel with the presenter's copy.
        listModel.setCurrent(listModel.getCurrent() + 1);  //翻页操作
        mPresenter.loadMaterialList(getArguments().getString("programmeType"), listModel.getCurrent());
      }
    });
  }

  @Override
  public void initInjects() {
    mPresenter = new MaterialListPresenter(this);
  }

  @Override
  public void onResume() {
    super.onResume();

    // Fires the onRefresh listener, so the grid reloads from page 1 on every resume.
    refreshLayout.autoRefresh();

  }

  @Override
  public void showMaterialList(MaterialListModel model) {
    refreshLayout.finishRefresh();
    refreshLayout.finishLoadMore();
    listModel = model;
    // The placeholder is set again on every response and appears only while the adapter list is
    // empty.
    adapter.setEmptyView(EmptyViewUtils.getEmptyView(getContext(), "暂无数据", DrawableRes2.xlibrary_ic_empty_shop));
    // Page 1 replaces the list. A total of 0 disables load more and returns early, which skips the
    // no-more-data check below.
    if (listModel.getCurrent() == 1) {
      adapter.setNewInstance(listModel.getRecords());
      if(listModel.getTotal() == 0){
        refreshLayout.setEnableLoadMore(false);        //禁止首次加载更多
        return;
      }else {
        refreshLayout.setEnableLoadMore(true);
      }
    } else {
      adapter.addData(listModel.getRecords());
    }
    // Done once the loaded count reaches the total, e.g. total 12 after pages of 10 and 2.
    if (adapter.getData().size() >= listModel.getTotal()) {
      refreshLayout.finishLoadMoreWithNoMoreData();//完全加载完毕
      refreshLayout.setNoMoreData(true);//禁止加载更多
    } else {
      refreshLayout.setNoMoreData(false);
    }
  }
}
