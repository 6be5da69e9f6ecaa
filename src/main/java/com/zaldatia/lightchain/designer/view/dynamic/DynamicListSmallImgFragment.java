/*
 * Shows a two-column staggered list of posts whose source depends on fragmentType: recommended
 * posts for a classify, the user's collection, search results or one customer's posts. loadList
 * picks the presenter call, and the presenter answers through the show methods, where showList
 * merges results into the adapter. Skeleton placeholder rows fill the RecyclerView until the first
 * answer swaps in the real adapter. The loading flag is shared by refresh, load-more and preload
 * so overlapping page requests are dropped, and event-bus messages mark likes, jump to top,
 * refresh or reload the list.
 */
package com.zaldatia.lightchain.designer.view.dynamic;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zaldatia.lightchain.base.model.BusEvent;
import com.zaldatia.lightchain.base.model.MessageEvent;
import com.zaldatia.lightchain.base.model.Nov11Card;
import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.base.report.ReportManager;
import com.zaldatia.lightchain.base.service.LoginService;
import com.zaldatia.lightchain.base.utils.AdScrollManager;
import com.zaldatia.lightchain.base.view.fragment.BaseFragmentLC;
import com.zaldatia.lightchain.designer.model.DynamicDetailModel;
import com.zaldatia.lightchain.designer.model.DynamicMultiItemEntity;
import com.zaldatia.lightchain.designer.model.HomeTopicModel;
import com.zaldatia.lightchain.designer.model.bean.LikeBean;
import com.zaldatia.lightchain.designer.view.adapter.DynamicListSmallImgAdapter;
import com.zaldatia.lightchain.designer.view.adapter.DynamicListSmallImgSkeletonAdapter;
import com.zaldatia.xlibrary.utils.CheckClickUtils;
import com.zaldatia.xlibrary.utils.Logg;
import com.zaldatia.xlibrary.utils.ToastUtils;

import com.zaldatia.lightchain.base.service.LoginObserver;
import app.message.link.MessageLinkHandler;
import app.message.link.WebUrls;
import app.helper.EmptyViewUtils2;
import app.helper.UserInfoCache;
import app.res.DrawableIds2;
import app.res.LayoutIds;
import app.res.ViewIds;
import app.dynamic.presenter.DynamicListPresenter;
import app.attention.view.DynamicListView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fields marked Autowired get their values from the argument bundle through the companion
 * injector's inject method.
 */
@Route(path = "/designer/dynamic/list")
public class DynamicListSmallImgFragment extends BaseFragmentLC<DynamicListPresenter> implements DynamicListView {


    /**
     * Assigned by the view binding class, which looks the view up by id and nulls it again on
     * unbind.
     */
    @BindView(3150)
    public RecyclerView recyclerView;
    @BindView(3717)
    public SmartRefreshLayout smartRefreshLayout;
    public DynamicListSmallImgAdapter adapter;

    /**
     * Selects the data source in loadList; a value matching none of the four type constants
     * reaches the empty default branch, so no request is made.
     */
    @Autowired
    public String fragmentType = "";
    /**
     * These finals are initialised with constant expressions, which lets loadList use them as
     * switch case labels.
     */
    public final String recommendType = "recommend";
    public final String myCollectType = "myCollect";
    public final String searchType = "search";
    public final String personalType = "personal";
    @Autowired
    public String keyWord = "";
    @Autowired
    public String classifyId = "";

    @Autowired
    public String classifyName = "";
    @Autowired
    public String customerId = "";//用户id
    /**
     * Page number of the last result shown; showList sets it from the result, and load-more and
     * preload ask for page + 1.
     */
    public int page = 1;
    /**
     * Holds only the most recent page's models, so reportExposure can report them when the next
     * page arrives.
     */
    public List<DynamicDetailModel> dynamicList;
    /**
     * Card entries built by showCards; showList puts them before the posts on page 1 only.
     */
    public List<DynamicMultiItemEntity> cardItems = new ArrayList<>();
    /**
     * When non-empty, showList turns the whole list into one header entry at index 0 of page 1.
     */
    public List<HomeTopicModel> topics = new ArrayList<>();

    /**
     * Starts at MAX_VALUE so hasMoreData stays true until a paged response supplies the real
     * total.
     */
    public int total=Integer.MAX_VALUE;

    /**
     * Set by loadList and cleared by showList or showFailure; while true, loadList drops most new
     * requests.
     */
    public boolean loading=false;


    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_dynamic_list;
    }


    /**
     * Skeleton rows go up before any request. Non-recommend types load page 1 at once; the
     * recommend type auto-refreshes only for classify "0", which reaches loadList(1) through
     * onRefresh, while other classifies wait for a RecommendClassifyChanged event.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        smartRefreshLayout.setHeaderHeight(50.0F);
        initView();
        showSkeleton();
        if (!recommendType.equals(fragmentType)) {
            loadList(1);
        } else if ("0".equals(classifyId)) {
            smartRefreshLayout.autoRefresh();
        }

    }



    @Override
    public void lazyLoad() {

    }


    /**
     * loadList calls mPresenter, so the presenter has to exist before init starts loading.
     */
    @Override
    public void initInjects() {
        isRegisterEventBus = true;
        mPresenter = new DynamicListPresenter(this);
    }

    public final void initView() {

        // Pull-to-refresh reloads page 1; for the recommend type it also reports the classify, and
        // classify "0" posts a refreshHomeTopic message for other subscribers.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadList(1);
                if (recommendType.equals(fragmentType)) {
                    Map<String, String> params = new HashMap<>();
                    params.put("classifyId", classifyId);
                    ReportManager.reportWithData("5.21", params);
                    if ("0".equals(classifyId)) {
                        MessageEvent messageEvent = new MessageEvent();
                        messageEvent.setData("refreshHomeTopic");
                        EventBus.getDefault().post(messageEvent);
                    }
                }
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadList(page + 1);
            }
        });

        // isAtTop casts the layout manager back to this type and reads one position per span.
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);


        // Created here but attached only by bindAdapter once the first result or failure arrives;
        // until then the skeleton adapter is on the RecyclerView.
        adapter = new DynamicListSmallImgAdapter(getContext());

        adapter.setEmptyView(EmptyViewUtils2.getCenterEmptyView(getContext(), "暂无动态", DrawableIds2.ic_design));
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Entries whose getDynamicModel() is null ignore the click; a post without a card
                // opens the detail route, and a card entry is routed through MessageLinkHandler
                // instead.
                DynamicMultiItemEntity item = DynamicListSmallImgFragment.this.adapter.getData().get(position);
                if (item.getDynamicModel() != null) {
                    if (item.getDynamicModel().getNov11Card() == null) {
                        ARouter.getInstance().build("/designer/attention/detail")
                                .withString("dynamicId", item.getDynamicModel().getDynamicId())
                                .navigation();
                        // The type-specific report goes with the general 5.14 report, which is
                        // sent for every post type.
                        if (recommendType.equals(fragmentType)) {
                            ReportManager.create("5.14-6")
                                    .add("dynamicId", item.getDynamicModel().getDynamicId())
                                    .submit();
                        } else if (personalType.equals(fragmentType)) {
                            ReportManager.create("20.14-6")
                                    .add("dynamicId", item.getDynamicModel().getDynamicId())
                                    .submit();
                        }
                        ReportManager.create("5.14")
                                .add("dynamicId", item.getDynamicModel().getDynamicId())
                                .submit();
                    } else {
                        Nov11Card nov11Card = item.getDynamicModel().getNov11Card();
                        // The card's skip fields are mapped onto the link parameter keys that
                        // MessageLinkHandler receives.
                        Map<String, String> params = new HashMap<>();
                        params.put("msgLinkType", nov11Card.getSkipType());
                        params.put("msgLinkUrl", nov11Card.getSkipLink());
                        params.put("msgLinkId", nov11Card.getSkipParams());
                        params.put("msgLinkPath", nov11Card.getSkipPath());
                        MessageLinkHandler.handleMessage(getContext(), params);
                        Map<String, String> params2 = new HashMap<>();
                        params2.put("adId", nov11Card.getAdId() + "");
                        ReportManager.reportWithData("5.33", params2);
                    }
                }
            }
        });
        // Only these two child view ids reach onItemChildClick.
        adapter.addChildClickViewIds(ViewIds.llLikeClick);
        adapter.addChildClickViewIds(ViewIds.llCustomer);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                DynamicMultiItemEntity multiItemEntity = DynamicListSmallImgFragment.this.adapter.getData().get(position);
                if (multiItemEntity.getDynamicModel() != null) {
                    if (ViewIds.llLikeClick == view.getId()) {
                        //点赞
                        if (CheckClickUtils.isInvalidClick(view)) {
                            return;
                        }
                        // These values go to the login call; they stay empty for the search and
                        // collect types.
                        String msgValue = "";
                        Map<String, String> params = new HashMap<>();
                        if (recommendType.equals(fragmentType)) {
                            params.put("dynamicId", multiItemEntity.getDynamicModel().getDynamicId());
                            msgValue = "5.8-2";
                        } else if (personalType.equals(fragmentType)) {
                            params.put("dynamicId", multiItemEntity.getDynamicModel().getDynamicId());
                            msgValue = "19.8-2";
                        } else if (searchType.equals(fragmentType)) {
                        }
                        // The like request is built inside onLoggedIn, so it goes out only once
                        // the user is logged in; the row position is handed to the presenter with
                        // the bean.
                        LoginService.getInstance().observe(DynamicListSmallImgFragment.this, new LoginObserver() {
                            @Override
                            public void onLoggedIn(boolean justLoggedIn) {
                                LikeBean likeBean = new LikeBean();
                                likeBean.setLikeStatus(1);
                                likeBean.setBizCreateUser(multiItemEntity.getDynamicModel().getCustomerId() + "");
                                likeBean.setBizId(multiItemEntity.getDynamicModel().getDynamicId());
                                likeBean.setBizType(0);
                                mPresenter.like(likeBean, position);
                            }
                        }).login(msgValue, params);

                        // Sent at click time whenever the post is not yet liked, whether or not
                        // login succeeds.
                        if (multiItemEntity.getDynamicModel().getIsLike() == 0) {
                            ReportManager.create("5.8")
                                    .add("dynamicId", multiItemEntity.getDynamicModel().getDynamicId())
                                    .submit();
                        }

                    } else if (ViewIds.llCustomer == view.getId()) {
                        //设计师主页
                        if ("用户已注销".equals(multiItemEntity.getDynamicModel().getCreateUserNickName())) {
                            ToastUtils.showShort("该账号已注销，无法访问主页");
                        } else {
                            String ownerId = multiItemEntity.getDynamicModel().getCustomerId() + "";
                            // isCbop == 1 opens the owner's web home page built from
                            // OWNER_HOME_URL and the id; any other value opens the native profile
                            // route.
                            if (multiItemEntity.getDynamicModel().getIsCbop() == 1) {
                                ARouter.getInstance().build("/shop/web")
                                        .withString("path", String.format(WebUrls.OWNER_HOME_URL, ownerId)).navigation();
                            } else {
                                ARouter.getInstance().build("/mine/mine/mine").withString("customerId", ownerId).navigation();
                            }
                        }

                        // Both reports are sent even when the toast was shown.
                        ReportManager.create("5.3")
                                .submit();
                        ReportManager.create("6.22")
                                .add("userId", multiItemEntity.getDynamicModel().getCustomerId() + "")
                                .submit();
                    }
                }
            }
        });
        // The next page is asked for only while total exceeds the loaded count, and the loading
        // flag in loadList drops repeated triggers.
        adapter.setOnNeedPreLoadListener(new DynamicListSmallImgAdapter.OnNeedPreLoadListener() {
            @Override
            public void onPreLoad() {
                if(hasMoreData()){
                    loadList(page+1);
                }
            }
        });

        if (recommendType.equals(fragmentType)) {
            AdScrollManager.registerScrollListener(recyclerView);
        }
    }

    /**
     * While loading, every call is dropped except page 1 on the recommend type, so a recommend
     * refresh can start over an in-flight load-more. Example: search page 3 in flight and the user
     * pulls to refresh; loadList(1) returns, and the spinner stops when page 3's result reaches
     * showList.
     */
    public final void loadList(int page) {
        if (loading) {
            if (!(recommendType.equals(fragmentType) && page == 1)) {
                Logg.e("LC-NET", "ignore");
                return;
            }
        }
        loading = true;

        // Every type uses 20 per page except recommend page 1, which uses 10.
        int pageSize = 20;
        switch (fragmentType) {
            case recommendType:
                // For classify "0", page 1 fetches cards first; showCards or showMessage then
                // requests the first 10 posts, so cardItems is ready before showList prepends it.
                if (page == 1) {
                    if ("0".equals(classifyId)) {
                        // Cleared before the card request so a failed card load leaves no stale
                        // cards for showList to prepend.
                        cardItems.clear();
                        mPresenter.loadNov11Cards();
                        return;
                    }
                    pageSize = 10;
                }
                mPresenter.dynamicList3(classifyId, pageSize, page);
                break;
            case myCollectType:
                mPresenter.myCollectDynamicList(page, pageSize, UserInfoCache.getUserId());
                break;
            case searchType:
                mPresenter.searchDynamic2(keyWord, page, pageSize);
                break;
            case personalType:
                mPresenter.customerDynamicList(customerId, pageSize, page);
                break;
            default:
                break;
        }
    }

    /**
     * Changed only by RecommendFragmentState events and gates the go-top and refresh events.
     */
    public boolean visibleToUser = false;

    @Override
    public void onBusEvent(String fromKey, Bundle bundle) {
        super.onBusEvent(fromKey, bundle);
        if ("dynamic_like".equals(fromKey)) {
            // The bundle has to carry a dynamicId; only the first matching row is marked liked and
            // its count raised by one, then just that row is redrawn with the item as payload.
            String dynamicId = bundle.getString("dynamicId");
            for (int i = 0; i < adapter.getData().size(); i++) {
                DynamicMultiItemEntity item = adapter.getData().get(i);
                if (item.getDynamicModel() != null && dynamicId.equals(item.getDynamicModel().getDynamicId())) {
                    item.getDynamicModel().setIsLike(1);
                    item.getDynamicModel().setSumLikeCount(item.getDynamicModel().getSumLikeCount() + 1);
                    adapter.notifyItemChanged(i, item);
                    break;
                }
            }
        }
        if (recommendType.equals(fragmentType)) {
            if ("RecommendFragmentState".equals(fromKey)) {
                visibleToUser = bundle.getBoolean("isVisibleToUser");
            }
            // initDataSuccess comes from the base class; hidden or invisible fragments ignore
            // go-top and refresh.
            if (visibleToUser && initDataSuccess && !isHidden()) {
                if ("HomePageGoTop".equals(fromKey)) {
                    // Scrolling is skipped when item 0 is already fully shown.
                    if (isAtTop()) {
                        return;
                    }
                    recyclerView.scrollToPosition(0);
                } else if ("HomePageRefresh".equals(fromKey)) {
                    smartRefreshLayout.autoRefresh();
                }
            }
        }
    }

    @Override
    public void showDynamicList(List<DynamicDetailModel> data, int pageNo) {
        showList(data,pageNo);
        smartRefreshLayout.setEnableLoadMore(true);

        if (data !=null && data.size() >0 ){
            adapter.checkPreLoad();
        }

    }

    @Override
    public void showDynamicPage(PageModel<DynamicDetailModel> data, int pageNo) {
        total=data.getTotal();
        showList(data.getRecords(),pageNo);
        if (pageNo==1 || total!=adapter.getData().size()){
            adapter.checkPreLoad();
        }else {
            smartRefreshLayout.setEnableLoadMore(hasMoreData());
        }
    }


    /**
     * Swaps the skeleton adapter for the real one the first time; later calls do nothing.
     */
    public final void bindAdapter() {
        if (recyclerView.getAdapter() != adapter) {
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * True until a paged response reports a total no greater than the loaded count.
     */
    public final boolean hasMoreData(){
        return total >adapter.getData().size();
    }

    /**
     * Takes effect only on the next page-1 result in showList.
     */
    @Override
    public void showTopics(List<HomeTopicModel> data) {
        topics = data;
    }

    @Override
    public void showCards(List<Nov11Card> data) {
        cardItems.clear();
        if (CollectionUtils.isNotEmpty(data)) {
            for (Nov11Card card : data) {
                DynamicDetailModel model = new DynamicDetailModel();
                model.setNov11Card(card);
                cardItems.add(new DynamicMultiItemEntity(model));
            }
        }
        mPresenter.dynamicList3(classifyId, 10, 1);
    }

    @Override
    public void showMessage(String msg) {
        showErrorMsg(msg);
        mPresenter.dynamicList3(classifyId, 10, 1);
    }

    @Override
    public void showErrorMsg(String msg) {
        // Stops both spinners but leaves the loading flag alone; showFailure clears it.
        super.showErrorMsg(msg);
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void showFailure(String e) {
        // Binding the real adapter here replaces the skeleton with the list or its empty view.
        bindAdapter();
        showErrorMsg(e);
        loading = false;
    }

    /**
     * Runs in showList before dynamicList is replaced, so it reports the previous page. The user's
     * own posts are skipped, and nothing is sent when none are left or before any page has loaded.
     */
    public final void reportExposure() {
        if (dynamicList != null) {
            List<String> dynamicIds = new ArrayList<>();
            for (DynamicDetailModel detailModel : dynamicList) {
                // The numeric customer id is turned into a string so it can be compared with the
                // cached user id.
                if (!(detailModel.getCustomerId() + "").equals(UserInfoCache.getUserId())) {
                    dynamicIds.add(detailModel.getDynamicId());
                }
            }
            if (dynamicIds.isEmpty()) return;
            Map<String, String> params = new HashMap<>();
            params.put("dynamicId", GsonUtils.toJson(dynamicIds));
            ReportManager.reportWithData("63.1", params);
        }
    }

    public final void showList(List<DynamicDetailModel> data, int pageNo) {

        // Order matters: bind the real adapter, stop both spinners, report the previous page, then
        // store the new one.
        bindAdapter();
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        reportExposure();
        dynamicList = data;
        page = pageNo;
        List<DynamicMultiItemEntity> list = new ArrayList<>();
        for (DynamicDetailModel model : data) {
            list.add(new DynamicMultiItemEntity(model));
        }
        // Page 1 replaces the data and other pages append. Example: a topics list, 2 cards and 10
        // posts make 13 entries: topics header, card, card, then the posts.
        if (page == 1) {
            if (CollectionUtils.isNotEmpty(cardItems)) {
                // Cards go in at index 0 before the topics header, so the header ends up first.
                list.addAll(0, cardItems);
            }
            if (CollectionUtils.isNotEmpty(topics)) {
                list.add(0, new DynamicMultiItemEntity(topics));
            }
            adapter.setNewInstance(list);
        } else {
            adapter.addData(list);
        }
        // Cleared last so the next request can start only once this page is in the adapter.
        loading = false;
    }


    public BaseQuickAdapter<Object, BaseViewHolder> skeletonAdapter;

    /**
     * Ten integers serve as placeholder items; the skeleton adapter also receives the recommend
     * flag and classifyName.
     */
    public final void showSkeleton() {
        skeletonAdapter=new DynamicListSmallImgSkeletonAdapter(getContext(),recommendType.equals(fragmentType), classifyName);
        recyclerView.setAdapter(skeletonAdapter);

        List<Object> skeletons = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            skeletons.add(i);
        }
        skeletonAdapter.setNewInstance(skeletons);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BusEvent event) {
        super.onEvent(event);
        try {
            // delSuccessRefresh reloads only the personal list. RecommendClassifyChanged loads
            // page 1 only on the recommend fragment whose classifyId matches the event's and whose
            // adapter is still empty, so a classify loads the first time it is selected.
            if ("delSuccessRefresh".equals(event.key)) {
                if (personalType.equals(fragmentType)) {
                    loadList(1);
                }
            } else if ("RecommendClassifyChanged".equals(event.key)) {
                if (recommendType.equals(fragmentType)) {
                    if (classifyId.equals(event.bundle.getString("classifyId"))) {
                        if (adapter.getData().isEmpty()) {
                            loadList(1);
                        }
                    }
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPublishSuccess(MessageEvent messageEvent) {
        // Both this handler and onSearch subscribe to MessageEvent, so each posted MessageEvent,
        // including refreshHomeTopic, reaches both.
        if (messageEvent != null && messageEvent.getData().equals("发布成功")) {
            if (personalType.equals(fragmentType)) {
                loadList(1);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearch(MessageEvent messageEvent) {
        // A type 1 message carries the new keyword for the search type and restarts at page 1.
        if (messageEvent != null && messageEvent.getType() == 1 && searchType.equals(fragmentType)) {
            keyWord = messageEvent.getData().toString();
            loadList(1);
        }
    }

    /**
     * 获取是否滑动到顶部
     */
    public final boolean isAtTop() {
        boolean isFirstCompletelyVisible = false;
        StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
        // Two slots match the two spans, but only span 0 is checked: the list counts as at the top
        // when item 0 is fully visible there.
        int[] positions = staggeredGridLayoutManager.findFirstCompletelyVisibleItemPositions(new int[]{0, 1});
        if (positions != null && positions.length > 0 && positions[0] == 0) {
            isFirstCompletelyVisible = true;
        }
        return isFirstCompletelyVisible;
    }
}
