/*
 * Sold-order screen that supplies its layout id to BaseActivityLC and declares a toolbar, a list
 * and a pull-to-refresh container, which SoldOrderActivity_ViewBinding fills from the inflated
 * layout.
 */
package com.zaldatia.lightchain.designer.view.commodity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldatia.lightchain.base.view.BaseActivityLC;
import com.zaldatia.xlibrary.widget.Toolbar;

import app.core.main.designer.LayoutIds;

public class SoldOrderActivity extends BaseActivityLC {
    @Override
    public int getLayoutId() {
        return LayoutIds.activity_sold_order;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @BindView(3899)
    public Toolbar toolbar;
    @BindView(3755)
    public RecyclerView rvSold;
    @BindView(3822)
    public SmartRefreshLayout srlSold;

    /**
     * Left empty, as is initInjects below, so this screen adds no data loading, adapter or
     * listeners beyond what BaseActivityLC itself does.
     */
    @Override
    public void init(Bundle savedInstanceState) {

    }

    @Override
    public void initInjects() {

    }
}
