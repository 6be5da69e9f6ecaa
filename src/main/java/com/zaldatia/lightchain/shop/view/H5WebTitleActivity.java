/*
 * Opened through the "/shop/web/title" route, this H5WebActivity variant uses the titled layout
 * and returns true from shouldShowTitle. The generated injector fills path from the "path" extra.
 * initInjects and init only pass through to the parent.
 */
package com.zaldatia.lightchain.shop.view;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import app.resources.drawable.LayoutIds;

@Route(path = "/shop/web/title")
public class H5WebTitleActivity extends H5WebActivity {

    @Autowired
    public String path;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_shop_web_title;
    }

    @Override
    public void initInjects() {
        super.initInjects();
    }

    @Override
    public boolean shouldShowTitle() {
        return true;
    }

    /**
     * Empty body, so the parent's hideToolbar does not run for this screen.
     */
    @Override
    public void hideToolbar() {

    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
    }
}
