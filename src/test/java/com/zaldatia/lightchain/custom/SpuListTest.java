package com.zaldatia.lightchain.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.zaldatia.lightchain.Finger;
import com.zaldatia.lightchain.TestServer;
import com.zaldatia.lightchain.custom.view.CustomActivity;
import com.zaldatia.lightchain.custom.view.SpuListActivity;
import com.zaldatia.lightchain.custom.widget.dialog.SelectSkuFilterDialog;
import com.zaldatia.lightchain.designer.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.canvas.core.surface.AreaComponent;

/**
 * Garment list: every SPU at first, then only those the size picked in the filter keeps; the one kept opens in the editor.
 * The filter sheet, open while the device turns, closes and opens again from 筛选.
 */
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

        Finger.tap(a.tvFilter);
        TestServer.waitUntil(() -> a.getSupportFragmentManager().findFragmentByTag("filter") != null);
        SelectSkuFilterDialog filter = (SelectSkuFilterDialog) a.getSupportFragmentManager().findFragmentByTag("filter");
        // the size chips: XL, the fourth
        RecyclerView sizes = filter.rvSizeData;
        android.view.View xl = Screens.row(sizes, 3);
        assertEquals("XL", ((TextView) xl.findViewById(R.id.tvContent)).getText().toString());
        Finger.tap(xl);
        Finger.tap(filter.btnConfirm);
        TestServer.waitUntil(() -> a.spuAdapter.getData().size() == 1);
        assertEquals("连帽卫衣", a.spuAdapter.getData().get(0).getSpuName());

        // its 去定制 opens the editor on the hoodie, its two sides laid out
        TestServer.waitUntil(() -> a.refreshLayout.getState() == RefreshState.None);
        Finger.tap(Screens.row(a.recyclerView, 0).findViewById(R.id.btn));
        CustomActivity editor = TestServer.next(CustomActivity.class);
        TestServer.waitUntil(() -> editor.getCanvasEditor().getActiveSurface() != null
                && !editor.getCanvasEditor().getActiveSurface().getComponent(AreaComponent.class).getAreas().isEmpty());
        assertEquals("连帽卫衣", ((TextView) editor.findViewById(R.id.spuNameTV)).getText().toString());
        assertEquals("9002", editor.mPresenter.getIdeaCustom().getOgSpu().getSpuId());
    }

    /** The list's filter as a user opens it: 筛选, the sheet once it shows. */
    private static SelectSkuFilterDialog openFilter(SpuListActivity a) {
        TestServer.waitUntil(() -> a.refreshLayout.getState() == RefreshState.None);
        // the list's footer finishes a moment after the answer: the user looks before tapping
        Screens.settle(a.getWindow().getDecorView());
        Finger.tap(a.tvFilter);
        TestServer.waitUntil(() -> a.getSupportFragmentManager().findFragmentByTag("filter") instanceof SelectSkuFilterDialog
                && ((SelectSkuFilterDialog) a.getSupportFragmentManager().findFragmentByTag("filter")).isDialogShowing());
        return (SelectSkuFilterDialog) a.getSupportFragmentManager().findFragmentByTag("filter");
    }

    /** The list from the app's start, filtered to 100 to 200 yuan: the 129 yuan hoodie only. */
    private static SpuListActivity listFrom100To200() {
        TestServer.startApp();
        SpuListActivity a = Routes.open(ARouter.getInstance().build("/custom/spu/list"));
        TestServer.waitUntil(() -> a.spuAdapter.getData().size() == 2 && a.sizes != null);
        SelectSkuFilterDialog filter = openFilter(a);
        filter.etMinPrice.setText("100");
        filter.etMaxPrice.setText("200");
        Finger.tap(filter.btnConfirm);
        TestServer.waitUntil(() -> a.spuAdapter.getData().size() == 1);
        return a;
    }

    @Test
    public void priceRangeKeepsOutOtherGoodsAndResetDropsIt() {
        SpuListActivity a = listFrom100To200();
        assertEquals("连帽卫衣", a.spuAdapter.getData().get(0).getSpuName());

        // 重置 (the list behind comes back whole), then size S: asked without the old range, the 59 yuan T-shirt
        SelectSkuFilterDialog again = openFilter(a);
        assertEquals("100", again.etMinPrice.getText().toString());
        assertTrue(Finger.tapText(again.getView(), "重置"));
        TestServer.waitUntil(() -> a.spuAdapter.getData().size() == 2 && a.refreshLayout.getState() == RefreshState.None);
        Screens.settle(a.getWindow().getDecorView());
        android.view.View s = Screens.row(again.rvSizeData, 0);
        assertEquals("S", ((TextView) s.findViewById(R.id.tvContent)).getText().toString());
        Finger.tap(s);
        Finger.tap(again.btnConfirm);
        TestServer.waitUntil(() -> a.spuAdapter.getData().size() == 1 && a.refreshLayout.getState() == RefreshState.None);
        assertEquals("圆领短袖", a.spuAdapter.getData().get(0).getSpuName());
    }

    @Test
    public void clearingTheLowPriceDropsThatLimit() {
        SpuListActivity a = listFrom100To200();

        // the low price emptied, up to 200 yuan: the 59 yuan T-shirt is back
        SelectSkuFilterDialog again = openFilter(a);
        again.etMinPrice.setText("");
        Finger.tap(again.btnConfirm);
        TestServer.waitUntil(() -> a.spuAdapter.getData().size() == 2 && a.refreshLayout.getState() == RefreshState.None);
    }

    @Test
    public void filterOpenWhileTheDeviceTurnsClosesAndOpensAgain() {
        TestServer.startApp();
        ARouter.getInstance().build("/custom/spu/list").navigation();
        ActivityController<SpuListActivity> list = Robolectric.buildActivity(SpuListActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        TestServer.waitUntil(() -> list.get().spuAdapter.getData().size() == 2 && list.get().sizes != null);
        openFilter(list.get());

        // as a turn of the device does: the sheet comes back without the list's filters, and closes
        list.recreate();
        SpuListActivity a = list.get();
        TestServer.waitUntil(() -> a.getSupportFragmentManager().findFragmentByTag("filter") == null);

        // 筛选 opens it again with the sizes the list asked for
        TestServer.waitUntil(() -> a.sizes != null);
        SelectSkuFilterDialog filter = openFilter(a);
        assertEquals("S", ((TextView) Screens.row(filter.rvSizeData, 0).findViewById(R.id.tvContent)).getText().toString());
        list.pause().stop().destroy();
    }
}
