/*
 * Shows the home-page new-user gift banner and, on a tap by a logged-in user, opens its link and
 * claims the gift activity. Companion.newInstance stores the block's JSON in SPUtils under
 * newUserGift plus the index, and init parses it into PageNewUser and loads the banner image. A
 * click registers a LoginObserver and queries the login state. Only onLoggedIn acts: it navigates
 * and then posts the activity id to MarketingCenterService, and ReceiveObserver handles the reply
 * on the main thread.
 */
package com.zaldatia.lightchain.home.view.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zaldatia.lightchain.base.service.LoginObserver;
import com.zaldatia.lightchain.base.service.LoginService;
import com.zaldatia.lightchain.home.R;
import com.zaldatia.lightchain.home.model.api.MarketingCenterService;
import com.zaldatia.lightchain.home.model.home.PageNewUser;
import home.link.LinkNavigator;
import com.zaldatia.xlibrary.base.BaseFragment;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;
import com.zaldatia.xlibrary.utils.SPUtils;
import com.zaldatia.xlibrary.view.BaseView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 首页新人礼
 *
 */
public final class HomeNewFragment extends BaseFragment<BasePresenter<BaseView>> {
    @NotNull
    public static final Companion Companion = new Companion();
    @NotNull
    public PageNewUser newUser = new PageNewUser();

    public static final class Companion {
        /**
         * 是否是新人礼标签
         */
        public final boolean isNewUserTag(String tab) {
            return Objects.equals(tab, "newUserGift");
        }

        public final HomeNewFragment newInstance(int index, String data) {
            HomeNewFragment fragment = new HomeNewFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("index", index);
            fragment.setArguments(bundle);
            // The key is newUserGift plus the index, and init reads back the same key, so the data
            // must be stored before init runs.
            SPUtils.getInstance().put("newUserGift" + index, data);
            return fragment;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_new_fragment;
    }

    @Override
    public void init(@Nullable Bundle bundle) {
        super.init(bundle);
        String data = SPUtils.getInstance().getString("newUserGift" + requireArguments().getInt("index"), null);
        newUser = new Gson().fromJson(data, PageNewUser.class);
        // All items load into the same ImageView, so the last item's request is the one left on
        // the view.
        for (PageNewUser.Content item : newUser.getUrl()) {
            Glide.with(this).load(item.getUrl()).into((ImageView) findViewById(R.id.imageView));
        }
        findViewById(R.id.imageView).setOnClickListener(v -> {
            // The observer is tied to this fragment, and isLoggedIn triggers the check. When the
            // user is not logged in, onNotLoggedIn does nothing, so the tap has no effect here.
            LoginService.getInstance().observe(HomeNewFragment.this, new LoginObserver() {
                @Override
                public void onLoggedIn(boolean justLoggedIn) {
                    // Navigation happens before the claim request and does not depend on it, so a
                    // banner with a link but no activity still navigates.
                    if (newUser.getLink() != null) {
                        LinkNavigator.navigate(newUser.getLink(), HomeNewFragment.this);
                    }
                    if (newUser.getActivity() == null) {
                        return;
                    }
                    if (newUser.getActivity() == null || newUser.getActivity() == null || newUser.getActivity().getActivityId() == null || newUser.getActivity().getActivityId().isEmpty()) {
                        return;
                    }
                    Map<String, String> map = new HashMap<>();
                    map.put("activityId", newUser.getActivity().getActivityId());
                    // The request runs on the IO scheduler and its result is delivered on the main
                    // thread, because ReceiveObserver shows toasts.
                    HttpServiceManager.getInstance().create(MarketingCenterService.class).receiveActivityModel(map)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ReceiveObserver());
                }

                @Override
                public void onNotLoggedIn() {

                }
            }).isLoggedIn();
        });
    }

    /**
     * Cleared in onDestroyView so that no views kept here outlive the fragment's view.
     */
    @NotNull
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * 清除缓存的view
     */
    public void clearViewCache() {
        viewCache.clear();
    }

    @NotNull
    public final PageNewUser getNewUser() {
        return newUser;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
