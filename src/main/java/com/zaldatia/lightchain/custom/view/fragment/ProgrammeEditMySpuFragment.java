/*
 * Shows the signed-in user's programmes for one spuId as a paged grid with pull-to-refresh and
 * load-more. init wires the refresh listeners and calls setupRecyclerView, which either shows a
 * login prompt or starts an automatic refresh. The presenter answers through showProgrammePage,
 * which replaces or appends the adapter data, keeps the page as pageModel and sets the footer's
 * no-more-data state. Login and logout callbacks rebuild the list, and the listener registered in
 * init is removed in onDestroyView.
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
import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.base.service.LoginService;
import com.zaldatia.lightchain.base.view.fragment.BaseFragmentLC;
import com.zaldatia.lightchain.custom.model.CustomIZedProgrammeDTOBean;
import com.zaldatia.lightchain.custom.view.adapter.MySpuCustomAdapter;
import com.zaldatia.xlibrary.utils.EmptyViewUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zaldatia.lightchain.base.service.LoginStateListener;
import app.core.feature.custom.R;
import app.core.feature.custom.R2;
import app.custom.presenter.ProgrammeListPresenter;
import app.custom.mvp.list.CustomProgrammeView;

/**
 * 按 spuId 分页展示我的方案列表
 */
public class ProgrammeEditMySpuFragment extends BaseFragmentLC<ProgrammeListPresenter> implements CustomProgrammeView, LoginStateListener {

    @BindView(R2.id.data_rv)
    public RecyclerView dataRV;
    @BindView(R2.id.refreshlayout)
    public SmartRefreshLayout refreshLayout;

    public MySpuCustomAdapter adapter;

    /**
     * Replaced by each non-null page passed to showProgrammePage; load-more adds one to its
     * current number.
     */
    public PageModel<CustomIZedProgrammeDTOBean> pageModel = new PageModel<>();

    /**
     * The spuId stored under the "spuId" argument is read back on every refresh and load-more
     * request.
     */
    public static ProgrammeEditMySpuFragment newInstance(String spuId) {
        ProgrammeEditMySpuFragment fragment = new ProgrammeEditMySpuFragment();
        Bundle args = new Bundle();
        args.putString("spuId", spuId);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_programe_eidt_my_spu;
    }


    @Override
    public void initInjects() {
        mPresenter = new ProgrammeListPresenter(this);
    }

    @Override
    public void init(Bundle savedInstanceState) {

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Schedules the spinner to stop after two seconds even if no response comes;
                // without a session no request is made.
                refreshLayout.finishRefresh(2000);
                if (LoginService.getInstance().hasSession()) {
                    mPresenter.loadProgrammeList(getArguments().getString("spuId"), 1);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(2000);
                // The next page is the last received page plus one, e.g. after page 2 arrives the
                // request is for page 3; the counter moves before the session check.
                pageModel.setCurrent(pageModel.getCurrent() + 1);
                if (LoginService.getInstance().hasSession()) {
                    mPresenter.loadProgrammeList(getArguments().getString("spuId"), pageModel.getCurrent());
                }
            }
        });

        setupRecyclerView();
        LoginService.getInstance().addListener(this);
    }

    @Override
    public void onLogout() {
        setupRecyclerView();
    }

    @Override
    public void onLogin() {
        setupRecyclerView();
    }

    /**
     * This builds a new adapter on every call (init, onLogout, onLogin), so any earlier list data
     * is dropped. Without a session, it shows a login empty view in a single column; with a
     * session, it uses four columns.
     */
    public final void setupRecyclerView() {
        adapter = new MySpuCustomAdapter(getContext());
        adapter.setOnItemClickListener(this::onItemClick);


        if (!LoginService.getInstance().hasSession()) {
            View emptyView = View.inflate(getContext(), R.layout.layout_history_login, null);
            View loginTV = emptyView.findViewById(R.id.login_tv);
            loginTV.setOnClickListener(v -> {
                LoginService.getInstance().login();
            });
            adapter.setEmptyView(emptyView);
            refreshLayout.setEnableRefresh(false);
            refreshLayout.setEnableLoadMore(false);
            dataRV.setAdapter(adapter);
            dataRV.setLayoutManager(new GridLayoutManager(getContext(), 1));
        } else {
            refreshLayout.setEnableRefresh(true);
            refreshLayout.setEnableLoadMore(true);
            // autoRefresh fires the refresh listener set in init, which loads page 1 into the new
            // adapter.
            refreshLayout.autoRefresh();
            dataRV.setAdapter(adapter);
            dataRV.setLayoutManager(new GridLayoutManager(getContext(), 4));
        }
    }

    /**
     * Reads the clicked item from the adapter field rather than the callback argument; position
     * indexes its current data, and the item's id goes to the detail route as programmeId.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ARouter.getInstance().build("/custom/detail")
                .withString("programmeId", this.adapter.getData().get(position).getId())
                .navigation();
    }

    @Override
    public void showProgrammePage(PageModel<CustomIZedProgrammeDTOBean> data) {
        boolean isEmpty = data == null || data.getRecords() == null || data.getRecords().isEmpty();
        if (isEmpty && (data == null || data.getCurrent() != 1)) {
            // A missing or later page keeps the items already shown.
            isEmpty = adapter.getData().isEmpty();
        }
        // For example, page 1 with no records gives one column so the empty view fills the row,
        // while an empty page 3 after eight shown items keeps four columns.
        dataRV.setLayoutManager(new GridLayoutManager(getContext(), isEmpty ? 1 : 4));

        // This replaces the login empty view that setupRecyclerView may have set.
        adapter.setEmptyView(EmptyViewUtils.getEmptyView(getContext(),
                "您还未完成过方案设计，快去设计吧～",
                R.drawable.programe_edit_my_programe_empty));

        // Both spinners stop before the null check, so a null page still ends a pending refresh or
        // load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (data == null) {
            return;
        }
        pageModel = data;
        if (data.getCurrent() == 1) {
            adapter.setNewInstance(data.getRecords());
            // With a total of zero, load-more is turned off and the no-more-data check below is
            // skipped.
            if (data.getTotal() == 0) {
                refreshLayout.setEnableLoadMore(false);
                return;
            } else {
                refreshLayout.setEnableLoadMore(true);
            }
        } else {
            adapter.addData(data.getRecords());
        }
        // For example, with a total of 10 and pages of 4, the sizes go 4, 8, 10; only at 10 is the
        // footer set to no more data.
        if (adapter.getData().size() == data.getTotal()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
            refreshLayout.setNoMoreData(true);
        } else {
            refreshLayout.setNoMoreData(false);
        }


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters the listener added in init so later login changes no longer reach this
        // fragment's views.
        LoginService.getInstance().removeListener(this);
    }
}
