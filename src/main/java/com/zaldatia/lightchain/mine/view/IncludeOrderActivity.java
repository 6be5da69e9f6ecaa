/*
 * Lists the orders of one invoice in a vertical RecyclerView with 5dp item spacing. The list
 * arrives as the serializable "ORDER_LIST" extra, which InvoiceDetailActivity supplies. A centered
 * "no orders" view appears when the list has no items. Tapping the back icon finishes the
 * activity.
 */
package com.zaldatia.lightchain.mine.view;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldatia.lightchain.base.view.BaseActivityLC;
import com.zaldatia.lightchain.base.widget.SpaceItemDecoration;
import com.zaldatia.lightchain.mine.R2;
import com.zaldatia.lightchain.mine.model.InvoiceDetailModel;
import com.zaldatia.lightchain.mine.view.adapter.IncludeOrderAdapter;

import app.helper.EmptyViewUtils2;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.mine.account.presenter.InvoiceBasePresenter;
import app.mine.account.view.MineView;
import lib.base.utils.DensityUtils;

import java.util.List;

/**
 * describe ：包含订单列表
 */

public class IncludeOrderActivity extends BaseActivityLC<InvoiceBasePresenter> implements MineView {

    @BindView(R2.id.order_list_rv)
    public RecyclerView orderListRv;


    /**
     * Holds whatever the launching intent put under "ORDER_LIST".
     */
    public List<InvoiceDetailModel.InvoiceOrdersBean> orderList;

    public IncludeOrderAdapter adapter;

    @BindView(R2.id.back_iv)
    public ImageView backIv;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_include_order;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The cast to List throws ClassCastException when the extra has another type. The element
        // type is not checked.
        orderList = (List<InvoiceDetailModel.InvoiceOrdersBean>) getIntent().getSerializableExtra("ORDER_LIST");

        orderListRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new IncludeOrderAdapter(this);
        orderListRv.setAdapter(adapter);
        // The empty view is installed before the data is handed over, so an empty list shows the
        // placeholder straight away.
        adapter.setEmptyView(EmptyViewUtils2.getCenterEmptyView(this,"暂无订单",ResourceIds.ic_empty_order));
        orderListRv.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp(5.0F)));
        // The adapter receives the same list object read from the intent.
        adapter.setNewInstance(orderList);

    }

    @Override
    public void initInjects() {
        mPresenter = new InvoiceBasePresenter(this);
    }

    @OnClick(R2.id.back_iv)
    public void onClick() {
        finish();
    }
}
