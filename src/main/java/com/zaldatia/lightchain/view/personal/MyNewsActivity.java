/*
 * Lists the user's messages in a paged, pull-to-refresh list and opens an order when a message
 * carries an order tag. init requests the first page through MyNewsPresenter and calls
 * readAllTail. It then builds the list, the refresh and load-more handlers, and the item click
 * handler. Results come back through newList. newList stores the returned PageModel as the paging
 * state, replaces or appends rows depending on its page, and stops load-more once every reported
 * row is shown.
 */
package com.zaldatia.lightchain.view.personal;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.adapter.MyNewsAdapter;
import com.zaldatia.lightchain.base.model.MyNewsModel;
import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.prestener.MyNewsPresenter;
import com.zaldatia.lightchain.prestener.joggle.IMyNews;
import com.zaldatia.xlibrary.utils.EmptyViewUtils;
import com.zaldatia.lightchain.view.order.OrderDetailsActivity;
import com.zaldatia.xlibrary.base.BaseActivity;
import com.zaldatia.xlibrary.widget.Toolbar;

public class MyNewsActivity extends BaseActivity<MyNewsPresenter> implements IMyNews {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private MyNewsAdapter adapter;
    @BindView(R.id.rvNews)
    RecyclerView rvNews;
    @BindView(R.id.srlNews)
    SmartRefreshLayout srlNews;
    /**
     * Paging state shared by the refresh and load-more handlers and by newList; each response
     * overwrites it.
     */
    private PageModel<MyNewsModel.RecordsBean> pageModel = new PageModel<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_news;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        toolbar.setTitle("我的消息");
        mPresenter.getNewsList(pageModel.getCurrent(), pageModel.getSize());
        mPresenter.readAllTail();
        LinearLayoutManager linearLayoutManagerAttour = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvNews.setLayoutManager(linearLayoutManagerAttour);
        adapter = new MyNewsAdapter(this);
        // Appears whenever the adapter holds no rows.
        adapter.setEmptyView(EmptyViewUtils.getEmptyView(this, "暂无消息", R.mipmap.icon_empty_news));
        rvNews.setAdapter(adapter);
        srlNews.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Ends the refresh animation after 1000 ms, whatever happens to the request.
                srlNews.finishRefresh(1000);
                // Reset so the next newList call sees page 1 and replaces the list.
                pageModel.setCurrent(1);
                mPresenter.getNewsList(1, pageModel.getSize());
            }
        });
        srlNews.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                srlNews.finishLoadMore(1000);
                // Builds on the page number of the last response, e.g. page 2 leads to a request
                // for page 3.
                pageModel.setCurrent(pageModel.getCurrent() + 1);
                mPresenter.getNewsList(pageModel.getCurrent(), pageModel.getSize());
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Reads the tapped row from the adapter passed in, which is the list being shown.
                String content = ((MyNewsModel.RecordsBean) adapter.getData().get(position)).getContent();
                // Messages may start with an order tag "{{czorder:<id>}}"; open that order
                if (content.contains("}}")) {
                    // Cuts the text up to and including the first "}}" and strips both tag
                    // markers, e.g. "{{czorder:123}} paid" becomes "123", which is passed on as
                    // the order id; only the first tag is used.
                    String datil = content.substring(0, content.indexOf("}}") + 2).replace("{{czorder:", "").replace("}}", "");
                    OrderDetailsActivity.goActivity(MyNewsActivity.this, datil);
                }
            }
        });
    }

    @Override
    public void initInjects() {
        mPresenter = new MyNewsPresenter(this);
    }

    @Override
    public void newList(PageModel<MyNewsModel.RecordsBean> model) {
        pageModel = model;
        // Page 1 replaces the rows, so a refresh doesn't stack on old data; every other page is
        // appended.
        if (pageModel.getCurrent() == 1) {
            adapter.setNewInstance(pageModel.getRecords());
        } else {
            adapter.addData(pageModel.getRecords());
        }
        // Marks that there is no more to load once the adapter holds the reported total, for
        // example 20 rows of a total of 20.
        if (adapter.getData().size() == model.getTotal()) {
            srlNews.finishLoadMoreWithNoMoreData();
        }
    }
}
