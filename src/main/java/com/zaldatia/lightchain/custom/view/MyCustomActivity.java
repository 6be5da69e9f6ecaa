/*
 * Screen whose layout holds a single content_fl container that init fills with a new
 * MyOriginalityFragment. The base activity inflates the layout returned by getLayoutId before init
 * runs. No presenter is set up, since initInjects is empty.
 */
package com.zaldatia.lightchain.custom.view;

import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zaldatia.lightchain.base.view.BaseActivityLC;
import com.zaldatia.lightchain.custom.R2;
import com.zaldatia.lightchain.custom.view.fragment.MyOriginalityFragment;

import app.res.drawable.LayoutIds;
import app.res.drawable.ViewIdResources;

/**
 * 类描述：我的定制
 */
@Route(path = "/custom/my", extras = 1000)
public class MyCustomActivity extends BaseActivityLC {

    /**
     * The fragment container; the transaction in init targets the same id.
     */
    @BindView(R2.id.content_fl)
    public FrameLayout mFrameLayout;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_my_custom;
    }

    @Override
    public void initInjects() {

    }

    @Override
    public void init(Bundle savedInstanceState) {
        // replace removes whatever fragment already sits in content_fl before adding the new one,
        // and commit schedules the change rather than running it at once.
        getSupportFragmentManager().beginTransaction().replace(ViewIdResources.content_fl, new MyOriginalityFragment()).commit();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
