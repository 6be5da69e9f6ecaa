/*
 * Shows content search results for a keyword taken from the hosting SearchResultActivity as a
 * two-column staggered grid, with pull-to-refresh and load-more paging. init reads the keyword,
 * creates the adapter and requests page 1 through SearchPresenter.searchContent2. Results come
 * back through showContentPage, which builds the list on page 1 and appends on later pages, using
 * the shared pageNum field to tell which. Tapping an item's like view sends a LikeBean through
 * likeDynamic, and onFollowChanged updates that row. Between onCreate and onDestroy the fragment
 * is on EventBus: type 11 events toggle a like by dynamic id, and type 1 events restart the search
 * with a new keyword.
 */
package com.zaldatia.lightchain.designer.view.attention;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.zaldatia.lightchain.base.model.MessageEvent;
import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.base.report.ReportManager;
import com.zaldatia.lightchain.base.view.fragment.BaseFragmentLC;
import com.zaldatia.lightchain.designer.model.ContentModel;
import com.zaldatia.lightchain.designer.model.UserModel;
import com.zaldatia.lightchain.designer.model.bean.CommodityModel;
import com.zaldatia.lightchain.designer.model.bean.LikeBean;
import com.zaldatia.lightchain.designer.view.adapter.ContentAdapter;
import com.zaldatia.lightchain.designer.widget.SpaceItemDecoration;
import com.zaldatia.xlibrary.utils.ToastUtils;

import app.helper.EmptyViewUtils2;
import app.res.DrawableIds2;
import app.res.LayoutIds;
import app.res.ViewIds;
import app.dynamic.presenter.SearchPresenter;
import app.attention.view.UserContentView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 关注-内容
 */
public class ContentFragment extends BaseFragmentLC<SearchPresenter> implements UserContentView {

    /**
     * If still null when loadKeyword runs, it is filled from getActivity(), which must then be a
     * SearchResultActivity or the cast throws.
     */
    public SearchResultActivity searchActivity;
    /**
     * Page currently requested; showContentPage reads it to choose between replacing and
     * appending, so it must be set before each searchContent2 call.
     */
    public int pageNum = 1;
    public int pageSize = 10;
    public String keyword;
    @BindView(3750)
    public RecyclerView rvRecommend;
    @BindView(3821)
    public SmartRefreshLayout srlRecommend;
    public ContentAdapter adapter;
    /**
     * Holds only the page-1 result, since later pages go straight into the adapter; item clicks
     * read the dynamic id from its records by position.
     */
    public PageModel<ContentModel> pageModel;
    /**
     * Position of the last like tap, written just before likeDynamic is called.
     */
    public int clickedPosition;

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
        // The keyword has to be loaded first because the initial searchContent2 call at the end of
        // init uses it.
        loadKeyword();
        adapter = new ContentAdapter(getContext());
        srlRecommend.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 before the request makes showContentPage rebuild the list instead
                // of appending to it.
                pageNum = 1;
                mPresenter.searchContent2(keyword, pageNum);
                // The header closes on a fixed 1000 ms delay, not when the response arrives.
                srlRecommend.finishRefresh(1000);
            }
        });
        srlRecommend.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Each pull asks for the next page, so after page 1 it requests 2, and that result
                // is appended.
                pageNum++;
                srlRecommend.finishLoadMore(1000);
                mPresenter.searchContent2(keyword, pageNum);
            }
        });
        mPresenter.searchContent2(keyword, pageNum);
        // With auto load-more off, the next page is fetched only when the user pulls up at the end
        // of the list.
        srlRecommend.setEnableAutoLoadMore(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with unregister in onDestroy; the @Subscribe methods below receive events only in
        // between.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onContentEmpty() {

    }

    @Override
    public void showTagsResult(String tags, List<String> strings) {

    }

    @Override
    public void showImageUrls(List<String> strings) {

    }

    @Override
    public void showContentPage(PageModel<ContentModel> pageModel) {
        // Page 1 (first load, refresh or new keyword) sets up the grid and replaces the data; any
        // other page appends.
        if (pageNum == 1) {
            this.pageModel = pageModel;
            adapter.setEmptyView(EmptyViewUtils2.getCenterEmptyView(
                    getContext(), "没有新的关注消息", DrawableIds2.ic_design));
            // Removing the old decoration first keeps spacing from stacking each time page 1 is
            // loaded again, for example after every refresh.
            if (rvRecommend.getItemDecorationCount() > 0) {
                rvRecommend.removeItemDecorationAt(0);
            }
            // Item spacing of 2.5 dp, converted to pixels for the decoration.
            rvRecommend.addItemDecoration(new SpaceItemDecoration(SmartUtil.dp2px(2.5F)));
            rvRecommend.setHasFixedSize(true);
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            rvRecommend.setLayoutManager(layoutManager);
            rvRecommend.setAdapter(adapter);
            adapter.setNewInstance(pageModel.getRecords());
        } else {
            adapter.addData(pageModel.getRecords());
        }
        // These listeners are set again for every page; each setter replaces the listener set
        // before it.
        adapter.addChildClickViewIds(ViewIds.imgLike);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                LikeBean likeBean =new LikeBean();
                // Requests the opposite of the current state: isLike 0 sends likeStatus 1, any
                // other value sends 0.
                likeBean.setLikeStatus(ContentFragment.this.adapter.getData().get(position).getIsLike()==0?1:0);
                likeBean.setBizCreateUser(ContentFragment.this.adapter.getData().get(position).getCustomerId());
                likeBean.setBizId(ContentFragment.this.adapter.getData().get(position).getDynamicId());
                likeBean.setBizType(0);
                clickedPosition = position;
                mPresenter.likeDynamic(likeBean, position);
            }

        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Reports the tap with the dynamic id, then opens the detail route with the same
                // id as a string extra.
                Map<String, String> map = new HashMap<>();
                map.put("dynamicId", ContentFragment.this.pageModel.getRecords().get(position).getDynamicId());
                ReportManager.reportWithData("10.14-6",
                        map);
                ARouter.getInstance().build("/designer/attention/detail").withString("dynamicId",
                        ContentFragment.this.pageModel.getRecords().get(position).getDynamicId()).navigation();

            }
        });
    }

    @Override
    public void showUserPage(PageModel<UserModel> pageModel) {

    }
    @Override
    public void showCommodityPage(PageModel<CommodityModel> pageModel) {

    }


    /**
     * 获取关键词
     */
    public final void loadKeyword() {
        // Keeps an activity already assigned to the field; otherwise casts the host activity.
        if (searchActivity == null) {
            searchActivity = (SearchResultActivity) this.getActivity();
        }
        keyword = searchActivity.getKeyword();
    }

    @Override
    public void onFollowChanged(int position) {
        // Branches on the state before the toggle: from 0 the item becomes liked and the count
        // rises by one (4 becomes 5); otherwise it becomes unliked and the count drops by one.
        if (adapter.getData().get(position).getIsLike() == 0) {
            ToastUtils.showShort("点赞成功");
            adapter.getData().get(position).setIsLike(adapter.getData().get(position).getIsLike() == 0 ? 1 : 0);
            adapter.getData().get(position).setSumLikeCount(adapter.getData().get(position).getSumLikeCount() + 1);
        } else {
            ToastUtils.showShort("取消成功");
            adapter.getData().get(position).setIsLike(adapter.getData().get(position).getIsLike() == 0 ? 1 : 0);
            adapter.getData().get(position).setSumLikeCount(adapter.getData().get(position).getSumLikeCount() - 1);
        }
        // Passing the item as a payload lets the adapter rebind just this row.
        adapter.notifyItemChanged(position, adapter.getData().get(position));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLikeSuccess(MessageEvent event) {
        // Only type 11 events are handled, and their data is taken as the dynamic id string.
        if (11 == event.getType()) {
            String dynamicId = (String) event.getData();
            if (!TextUtils.isEmpty(dynamicId)) {
                if (adapter == null) {
                    return;
                }
                List<ContentModel> itemList = adapter.getData();
                if (itemList == null) {
                    return;
                }
                // Incremented for every item, matched or not, so it always equals the adapter
                // index of the current model.
                int position = 0;
                // The loop does not stop at the first match, so every item with the same dynamic
                // id is toggled.
                for (ContentModel model : itemList) {
                    if (dynamicId.equals(model.getDynamicId())) {
                        model.setIsLike(model.getIsLike() == 0 ? 1 : 0);
                        // After the toggle, 0 means unliked: the count drops by one but never goes
                        // below zero (0 stays 0); otherwise it rises by one.
                        if (model.getIsLike() == 0) {
                            if (model.getSumLikeCount() - 1 < 0) {
                                model.setSumLikeCount(0);
                            } else {
                                model.setSumLikeCount(model.getSumLikeCount() - 1);
                            }
                        } else {
                            model.setSumLikeCount(model.getSumLikeCount() + 1);
                        }
                        adapter.notifyItemChanged(position);
                    }
                    position++;
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Type 1 carries a new keyword; resetting pageNum makes the reply replace the list instead
        // of appending.
        if (messageEvent != null && messageEvent.getType() == 1) {
            pageNum = 1;
            keyword = messageEvent.getData().toString();
            mPresenter.searchContent2(keyword, pageNum);
        }
    }
}
