/*
 * Shows a paged list of past withdrawals, with pull-to-refresh and load-more. init requests page
 * one and sets up the list. A refresh asks for page one again, and load-more asks for the page
 * after pageNum. The presenter answers through showRecords, which sets pageNum from the server's
 * current page and either replaces or extends the adapter's data. As a result, pageNum only
 * advances once a page has actually arrived.
 */
package com.zaldatia.lightchain.mine.view.wallet;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zaldatia.lightchain.base.model.WithdrawRecordModel;
import com.zaldatia.lightchain.base.view.BaseActivityLC;
import com.zaldatia.lightchain.mine.view.adapter.WithdrawRecordAdapter;
import com.zaldatia.xlibrary.widget.Toolbar;

import com.zaldatia.xlibrary.utils.EmptyViewUtils;
import app.resources.LayoutIds;
import app.common.module.mine.R2;
import app.resources.ResourceIds;
import app.mine.income.presenter.WithdrawRecordPresenter;
import app.mine.ui.account.presenter.income.view.WithdrawRecordView;

public class WithdrawRecordActivity extends BaseActivityLC<WithdrawRecordPresenter> implements WithdrawRecordView {

    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.tvTotalCount)
    public TextView tvTotalCount;
    @BindView(R2.id.rvWithdrawRecord)
    public RecyclerView rvWithdrawRecord;
    @BindView(R2.id.srlWithdrawRecord)
    public SmartRefreshLayout srlWithdrawRecord;
    public WithdrawRecordAdapter adapter;

    /**
     * The last page received from the server, starting at 1. pageSize stays 10 for every request.
     */
    public int pageNum = 1;
    public int pageSize = 10;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_withdraw_record;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        toolbar.setTitle("提现记录");
        mPresenter.loadWithdrawHistory(pageNum, pageSize);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvWithdrawRecord.setLayoutManager(layoutManager);
        adapter = new WithdrawRecordAdapter(this);
        adapter.setEmptyView(EmptyViewUtils.getCenterEmptyView(this, "暂无提现历史", ResourceIds.ic_empty_order));
        rvWithdrawRecord.setAdapter(adapter);
        srlWithdrawRecord.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                // The argument is a delay in milliseconds before the refresh indicator closes. It
                // is not tied to when the reply arrives.
                srlWithdrawRecord.finishRefresh(1000);
                mPresenter.loadWithdrawHistory(pageNum, pageSize);
            }
        });
        srlWithdrawRecord.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                srlWithdrawRecord.finishLoadMore(1000);
                // pageNum is not bumped here. For example, with pageNum 2 this asks for page 3,
                // and only showRecords moves pageNum to 3 when that page comes back.
                mPresenter.loadWithdrawHistory(pageNum + 1, pageSize);
            }
        });
    }

    @Override
    public void initInjects() {
        mPresenter = new WithdrawRecordPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showRecords(WithdrawRecordModel data) {
        // A total of zero leaves the adapter's current rows untouched and only changes the header
        // text.
        if (data.getTotal() > 0) {
            pageNum = data.getCurrent();
            // Page 1 replaces the list, which is how a refresh discards earlier pages. Later pages
            // are appended.
            if (data.getCurrent() == 1) {
                adapter.setNewInstance(data.getRecords());
            } else {
                adapter.addData(data.getRecords());
            }
            if (!data.getRecords().isEmpty()) {
                // The header takes its figure from the first record of this page, so it is updated
                // only when the page has records.
                tvTotalCount.setText("总收入" + "¥" + data.getRecords().get(0).getTotalCanWithdraw());
            }
        } else {
            tvTotalCount.setText("暂无提现历史");
        }
    }
}
