/*
 * Hosts the collected dynamics list as one routed fragment inside fl_container. init first asks
 * the fragment manager for a fragment already in the container, which exists after the activity is
 * recreated, and creates and adds a new one only if none is found; this keeps a second copy from
 * being stacked on top.
 */
package com.zaldatia.lightchain.mine.view;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zaldatia.lightchain.base.view.BaseActivityLC;

import app.client.core.mine.R;

@Route(path = "/mine/mine/collect")
public class MyCollectActivity extends BaseActivityLC {

    public Fragment fragment;


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_collect;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        fragment = getSupportFragmentManager().findFragmentById(R.id.fl_container);
        if (fragment == null) {
            fragment = (Fragment) ARouter.getInstance()
                    .build("/designer/dynamic/list")
                    .withString("type", "myCollect")
                    .navigation();

            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_container,fragment)
                    .commit();
        }
    }

    @Override
    public void initInjects() {

    }
}
