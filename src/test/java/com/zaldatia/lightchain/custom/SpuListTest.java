package com.zaldatia.lightchain.custom;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.zaldatia.lightchain.TestServer;
import com.zaldatia.lightchain.custom.view.SpuListActivity;
import com.zaldatia.lightchain.custom.widget.dialog.SelectSkuFilterDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Garment list: every SPU at first, then only those the size picked in the filter keeps. */
@RunWith(RobolectricTestRunner.class)
public class SpuListTest {

    @After
    public void closeScreens() {
        TestServer.closeScreens();
    }

    @Test
    public void listLoadsThenFiltersBySize() {
        TestServer.startApp();
        // as the Creative tab's "pick a style" opens it
        SpuListActivity a = Routes.open(ARouter.getInstance().build("/custom/spu/list"));
        TestServer.waitUntil(() -> a.spuAdapter.getData().size() == 2 && a.sizes != null
                && a.refreshLayout.getState() == RefreshState.None);

        a.tvFilter.performClick();
        TestServer.waitUntil(() -> a.getSupportFragmentManager().findFragmentByTag("filter") != null);
        SelectSkuFilterDialog filter = (SelectSkuFilterDialog) a.getSupportFragmentManager().findFragmentByTag("filter");
        // the size chips: XL, the fourth
        RecyclerView sizes = filter.rvSizeData;
        sizes.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        sizes.layout(0, 0, 1080, sizes.getMeasuredHeight());
        assertEquals("XL", ((android.widget.TextView) sizes.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.tvContent)).getText().toString());
        sizes.findViewHolderForAdapterPosition(3).itemView.performClick();
        filter.btnConfirm.performClick();

        TestServer.waitUntil(() -> a.spuAdapter.getData().size() == 1);
        assertEquals("连帽卫衣", a.spuAdapter.getData().get(0).getSpuName());
    }
}
