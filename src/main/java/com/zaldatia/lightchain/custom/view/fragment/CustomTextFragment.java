/*
 * Offers a single "new text" button that asks the editor to add a text sticker through a bus event
 * and files a usage report. The fragment has no presenter, and it does no work in init.
 */
package com.zaldatia.lightchain.custom.view.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.zaldatia.lightchain.base.model.BusEvent;
import com.zaldatia.lightchain.base.report.ReportManager;
import com.zaldatia.lightchain.base.view.fragment.BaseFragmentLC;
import com.zaldatia.lightchain.custom.R;

import app.res.drawable.LayoutIds;

public class CustomTextFragment extends BaseFragmentLC {

    @Override
    public void init(Bundle bundle) {

    }

    public static CustomTextFragment newInstance() {
        return new CustomTextFragment();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_custom_text;
    }

    @Override
    public void initInjects() {

    }

    /**
     * Runs when the view with id fl_new_text is clicked. It posts "addTextSticker" for whichever
     * screen listens and then submits a report with a fixed event code.
     */
    @OnClick({R.id.fl_new_text})
    public void onClick(View view) {
        BusEvent.post("addTextSticker");
        ReportManager.create("15.76").submit();
    }
}
