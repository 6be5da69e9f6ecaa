/*
 * Opens the signed-in customer's own profile by its ARouter path and waits for the page's two
 * fragments. It then checks that the second one, the goods fragment, has isSelf set to 1. After a
 * tap on the 商品 tab, it waits for the goods adapter to hold exactly two items and compares their
 * SPU numbers in order.
 */
package com.zaldatia.lightchain.shop;

import com.zaldatia.lightchain.Finger;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zaldatia.lightchain.TestServer;
import com.zaldatia.lightchain.base.model.SaleCommodityListModel;
import com.zaldatia.lightchain.designer.Screens;
import com.zaldatia.lightchain.mine.view.ViewPersonalActivity;
import com.zaldatia.lightchain.shop.view.GoodsListFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The owner's own profile page: its goods tab opens as the owner's (isSelf 1) and lists the goods on sale. */
@RunWith(RobolectricTestRunner.class)
public class GoodsListFragmentTest {

    /**
     * Runs after each test, so screens left open here do not carry into the next test.
     */
    @After
    public void closeScreens() {
        TestServer.closeScreens();
    }

    @Test
    public void ownersGoodsTabListsTheirGoods() {
        String me = TestServer.signIn("13800000003");
        // The customerId given is the id signIn returned, the signed-in customer's own.
        ARouter.getInstance().build("/mine/mine/mine").withString("customerId", me).navigation();
        ViewPersonalActivity page = TestServer.next(ViewPersonalActivity.class);
        // fragments fills after the page loads; index 1 is taken as the goods fragment only once
        // both entries are present.
        TestServer.waitUntil(() -> page.mainFragment.fragments.size() == 2);
        GoodsListFragment goods = (GoodsListFragment) page.mainFragment.fragments.get(1);
        assertEquals(1, goods.isSelf);

        // the page's 商品 tab
        assertTrue(Finger.tapText(page.mainFragment.stlMainNew, "商品"));
        // Waits until the adapter exists and holds exactly two items before reading them.
        TestServer.waitUntil(() -> goods.adapter != null && goods.adapter.getData().size() == 2);
        List<String> spus = new ArrayList<>();
        for (SaleCommodityListModel item : goods.adapter.getData()) {
            // Order matters: List.of equality compares element by element, so 8001 must come
            // first.
            spus.add(item.getGoodsSpuNum());
        }
        // the stand-in's goods of customer 1003
        assertEquals(List.of("8001", "8002"), spus);
    }
}
