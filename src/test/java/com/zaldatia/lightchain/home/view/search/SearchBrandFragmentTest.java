package com.zaldatia.lightchain.home.view.search;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zaldatia.lightchain.TestServer;
import com.zaldatia.lightchain.base.LChainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The search result's brand tab, opened by its route with a keyword as the result page opens it:
 * it lists the brands the stand-in server finds for the keyword.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchBrandFragmentTest {

    @Test
    public void listsTheBrandsFoundForTheKeyword() {
        TestServer.pointAppAtServer();
        ((LChainApplication) RuntimeEnvironment.getApplication()).initModules();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SearchBrandFragment fragment = (SearchBrandFragment) ARouter.getInstance()
                .build("/home/search/brand").withString("keyWord", "青木").navigation();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        TestServer.waitUntil(() -> !fragment.getBrandAdapter().getData().isEmpty());
        assertEquals(1, fragment.getBrandAdapter().getData().size());
        assertEquals("青木", fragment.getBrandAdapter().getData().get(0).getBrandName());
    }
}
