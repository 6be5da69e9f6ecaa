/*
 * Base fragment that adds lazy first-time loading, visibility tracking, and reloads when the last
 * load failed or the stored user id changes. lazyLoad runs once per created view, once the view
 * exists and the fragment is visible. onResume and unhiding call checkUserChanged, and
 * showErrorMsg marks the data as failed so the next check reloads it. Bus events are delivered on
 * the main thread and passed to onBusEvent.
 */
package com.zaldatia.lightchain.base.view.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zaldatia.lightchain.base.model.BusEvent;
import com.zaldatia.lightchain.base.service.LoginService;
import com.zaldatia.lightchain.base.track.TrackModel;
import com.zaldatia.lightchain.base.track.TrackUtils;
import com.zaldatia.xlibrary.base.BaseFragment;
import com.zaldatia.xlibrary.prestener.BasePresenter;

import app.helper.UserInfoCache;

import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragmentLC<T extends BasePresenter> extends BaseFragment<T> {

    /**
     * showErrorMsg sets this to false, and only setInitDataSuccess sets it back. Until then, every
     * checkUserChanged calls reloadData.
     */
    public boolean initDataSuccess = true;

    public void setInitDataSuccess() {
        this.initDataSuccess = true;
    }

    /**
     * 页面跟踪
     */
    public final void trackFragment(Fragment fragment, String action) {
        TrackUtils.addTrack(
                new TrackModel()
                        .setContextId(fragment.toString())
                        .seteType(action)
                        .setContext(fragment.getClass().getSimpleName())
        );
    }

    public boolean needLazyLoad = true;

    public boolean viewCreated;

    public boolean userVisible = false;

    public final void tryLazyLoad() {
        // All three must hold. needLazyLoad is cleared first, so lazyLoad runs only once until
        // onViewCreated sets the flag again.
        if (needLazyLoad && viewCreated && userVisible) {
            needLazyLoad = false;
            lazyLoad();
        }
    }

    /**
     * 第一次可见时调用
     */
    public void lazyLoad() {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A recreated view resets the flag, so lazyLoad runs again for that view.
        needLazyLoad = true;
        viewCreated = true;
        tryLazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        if (userVisible) {
            tryLazyLoad();
        }
        // Tracked as "201" when shown and "202" when hidden, the same codes that onHiddenChanged
        // uses.
        trackFragment(this, userVisible ? "201" : "202");
    }

    public String lastUserId;

    public final void checkUserChanged() {
        if (!initDataSuccess) {
            Log.d("BaseFragmentLC","getInitDataSuccess = false");
            reloadData();
        } else  if(!Objects.equals(lastUserId, UserInfoCache.getUserId())){
            Log.d("BaseFragmentLC","user chenaged");
            if (!LoginService.getInstance().hasSession()) {
                reloadData();
            }
        }
        // The id is recorded after every check, so each change is acted on only once.
        lastUserId = UserInfoCache.getUserId();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Taken here so that the first onResume compares against the current user and finds no
        // change.
        lastUserId = UserInfoCache.getUserId();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        initDataSuccess = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BusEvent event) {
        onBusEvent(event.key, event.bundle);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Checks only when the fragment becomes shown.
        if (!isHidden()) {
            checkUserChanged();
        }
        trackFragment(this, hidden ? "202" : "201");
    }

    @Override
    public void onResume() {
        super.onResume();
        checkUserChanged();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public void onBusEvent(String key, Bundle payload) {

    }

    /**
     * Puts the views in their first state before the page loads; subclasses call it from init.
     */
    public void initViewState() {

    }

    /**
     * Loads the page's data. Subclasses that load call super first, then their requests.
     */
    public void loadData() {

    }

    /**
     * 用户更改时重新加载数据
     */
    public void reloadData() {

    }
}
