/*
 * Shows a vertical, paged list of dynamic posts with large images, in a mode picked by the
 * injected type: "search" asks the presenter for posts matching keyWord, "attention" for posts
 * from followed users. Row and child-view taps either navigate through ARouter or, through a
 * LoginService observer, send follow, like and collect requests to the presenter along with the
 * row position. Every analytics report is guarded so it is sent only when the host activity's
 * "source" extra is 1. Event-bus messages and presenter callbacks patch single rows of pageAdapter
 * in place, and showDynamicContent swaps a header keyed by the last state kept in headerState.
 */
package com.zaldatia.lightchain.designer.view.dynamic;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zaldatia.lightchain.base.model.Condition;
import com.zaldatia.lightchain.base.report.ReportManager;
import com.zaldatia.lightchain.base.service.LoginService;
import com.zaldatia.lightchain.base.view.adapter.BasePageAdapter;
import com.zaldatia.lightchain.base.view.fragment.BasePageFragment;
import com.zaldatia.lightchain.designer.model.DynamicDetailModel;
import com.zaldatia.lightchain.designer.model.bean.AttentionBean;
import com.zaldatia.lightchain.designer.model.bean.CollectBean;
import com.zaldatia.lightchain.designer.model.bean.LikeBean;
import com.zaldatia.lightchain.designer.view.adapter.DynamicListBigImgAdapter;
import com.zaldatia.xlibrary.utils.MyItemDecoration;
import com.zaldatia.xlibrary.utils.ToastUtils;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import app.core.main.common.CommonLayoutIds;
import com.zaldatia.lightchain.base.service.LoginStateListener;
import com.zaldatia.lightchain.base.service.LoginObserver;
import app.message.link.WebUrls;
import app.helper.UserInfoCache;
import app.share.brand.BrandShareDialog;
import app.core.main.designer.LayoutIds;
import app.res.ViewIds;
import app.dynamic.presenter.DynamicAttentionPresenter;
import app.attention.view.DynamicDetailView;

/**
 * The route path is how other screens build this fragment; type and keyWord arrive as string
 * arguments and are copied in by the Autowired companion class.
 */
@Route(path = "/designer/DynamicListBigImgFragment")
public class DynamicListBigImgFragment extends BasePageFragment<DynamicAttentionPresenter, DynamicDetailModel> implements DynamicDetailView, LoginStateListener {
    @Autowired
    public String type;
    /**
     * These two values are the only type strings requestPage and getEmptyView react to; any other
     * type loads nothing.
     */
    public final String searchMode = "search";
    public final String attentionMode = "attention";
    @Autowired
    public String keyWord = "";

    @Override
    public boolean isRefreshEnabled() {
        return true;
    }

    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public int getSkeletonLayoutId() {
        return LayoutIds.dynamic_list_big_img_skeleton_item;
    }

    @Override
    public int[] getClickChildIds() {
        return new int[]{ViewIds.ivPortrait, ViewIds.tvName, ViewIds.cvFollow, ViewIds.ivShare, ViewIds.ivLike, ViewIds.ivCollect, ViewIds.ivComment};
    }

    @Override
    public int[] getLongClickChildIds() {
        return new int[0];
    }

    /**
     * In attention mode the base empty view is suppressed by returning null; other modes keep the
     * base class's empty view.
     */
    @Override
    public View getEmptyView() {
        if (attentionMode.equals(type)) {
            return null;
        }
        return super.getEmptyView();
    }

    @Override
    public boolean shouldDeferInit() {
        return true;
    }

    @Override
    public boolean shouldRegisterEventBus() {
        return true;
    }

    @Override
    public DynamicAttentionPresenter createPresenter() {
        return new DynamicAttentionPresenter(this);
    }

    /**
     * Reads the int extra "source" from the host activity's intent, falling back to 0 when
     * detached or when the extra is absent; only the value 1 enables reporting below.
     */
    public final int getSource() {
        if (getActivity() == null) {
            return 0;
        }
        return requireActivity().getIntent().getIntExtra("source", 0);
    }


    /**
     * Dispatches on the tapped child id; each id listed in getClickChildIds has a branch here, so
     * a new id needs a matching branch.
     */
    @Override
    public void onChildClick(final DynamicDetailModel model, View view, final int position) {
        // Avatar and name both open the author's page: when isCbop is 1 a web page whose path is
        // OWNER_HOME_URL formatted with the customer id (e.g. id 7 gives that URL with "7"),
        // otherwise the "/mine/mine/mine" route with customerId "7".
        if (ViewIds.ivPortrait == view.getId() || view.getId() == ViewIds.tvName) {
            if (model.getIsCbop() == 1) {
                ARouter.getInstance().build("/shop/web")
                        .withString("path", String.format(WebUrls.OWNER_HOME_URL, model.getCustomerId() + ""))
                        .navigation();
                if (getSource() == 1) {
                    ReportManager.create("x18.1").add("dynamicId", model.getDynamicId()).add("principalId", model.getCustomerId() + "").submit();
                }
            } else {
                ARouter.getInstance().build("/mine/mine/mine")
                        .withString("customerId", model.getCustomerId() + "")
                        .navigation();
                if (getSource() == 1) {
                    ReportManager.create("x18.1").add("dynamicId", model.getDynamicId()).add("userId", model.getCustomerId() + "").submit();
                }
            }
        } else if (ViewIds.cvFollow == view.getId()) {
            // Following is skipped when the author is already followed or the author's id equals
            // the cached user id; the button then opens the same author page as the avatar branch
            // and returns.
            if (1 == model.getIsAttention() || model.getCustomerId().toString().equals(UserInfoCache.getUserId())) {
                if (model.getIsCbop() == 1) {
                    ARouter.getInstance().build("/shop/web")
                            .withString("path", String.format(WebUrls.OWNER_HOME_URL, model.getCustomerId() + ""))
                            .navigation();
                    if (getSource() == 1) {
                        ReportManager.create("x18.1").add("dynamicId", model.getDynamicId()).add("principalId", model.getCustomerId() + "").submit();
                    }
                } else {
                    ARouter.getInstance().build("/mine/mine/mine")
                            .withString("customerId", model.getCustomerId() + "")
                            .navigation();
                    if (getSource() == 1) {
                        ReportManager.create("x18.1").add("dynamicId", model.getDynamicId()).add("userId", model.getCustomerId() + "").submit();
                    }
                }
                return;
            }
            // The follow request with status 1 is issued from onLoggedIn of an observer tied to
            // this fragment, with isLoggedIn called on what observe returns, so the request
            // depends on that callback firing.
            LoginService.getInstance().observe(this, new LoginObserver() {
                @Override
                public void onLoggedIn(boolean justLoggedIn) {
                    AttentionBean bean = new AttentionBean();
                    bean.setAttentionStatus(1);
                    bean.setToCustomerId(model.getCustomerId() + "");
                    mPresenter.attention3(bean, position);

                    if (getSource() != 1) {
                        return;
                    }
                    ReportManager.create("x1.2").add("interestUserId", model.getCustomerId() + "").add("type", "1").submit();
                }
            }).isLoggedIn();
        } else if (ViewIds.ivShare == view.getId()) {
            Condition condition = new Condition();
            condition.setCreateUserNickName(model.getCreateUserNickName());
            condition.setCreateHeadImage(model.getCreateHeadImage());
            // The image shown at currentIndex is used both as the share cover and as the dialog's
            // image; the mini-program path appends the post id, e.g. id "42" gives
            // "/pages/dynamic/dynamic_details?id=42".
            String s = model.getImgUrls().get(model.getCurrentIndex());
            condition.setDynamicCover(s);
            condition.setDynamicId(model.getDynamicId());
            condition.setDynamicTitle(model.getDynamicTitle());
            new BrandShareDialog(getContext(), condition, s, "/pages/dynamic/dynamic_details?id=" + model.getDynamicId()).show();
            if (getSource() != 1) {
                return;
            }
            ReportManager.create("x13.1").add("dynamicId", model.getDynamicId()).submit();
        } else if (ViewIds.ivLike == view.getId()) {
            LoginService.getInstance().observe(this, new LoginObserver() {
                @Override
                public void onLoggedIn(boolean justLoggedIn) {
                    LikeBean bean = new LikeBean();
                    bean.setLikeStatus(1);
                    bean.setBizCreateUser(model.getCustomerId() + "");
                    bean.setBizId(model.getDynamicId());
                    // Like is always sent with status 1 and biz type 0, so this path never sends
                    // an unlike.
                    bean.setBizType(0);
                    mPresenter.like(bean, position);

                    if (getSource() != 1) {
                        return;
                    }
                    ReportManager.create("x11.1").add("dynamicId", model.getDynamicId()).submit();
                }
            }).isLoggedIn();
        } else if (ViewIds.ivCollect == view.getId()) {
            LoginService.getInstance().observe(this, new LoginObserver() {
                @Override
                public void onLoggedIn(boolean justLoggedIn) {
                    CollectBean bean = new CollectBean();
                    bean.setDynamicId(model.getDynamicId());
                    bean.setDynamicCreateUser(model.getCustomerId() + "");
                    // Collect toggles from the row's current flag: 0 sends 1, and any other value,
                    // such as 1, sends 0; the sent status is also the report's "type".
                    bean.setCollectStatus(model.getIsCollect() == 0 ? 1 : 0);
                    mPresenter.collect4(bean, position);

                    if (getSource() != 1) {
                        return;
                    }
                    ReportManager.create("x12.1").add("dynamicId", model.getDynamicId()).add("type", bean.getCollectStatus() + "").submit();
                }
            }).isLoggedIn();
        } else if (ViewIds.ivComment == view.getId()) {
            // The comment icon opens the same detail route as a whole-row tap, but reports under
            // its own event name.
            ARouter.getInstance().build("/designer/attention/detail")
                    .withString("dynamicId", model.getDynamicId()).navigation();

            if (getSource() != 1) {
                return;
            }
            ReportManager.create("x14.1").add("dynamicId", model.getDynamicId()).submit();
        }
    }

    @Override
    public int getSkeletonCount() {
        return 4;
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return new MyItemDecoration(getContext(),0,0,0,19,18,18);

    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
    }


    @Override
    public void onItemClick(DynamicDetailModel model, int position) {
        // 跳转帖子详情
        ARouter.getInstance().build("/designer/attention/detail")
                .withString("dynamicId", model.getDynamicId()).navigation();

        if (getSource() != 1) {
            return;
        }
        ReportManager.create("x15.1").add("dynamicId", model.getDynamicId()).submit();
    }

    @Override
    public boolean onChildLongClick(DynamicDetailModel model, View view, int position) {
        return false;
    }

    @Override
    public void onItemLongClick(DynamicDetailModel model, int position) {
    }

    /**
     * Delegates to reportListener, the same listener handed to the adapter in createAdapter.
     */
    public void onItemReport(DynamicDetailModel model, int position) {
        reportListener.onReport(model, position);
    }

    @Override
    public void requestPage(int page, int pageSize, boolean isRefresh) {
        // Paging goes through the presenter with the same page and pageSize for both modes;
        // isRefresh is not used here.
        if (searchMode.equals(type)) {
            mPresenter.searchAll2(keyWord, page, pageSize);
        } else if (attentionMode.equals(type)) {
            mPresenter.attentionList3(page, pageSize);
        }
    }

    @Override
    public void updateDynamicLike(String dynamicId, int status) {
    }

    /**
     * Sets the attention flag of the row at position to 1 and writes the row back through the
     * adapter; position must be a valid index into the current data.
     */
    @Override
    public void updateDynamicCollect(int position) {
        DynamicDetailModel model = pageAdapter.getData().get(position);
        model.setIsAttention(1);
        pageAdapter.setData(position, model);
    }

    @Override
    public void onLogout() {

    }

    @Override
    public void onLogin() {
        // Triggers the refresh layout's automatic refresh so the list is requested again after a
        // login.
        refreshLayout.autoRefresh();
    }

    /**
     * Last header state shown; null means no header has been built since creation or since
     * onDynamicDeleted.
     */
    public String headerState;

    @Override
    public void showDynamicContent(String state) {
        // The header is rebuilt only when the state changes, so repeated calls with the same state
        // do not stack duplicate headers; state must be non-null.
        if (!state.equals(headerState)) {
            headerState = state;
            clearHeaderView();
            // "NoAttention" and "NoDynamic" each inflate their own header, and any other state
            // clears the header and adds nothing.
            if ("NoAttention".equals(state)) {
                addHeaderView(View.inflate(getContext(), LayoutIds.fragment_list_attention_header_no_attention, null));
            } else if ("NoDynamic".equals(state)) {
                addHeaderView(View.inflate(getContext(), LayoutIds.fragment_list_attention_header_no_dynamic, null));
            }
            recyclerView.scrollToPosition(0);
        }

        // Runs on every call, changed state or not, requesting 10 recommended items.
        mPresenter.recommendList(10);
    }

    @Override
    public void onDynamicDeleted() {
        // Resetting headerState guarantees the next showDynamicContent call rebuilds the header
        // whatever state it passes.
        headerState = null;
        clearHeaderView();
    }

    public interface ReportListener {
        void onReport(DynamicDetailModel model, int pos);
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
    }

    /**
     * Created as a field initializer so it already exists when createAdapter passes it to the
     * adapter; confirming the popup only shows a short toast and sends no request.
     */
    public ReportListener reportListener = new ReportListener() {
        @Override
        public void onReport(DynamicDetailModel model, int pos) {
            XPopup.Builder bottomMenuBuilder = new XPopup.Builder(getContext()).isDestroyOnDismiss(true);
            bottomMenuBuilder.asConfirm("", "", "", "举报", new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    ToastUtils.showShort("举报成功");
                }
            }, null, false, CommonLayoutIds.layout_jubao).show();
        }
    };

    @Override
    public BasePageAdapter<DynamicDetailModel> createAdapter() {
        // The adapter receives the current type, so type should be injected before the adapter is
        // created.
        return new DynamicListBigImgAdapter(type, reportListener);
    }

    @Override
    public void onBusEvent(String tag, Bundle bundle) {
        super.onBusEvent(tag, bundle);
        if ("dynamic_like".equals(tag)) {
            String dynaminId = bundle.getString("dynamicId");
            // Returns early when there is no adapter or no data; the bundle must carry a non-null
            // "dynamicId" or the equals call fails.
            if (pageAdapter == null || pageAdapter.getData().isEmpty()) return;
            for (int i = 0; i < pageAdapter.getData().size(); i++) {
                DynamicDetailModel model = pageAdapter.getData().get(i);
                // Only the first row with the matching id is updated; it is marked liked and its
                // count rises by one (e.g. 5 to 6) without checking whether it was already liked.
                if (dynaminId.equals(model.getDynamicId())) {
                    model.setIsLike(1);
                    model.setSumLikeCount(model.getSumLikeCount() + 1L);
                    pageAdapter.setData(i, model);
                    break;
                }
            }

        } else if ("dynamic_collect".equals(tag)) {
            String dynamicId = bundle.getString("dynamicId");
            int collect = bundle.getInt("collectStatus");
            if (pageAdapter == null || pageAdapter.getData().isEmpty()) return;
            for (int i = 0; i < pageAdapter.getData().size(); i++) {
                DynamicDetailModel model = pageAdapter.getData().get(i);
                if (dynamicId.equals(model.getDynamicId())) {
                    model.setIsCollect(collect);
                    // A status of 1 adds one to the collect count and any other value subtracts
                    // one, e.g. status 0 with count 3 gives 2; the stored flag is set to the
                    // received status either way.
                    if (1 == collect) {
                        model.setCollectCount(model.getCollectCount() + 1);
                    } else {
                        model.setCollectCount(model.getCollectCount() - 1);
                    }
                    pageAdapter.setData(i, model);
                    break;
                }
            }
        }
    }
}
