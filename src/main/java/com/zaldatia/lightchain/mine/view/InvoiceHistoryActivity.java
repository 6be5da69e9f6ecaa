/*
 * Shows a paged list of invoice records filtered by an invoicing status, with two tabs,
 * pull-to-refresh and load-more. Every request goes through the presenter's
 * loadInvoiceHistory(page, status, 10). Each result comes back through showInvoiceHistory, which
 * replaces the list when the response is page 1 and appends to it otherwise. The fields
 * currentPage and status are the state these paths share: refresh and tab clicks reset currentPage
 * to 1, load-more increments it, and both refresh and load-more reuse the selected status. Tapping
 * a row opens the detail screen for that record's id.
 */
package com.zaldatia.lightchain.mine.view;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.base.view.BaseActivityLC;
import com.zaldatia.lightchain.base.widget.SpaceItemDecoration;
import com.zaldatia.lightchain.mine.model.InvoiceHistoryModel;
import com.zaldatia.lightchain.mine.view.adapter.InvoiceHistoryAdapter;

import app.helper.EmptyViewUtils2;
import app.resources.ColorRes2;
import app.resources.IdRes2;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.mine.account.presenter.InvoiceHistoryPresenter;
import app.mine.account.view.InvoiceHistoryView;

public class InvoiceHistoryActivity extends BaseActivityLC<InvoiceHistoryPresenter> implements InvoiceHistoryView {
    @BindView(3336)
    public ImageView backIv;
    @BindView(3659)
    public TextView invoicingTv;
    @BindView(3657)
    public TextView invoicedTv;
    @BindView(3596)
    public SmartRefreshLayout historyRefreshlayout;
    @BindView(3597)
    public RecyclerView historyRv;

    /**
     * Holds only the most recent response page, because showInvoiceHistory overwrites it on every
     * result; the full accumulated list lives in the adapter.
     */
    public PageModel<InvoiceHistoryModel> page = new PageModel<>();

    /**
     * Page number last requested, counted from 1.
     */
    public int currentPage = 1;

    // 2: 开票中, 3: 已开票
    public int status = 2;

    public InvoiceHistoryAdapter adapter;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_invoice_history;
    }

    @Override
    public void initInjects() {
        mPresenter = new InvoiceHistoryPresenter(this);
    }

    @Override
    public void showInvoiceHistory(PageModel<InvoiceHistoryModel> page) {
        this.page = page;
        Log.d("jordan",page.getRecords().toString());
        // Branches on the page number reported by the response, not on currentPage. Page 1
        // replaces the rows and turns load-more back on, since an earlier final page may have
        // switched it off.
        if(this.page.getCurrent()==1){
            historyRefreshlayout.finishRefresh(500);
            adapter.setNewInstance(this.page.getRecords());
            historyRefreshlayout.setEnableLoadMore(true);
        }else {
            adapter.addData(this.page.getRecords());
        }
        // Stops load-more once the adapter holds every record. With a total of 23 and pages of 10,
        // the counts go 10, 20, 23, and only the third response disables it. A total of 0 disables
        // it at once.
        if (adapter.getData().size() >= this.page.getTotal()) {
            historyRefreshlayout.finishLoadMore();
            historyRefreshlayout.setEnableLoadMore(false);
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        mPresenter.loadInvoiceHistory(currentPage, status, 10);
        historyRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new InvoiceHistoryAdapter(this);
        historyRv.setAdapter(adapter);
        adapter.setEmptyView(EmptyViewUtils2.getCenterEmptyView(this, "暂无开票历史", ResourceIds.ic_empty_order));
        historyRv.addItemDecoration(new SpaceItemDecoration(SmartUtil.dp2px(5.0F)));

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The adapter parameter shadows the field, and the cast reads the row's model from
                // that adapter's data at the tapped position.
                InvoiceHistoryModel invoiceHistoryModel = (InvoiceHistoryModel) adapter.getData().get(position);
                Intent intent = new Intent(InvoiceHistoryActivity.this,InvoiceDetailActivity.class);
                intent.putExtra("MODEL_ID",invoiceHistoryModel.getId());
                startActivity(intent);
            }
        });

        //下拉刷新
        historyRefreshlayout.setOnRefreshListener(refreshLayout -> {
            // Refresh restarts from page 1 with the selected status, so the response lands in the
            // replace branch of showInvoiceHistory.
            currentPage = 1;
            historyRefreshlayout.finishRefresh(1000);
            mPresenter.loadInvoiceHistory(currentPage, status,10);
        });
        //加载更多
        historyRefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Increments before requesting, so the first load-more asks for page 2.
                currentPage++;
                // Ends the loading indicator after a 1000 ms delay, whenever the response arrives.
                historyRefreshlayout.finishLoadMore(1000);
                mPresenter.loadInvoiceHistory(currentPage, status,10);
            }
        });
    }

    @OnClick({3336, 3659, 3657})
    public void onClick(View view) {
        if (view.getId() == IdRes2.back_iv) {
            finish();
        } else if (view.getId() == IdRes2.invoicing_tv) {
            // Each tab click restyles both labels so that one is bold in the checked color. It
            // then sets status and reloads page 1, so the list is replaced rather than appended
            // to.
            invoicingTv.setTextColor(getResources().getColor(ColorRes2.invoicehistory_checked_tv_color));
            invoicedTv.setTextColor(getResources().getColor(ColorRes2.invoicehistory_unchecked_tv_color));
            invoicingTv.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            invoicedTv.setTypeface(Typeface.DEFAULT);
            status = 2;
            currentPage = 1;
            mPresenter.loadInvoiceHistory(1, 2,10);
        } else if (view.getId() == IdRes2.invoiced_tv) {
            invoicedTv.setTextColor(getResources().getColor(ColorRes2.invoicehistory_checked_tv_color));
            this.invoicingTv.setTextColor(getResources().getColor(ColorRes2.invoicehistory_unchecked_tv_color));
            invoicingTv.setTypeface(Typeface.DEFAULT);
            invoicedTv.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            status = 3;
            currentPage = 1;
            mPresenter.loadInvoiceHistory(1, 3,10);
        }
    }
}
