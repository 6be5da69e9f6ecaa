/*
 * Shows a paged list of orders that can still be invoiced, lets the user pick some or all of them,
 * keeps a running money total, and passes the picked orders with that total to InvoicingActivity.
 * InvoiceListPresenter loads pages on request and hands each one back through showCanInvoiceList,
 * which replaces the list for page one and appends any other page. Selection lives in three places
 * that must change together: each model's select flag, selectedModels, and the totalMoney string
 * shown in the money label. Every pull-to-refresh and every onResume clears all three and reloads
 * page one.
 */
package com.zaldatia.lightchain.mine.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldatia.lightchain.base.model.CanInvoiceListModel;
import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.base.view.BaseActivityLC;
import com.zaldatia.lightchain.base.widget.SpaceItemDecoration;
import com.zaldatia.lightchain.mine.view.adapter.CanInvoiceListAdapter;
import com.zaldatia.xlibrary.utils.BigDecimalUtils;
import com.zaldatia.xlibrary.utils.ToastUtils;

import app.helper.EmptyViewUtils2;
import app.resources.IdRes2;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.mine.account.presenter.InvoiceListPresenter;
import app.mine.account.view.InvoiceListView;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.util.SmartUtil;

import java.util.ArrayList;

/**
 * 可开票订单列表
 */
@Route(path = "/mine/mine/invoice")
public class CanInvoiceListActivity extends BaseActivityLC<InvoiceListPresenter> implements InvoiceListView {

    @BindView(3256)
    public ImageView actCanInvoiceListBackIv;
    @BindView(3258)
    public TextView actCanInvoiceListHistoryIv;
    @BindView(3257)
    public RecyclerView actCanInvoiceListDataRv;
    @BindView(3261)
    public SmartRefreshLayout actCanInvoiceListRefreshLayout;
    @BindView(3262)
    public RadioButton actCanInvoiceListSelectallRb;
    @BindView(3259)
    public TextView actCanInvoiceListMoneyTv;
    @BindView(3260)
    public TextView actCanInvoiceListNextTv;
    @BindView(3352)
    public LinearLayout btmLL;


    /**
     * Holds the rows loaded so far. Every selection loop sees only these rows, never rows on pages
     * not yet fetched.
     */
    public CanInvoiceListAdapter adapter;
    /**
     * The last page returned by the presenter. Its current, size and total values drive the next
     * load-more request and the end-of-list check.
     */
    public PageModel<CanInvoiceListModel> pageModel = new PageModel<>();
    /**
     * Chooses which branch the select-all tap takes: select every loaded row, or clear them all.
     */
    public boolean allSelected = false;
    /**
     * Running sum of the selected rows' pay amounts, kept as a decimal string. It is reset to 0.00
     * rather than recomputed whenever the selection is cleared.
     */
    public String totalMoney = "0.00";
    /**
     * The orders handed to InvoicingActivity. It is kept in step with each model's select flag.
     */
    public ArrayList<CanInvoiceListModel> selectedModels = new ArrayList<>();

    @Override
    public void initInjects() {
        mPresenter = new InvoiceListPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_can_invoice_list;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        actCanInvoiceListDataRv.setLayoutManager(new LinearLayoutManager(this));
        //创建并设置适配器
        adapter = new CanInvoiceListAdapter(this);
        actCanInvoiceListDataRv.addItemDecoration(new SpaceItemDecoration(SmartUtil.dp2px(5f)));
        actCanInvoiceListDataRv.setAdapter(adapter);
        adapter.setEmptyView(EmptyViewUtils2.getCenterEmptyView(this, "暂无可开票订单", ResourceIds.ic_empty_order));
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A tap toggles one row. A selected row leaves selectedModels and its pay amount
                // is subtracted from totalMoney; an unselected row is added and its amount added.
                // Selecting an order of 12.5 and then tapping it again brings the label back to
                // its earlier total.
                CanInvoiceListModel model = (CanInvoiceListModel) adapter.getData().get(position);
                if (model.isSelect()) {
                    selectedModels.remove(model);
                    model.setSelect(false);
                    totalMoney = BigDecimalUtils.sub(totalMoney, model.getPayAmount() + "", 2);
                    actCanInvoiceListMoneyTv.setText("共" + totalMoney + "元");
                } else {
                    selectedModels.add(model);
                    totalMoney = BigDecimalUtils.add(totalMoney, model.getPayAmount() + "", 2);
                    actCanInvoiceListMoneyTv.setText("共" + totalMoney + "元");
                    model.setSelect(true);
                }
                // notifyDataSetChanged redraws the row's selected state. refreshSelectAll then
                // syncs the select-all button with the new count.
                adapter.notifyDataSetChanged();
                refreshSelectAll();
            }
        });

        actCanInvoiceListRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The spinner is set to stop after 2000 ms even if no page comes back. A page-one
                // result stops it after 500 ms instead.
                refreshlayout.finishRefresh(2000);
                selectedModels.clear();
                // Page one is requested with the current page size. The old selection is cleared
                // at once on the rows still shown, so a reload keeps no stale picks and no stale
                // total.
                mPresenter.loadCanInvoiceList(1, pageModel.getSize());
                int size = adapter.getData().size();
                for (int i = 0; i < size; i++) {
                    adapter.getData().get(i).setSelect(false);
                }
                allSelected = false;
                actCanInvoiceListSelectallRb.setChecked(false);
                actCanInvoiceListSelectallRb.setText("全选");
                totalMoney = "0.00";
                actCanInvoiceListMoneyTv.setText("共" + totalMoney + "元");
            }
        });
        //上拉加载监听
        actCanInvoiceListRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore(2000);
                // Requests the page after the last one received; for example, page 3 when current
                // is 2.
                mPresenter.loadCanInvoiceList(pageModel.getCurrent() + 1, pageModel.getSize());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to this screen, for example after invoicing, drops every pick and reloads page
        // one. This is the same reset as a pull-to-refresh.
        selectedModels.clear();
        mPresenter.loadCanInvoiceList(1, pageModel.getSize());
        int size = adapter.getData().size();
        for (int i = 0; i < size; i++) {
            adapter.getData().get(i).setSelect(false);
        }
        allSelected = false;
        actCanInvoiceListSelectallRb.setChecked(false);
        actCanInvoiceListSelectallRb.setText("全选");
        totalMoney = "0.00";
        actCanInvoiceListMoneyTv.setText("共" + totalMoney + "元");
    }

    @OnClick({3256, 3258, 3262, 3260})
    public void onClick(View view) {
        int id = view.getId();
        if (id == IdRes2.act_can_invoice_list_back_iv) {
            finish();
        } else if (id == IdRes2.act_can_invoice_list_history_iv) {
            startActivity(new Intent(this, InvoiceHistoryActivity.class));
        } else if (id == IdRes2.act_can_invoice_list_selectall_rb) {
            if (adapter == null) {
                return;
            }
            // Select-all rebuilds the total from 0.00 across all loaded rows instead of adding to
            // the old value. Rows that were already selected are therefore not counted twice.
            if (!allSelected) {
                int size = adapter.getData().size();
                totalMoney = "0.00";
                selectedModels.clear();
                for (int i = 0; i < size; i++) {
                    CanInvoiceListModel model = adapter.getData().get(i);
                    model.setSelect(true);
                    totalMoney = BigDecimalUtils.add(totalMoney, model.getPayAmount(), 2);
                    selectedModels.add(model);
                }
                actCanInvoiceListMoneyTv.setText("共" + totalMoney + "元");
                allSelected = true;
                actCanInvoiceListSelectallRb.setChecked(true);
                actCanInvoiceListSelectallRb.setText("取消全选");
            } else {
                selectedModels.clear();
                int size = adapter.getData().size();
                for (int i = 0; i < size; i++) {
                    adapter.getData().get(i).setSelect(false);
                }
                allSelected = false;
                actCanInvoiceListSelectallRb.setChecked(false);
                actCanInvoiceListSelectallRb.setText("全选");
                totalMoney = "0.00";
                actCanInvoiceListMoneyTv.setText("共" + totalMoney + "元");
            }
            // Both branches change the select flag on many rows, so the whole list is redrawn.
            adapter.notifyDataSetChanged();
        } else if (id == IdRes2.act_can_invoice_list_next_tv) {
            // The empty-list check comes first, so the user sees the more specific message when
            // there is nothing to invoice at all.
            if (adapter.getData().isEmpty()) {
                ToastUtils.showShort("无可开票订单");
                return;
            }
            if (selectedModels.isEmpty()) {
                ToastUtils.showShort("您还未选择订单");
                return;
            }
            Intent intent = new Intent(this, InvoicingActivity.class);
            // The ArrayList goes through the Serializable overload of putExtra. The total travels
            // as the same string shown in the label.
            intent.putExtra("SELECT_MODEL", selectedModels);
            intent.putExtra("money", totalMoney);
            startActivity(intent);
        }
    }

    /**
     * Counts the selected loaded rows and only sets the button's checked state. None selected
     * unchecks it, all selected checks it, and a partial selection leaves it as it was. It does
     * not change allSelected or the button text.
     */
    public final void refreshSelectAll() {
        int totalSelect = 0;
        for (CanInvoiceListModel model : adapter.getData()) {
            if (model.isSelect()) {
                totalSelect++;
            }
        }
        if (totalSelect == 0) {
            actCanInvoiceListSelectallRb.setChecked(false);
        }
        if (totalSelect == adapter.getData().size()) {
            actCanInvoiceListSelectallRb.setChecked(true);
        }
    }

    @Override
    public void showCanInvoiceList(PageModel<CanInvoiceListModel> pageModel) {
        this.pageModel = pageModel;
        // Page one replaces the list and turns load-more back on, since an earlier last page may
        // have switched it off. Any other page is appended.
        if (pageModel.getCurrent() == 1) {
            //刷新
            actCanInvoiceListRefreshLayout.finishRefresh(500);
            adapter.setNewInstance(pageModel.getRecords());
            actCanInvoiceListRefreshLayout.setEnableLoadMore(true);
        } else {
            //加载更多
            adapter.addData(pageModel.getRecords());
        }
        // A loaded count that reaches or passes the server total marks the last page.
        if (adapter.getData().size() >= pageModel.getTotal()) {
            actCanInvoiceListRefreshLayout.finishLoadMore();
            actCanInvoiceListRefreshLayout.setEnableLoadMore(false);
        }
        // The bottom bar is shown after every load and hidden only when no rows are loaded.
        btmLL.setVisibility(View.VISIBLE);
        if (adapter.getData().size() == 0) {
            btmLL.setVisibility(View.GONE);
        }
    }
}
