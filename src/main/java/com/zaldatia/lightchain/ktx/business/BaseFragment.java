/*
 * Base fragment that injects routing arguments and inflates the subclass layout. It calls
 * onViewReady once the view exists, then calls onFirstVisible on the first resume while not
 * hidden. EventBus registration follows the view's life: it is made in onViewCreated and removed
 * in onDestroyView, which also resets the lazy-load flag and clears viewCache.
 */
package com.zaldatia.lightchain.ktx.business;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.LinkedHashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * fragment基类
 * 1.懒加载实现
 * 2.配置EventBus
 */
public abstract class BaseFragment extends Fragment {

    /**
     * True once onFirstVisible has run for the current view. It is reset in onDestroyView, so a
     * rebuilt view loads again.
     */
    public boolean dataLoaded;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * @return 布局ID
     */
    @LayoutRes
    public abstract int getLayoutId();

    public void onViewReady() {
    }

    /**
     * fragment第一次可见回调
     */
    public void onFirstVisible() {
    }

    /**
     * 是否使用EventBus
     */
    public boolean useEventBus() {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        int layoutId = getLayoutId();
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(layoutId, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.dataLoaded = false;
        if (useEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        clearViews();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewReady();
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fragment hidden with hide() still resumes, so isHidden delays the load until a later
        // resume finds it shown.
        if (!this.dataLoaded && !isHidden()) {
            this.dataLoaded = true;
            this.onFirstVisible();
        }
    }

    public void clearViews() {
        viewCache.clear();
    }
}
