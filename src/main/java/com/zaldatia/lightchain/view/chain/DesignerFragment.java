/*
 * Shows a paged list of designers with pull-to-refresh and load-more, backed by DesignerPrestener,
 * which answers through the IDesigner callbacks below. init wires the adapter and listeners,
 * requests page 1 with 10 items, and asks for the customer's details. That answer decides whether
 * a header inviting the user to become a designer is added. Tapping the header asks the presenter
 * for the user's designer application, whose status picks between the apply screen and the check
 * screen. pageModel holds the last page received, and load-more counts from it.
 */
package com.zaldatia.lightchain.view.chain;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.model.ApplyDesignerModel;
import com.zaldatia.lightchain.model.ChainDesignerModel;
import com.zaldatia.lightchain.model.CustomerDetailModel;
import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.prestener.DesignerPrestener;
import com.zaldatia.lightchain.prestener.joggle.IDesigner;
import com.zaldatia.lightchain.view.chain.adapter.ChainDesignerAdapter;
import com.zaldatia.xlibrary.base.BaseFragment;

public class DesignerFragment extends BaseFragment<DesignerPrestener> implements IDesigner {

    @BindView(R.id.data_rv)
    RecyclerView dataRv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    ChainDesignerAdapter adapter;
    /**
     * Replaced by each list response; load-more requests getCurrent() + 1 from it.
     */
    PageModel<ChainDesignerModel> pageModel = new PageModel<>();

    /**
     * Attached to the adapter only when htttpCustomerDetail finds the user is not a designer.
     */
    View headerView;

    public static DesignerFragment newInstance() {
        DesignerFragment fragment = new DesignerFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_designer;
    }

    @Override
    public void initInjects() {
        mPresenter = new DesignerPrestener(this);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        dataRv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ChainDesignerAdapter(getContext());
        dataRv.setAdapter(adapter);
        mPresenter.getDesignerList(1, 10);

        headerView = View.inflate(getContext(), R.layout.layout_designer_header, null);
        headerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.designerTake();

            }
        });


        // Only views registered here trigger the child click listener below.
        adapter.addChildClickViewIds(R.id.head_iv, R.id.name_tv, R.id.num_tv, R.id.connect_tv
                , R.id.article_iv1, R.id.article_iv2,
                R.id.article_iv3, R.id.article_iv4, R.id.article_iv5);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.head_iv || view.getId() == R.id.name_tv || view.getId() == R.id.num_tv) {
                    // The avatar, name and count views open the designer's details, passing the id
                    // as a string.
                    DesignerDetailsActivity.goDetails(getContext(), "" + ((ChainDesignerModel) adapter.getData().get(position)).getId());
                } else if (view.getId() == R.id.connect_tv) {
                    startActivity(new Intent(getContext(), ContactActivity.class));
                } else {
                    // Any other registered view is one of the five article images; its tag is
                    // passed on as the selected id and the whole designer model as the works
                    // object.
                    DesignerWorksActivity.goActivity(getContext(), ((ChainDesignerModel) adapter.getData().get(position)), view.getTag().toString());
                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Schedules the refresh animation to end after 2000 ms even if no response
                // arrives; a page-1 response also ends it after 500 ms.
                refreshLayout.finishRefresh(2000);
                mPresenter.getDesignerList(1, 10);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(2000);
                // Example: with 25 records in total, pages 1, 2 and 3 arrive in turn; after page 3
                // the adapter holds 25 items and htttpDesignerList turns load-more off.
                mPresenter.getDesignerList(pageModel.getCurrent() + 1, 10);

            }
        });
        mPresenter.getCustomerDetail();
    }

    @Override
    public void htttpDesignerList(PageModel<ChainDesignerModel> model) {
        pageModel = model;
        // Page 1 replaces the list and re-enables load-more, which an earlier full load may have
        // disabled; later pages append.
        if (model.getCurrent() == 1) {
            refreshLayout.finishRefresh(500);
            refreshLayout.setEnableLoadMore(true);
            adapter.setNewInstance(model.getRecords());
        } else {
            adapter.addData(model.getRecords());
        }
        // Equality with the server total is the only stop condition, so load-more stays on while
        // fewer items are held than the total.
        if (adapter.getData().size() == model.getTotal()) {
            refreshLayout.finishLoadMore();
            refreshLayout.setEnableLoadMore(false);
        }
    }

    @Override
    public void htttpCustomerDetail(CustomerDetailModel model) {
        // Non-designers get the header as their entry point to apply.
        if (!model.IsDesigner()) {
            adapter.addHeaderView(headerView);
        }
    }

    @Override
    public void htttApplyDesigner(ApplyDesignerModel model) {
        // A null model, a null status or any status other than "0" opens the application form;
        // status "0" opens the check screen.
        if (model == null || model.getStatus() == null || !model.getStatus().equals("0")) {

            startActivity(new Intent(getContext(), ApplyDesignerActivity.class));
        } else {
            startActivity(new Intent(getContext(), DesignerCheckActivity.class));
        }

    }
}
