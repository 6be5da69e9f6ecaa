/*
 * Shows customer search results for one bizType and keyWord in a pull-to-refresh list, with a
 * skeleton placeholder over it until the first page is shown. init wires the list, the refresh
 * gesture and the load-more gesture to SearchPresenter and starts the first search. showRetry then
 * reads the presenter's current page, replacing the rows on page 1 and appending them otherwise. A
 * row tap opens either a web shop page or a profile page, chosen by isCbop. A tap on the follow
 * icon marks the row followed at once and leaves the request to a login observer. The fragment
 * registers as a login listener in init and removes itself in onDestroy.
 */
package com.zaldatia.lightchain.home.view.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import app.message.link.WebUrls;
import com.zaldatia.lightchain.base.service.LoginStateListener;
import com.zaldatia.lightchain.base.service.LoginObserver;
import com.zaldatia.lightchain.base.report.ReportManager;
import com.zaldatia.lightchain.base.service.LoginService;
import app.helper.UserInfoCache;
import com.zaldatia.lightchain.home.R;
import com.zaldatia.lightchain.home.model.CustomerModel;
import app.home.presenter.SearchPresenter;
import home.brand.view.RetryView;
import com.zaldatia.xlibrary.base.BaseFragment;
import com.zaldatia.xlibrary.utils.EmptyViewUtils;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 搜索会员
 */
@Route(path = "/home/search/customer")
public final class SearchCustomerFragment extends BaseFragment<SearchPresenter> implements RetryView, LoginStateListener {

    /**
     * Filled from the fragment arguments by the injector. The value 3 sends reports with
     * principal-keyed fields, and any other value sends them with user-keyed fields.
     */
    @Autowired(name = "bizType")
    public int bizType = 2;

    /**
     * Search text passed unchanged to every resetSearch and loadMoreSearch call.
     */
    @Autowired(name = "keyWord")
    public String keyWord;

    /**
     * Created together with the fragment, so the skeleton, the RecyclerView and getAdapter all
     * share one instance.
     */
    @NotNull
    public Adapter adapter = new Adapter();
    /**
     * Shown over the list in init and hidden by showRetry only when page 1 is applied.
     */
    public SkeletonScreen skeletonScreen;

    /**
     * Reads the int extra "source" from the hosting activity's intent. No activity, no intent or
     * no extra all give 0. Only the value 1 turns on event reporting in the click handlers.
     */
    public final int getSource() {
        int source = 0;
        Activity activity = getActivity();
        if (activity != null) {
            Intent intent = activity.getIntent();
            if (intent != null) {
                source = intent.getIntExtra("source", 0);
            }
        }
        return source;
    }

    @Override
    public void showRetry() {

        ((SmartRefreshLayout) findViewById(R.id.smartRefreshLayout)).finishRefresh();
        ((SmartRefreshLayout) findViewById(R.id.smartRefreshLayout)).finishLoadMore();

        // Page 1 means a new search, so the skeleton is removed and the rows are replaced. Later
        // pages append to the rows already shown.
        if (mPresenter.getCustomerPage().getCurrent() == 1) {
            skeletonScreen.hide();
            adapter.setList(mPresenter.getCustomerPage().getRecords());
        } else {
            adapter.addData(mPresenter.getCustomerPage().getRecords());
        }

        // Load-more stays on until the row count equals the reported total. For example, with a
        // total of 25, loads that leave 10 and then 20 rows keep it on, and the load that brings
        // the count to 25 turns it off.
        if (adapter.getData().size() == mPresenter.getCustomerPage().getTotal()) {
            ((SmartRefreshLayout) findViewById(R.id.smartRefreshLayout)).setEnableLoadMore(false);
        } else {
            ((SmartRefreshLayout) findViewById(R.id.smartRefreshLayout)).setEnableLoadMore(true);

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_search_customer_fragment;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        super.init(savedInstanceState);

        RecyclerView view = (RecyclerView) findViewById(R.id.dataRV);
        view.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter field is attached here, before the skeleton wraps the same RecyclerView
        // below.
        view.setAdapter(getAdapter());
        //刷新
        ((SmartRefreshLayout) findViewById(R.id.smartRefreshLayout)).setOnRefreshListener(refreshLayout -> {
            // Asks the presenter for a fresh search. The header is closed after 3000 ms even if
            // showRetry has not closed it sooner.
            mPresenter.resetSearch(bizType, keyWord);
            ((SmartRefreshLayout) findViewById(R.id.smartRefreshLayout)).finishRefresh(3000);
        });
        //加载
        ((SmartRefreshLayout) findViewById(R.id.smartRefreshLayout)).setOnLoadMoreListener(refreshLayout -> mPresenter.loadMoreSearch(bizType, keyWord));

        // The skeleton library shows placeholder rows from the skeleton layout in place of the
        // adapter until hide puts the adapter back.
        skeletonScreen = Skeleton.bind((RecyclerView) findViewById(R.id.dataRV))
                .color(0)
                .adapter(adapter)
                .load(com.zaldatia.lightchain.resource.R.layout.skeleton_item_search_customer)
                .show();

        mPresenter.resetSearch(bizType, keyWord);
        // This local is the same object as the field, and the click lambdas below capture it.
        Adapter adapter = getAdapter();
        adapter.setEmptyView(EmptyViewUtils.getEmptyView(getContext(), "暂无搜索结果", R.mipmap.empty_icon));
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            // When isCbop is 1, the row opens the web page built by formatting OWNER_HOME_URL with
            // the customer id. Any other value opens the profile route with customerId.
            if (adapter.getData().get(position).isCbop() == 1) {
                ARouter.getInstance().build("/shop/web").withString("path", String.format(WebUrls.OWNER_HOME_URL, adapter.getData().get(position).getCustomerId())).navigation();
            } else {
                ARouter.getInstance().build("/mine/mine/mine").withString("customerId", adapter.getData().get(position).getCustomerId()).navigation();
            }
            // Reporting happens after navigation and only when source is 1. bizType 3 sends the id
            // as principalId, and any other bizType sends it as userId.
            if (getSource() == 1) {
                if (bizType == 3) {
                    ReportManager.create("x6.13").add("principalId", adapter.getData().get(position).getCustomerId()).submit();
                } else {
                    ReportManager.create("x6.23").add("userId", adapter.getData().get(position).getCustomerId()).submit();
                }
            }
        });
        // Registers the follow icon so that taps on it reach the child click listener rather than
        // the row listener.
        adapter.addChildClickViewIds(R.id.attentionIV);
        adapter.setOnItemChildClickListener((adapter1, view1, position) -> {
            // A tap on one's own row opens that customer's page instead of following.
            // Objects.equals also copes with a null user id.
            if (Objects.equals(UserInfoCache.getUserId(), adapter.getData().get(position).getCustomerId())) {
                if (adapter.getData().get(position).isCbop() == 1) {
                    ARouter.getInstance().build("/shop/web").withString("path", String.format(WebUrls.OWNER_HOME_URL, adapter.getData().get(position).getCustomerId())).navigation();
                } else {
                    ARouter.getInstance().build("/mine/mine/mine").withString("customerId", adapter.getData().get(position).getCustomerId()).navigation();
                }
                return;
            }

            // The row is marked as followed and its fan count raised before login is checked.
            // onNotLoggedIn undoes both, and onLoggedIn sends the follow request.
            if (adapter.getData().get(position).isAttention() != 1) {
                // The report carries type "1" here, and type "2" in the branch for an already
                // followed row.
                if (getSource() == 1) {
                    if (bizType == 3) {
                        ReportManager.create("x1.3").add("interestPrincipalId", adapter.getData().get(position).getCustomerId()).add("type", "1").submit();
                    } else {
                        ReportManager.create("x1.4").add("interestUserId", adapter.getData().get(position).getCustomerId()).add("type", "1").submit();
                    }
                }
                adapter.getData().get(position).setAttention(1);
                adapter.getData().get(position).setFansCount(adapter.getData().get(position).getFansCount() + 1);
                // Only this row is rebound. The login callbacks below use the position captured at
                // tap time.
                adapter.notifyItemRangeChanged(position, 1, null);
                LoginService.getInstance().observe(SearchCustomerFragment.this, new LoginObserver() {
                    @Override
                    public void onLoggedIn(boolean justLoggedIn) {
                        mPresenter.followCustomer(adapter.getData().get(position).getCustomerId());
                    }

                    @Override
                    public void onNotLoggedIn() {
                        adapter.getData().get(position).setAttention(0);
                        adapter.getData().get(position).setFansCount(adapter.getData().get(position).getFansCount() - 1);
                        adapter.notifyItemRangeChanged(position, 1, null);
                    }
                }).isLoggedIn();
            } else {
                if (getSource() == 1) {
                    if (bizType == 3) {
                        ReportManager.create("x1.3").add("interestPrincipalId", adapter.getData().get(position).getCustomerId()).add("type", "2").submit();
                    } else {
                        ReportManager.create("x1.4").add("interestUserId", adapter.getData().get(position).getCustomerId()).add("type", "2").submit();
                    }
                }
                // A row that is already followed is not unfollowed. The tap opens the customer's
                // page, choosing the route the same way a row tap does.
                if (adapter.getData().get(position).isCbop() == 1) {
                    ARouter.getInstance().build("/shop/web").withString("path", String.format(WebUrls.OWNER_HOME_URL, adapter.getData().get(position).getCustomerId())).navigation();
                } else {
                    ARouter.getInstance().build("/mine/mine/mine").withString("customerId", adapter.getData().get(position).getCustomerId()).navigation();
                }
            }

        });
        // Pairs with removeListener in onDestroy, so that onLogin stops reaching this fragment
        // once it is destroyed.
        LoginService.getInstance().addListener(SearchCustomerFragment.this);
    }

    @Override
    public void initInjects() {
        super.initInjects();
        // init, showRetry and the click handlers use mPresenter without null checks, so it has to
        // be set here before they run.
        mPresenter = new SearchPresenter(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LoginService.getInstance().removeListener(SearchCustomerFragment.this);
    }

    @Override
    public void onLogin() {
        // An empty list is skipped. Otherwise every current row is redrawn for the signed-in
        // customer.
        if (adapter.getData().size() != 0) {
            adapter.notifyItemRangeChanged(0, adapter.getData().size());
        }
    }

    @Override
    public void onLogout() {

    }

    @NotNull
    public final Adapter getAdapter() {
        return this.adapter;
    }

    /**
     * Binds CustomerModel rows to the item layout. Both convert overloads build the counts text
     * and choose the follow icon from the item.
     */
    public static final class Adapter extends BaseQuickAdapter<CustomerModel, BaseViewHolder> {
        public Adapter() {
            this(R.layout.home_search_customer_item);
        }

        public Adapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        public void convert(@NotNull BaseViewHolder holder, @NotNull CustomerModel item) {
            holder.setText(R.id.nameTV, item.getCustomerName());
            // For example, 3 dynamics and 10 fans give "3动态  10粉丝    ", and the goods count
            // followed by "商品" is appended when isCbop is 1.
            String infoText = item.getDynamicCount() + "动态  " + item.getFansCount() + "粉丝    ";
            if (item.isCbop() == 1) {
                infoText = infoText + item.getGoodsCount() + "商品";
            }
            holder.setText(R.id.textView, infoText);
            // The icon is reset first because holders are reused. It switches to the shown icon
            // when isAttention is 1 and isCbop is 0 or 1, and always on the signed-in user's own
            // row.
            holder.setImageResource(R.id.attentionIV, R.mipmap.home_search_customer_attention_0);
            if (item.isCbop() == 1 && item.isAttention() == 1) {
                holder.setImageResource(R.id.attentionIV, R.mipmap.home_search_customer_attention_show);
            } else if (item.isCbop() == 0 && item.isAttention() == 1) {
                holder.setImageResource(R.id.attentionIV, R.mipmap.home_search_customer_attention_show);
            }
            if (Objects.equals(UserInfoCache.getUserId(), item.getCustomerId())) {
                holder.setImageResource(R.id.attentionIV, R.mipmap.home_search_customer_attention_show);
            }
            Glide.with(getContext()).load(item.getHeadImg()).transform(new CenterCrop())
                    .into(((ImageView) holder.getView(R.id.headImg)));
            // The cbopImg badge is visible only when isCbop is 1.
            holder.setGone(R.id.cbopImg, item.isCbop() != 1);
        }

        /**
         * Runs the base payload handling, then rebuilds the counts text with any labels in front,
         * joined by two spaces. The limit of -1 means the "..." truncation never applies. The
         * name, avatar and badge are left as they were.
         */
        @Override
        public void convert(@NotNull BaseViewHolder holder, @NotNull CustomerModel item, @NotNull List<?> payloads) {
            super.convert(holder, item, payloads);
            String infoText = "";
            if (item.isCbop() == 1) {
                if (item.getCbopLabel() != null && !item.getCbopLabel().isEmpty()) {
                    infoText = infoText + CollectionsKt.joinToString(item.getCbopLabel(), "  ", "", "", -1, "...", null);
                }
            }
            infoText = infoText + item.getDynamicCount() + "动态  " + item.getFansCount() + "粉丝    ";
            if (item.isCbop() == 1) {
                infoText = infoText + item.getGoodsCount() + "商品";
            }
            holder.setText(R.id.textView, infoText);
            holder.setImageResource(R.id.attentionIV, R.mipmap.home_search_customer_attention_0);
            if (item.isCbop() == 1 && item.isAttention() == 1) {
                holder.setImageResource(R.id.attentionIV, R.mipmap.home_search_customer_attention_show);
            } else if (item.isCbop() == 0 && item.isAttention() == 1) {
                holder.setImageResource(R.id.attentionIV, R.mipmap.home_search_customer_attention_show);
            }
            if (Objects.equals(UserInfoCache.getUserId(), item.getCustomerId())) {
                holder.setImageResource(R.id.attentionIV, R.mipmap.home_search_customer_attention_show);
            }
        }
    }
}
