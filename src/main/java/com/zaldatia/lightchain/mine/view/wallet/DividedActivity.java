/*
 * Lists split history in pages of ten for either of two categories, chosen by the time and user
 * tabs. Paging state lives in page and dividedType. Pull-to-refresh and tab switches reset page to
 * 1, load-more increments it, and each change asks DividedHistoryPresenter for that page. Results
 * come back in showDividedHistory, which tags the records with the current category and then
 * builds the adapter, replaces its list for page 1, or appends later pages.
 */
package com.zaldatia.lightchain.mine.view.wallet;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.zaldatia.lightchain.base.model.DividedHistoryModel;
import com.zaldatia.lightchain.base.view.BaseActivityLC;
import com.zaldatia.lightchain.mine.R2;
import com.zaldatia.lightchain.mine.view.adapter.DividedAdapter;
import com.zaldatia.xlibrary.widget.Toolbar;

import app.resources.DrawableIds;
import app.resources.IdRes2;
import app.resources.LayoutIds;
import app.mine.income.presenter.DividedHistoryPresenter;
import app.mine.ui.account.presenter.income.view.DividedView;

public class DividedActivity extends BaseActivityLC<DividedHistoryPresenter> implements DividedView {

    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.tvDividedTime)
    public TextView tvDividedTime;
    @BindView(R2.id.tvDividedUser)
    public TextView tvDividedUser;
    @BindView(R2.id.rvDivided)
    public RecyclerView rvDivided;
    @BindView(R2.id.srlDivided)
    public SmartRefreshLayout srlDivided;
    public DividedAdapter adapter;
    /**
     * Next page to request, starting at 1; its value when a result arrives decides between
     * replacing and appending.
     */
    public int page = 1;
    public int pageSize = 10;
    /**
     * Also stamped on every record shown, through setArticleType.
     */
    public int dividedType = 1;//1时间，2用户

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_divided;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        // Initial request for page 1 of category 1.
        mPresenter.loadDividedHistory(page, pageSize, dividedType);
        srlDivided.setOnRefreshListener(this::onRefresh);//刷新
        srlDivided.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page advances before the request; for example, two load-mores ask for page
                // 3, and its records are appended.
                page++;
                // Closes the loading footer after 1000 ms, whether or not the response has
                // arrived.
                srlDivided.finishLoadMore(1000);
                mPresenter.loadDividedHistory(page, pageSize, dividedType);
            }
        });
        toolbar.setTitle("分成历史");
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes the response replace the list instead of appending to it.
        page = 1;
        srlDivided.finishRefresh(1000);
        mPresenter.loadDividedHistory(page, pageSize, dividedType);
    }

    @Override
    public void initInjects() {
        mPresenter = new DividedHistoryPresenter(this);
    }

    @Override
    public void showDividedHistory(DividedHistoryModel model) {
        // Each record is tagged with the category that was active when the response arrived.
        for (int i = 0; i < model.getRecords().size(); i++) {
            model.getRecords().get(i).setArticleType(dividedType);
        }
        // The first response builds the layout manager and adapter whatever the page; later
        // responses reuse the adapter.
        if (adapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            rvDivided.setLayoutManager(layoutManager);
            adapter = new DividedAdapter(model.getRecords(), this);
            rvDivided.setAdapter(adapter);
        } else {
            if (page == 1) {
                adapter.setNewInstance(model.getRecords());
            } else {
                adapter.addData(model.getRecords());
            }
        }
    }

    @OnClick({R2.id.tvDividedTime, R2.id.tvDividedUser})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == IdRes2.tvDividedTime) {
            switchTab(tvDividedTime, tvDividedUser, 1);
        } else if (id == IdRes2.tvDividedUser) {
            switchTab(tvDividedTime, tvDividedUser, 2);
        }
    }

    /**
     * Highlights tv1 for type 1 and tv2 otherwise, then reloads page 1 of that category. Any type
     * other than 1 selects category 2.
     */
    public final void switchTab(TextView tv1, TextView tv2, int type) {
        if (type == 1) {
            tv1.setBackgroundResource(DrawableIds.bg_282828_5);
            tv1.setTextColor(Color.parseColor("#ffffff"));
            tv2.setBackgroundResource(DrawableIds.xlibrary_bg_f5f5f5_5);
            tv2.setTextColor(Color.parseColor("#b5b5b5"));
            dividedType = 1;
            page = 1;
            mPresenter.loadDividedHistory(page, pageSize, dividedType);
        } else {
            tv1.setBackgroundResource(DrawableIds.xlibrary_bg_f5f5f5_5);
            tv1.setTextColor(Color.parseColor("#b5b5b5"));
            tv2.setBackgroundResource(DrawableIds.bg_282828_5);
            tv2.setTextColor(Color.parseColor("#ffffff"));
            dividedType = 2;
            page = 1;
            mPresenter.loadDividedHistory(page, pageSize, dividedType);
        }
    }
}
