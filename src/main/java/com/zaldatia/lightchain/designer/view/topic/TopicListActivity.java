/*
 * Shows topics in a paged list with pull-to-refresh. The jumpType extra chooses between two modes:
 * browsing, where a tapped topic opens its detail screen, and picking. Picking mode enables
 * toolbar search and returns the chosen topic's id and name to the caller with result code 1002.
 * The refresh and load-more listeners set pageNum before asking the presenter for a page.
 * showTopicRefresh replaces the list for page 1 and appends for later pages. onStart and onStop
 * report visits, with different report codes for each mode.
 */
package com.zaldatia.lightchain.designer.view.topic;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.base.report.ReportManager;
import com.zaldatia.lightchain.base.view.BaseActivityLC;
import com.zaldatia.lightchain.designer.model.HomeTopicModel;
import com.zaldatia.lightchain.designer.view.adapter.TopicListAdapter;
import com.zaldatia.xlibrary.widget.BaseToolbar;
import com.zaldatia.xlibrary.widget.Toolbar;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zaldatia.xlibrary.utils.EmptyViewUtils;
import app.client.core.designer.DrawableIds;
import app.res.LayoutIds;
import app.client.core.designer.R2;
import app.dynamic.presenter.TopicListPresenter;
import app.attention.view.HomeTopicView;

import java.util.HashMap;
import java.util.Map;

/**
 * 话题广场
 */
@Route(path = "/designer/topic/square")
public class TopicListActivity extends BaseActivityLC<TopicListPresenter> implements HomeTopicView {

    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.rv)
    public RecyclerView rv;
    @BindView(R2.id.srl)
    public SmartRefreshLayout srl;
    public TopicListAdapter adapter;
    /**
     * Page numbers start at 1, and every request asks for 20 records.
     */
    public int pageNum = 1;
    public int pageSize = 20;
    @BindView(R2.id.tv_no_select_topic)
    public TextView tvNoSelectTopic;

    /**
     * Defaults to 0 when the extra is absent. It is read in init and also selects the report codes
     * in onStart and onStop.
     */
    public int jumpType;
    public long enterTime;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_topic_list;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        jumpType = getIntent().getIntExtra("jumpType", 0);
        //0浏览话题广场；非0选择话题，结果通过setResult返回
        if (jumpType == 0) {
            toolbar.setSearchEnable(false);
            toolbar.setTitleEnable(true);
            toolbar.setTitle("话题广场");
            tvNoSelectTopic.setVisibility(View.GONE);
        } else {
            // Picking mode: the title gives way to a search box, and the "no topic" option becomes
            // visible.
            toolbar.setSearchEnable(true);
            toolbar.setTitleEnable(false);
            toolbar.setSearchHint("#话题广场");
            tvNoSelectTopic.setVisibility(View.VISIBLE);
            toolbar.setOnSearchListener(new BaseToolbar.OnToolbarSearchListener() {
                @Override
                public void search(String content) {
                    Log.d("TopicListActivity", content);
                    // Sends the typed text to the presenter; pageNum is not changed.
                    mPresenter.searchTopics(content);
                }
            });
        }
        adapter = new TopicListAdapter(this);
        // This view is shown whenever the adapter holds no items.
        adapter.setEmptyView(EmptyViewUtils.getCenterEmptyView(this, "还没有话题", DrawableIds.ic_design));
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Each item is a HomeTopicModel; its id and name are used by both branches below.
                String topicId = ((HomeTopicModel) adapter.getItem(position)).getTopicId();
                String topicName = ((HomeTopicModel) adapter.getItem(position)).getTopicName();
                if (jumpType == 0) {
                    ARouter.getInstance().build("/designer/topic/detail").withString("topicId", topicId).navigation();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("topicId", topicId);
                    intent.putExtra("topicName", topicName);
                    // Returns the choice with result code 1002 and closes this screen, so the
                    // caller gets the id and name together.
                    setResult(1002, intent);
                    finish();
                }
            }
        });
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Increments before the request, so the response sees pageNum above 1 and is
                // appended. For example, after page 1, the first pull-up requests page 2.
                pageNum++;
                mPresenter.loadTopicList(pageNum, pageSize);
                // Closes the loading indicator after a one-second delay, without waiting for the
                // response.
                srl.finishLoadMore(1000);
            }
        });
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the response replace the list instead of appending to it.
                pageNum = 1;
                mPresenter.loadTopicList(pageNum, pageSize);
                srl.finishRefresh(1000);
            }
        });
        // Initial load of page 1, which replaces the empty list.
        mPresenter.loadTopicList(pageNum, pageSize);
    }

    @Override
    public void initInjects() {
        mPresenter = new TopicListPresenter(this);
    }

    @OnClick(R2.id.tv_no_select_topic)
    public void onClick() {
        // Empty strings, sent with the same 1002 code as a real choice, mean that no topic was
        // chosen.
        Intent intent = new Intent();
        intent.putExtra("topicId", "");
        intent.putExtra("topicName", "");
        setResult(1002, intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Kept for the duration computed in onStop.
        enterTime = System.currentTimeMillis();
        Map<String, String> map = new HashMap<>();
        map.put("inTime", String.valueOf(enterTime));
        if (jumpType == 0) {
            ReportManager.reportWithData("61.0", map);
        } else {
            ReportManager.reportWithData("61.3", map);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        Map<String, String> map = new HashMap<>();
        map.put("outTime", String.valueOf(System.currentTimeMillis()));
        map.put("duration", String.valueOf(System.currentTimeMillis() - enterTime));
        // Branches on the same jumpType test as onStart, so each mode's entry and exit reports
        // stay paired.
        if (jumpType == 0) {
            ReportManager.reportWithData("61.9", map);
        } else {
            ReportManager.reportWithData("61.4", map);
        }
    }

    @Override
    public void showTopicPage(PageModel<HomeTopicModel> model) {
        // Always replaces the whole list, whatever pageNum holds.
        adapter.setNewInstance(model.getRecords());
    }

    @Override
    public void showTopicRefresh(PageModel<HomeTopicModel> model) {
        // Page 1 replaces the list; any later page adds its records to the end.
        if (pageNum == 1) {
            adapter.setNewInstance(model.getRecords());
        } else {
            adapter.addData(model.getRecords());
        }
        adapter.notifyDataSetChanged();
    }
}
