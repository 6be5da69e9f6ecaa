/*
 * Shows a paged list of brand dynamics. The paging base class drives loading through requestPage,
 * which maps the routed sortType to a numeric sort code for the presenter. Event-bus messages
 * scroll the list to the top, reload it, or update matching items in place. Child clicks open the
 * brand page, subscribe, show the report popup, share, or like; subscribe and like go through the
 * login service. The fragment registers as a login listener in initPage, unregisters in
 * onDestroyView, and reloads the first page on both login and logout.
 */
package com.zaldatia.lightchain.home.view.brand;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zaldatia.lightchain.base.base.LoginCallback;
import com.zaldatia.lightchain.base.service.LoginStateListener;
import com.zaldatia.lightchain.base.dialog.CommonShareDialog;
import app.message.link.WebUrls;
import com.zaldatia.lightchain.base.report.ReportManager;
import com.zaldatia.lightchain.base.service.LoginService;
import com.zaldatia.lightchain.base.view.adapter.BasePageAdapter;
import com.zaldatia.lightchain.base.view.fragment.BasePageFragment;
import com.zaldatia.lightchain.home.R;
import com.zaldatia.lightchain.home.model.BrandDynamicLikeReq;
import com.zaldatia.lightchain.home.model.BrandDynamicModel;
import com.zaldatia.lightchain.home.model.BrandSubscribeReq;
import app.home.presenter.BrandDynamicPresenter;
import home.brand.view.BrandDynamicView;
import com.zaldatia.lightchain.home.view.adapter.BrandDynamicListAdapter;
import com.zaldatia.lightchain.home.view.dialog.InformPopup;
import com.zaldatia.xlibrary.utils.MyItemDecoration;
import com.zaldatia.xlibrary.utils.PictureUtil;
import com.zaldatia.xlibrary.utils.RecyclerViewUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.lxj.xpopup.XPopup;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/home/BrandDynamicListFragment")
public class BrandDynamicListFragment extends BasePageFragment<BrandDynamicPresenter, BrandDynamicModel> implements BrandDynamicView, LoginStateListener {
    /**
     * Filled by the generated ARouter injector from the "type" argument; requestPage recognizes
     * "default", "latest" and "hot".
     */
    @Autowired(name = "type")
    public String sortType;
    /**
     * Defaults to true, is updated by the brand_list_refreshed event, and is read by selectTab to
     * choose the empty view.
     */
    public boolean hasSubscribedBrand = true;

    @Override
    public void onBusEvent(String requestKey, Bundle result) {
        super.onBusEvent(requestKey, result);
        if ("brand_list_refreshed".equals(requestKey)) {
            // Handled before the adapter check, so the flag updates even before the list exists.
            this.hasSubscribedBrand = result.getBoolean("hasSubscribedBrand");
        }
        // The remaining events act on the adapter or RecyclerView, so they are ignored until the
        // adapter is created.
        if (this.pageAdapter == null) {
            return;
        }
        if ("brand_dynamic_list_PageTopTrue".equals(requestKey)) {
            RecyclerViewUtils.moveToPosition(this.recyclerView, 0);
        } else if ("refresh_brand_dynamic_list".equals(requestKey)) {
            // Reloads only when needLazyLoad is false; otherwise the event is dropped.
            if (!this.needLazyLoad) {
                loadFirstPage(false);
            }
        } else if ("brand_dynamic_subscribe_status_changed".equals(requestKey)) {
            // The predicate sets the subscribe flag on each item whose brandId matches the event
            // and returns true only for those items.
            this.pageAdapter.notifyMatching(model -> {
                if (!result.getString("brandId").equals(model.getBrandId())) {
                    return false;
                }
                model.setIsSubscribe(result.getInt("isSubscribe"));
                return true;
            });
        } else if ("brand_dynamic_is_liked".equals(requestKey)) {
            // Marks each matching dynamic as liked and adds one to its count locally, so a count
            // of 7 shows 8 without a reload.
            this.pageAdapter.notifyMatching(model -> {
                if (!result.getString("dynamicId").equals(model.getBrandDynamicId())) {
                    return false;
                }
                model.setIsLike(1);
                model.setLikeSumCount(model.getLikeSumCount() + 1);
                return true;
            });
        }
    }

    @Override
    public int[] getClickChildIds() {
        // Clicks on these child views are routed to onChildClick.
        return new int[]{R.id.ivPortrait, R.id.tvName, R.id.cvFollow, R.id.ivMore, R.id.ivShare, R.id.llLike};
    }

    @Override
    public BrandDynamicPresenter createPresenter() {
        return new BrandDynamicPresenter(this);
    }

    @Override
    public void onChildClick(BrandDynamicModel model, View view, int position) {
        if (R.id.ivPortrait == view.getId() || R.id.tvName == view.getId()) {
            // Opens the brand home page, with the URL formatted from the brandId of the item at
            // the clicked position.
            ARouter.getInstance()
                    .build("/shop/web")
                    .withString("path", String.format(WebUrls.BRAND_HOME_URL, pageAdapter.getData().get(position).getBrandId()))
                    .navigation();
        } else if (R.id.cvFollow == view.getId()) {
            // The follow click is reported with the brand id and type 1 before the login state is
            // known.
            ReportManager.create("x20.2").add("brandId", model.getBrandId()).add("type", "1").submit();
            LoginService.getInstance().observe(this, new LoginCallback() {
                @Override
                public void onResult(boolean isLogin) {
                    final BrandSubscribeReq req = new BrandSubscribeReq(model.getBrandId(), 1); //关注品牌
                    // The subscribe request is built whatever the login state, and the presenter
                    // receives isLogin alongside it.
                    mPresenter.subscribeBrand2(req, isLogin);
                }
            }).isLoggedIn();
        } else if (R.id.ivMore == view.getId()) {
            new XPopup.Builder(getContext())
                    .hasStatusBarShadow(true)
                    .navigationBarColor(getResources().getColor(R.color.base_white))
                    .asCustom(new InformPopup(getContext()))
                    .show();
        } else if (R.id.ivShare == view.getId()) {
            // The share payload is serialized to JSON; shareUrl and copyVal are the same brand URL
            // with the newDynamic=1 flag appended.
            Map<String, String> map = new HashMap<>();
            map.put("title", model.getBrandName());
            map.put("shareImgUrl", model.getBrandLogo());
            map.put("imgPath", model.getBrandLogo());
            map.put("shareUrl", String.format(WebUrls.BRAND_HOME_URL + "&newDynamic=1", pageAdapter.getData().get(position).getBrandId()));
            map.put("copyVal", String.format(WebUrls.BRAND_HOME_URL + "&newDynamic=1", pageAdapter.getData().get(position).getBrandId()));
            Bitmap bitmap = null;
            // Captures the activity's decor view as a bitmap; if that throws, the dialog is still
            // shown with a null bitmap.
            try {
                bitmap = PictureUtil.makingView2Bitmap(this.getActivity().getWindow().getDecorView());
            } catch (Exception e) {
                e.printStackTrace();
            }
            new CommonShareDialog(getContext(), bitmap, "分享", "14", "2", "1", GsonUtils.toJson(map),null).show();
        } else if (R.id.llLike == view.getId()) {
            LoginService.getInstance().observe(this, new LoginCallback() {
                @Override
                public void onResult(boolean isLogin) {
                    // The like request ignores isLogin and is sent whenever the callback runs.
                    final BrandDynamicLikeReq req = new BrandDynamicLikeReq(model.getBrandDynamicId());
                    mPresenter.likeBrandDynamic2(req);
                }
            }).isLoggedIn();
        }
    }

    @Override
    public void onLogout() {
        // Reloads from the first page on logout, as onLogin does on login.
        loadFirstPage(false);
    }

    public int getColumnCount() {
        return 4;
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return new MyItemDecoration(getContext(), 0, 0, 0, 19, 18, 18);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
    }

    public boolean isDividerEnabled() {
        return false;
    }

    @Override
    public void requestPage(int page, int pageSize, boolean isPreload) {
        // Defaults to code 1, so "default", an unknown value or a null sortType all request sort
        // 1; "latest" maps to 2 and "hot" to 3.
        int sortType = 1;
        if (!"default".equals(this.sortType)) {
            if ("latest".equals(this.sortType)) {
                sortType = 2;
            } else if ("hot".equals(this.sortType)) {
                sortType = 3;
            }
        }
        // The second argument is fixed at 1 and the third is null for every page request.
        mPresenter.loadBrandDynamicList(sortType, 1, null, page, pageSize);
    }

    public int getFirstPageSize() {
        return 20;
    }

    @Override
    public int getPageSize() {
        return 24;
    }

    @Override
    public BasePageAdapter<BrandDynamicModel> createAdapter() {
        return new BrandDynamicListAdapter();
    }

    @Override
    public void onLogin() {
        loadFirstPage(false);
    }

    @Override
    public int getSkeletonCount() {
        return 0;
    }

    @Override
    public int[] getLongClickChildIds() {
        return null;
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
    public int getSkeletonLayoutId() {
        return R.layout.home_brand_dynamic_item_skeleton;
    }

    public void registerLoginListener() {
        LoginService.getInstance().addListener(this);
    }

    @Override
    public void onItemClick(BrandDynamicModel model, int position) {
    }

    @Override
    public boolean onChildLongClick(BrandDynamicModel item, View view, int position) {
        return false;
    }

    @Override
    public void onItemLongClick(BrandDynamicModel item, int position) {
    }

    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public boolean isRefreshEnabled() {
        return true;
    }

    @Override
    public void initInjects() {
        super.initInjects();
    }

    @Override
    public void initPage() {
        super.initPage();
        // Registers only after base initialization; the matching removal is in onDestroyView.
        registerLoginListener();
    }

    public int[] getEmptyClickIds() {
        return new int[0];
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the listener so that login changes no longer reach this fragment once its view
        // is gone.
        LoginService.getInstance().removeListener(this);
    }

    @Override
    public void selectTab(int position) {
        // The custom empty layout is used only on tab 1 when a session exists and the user has
        // subscribed brands; every other case gets the default empty view.
        if (1 != position || !LoginService.getInstance().hasSession() || !this.hasSubscribedBrand) {
            pageAdapter.setEmptyView(getEmptyView());
        } else {
            pageAdapter.setEmptyView(View.inflate(this.getContext(), R.layout.home_dynamic_empty_layout, null));
        }
    }
}
