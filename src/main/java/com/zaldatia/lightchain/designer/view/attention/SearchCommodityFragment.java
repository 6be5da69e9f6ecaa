/*
 * Shows commodity search results for one keyword in a two-column grid with pull-to-refresh and
 * pull-up paging. The keyword is read from the host SearchResultActivity at init. It is replaced
 * when an EventBus MessageEvent of type 1 arrives. The listeners and the event handler set
 * pageIndex before asking SearchPresenter for a page. showCommodityPage reads pageIndex to decide
 * whether the reply replaces the list (page 1) or is appended.
 */
package com.zaldatia.lightchain.designer.view.attention;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldatia.lightchain.base.model.MessageEvent;
import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.base.view.fragment.BaseFragmentLC;
import com.zaldatia.lightchain.designer.model.ContentModel;
import com.zaldatia.lightchain.designer.model.UserModel;
import com.zaldatia.lightchain.designer.model.bean.CommodityModel;
import com.zaldatia.lightchain.designer.view.adapter.CommodityAdapter;
import com.zaldatia.lightchain.designer.widget.SpaceItemDecoration;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import app.helper.EmptyViewUtils2;
import app.message.link.WebUrls;
import app.res.DrawableIds2;
import app.res.LayoutIds;
import app.dynamic.presenter.SearchPresenter;
import app.attention.view.UserContentView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 搜索 商品内容
 */
public class SearchCommodityFragment extends BaseFragmentLC<SearchPresenter> implements UserContentView {
    @BindView(3750)
    public RecyclerView rvRecommend;
    @BindView(3821)
    public SmartRefreshLayout srlRecommend;
    public CommodityAdapter adapter;
    /**
     * Page numbers start at 1. Page 1 is the only value that rebuilds the grid in
     * showCommodityPage.
     */
    public int pageIndex = 1;
    public int pageSize = 10;
    /**
     * Only the page-1 reply is kept here; later pages are not stored.
     */
    public PageModel<CommodityModel> pageModel;
    public String keyWord;
    /**
     * Cached host activity, looked up lazily in initKeyWord.
     */
    public SearchResultActivity resultActivity;

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_recommend;
    }

    @Override
    public void initInjects() {
        mPresenter = new SearchPresenter(this);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The keyword must be set before the first searchCommodity2 call at the end of this
        // method.
        initKeyWord();
        // The adapter exists before any reply, since both branches of showCommodityPage use it.
        adapter = new CommodityAdapter(getContext());
        srlRecommend.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Refresh resets to page 1, so the reply replaces the list. finishRefresh(1000)
                // stops the spinner after 1000 ms whether or not the reply has arrived.
                pageIndex = 1;
                mPresenter.searchCommodity2(keyWord,pageIndex,pageSize);
                srlRecommend.finishRefresh(1000);
            }
        });

        srlRecommend.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page is incremented before the request, so the first pull-up asks for page 2
                // and its reply is appended. No upper bound is checked.
                pageIndex++;
                srlRecommend.finishLoadMore(1000);
                mPresenter.searchCommodity2(keyWord,pageIndex, pageSize);
            }
        });
        // The fragment list is static and may be reused after a pull-up, so start again at page 1.
        pageIndex = 1;
        mPresenter.searchCommodity2(keyWord,1, pageSize);
        // With auto load-more off, further pages load only on an explicit pull-up.
        srlRecommend.setEnableAutoLoadMore(false);
    }

    public final void initKeyWord() {
        if(resultActivity == null){
            // The host must be a SearchResultActivity, otherwise this cast throws.
            resultActivity = (SearchResultActivity) getActivity();
        }
        keyWord = resultActivity.getKeyword();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy limits event delivery to the fragment's
        // lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event == null) {
            return;
        }
        // Only type 1 is handled. Its data becomes the new keyword used by later refresh and
        // paging, and the list restarts at page 1.
        if (event.getType() == 1) {
            // A new keyword starts over at page 1 and is kept for later refresh and paging.
            keyWord = event.getData().toString();
            pageIndex = 1;
            mPresenter.searchCommodity2(keyWord, pageIndex, pageSize);
        }
    }

    @Override
    public void showContentPage(PageModel<ContentModel> data) {

    }

    @Override
    public void showCommodityPage(PageModel<CommodityModel> data) {
        // Page 1 sets up the empty view, a single 2.5dp decoration, a two-column grid and the
        // adapter, then replaces the data. Any other page only appends records.
        if (pageIndex == 1) {
            pageModel = data;
            // The empty view appears when the adapter holds no records, for example when page 1
            // returns none.
            adapter.setEmptyView(EmptyViewUtils2.getCenterEmptyView(getContext(), "TA还没有发布商品", DrawableIds2.ic_design));
            if (rvRecommend.getItemDecorationCount() > 0) {
                rvRecommend.removeItemDecorationAt(0);
            }
            rvRecommend.addItemDecoration(new SpaceItemDecoration(SmartUtil.dp2px(2.5f)));
            rvRecommend.setHasFixedSize(true);
            rvRecommend.setLayoutManager(new GridLayoutManager(getContext(), 2));
            rvRecommend.setAdapter(adapter);
            adapter.setNewInstance(data.getRecords());
        } else {
            adapter.addData(data.getRecords());
        }
        adapter.notifyDataSetChanged();
        // The click listener is set again on every reply; only the latest one stays on the
        // adapter.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // The tapped item's goodsSpuNum is formatted into SHOP_DETAIL_URL and passed as
                // the web page path.
                CommodityModel data = (CommodityModel) baseQuickAdapter.getData().get(i);

                ARouter.getInstance().build("/shop/web")
                        .withString("path", String.format(WebUrls.SHOP_DETAIL_URL, data.getGoodsSpuNum()))
                        .navigation();
            }
        });
    }

    /**
     * The user, follow, empty, history and suggestion callbacks do nothing in this fragment.
     */
    @Override
    public void showUserPage(PageModel<UserModel> data) {

    }

    @Override
    public void onFollowChanged(int followStatus) {

    }

    @Override
    public void onContentEmpty() {

    }

    @Override
    public void showImageUrls(List<String> imgUrls) {

    }

    @Override
    public void showTagsResult(String keyWord, List<String> tags) {

    }
}
