package com.zaldatia.lightchain.shop;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zaldatia.lightchain.base.model.SaleCommodityListModel;
import com.zaldatia.lightchain.shop.view.GoodsListFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Another user's goods on sale (/shop/goodslist with isSelf 0), listed from the stand-in's goods. */
@RunWith(RobolectricTestRunner.class)
public class GoodsListFragmentTest {

    @BeforeClass
    public static void start() throws Exception {
        ShopTestEnv.startServer();
    }

    @Test
    public void listsTheOwnersGoodsOnSale() throws Exception {
        ShopTestEnv.startModules();
        Fragment routed = (Fragment) ARouter.getInstance().build("/shop/goodslist")
                .withString("customerId", "1003").withInt("isSelf", 0).navigation();
        GoodsListFragment fragment = (GoodsListFragment) routed;
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        ShopTestEnv.waitFor(() -> fragment.adapter != null && !fragment.adapter.getData().isEmpty());
        List<String> spus = new ArrayList<>();
        for (SaleCommodityListModel goods : fragment.adapter.getData()) {
            spus.add(goods.getGoodsSpuNum());
        }
        // the stand-in's goods of customer 1003, most sold first
        assertEquals(List.of("8002", "8001"), spus);
    }
}
