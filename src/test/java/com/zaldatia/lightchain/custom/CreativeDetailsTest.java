package com.zaldatia.lightchain.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.TestServer;
import com.zaldatia.lightchain.custom.view.AlbumDetailActivity;
import com.zaldatia.lightchain.custom.view.SpuDetailsActivity;
import com.zaldatia.lightchain.custom.view.fragment.CreativeMaterialFragment;
import com.zaldatia.lightchain.custom.view.fragment.CreativeSpuFragment;
import com.zaldatia.lightchain.custom.view.fragment.SpuDetailFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** A garment's detail with its coupons taken, and an idea album's detail with its sections. */
@RunWith(RobolectricTestRunner.class)
public class CreativeDetailsTest {

    @After
    public void closeScreens() {
        TestServer.closeScreens();
    }


    @Test
    public void spuDetailShowsTheGarmentAndTakesItsCoupons() {
        TestServer.signIn("13900000651");
        StubServer server = TestServer.get();
        // as a message link opens it
        SpuDetailsActivity a = Routes.open(ARouter.getInstance().build("/custom/spu/details").withString("spuId", "9001"));
        SpuDetailFragment detail = (SpuDetailFragment) a.getSupportFragmentManager().findFragmentByTag("spu_detail_impl");
        TestServer.waitUntil(() -> detail.nameText != null && "圆领短袖".contentEquals(detail.nameText.getText())
                && "领券定制".contentEquals(detail.tvCustomMade.getText()));

        detail.tvCustomMade.performClick();
        TestServer.waitUntil(() -> myCoupons(server).size() == 3);
    }

    private static JsonArray myCoupons(StubServer server) {
        return TestServer.call(server, "GET", "api/light-chain-marketing-center/app/coupon-voucher/my/page?applicationScope=1&current=1&size=10", null)
                .getAsJsonObject("data").getAsJsonArray("records");
    }

    @Test
    public void albumDetailShowsItsStylesAndPrints() {
        TestServer.startApp();
        AlbumDetailActivity a = Routes.open(ARouter.getInstance().build("/custom/creative/AlbumDetailActivity").withLong("albumId", 7001L));
        TestServer.waitUntil(() -> "夏日印花集".contentEquals(((TextView) a.findViewById(R.id.tvName)).getText()));
        assertEquals("清新图案", ((TextView) a.findViewById(R.id.tvInfo)).getText().toString());
        // its sections, in order: the styles, then the prints
        TestServer.waitUntil(() -> a.getSupportFragmentManager().findFragmentById(R.id.llBody) != null);
        java.util.List<androidx.fragment.app.Fragment> sections = new java.util.ArrayList<>();
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.llBody) {
                sections.add(f);
            }
        }
        assertEquals(2, sections.size());
        assertTrue(sections.get(0) instanceof CreativeSpuFragment);
        assertTrue(sections.get(1) instanceof CreativeMaterialFragment);
        // each lists the album's own garments and prints, handed over as route arguments
        for (androidx.fragment.app.Fragment section : sections) {
            androidx.recyclerview.widget.RecyclerView list = section.requireView().findViewById(R.id.recyclerView);
            TestServer.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        }
    }
}
