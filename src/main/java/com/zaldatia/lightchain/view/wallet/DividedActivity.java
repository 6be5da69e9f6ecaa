/*
 * Pages through history records in a pull-to-refresh list with two tabs. Three fields form every
 * presenter request: current (the page, starting at 1), size (fixed at 10) and type (1 or 2, set
 * by the tabs). Refresh and tab switches reset current to 1, and load-more increments it. Results
 * come back in getHistory, which stamps each record with the active type and creates the adapter
 * on the first response. After that, page 1 replaces the list and later pages are appended.
 */
package com.zaldatia.lightchain.view.wallet;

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
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.adapter.DividedAdapter;
import com.zaldatia.lightchain.base.model.DividedHistoryModel;
import com.zaldatia.lightchain.prestener.wallet.DividedHistoryPresenter;
import com.zaldatia.lightchain.prestener.wallet.joggle.IDividedHistory;
import com.zaldatia.xlibrary.base.BaseActivity;
import com.zaldatia.xlibrary.widget.Toolbar;

/**
 * 分成历史
 */
public class DividedActivity extends BaseActivity<DividedHistoryPresenter> implements IDividedHistory {

    @BindView(R.id.tvDividedTime)
    TextView tvDividedTime;
    @BindView(R.id.tvDividedUser)
    TextView tvDividedUser;
    @BindView(R.id.srlDivided)
    SmartRefreshLayout srlDivided;
    @BindView(R.id.rvDivided)
    RecyclerView rvDivided;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private DividedAdapter adapter;


    /**
     * A 1-based page index. getHistory checks current == 1 to decide between replacing and
     * appending.
     */
    private int current = 1;
    private int size = 10;
    /**
     * 1 for the time tab and 2 for the user tab; this value is also stamped onto every returned
     * record.
     */
    private int type = 1;
    private DividedHistoryModel dividedHistoryModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_divided;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        // Requests the first page of type 1 before the listeners are attached.
        mPresenter.getHistory(current, size, type);
        srlDivided.setOnRefreshListener(refreshLayout -> {
            current = 1;
            // Ends the refresh animation after 1000 ms, whenever the response actually arrives.
            srlDivided.finishRefresh(1000);
            mPresenter.getHistory(current, size, type);
        });
        srlDivided.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Moves to the next page; for example, after pages 1 and 2 it requests page 3 with
                // size 10.
                current++;
                srlDivided.finishLoadMore(1000);
                mPresenter.getHistory(current, size, type);
            }
        });
        toolbar.setTitle("分成历史");
    }

    @Override
    public void initInjects() {
        mPresenter = new DividedHistoryPresenter(this);
    }

    @OnClick({R.id.tvDividedTime, R.id.tvDividedUser})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvDividedTime:
                changeTab(tvDividedTime, tvDividedUser, 1);
                break;

            case R.id.tvDividedUser:
                changeTab(tvDividedTime, tvDividedUser, 2);
                break;
            default:
                break;
        }
    }

    /**
     * The parameters shadow the fields but receive the same views. The selected tab gets the dark
     * background with white text, and the other gets the light background with grey text.
     * Switching resets to page 1, so the next response replaces the list.
     */
    private void changeTab(TextView tvDividedTime, TextView tvDividedUser, int i) {
        if (i == 1) {
            tvDividedTime.setBackgroundResource(R.drawable.bg_282828_5);
            tvDividedTime.setTextColor(Color.parseColor("#ffffff"));
            tvDividedUser.setBackgroundResource(R.drawable.bg_f8f8f8_5);
            tvDividedUser.setTextColor(Color.parseColor("#b5b5b5"));
            type = 1;
            current = 1;
            mPresenter.getHistory(current, size, type);
        } else {
            tvDividedTime.setBackgroundResource(R.drawable.bg_f8f8f8_5);
            tvDividedTime.setTextColor(Color.parseColor("#b5b5b5"));
            tvDividedUser.setBackgroundResource(R.drawable.bg_282828_5);
            tvDividedUser.setTextColor(Color.parseColor("#ffffff"));
            type = 2;
            current = 1;
            mPresenter.getHistory(current, size, type);
        }
    }


    @Override
    public void getHistory(DividedHistoryModel dividedHistoryModel) {
        // Each record is stamped with the type value current when the response arrives.
        for (int i = 0; i < dividedHistoryModel.getRecords().size(); i++) {
            dividedHistoryModel.getRecords().get(i).setArticleType(type);
        }
        // The first response builds the layout manager and adapter, whatever its page; later
        // responses reuse that adapter.
        if (adapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(DividedActivity.this, LinearLayoutManager.VERTICAL, false);
            rvDivided.setLayoutManager(linearLayoutManager);
            adapter = new DividedAdapter(dividedHistoryModel.getRecords(), this);
            rvDivided.setAdapter(adapter);
        } else {
            if (current == 1) {
                // Page 1 replaces the data, for example after a refresh or tab switch; any other
                // page is appended.
                adapter.setNewInstance(dividedHistoryModel.getRecords());
            } else {
                adapter.addData(dividedHistoryModel.getRecords());
            }
        }
    }
}
