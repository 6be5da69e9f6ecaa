/*
 * Lists users matching the search keyword in a pull-to-refresh list. On init it reads the keyword
 * from the hosting SearchResultActivity and asks SearchPresenter for matching users. Refresh,
 * load-more and type 1 EventBus messages repeat that request, the last with the broadcast text as
 * the new keyword. Results come back through the UserContentView callback showUserPage, which
 * rebuilds the adapter and routes item taps to a web home page or a profile, while the other view
 * callbacks do nothing.
 */
package com.zaldatia.lightchain.designer.view.attention;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zaldatia.lightchain.base.model.MessageEvent;
import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.base.view.fragment.BaseFragmentLC;
import com.zaldatia.lightchain.designer.model.ContentModel;
import com.zaldatia.lightchain.designer.model.UserModel;
import com.zaldatia.lightchain.designer.model.bean.CommodityModel;
import com.zaldatia.lightchain.designer.view.adapter.UserListAdapter;
import com.zaldatia.xlibrary.utils.ToastUtils;

import app.message.link.WebUrls;
import app.core.common.module.R;
import app.core.common.module.R2;
import app.dynamic.presenter.SearchPresenter;
import app.attention.view.UserContentView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchUsersFragment extends BaseFragmentLC<SearchPresenter> implements UserContentView{

    @BindView(R2.id.rvRecommend)
    public RecyclerView rvRecommend;
    @BindView(R2.id.srlRecommend)
    public SmartRefreshLayout srlRecommend;

    /**
     * Replaced by a new adapter each time a result page arrives.
     */
    public UserListAdapter userAdapter;
    /**
     * Cached host activity, set on the first call to loadKeywordFromActivity.
     */
    public SearchResultActivity resultActivity;
    public int page=1;
    public int pageSize=10;
    /**
     * Current query; starts empty and is overwritten from the activity on init and from each type
     * 1 search event.
     */
    public String keyword="";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recommend;
    }

    /**
     * Casts the hosting activity, so this fragment must be attached to a SearchResultActivity when
     * called; the keyword read is that activity's static field.
     */
    public final void loadKeywordFromActivity(){
        if(resultActivity== null) {
            resultActivity = (SearchResultActivity) getActivity();
        }
        keyword = resultActivity.getKeyword();
    }

    @Override
    public void init(Bundle bundle) {

        loadKeywordFromActivity();

        // Refresh resets the page counter and reruns the same keyword query; the indicator closes
        // after a fixed 1000 ms rather than when results arrive.
        srlRecommend.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page=1;
                mPresenter.searchUser2(keyword);
                srlRecommend.finishRefresh(1000);
            }
        });

        // Load-more advances the page counter, closes the indicator after 1000 ms and reruns the
        // keyword query.
        srlRecommend.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page=page+1;
                srlRecommend.finishLoadMore(1000);
                mPresenter.searchUser2(keyword);
            }
        });

        mPresenter.searchUser2(keyword);

        // Load-more then fires only on an explicit pull, not when the list reaches its end.
        srlRecommend.setEnableAutoLoadMore(false);
    }


    @Override
    public void initInjects() {
        // The presenter gets this fragment as its UserContentView and reports results through it.
        mPresenter=new SearchPresenter(this);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so search events reach the fragment for
        // its whole life, including while it sits offscreen in the pager.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Delivered on the main thread. Only type 1 events carry a new keyword; their data is turned
     * into text with toString and searched at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event == null) {
            return;
        }
        if (event.getType() == 1) {
            keyword=event.getData().toString();
            mPresenter.searchUser2(keyword);
        }
    }


    /**
     * Content and commodity results belong to the other tabs, so this fragment ignores them.
     */
    @Override
    public void showContentPage(PageModel<ContentModel> page) {

    }

    @Override
    public void showCommodityPage(PageModel<CommodityModel> page) {

    }

    /**
     * Each page builds a new adapter and sets it on the list, so the list shows only that page's
     * records instead of appending them.
     */
    @Override
    public void showUserPage(PageModel<UserModel> page) {

        userAdapter= new UserListAdapter(getContext());
        userAdapter.setNewInstance(page.getRecords());
        rvRecommend.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false));
        rvRecommend.setAdapter(userAdapter);

        userAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A user whose nickname is the deactivated-account marker gets a toast instead of
                // navigation.
                UserModel user = (UserModel) adapter.getData().get(position);
                if ("用户已注销".equals(user.getNickName())){
                    ToastUtils.showShort("该账号已注销，无法访问主页");
                    return;
                }
                // Users with isCbop 1 open a web home page built from OWNER_HOME_URL and their
                // customerId; all others open the in-app profile route.
                if(user.getIsCbop()==1){
                    ARouter.getInstance().build("/shop/web")
                            .withString("path", String.format(WebUrls.OWNER_HOME_URL,user.getCustomerId()))
                            .navigation();
                    return;
                }
                ARouter.getInstance().build("/mine/mine/mine").withString("customerId", user.getCustomerId()).navigation();
            }
        });
    }

    @Override
    public void showTagsResult(String tagId, List<String> userIds) {

    }

    @Override
    public void showImageUrls(List<String> userIds) {

    }

    @Override
    public void onFollowChanged(int userId) {

    }

    @Override
    public void onContentEmpty() {

    }
}
