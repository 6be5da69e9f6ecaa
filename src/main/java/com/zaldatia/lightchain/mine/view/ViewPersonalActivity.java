/*
 * Shows another customer's personal page by hosting a NewMainFragment for one customer id. The id
 * comes from ARouter injection, is replaced by the "id" query parameter when the intent carries a
 * data URI, and falls back to the cached current user when still empty. init then attaches the
 * fragment once.
 */
package com.zaldatia.lightchain.mine.view;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zaldatia.lightchain.base.view.BaseActivityLC;
import com.zaldatia.lightchain.mine.view.fragment.NewMainFragment;

import app.helper.UserInfoCache;
import app.resources.IdRes2;
import app.resources.LayoutIds;

/**
 * Describe 其他人的个人信息
 */
@Route(path = "/mine/mine/mine")
public class ViewPersonalActivity extends BaseActivityLC {

    @Autowired
    public String customerId;

    public NewMainFragment mainFragment;

    @BindView(3557)
    public FrameLayout flFragment;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_view_personal;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        Uri uri = getIntent().getData();
        // A data URI overrides any injected id even when it lacks an "id" parameter, because
        // getQueryParameter then returns null and the fallback below takes over.
        if (uri != null) {
            customerId = uri.getQueryParameter("id");
        }

        // Fall back to the current user when no customer id was passed
        if (TextUtils.isEmpty(customerId)) {
            customerId = UserInfoCache.getUserId();
        }


        // Reusing a fragment already in the container keeps a second copy from being added after
        // the activity is recreated, and the reused fragment keeps the id it was created with.
        mainFragment = (NewMainFragment) getSupportFragmentManager().findFragmentById(IdRes2.fl_fragment);
        if (mainFragment == null) {
            mainFragment = NewMainFragment.newInstance(customerId);
            getSupportFragmentManager().beginTransaction().add(IdRes2.fl_fragment, mainFragment)
                    .commit();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initInjects() {

    }
}
