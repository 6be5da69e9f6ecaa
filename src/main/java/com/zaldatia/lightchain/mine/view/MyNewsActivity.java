/*
 * Shows the user's message list in a RecyclerView with pull-to-refresh and load-more paging,
 * fetching pages through NewsListPresenter. Requests carry the page number and size held in
 * pageModel. Results come back to showNewsList, which replaces the list for page 1 and appends for
 * later pages. Tapping a message whose content begins with a {{goodsOrder:…}} or {{czorder:…}}
 * token opens the matching order detail page in the web view route.
 */
package com.zaldatia.lightchain.mine.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zaldatia.lightchain.base.model.MyNewsModel;
import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.base.view.BaseActivityLC;
import com.zaldatia.lightchain.mine.view.adapter.MyNewsAdapter;
import com.zaldatia.xlibrary.widget.Toolbar;

import app.lifecycle.ApiConfig;
import com.zaldatia.xlibrary.utils.EmptyViewUtils;
import app.client.core.mine.R;
import app.mine.account.presenter.NewsListPresenter;
import app.mine.account.view.NewsView;

/**
 * Describe：我的消息
 **/
@Route(path = "/mine/mine/news")
public class MyNewsActivity extends BaseActivityLC<NewsListPresenter> implements NewsView {

    @BindView(R.id.rvNews)
    public RecyclerView rvNews;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.srlNews)
    public SmartRefreshLayout srlNews;

    public MyNewsAdapter newsAdapter;

    /**
     * Tracks the current page and page size; showNewsList replaces it with each response, so later
     * requests use the page values returned by the presenter.
     */
    public PageModel<MyNewsModel.RecordsBean> pageModel = new PageModel<>();

    @Override
    public void showNewsList(PageModel<MyNewsModel.RecordsBean> pageModel) {
        this.pageModel = pageModel;
        if (pageModel.getCurrent() == 1) {
            // 刷新
            newsAdapter.setNewInstance(pageModel.getRecords());
        } else {
            newsAdapter.addData(pageModel.getRecords());
        }
        if (newsAdapter.getData().size() == pageModel.getTotal()) {
            srlNews.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_news;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The first page is requested with pageModel's initial values. mPresenter must already
        // have been set by initInjects.
        mPresenter.loadNewsList(pageModel.getCurrent(),pageModel.getSize());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvNews.setLayoutManager(linearLayoutManager);
        newsAdapter = new MyNewsAdapter(this);
        // The adapter shows this centered empty view whenever it has no items.
        newsAdapter.setEmptyView(EmptyViewUtils.getCenterEmptyView(this, "暂无消息", R.mipmap.icon_empty_news));
        rvNews.setAdapter(newsAdapter);

        srlNews.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The refresh header is closed after a fixed 1000 ms delay rather than when the
                // response arrives; the page counter is reset to 1 so showNewsList replaces the
                // list.
                srlNews.finishRefresh(1000);
                pageModel.setCurrent(1);
                mPresenter.loadNewsList(1,pageModel.getSize());
            }
        });
        srlNews.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                srlNews.finishLoadMore(1000);
                // The page counter is advanced before the request, so a response for page 2 or
                // later is appended.
                pageModel.setCurrent(pageModel.getCurrent()+1);
                mPresenter.loadNewsList(pageModel.getCurrent(),pageModel.getSize());
            }
        });
        newsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                MyNewsModel.RecordsBean item = (MyNewsModel.RecordsBean) baseQuickAdapter.getData().get(position);
                String s = item.getContent();
                // Only text up to and including the first "}}" is examined; content without "}}"
                // or with another prefix does nothing on tap. For example, "{{czorder:42}} more
                // text" gives the token "{{czorder:42}}", the id "42" and the path H5 base URL +
                // "/customOrder/details/42".
                if(s.contains("}}")){
                    String path = s.substring(0, s.indexOf("}}") + 2);
                    if(path.startsWith("{{goodsOrder:")){
                        String id = path.replace("{{goodsOrder:", "").replace("}}", "");
                        ARouter.getInstance().build("/shop/web")
                                .withString("path",ApiConfig.getH5BaseUrl()+"/order/details/"+id)
                                .navigation();
                    }else if(path.startsWith("{{czorder:")){
                        String id = path.replace("{{czorder:","").replace("}}","");
                        ARouter.getInstance().build("/shop/web")
                                .withString("path",ApiConfig.getH5BaseUrl()+"/customOrder/details/"+id)
                                .navigation();
                    }
                }

            }
        });
    }

    @Override
    public void initInjects() {
        // Creates the presenter used by init and by the refresh and load-more listeners, with this
        // activity as the NewsView that receives showNewsList.
        mPresenter = new NewsListPresenter(this);
    }


}
