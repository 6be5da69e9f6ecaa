/*
 * Shows a paged withdrawal history list with pull-to-refresh and load-more. init sets up the
 * toolbar, list and listeners and asks the presenter for page 1. Each listener asks for another
 * page, and the presenter hands the result back through getWithdraw. The shared field current
 * holds the last page number a response confirmed, so load-more requests current + 1 and refresh
 * resets it to 1.
 */
package com.zaldatia.lightchain.view.wallet;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.adapter.WithdrawRecordAdapter;
import com.zaldatia.lightchain.base.model.WithdrawRecordModel;
import com.zaldatia.lightchain.prestener.wallet.WithdrawRecordPresenter;
import com.zaldatia.lightchain.prestener.wallet.joggle.IWithdrawRecord;
import com.zaldatia.xlibrary.utils.EmptyViewUtils;
import com.zaldatia.xlibrary.base.BaseActivity;
import com.zaldatia.xlibrary.widget.Toolbar;

public class WithdrawRecordActivity extends BaseActivity<WithdrawRecordPresenter> implements IWithdrawRecord {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rvWithdrawRecord)
    RecyclerView rvWithdrawRecord;
    @BindView(R.id.srlWithdrawRecord)
    SmartRefreshLayout srlWithdrawRecord;
    @BindView(R.id.tvTotalCount)
    TextView tvTotalCount;

    private WithdrawRecordAdapter withdrawRecordAdapter;
    /**
     * current is the page number last confirmed by a response, starting at 1; size is the page
     * length sent with every request.
     */
    private int current=1,size=10;

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw_record;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        toolbar.setTitle("提现记录");
        mPresenter.getHistory(current, size);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvWithdrawRecord.setLayoutManager(layoutManager);

        withdrawRecordAdapter = new WithdrawRecordAdapter(this);
        withdrawRecordAdapter.setEmptyView(EmptyViewUtils.getEmptyView(this, "暂无提现历史", R.mipmap.ic_empty_order));
        rvWithdrawRecord.setAdapter(withdrawRecordAdapter);

        srlWithdrawRecord.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                current=1;
                // The header closes after a fixed 1000 ms delay, not when the data comes back.
                srlWithdrawRecord.finishRefresh(1000);
                mPresenter.getHistory(current, size);
            }
        });
        srlWithdrawRecord.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page number moves forward only when the page arrives, and is not stepped
                // back if that page comes back empty.
                srlWithdrawRecord.finishLoadMore(1000);
                mPresenter.getHistory(current + 1, size);
            }
        });
    }

    @Override
    public void initInjects() {
        mPresenter = new WithdrawRecordPresenter(this);
    }

    /**
     * Takes each page result: page 1 replaces the list, any later page is appended, and current
     * takes the page number the response reports. For example, with current = 2, load-more asks
     * for page 3; the reply reporting page 3 is appended and current becomes 3.
     */
    @Override
    public void getWithdraw(WithdrawRecordModel data) {
        if (data.getTotal()>0){
            current=data.getCurrent();
            if (data.getCurrent()==1){
                withdrawRecordAdapter.setNewInstance(data.getRecords());
            }else {
                withdrawRecordAdapter.addData(data.getRecords());
            }
            // a page past the last one has no records
            if (!data.getRecords().isEmpty()) {
                // The label comes from the first record of the page just received, so each new
                // page overwrites it.
                tvTotalCount.setText("总收入￥" + data.getRecords().get(0).getTotalCanWithdraw());
            }
        }else {
            // When total is zero, current and the list are left as they were.
            tvTotalCount.setText("暂无提现历史");
        }
    }
}
