/*
 * Hosts the current user's attention list: the layout provides a container, and init adds an
 * AttentionListFragment built with the cached user id.
 */
package com.zaldatia.lightchain.designer.view.attention;

import android.os.Bundle;

import com.zaldatia.lightchain.base.view.BaseActivityLC;

import app.helper.UserInfoCache;
import app.res.LayoutIds;
import app.res.ViewIds;

/**
 * 我的关注页面
 */
public class MyAttentionActivity extends BaseActivityLC {

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_my_attention;
    }

    @Override
    public void initInjects() {

    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Adds only on a fresh start; after recreation the fragment manager restores the existing
        // fragment, so adding again would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(ViewIds.fl_container,
                            AttentionListFragment.newInstance(UserInfoCache.getUserId()))
                    .commit();
        }
    }
}
