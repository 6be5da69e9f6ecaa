package com.zaldatia.lightchain.mine.view;

import android.os.Bundle;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zaldatia.lightchain.base.view.BaseActivityLC;
import com.zaldatia.xlibrary.widget.Toolbar;

import app.client.core.mine.R;

@Route(path = "/mine/mine/notice")
public class NoticeActivity extends BaseActivityLC {

    /**
     * Bound by NoticeActivity_ViewBinding. The screen is the static activity_notice layout (the
     * toolbar and the NoticeFragment); init and initInjects do nothing.
     */
    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_notice;
    }

    @Override
    public void init(Bundle savedInstanceState) {

    }

    @Override
    public void initInjects() {

    }
}
