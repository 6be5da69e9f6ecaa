/*
 * Base activity for the app's screens. onCreate styles the system bars, inflates the subclass
 * layout and injects routing arguments. It then gives a toolbar, if the layout has one, a back
 * action, runs init, and finally registers with the default EventBus when useEventBus returns
 * true. onDestroy unregisters and onNewIntent reinjects arguments, so useEventBus must return the
 * same answer for the whole life of the activity.
 */
package com.zaldatia.lightchain.ktx.business;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.zaldatia.xlibrary.widget.Toolbar;

import app.modules.main.ktx.CommonIds;

import java.util.LinkedHashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * activity基类
 * 1.配置EventBus
 * 2.设置toolbar点击事件
 */
public abstract class BaseActivity extends AppCompatActivity {

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @LayoutRes
    abstract public int getLayoutId();

    public abstract void init(@Nullable Bundle savedInstanceState);

    public boolean useEventBus() {
        return false;
    }

    private static void navigateBack(BaseActivity activity) {
        activity.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBarLight();
        setContentView(getLayoutId());
        ARouter.getInstance().inject(this);
        // findViewById returns null when the layout has no view with this id, so a toolbar is
        // optional.
        Toolbar toolbar = findViewById(CommonIds.toolbar);
        if (toolbar != null) {
            toolbar.setOnToolbarClickListener(() -> {
                navigateBack(BaseActivity.this);
            });
        }
        // init runs after injection and view setup, so subclasses can use routed fields and views.
        // EventBus registration comes after it, so no event arrives before init ends.
        init(savedInstanceState);
        if (useEventBus()) {
            EventBus eventBus = EventBus.getDefault();
            // The check avoids a second register, which EventBus rejects with an exception.
            if (!eventBus.isRegistered(this)) {
                eventBus.register(this);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (useEventBus()) {
            EventBus eventBus = EventBus.getDefault();
            if (eventBus.isRegistered(this)) {
                eventBus.unregister(this);
            }
        }
    }

    @Override
    public void onNewIntent(@NotNull Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent, which inject then reads to refresh the
        // routed fields.
        setIntent(intent);
        ARouter.getInstance().inject(this);
    }

    public final void setBarLight() {
        ImmersionBar.with(BaseActivity.this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .navigationBarColor("#FFFFFF")
                .navigationBarDarkIcon(true)
                .init();
    }
}
