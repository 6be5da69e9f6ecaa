/*
 * Lists the user's custom programmes in a paged, pull-to-refresh list through an MVP presenter.
 * init wires the adapter and the refresh and load-more listeners, and each listener asks
 * ProgrammeListPresenter for a page. The presenter answers through showProgrammePage, which
 * replaces or appends the adapter data and updates the load-more state. onResume calls
 * autoRefresh, so the list reloads from page 1 each time the fragment resumes.
 */
package com.zaldatia.lightchain.custom.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.base.view.fragment.BaseFragmentLC;
import com.zaldatia.lightchain.custom.model.CustomIZedProgrammeDTOBean;
import com.zaldatia.lightchain.custom.view.adapter.MCustomAdapter;
import com.zaldatia.xlibrary.utils.EmptyViewUtils;

import app.res.drawable.DrawableRes2;
import app.res.drawable.LayoutIds;
import app.platform.client.custom.R2;
import app.custom.presenter.ProgrammeListPresenter;
import app.custom.mvp.list.CustomProgrammeView;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class MyCustomFragment extends BaseFragmentLC<ProgrammeListPresenter> implements CustomProgrammeView {

  /**
   * Filled in by MyCustomFragment_ViewBinding from the inflated layout before init uses it.
   */
  @BindView(R2.id.data_rv)
  public RecyclerView mDataRv;
  @BindView(R2.id.refreshlayout)
  public SmartRefreshLayout refreshLayout;

  public MCustomAdapter adapter;
  /**
   * Created up front so that load more never meets a null model. showProgrammePage swaps in the
   * presenter's page on each response.
   */
  public PageModel<CustomIZedProgrammeDTOBean> pageModel = new PageModel<>();


  @Override
  public int getLayoutId() {
    return LayoutIds.fragment_my_custom;
  }

  @Override
  public void init(Bundle savedInstanceState) {
    adapter = new MCustomAdapter(getContext());

    mDataRv.setLayoutManager(new LinearLayoutManager(getContext()));
    mDataRv.setAdapter(adapter);

    adapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view,
          int position) {
        // The id comes from the outer adapter field at the tapped position, not from the
        // listener's adapter parameter.
        ARouter.getInstance().build("/custom/detail")
            .withString("programmeId", MyCustomFragment.this.adapter.getData().get(position).getId())
            .navigation();
      }
    });

    refreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.finishRefresh(2000);
        // Refresh always restarts from page 1.
        mPresenter.loadProgrammeList(null,1);
      }
    });
    refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore(2000);
        // The incremented value is the page that is requested. showProgrammePage later replaces
        // pageModel with whatever page the presenter returns.
        pageModel.setCurrent(pageModel.getCurrent() + 1);  //翻页操作
        mPresenter.loadProgrammeList(null, pageModel.getCurrent());
      }
    });
  }

  @Override
  public void initInjects() {
    mPresenter = new ProgrammeListPresenter(this);
  }



  @Override
  public void showProgrammePage(PageModel<CustomIZedProgrammeDTOBean> model) {

    refreshLayout.finishRefresh();
    refreshLayout.finishLoadMore();
    pageModel = model;

    // The placeholder is set again on every response and appears only while the adapter list is
    // empty.
    adapter.setEmptyView(EmptyViewUtils.getEmptyView(getContext(), "暂无数据", DrawableRes2.xlibrary_ic_empty_shop));


    // Page 1 replaces the list. A total of 0 disables load more and returns early, which skips the
    // no-more-data check below.
    if (pageModel.getCurrent() == 1) {
      adapter.setNewInstance(pageModel.getRecords());
      if(pageModel.getTotal() == 0){
        refreshLayout.setEnableLoadMore(false);        //禁止首次加载更多
        return;
      }else {
        refreshLayout.setEnableLoadMore(true);
      }
    } else {
      adapter.addData(pageModel.getRecords());
    }
    // Done once the loaded count reaches the total, e.g. total 25 after pages of 10, 10 and 5.
    if (adapter.getData().size() >= pageModel.getTotal()) {
      refreshLayout.finishLoadMoreWithNoMoreData();//完全加载完毕
      refreshLayout.setNoMoreData(true);//禁止加载更多
    } else {
      refreshLayout.setNoMoreData(false);
    }

  }


  @Override
  public void onResume() {
    super.onResume();
    // Shows the refresh header and fires the onRefresh listener, so the list is reloaded from page
    // 1 on every resume.
    refreshLayout.autoRefresh();
  }
}
