package com.zaldatia.lightchain.custom;

import static org.junit.Assert.assertEquals;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.zaldatia.lightchain.TestServer;
import com.zaldatia.lightchain.custom.view.SpuListActivity;
import com.zaldatia.lightchain.custom.widget.dialog.SelectSkuFilterDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;

/** Garment list: every SPU at first, then only those the filter's size keeps. */
@RunWith(RobolectricTestRunner.class)
public class SpuListTest {

    @Test
    public void listLoadsThenFiltersBySize() {
        TestServer.startApp();
        SpuListActivity a = Robolectric.buildActivity(SpuListActivity.class).setup().get();
        TestServer.waitUntil(() -> a.spuAdapter.getData().size() == 2 && a.sizes != null
                && a.refreshLayout.getState() == RefreshState.None);

        a.tvFilter.performClick();
        TestServer.waitUntil(() -> a.getSupportFragmentManager().findFragmentByTag("filter") != null);
        SelectSkuFilterDialog filter = (SelectSkuFilterDialog) a.getSupportFragmentManager().findFragmentByTag("filter");
        filter.listener.onConfirm(new ArrayList<>(), Collections.singletonList("XL"), -1, -1);

        TestServer.waitUntil(() -> a.spuAdapter.getData().size() == 1);
        assertEquals("连帽卫衣", a.spuAdapter.getData().get(0).getSpuName());
    }
}
