/*
 * Opens the Explore tab through Screens.explore at a page index (0 follow, 1 recommend, 2
 * articles) and checks that each page's list fills from the stub server. Each page's fragment is
 * read from getFragments() at the same index and polled with TestServer.waitUntil until its
 * adapter holds data. A further test checks the intent started by the post button.
 */
package com.zaldatia.lightchain.home.view.explore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldatia.lightchain.Finger;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.TestServer;
import com.zaldatia.lightchain.designer.model.DynamicDetailModel;
import com.zaldatia.lightchain.designer.view.attention.AddAttentionActivity;
import com.zaldatia.lightchain.designer.view.attention.RecommendFragment;
import com.zaldatia.lightchain.designer.view.dynamic.DynamicListBigImgFragment;
import com.zaldatia.lightchain.designer.view.dynamic.DynamicListSmallImgFragment;
import com.zaldatia.lightchain.home.view.DesignerClassFragment;
import com.zaldatia.lightchain.designer.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Explore tab's three pages (follow, recommend, articles) and its post button, opened from the
 * main screen's bottom bar and the page's tab.
 */
@RunWith(RobolectricTestRunner.class)
public class ExploreFragmentTest {

    /**
     * After every test, the screens the test opened are passed to TestServer.closeScreens.
     */
    @After
    public void closeScreens() {
        TestServer.closeScreens();
    }

    @Test
    public void followPageListsTheFollowedDesignersDynamics() {
        TestServer.signIn("13900000161");
        // The signed-in customer follows customer 1003 through the server before Explore opens, so
        // the follow page has something to load.
        TestServer.call(TestServer.get(), "POST", "api/light-chain-social/app/relation/attention",
                "{\"toCustomerId\":\"1003\",\"attentionStatus\":1}");
        DynamicListBigImgFragment follow = (DynamicListBigImgFragment) Screens.explore(0).getFragments().get(0);
        TestServer.waitUntil(() -> follow.pageAdapter != null && !follow.pageAdapter.getData().isEmpty());
        // Every dynamic on the follow page must come from customer 1003; the id is compared as a
        // string whatever its numeric type.
        for (DynamicDetailModel d : follow.pageAdapter.getData()) {
            assertEquals("1003", String.valueOf(d.getCustomerId()));
        }
    }

    @Test
    public void recommendPageListsTheRecommendedDynamics() {
        TestServer.signIn("13900000163");
        RecommendFragment recommend = (RecommendFragment) Screens.explore(1).getFragments().get(1);
        // The recommend page builds its list fragments after its classifies load, so the list
        // cannot be read before this wait.
        TestServer.waitUntil(() -> !recommend.fragments.isEmpty());
        DynamicListSmallImgFragment first = (DynamicListSmallImgFragment) recommend.fragments.get(0);
        TestServer.waitUntil(() -> first.adapter != null && !first.adapter.getData().isEmpty());
    }

    @Test
    public void articlesPageListsTheArticles() {
        TestServer.startApp();
        DesignerClassFragment articles = (DesignerClassFragment) Screens.explore(2).getFragments().get(2);
        RecyclerView list = articles.getView().findViewById(R.id.page_recyclerView);
        // The instanceof check guards the cast while no adapter is set yet; both the article list
        // and its header must have data.
        TestServer.waitUntil(() -> list.getAdapter() instanceof BaseQuickAdapter
                && !((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty()
                && !articles.getHeaderAdapter().getData().isEmpty());
        // The header's first article must be the seeded 印花工艺入门.
        assertEquals("印花工艺入门", articles.getHeaderAdapter().getData().get(0).getArticleTitle());
    }

    @Test
    public void postButtonOpensTheNewPostScreen() {
        TestServer.signIn("13900000162");
        Finger.tap(Screens.explore(1).getView().findViewById(R.id.ivPublish));
        // Started intents are read from the application in order until the one for
        // AddAttentionActivity is found.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (next != null && !AddAttentionActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertTrue(next != null);
        // The post button must pass from=1; a missing extra reads as the default 0, so the
        // assertion fails.
        assertEquals(1, next.getIntExtra("from", 0));
    }
}
