/*
 * Drives Explore's recommend page, the topic square, a topic's page and the post composer in
 * Robolectric against the stub server behind TestServer. Each test signs in a different phone
 * number, reaches its screen through the Screens helpers or an ARouter route, and polls with
 * TestServer.waitUntil until asynchronous loads reach the adapters. indexOf and lists are written
 * to return false or -1 while data is still missing, so they can be polled safely. Results that
 * cross activities are handed back by hand with receiveResult, and screens left open are passed to
 * TestServer.closeScreens after every test.
 */
package com.zaldatia.lightchain.designer;

import com.zaldatia.lightchain.Finger;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.TestServer;
import com.zaldatia.lightchain.designer.dialog.AttentionSaveDialog;
import com.zaldatia.lightchain.designer.view.attention.AddAttentionActivity;
import com.zaldatia.lightchain.designer.model.DynamicMultiItemEntity;
import com.zaldatia.lightchain.designer.model.TopicAttentionListModel;
import com.zaldatia.lightchain.designer.view.adapter.TopicAttentionListAdapter;
import com.zaldatia.lightchain.designer.view.attention.RecommendFragment;
import com.zaldatia.lightchain.designer.view.attention.ReleaseAttentionActivity;
import com.zaldatia.lightchain.designer.view.dynamic.DynamicListSmallImgFragment;
import com.zaldatia.lightchain.designer.view.topic.TopicDetailActivity;
import com.zaldatia.lightchain.designer.view.topic.TopicListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;


/**
 * Explore's recommend page (classify tabs, topic square, a topic's page) and the post composer (topic pick, draft).
 * A topic's page, recreated as a turn of the device recreates it, shows its dynamics again.
 */
@RunWith(RobolectricTestRunner.class)
public class TopicsTest {

    /**
     * Runs after every test, including failed ones, so the screens a test opened are passed to
     * TestServer.closeScreens before the next test starts.
     */
    @After
    public void closeScreens() {
        TestServer.closeScreens();
    }

    /**
     * Linear scan of the square's adapter data by topic name: the first matching position wins,
     * and -1 comes back while the topic is absent, so callers poll it with waitUntil before using
     * it as a position. Example: data [潮牌日常, 我的定制] gives 1 for 我的定制.
     */
    private static int indexOf(TopicListActivity square, String name) {
        for (int i = 0; i < square.adapter.getData().size(); i++) {
            if (name.equals(square.adapter.getData().get(i).getTopicName())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * False while the fragment has no adapter yet. Items with no dynamic model are skipped instead
     * of dereferenced, and the id is compared as a string against getDynamicId.
     */
    private static boolean lists(DynamicListSmallImgFragment list, String dynamicId) {
        return list.adapter != null && list.adapter.getData().stream().anyMatch(
                (DynamicMultiItemEntity i) -> i.getDynamicModel() != null && dynamicId.equals(i.getDynamicModel().getDynamicId()));
    }

    @Test
    public void classifyTabsListTheirDynamics() {
        TestServer.signIn("13900000823");
        RecommendFragment recommend = (RecommendFragment) Screens.explore(1).getFragments().get(1);
        // Waits for the classify list and for one list fragment per classify, so positions in
        // fragments match the tab positions used below.
        TestServer.waitUntil(() -> recommend.classifies != null && recommend.fragments.size() == recommend.classifies.size());
        assertEquals("推荐", recommend.classifies.get(0).getClassifyName());
        DynamicListSmallImgFragment all = (DynamicListSmallImgFragment) recommend.fragments.get(0);
        // The first classify, 推荐, lists every recommended dynamic, so both seeded ones must appear
        // in it.
        TestServer.waitUntil(() -> lists(all, "3001") && lists(all, "3002"));

        // tap 穿搭: that tab loads its own classify
        assertTrue(Finger.tapText(recommend.tabLayout, "穿搭"));
        // The 穿搭 tab is the second tab, so its list is fragments.get(1).
        DynamicListSmallImgFragment outfits = (DynamicListSmallImgFragment) recommend.fragments.get(1);
        TestServer.waitUntil(() -> lists(outfits, "3001"));
        // The absence check is meaningful only because the wait above has already seen the list
        // load 3001; it shows the tab filters by its own classify.
        assertTrue(!lists(outfits, "3002"));
        // the chosen tab's word is dark, the others grey
        assertEquals(recommend.getResources().getColor(R.color.text_first_color, null),
                ((TextView) recommend.tabLayout.getTabAt(1).getCustomView().findViewById(R.id.tabText)).getCurrentTextColor());
        // Colours are resolved from the fragment's resources with a null theme and compared as int
        // values against each tab's custom text view.
        assertEquals(recommend.getResources().getColor(R.color.text_second_color, null),
                ((TextView) recommend.tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tabText)).getCurrentTextColor());
    }

    @Test
    public void topicSquareOpensATopicWithItsDynamics() {
        // This test covers the topic strip on the recommend page, the square opened by its more
        // icon, and a topic page opened from a square row.
        TestServer.signIn("13900000824");
        RecommendFragment recommend = (RecommendFragment) Screens.explore(1).getFragments().get(1);
        // the topic strip shows the server's recommended topics; "more" opens the square
        TestServer.waitUntil(() -> recommend.rvTopic.getAdapter() == recommend.topicAdapter
                && recommend.topicAdapter.getData().stream().anyMatch(t -> "我的定制".equals(t.getTopicName())));
        // The more icon starts the topic square; Screens.started then skips past any other started
        // intents until it finds the square's.
        Finger.tap(recommend.imgTopicMore);
        TopicListActivity square = Screens.started(TopicListActivity.class);
        // The square loads its topics asynchronously, so the position is looked up only after the
        // topic has arrived.
        TestServer.waitUntil(() -> indexOf(square, "我的定制") >= 0);
        // Screens.row scrolls to the position and asserts the row is wholly inside the window
        // before it is tapped.
        Finger.tap(Screens.row(square.rv, indexOf(square, "我的定制")));

        TopicDetailActivity topic = Screens.started(TopicDetailActivity.class);
        // contentEquals is used because getText returns a CharSequence that need not be a String;
        // the description appearing shows the topic's detail has loaded.
        TestServer.waitUntil(() -> "晒出你的定制".contentEquals(topic.tvContent.getText()));
        // The topic page's first pager fragment holds the hot list; its adapter is cast to read
        // the loaded records.
        RecyclerView hot = topic.fragments.get(0).requireView().findViewById(R.id.recyclerview);
        TopicAttentionListAdapter dynamics = (TopicAttentionListAdapter) hot.getAdapter();
        TestServer.waitUntil(() -> dynamics.getData().stream().anyMatch(
                (TopicAttentionListModel.RecordsBean d) -> "夏日印花 T 恤".equals(d.getDynamicTitle())));
    }

    @Test
    public void aTopicsDynamicsAreShownAgainWhenItsScreenIsRecreated() {
        // Opens the topic page directly by its route, then rebuilds it the way a configuration
        // change does.
        TestServer.signIn("13900000826");
        // ARouter only records a started intent under Robolectric; that intent is then passed to
        // buildActivity, and setup drives the activity through create, start and resume.
        ARouter.getInstance().build("/designer/topic/detail").withString("topicId", "4001").navigation();
        ActivityController<TopicDetailActivity> topic = Robolectric.buildActivity(TopicDetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();

        // as a turn of the device does
        topic.recreate();
        // the pager's first page (推荐), under the tag the pager gives it
        RecyclerView hot = topic.get().getSupportFragmentManager().findFragmentByTag("android:switcher:"
                + topic.get().viewPager.getId() + ":0").requireView().findViewById(R.id.recyclerview);
        // After recreate, topic.get() is the new activity instance; the page is looked up in its
        // fragment manager by the pager's tag, so the check covers the fragment the manager
        // restored.
        TopicAttentionListAdapter dynamics = (TopicAttentionListAdapter) hot.getAdapter();
        TestServer.waitUntil(() -> dynamics.getData().stream().anyMatch(
                (TopicAttentionListModel.RecordsBean d) -> "夏日印花 T 恤".equals(d.getDynamicTitle())));
        // The controller-built activity is taken down here in lifecycle order.
        topic.pause().stop().destroy();
    }

    @Test
    public void postPicksATopicFoundBySearch() {
        // Covers choosing a topic for a post by searching the square from the composer.
        TestServer.signIn("13900000821");
        ReleaseAttentionActivity release = Screens.composer();
        Finger.tap(release.tvSelectTopic);

        // The composer starts the square for a result; that request intent is kept so the square's
        // answer can be delivered against it.
        Intent pick = shadowOf(release).getNextStartedActivityForResult().intent;
        TopicListActivity square = Screens.started(TopicListActivity.class);
        // the square has shown its topics before the search is typed
        TestServer.waitUntil(() -> !square.adapter.getData().isEmpty());
        ((EditText) square.findViewById(R.id.header_search_txt)).setText("潮牌");
        // The search button filters the square by the typed text.
        Finger.tap(square.findViewById(R.id.header_search_btn));
        // Exactly one topic must match 潮牌, and it must be at position 0.
        TestServer.waitUntil(() -> square.adapter.getData().size() == 1 && indexOf(square, "潮牌日常") == 0);
        Finger.tap(Screens.row(square.rv, 0));
        // Tapping a row in pick mode finishes the square right away.
        assertTrue(square.isFinishing());

        // Robolectric does not pass results between activities on its own, so the square's result
        // code and intent are fed to the composer as the answer to its pick request.
        shadowOf(release).receiveResult(pick, shadowOf(square).getResultCode(), shadowOf(square).getResultIntent());
        assertEquals("潮牌日常", release.tvSelectTopic.getText().toString());
        // The chosen topic's name must be shown visibly on the select-topic field.
        assertEquals(View.VISIBLE, release.tvSelectTopic.getVisibility());
    }

    @Test
    public void leavingThePostKeepsItsDraftWithItsPictureForNextTime() {
        // Repeats Screens.photoPage by hand with grey.png, then leaves the composer after typing
        // only a title.
        TestServer.signIn("13900000822");
        // Explore's post button, a picture from the gallery, next
        Finger.tap(Screens.explore(1).getView().findViewById(R.id.ivPublish));
        AddAttentionActivity add = Screens.started(AddAttentionActivity.class);
        // The add page asks the gallery for a picture; the request is answered with a file Uri of
        // a seeded picture.
        Intent gallery = shadowOf(add).getNextStartedActivityForResult().intent;
        Uri picture = Uri.fromFile(new java.io.File("stubs/server/seed/files/grey.png").getAbsoluteFile());
        shadowOf(add).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picture));
        ShadowLooper.idleMainLooper();
        assertTrue(Finger.tapText(add.getWindow().getDecorView(), "下一步"));
        ReleaseAttentionActivity release = Screens.started(ReleaseAttentionActivity.class);
        release.etTitle.setText("没写完的");
        // Going back with a title typed raises the save dialog instead of closing the composer.
        release.onBackPressed();
        ShadowLooper.idleMainLooper();
        // The newest dialog must be the save dialog; the cast fails if any other dialog was shown
        // after it.
        AttentionSaveDialog save = (AttentionSaveDialog) ShadowDialog.getLatestDialog();
        // Tapping yes keeps the draft, and the composer then finishes.
        Finger.tap(save.yesTv);
        TestServer.waitUntil(release::isFinishing);

        // the Explore post button opens the composer on the saved draft, picture and all
        Finger.tap(Screens.explore(1).getView().findViewById(R.id.ivPublish));
        // This time the post button must lead to the composer with the draft restored.
        ReleaseAttentionActivity again = Screens.started(ReleaseAttentionActivity.class);
        assertEquals("没写完的", again.etTitle.getText().toString());
        // One photo means the picture was restored together with the title.
        assertEquals(1, again.photos.size());
    }

    @Test
    public void aPostAfterLoadingMoreOfATopicsNewestStartsItOverFromTheFirstPage() {
        // Covers the newest list of a topic that has more than one page when a new post arrives.
        TestServer.signIn("13900000825");
        // The picture URL is served by the stub server itself, so the posts' images resolve.
        String picture = TestServer.get().baseUrl() + "files/grey.png";
        // A fresh topic is inserted and its generated id is read back, so only the posts below
        // belong to it.
        String topicId = TestServer.get().insert("topics", com.google.gson.JsonParser.parseString(
                "{\"topicName\":\"翻页话题\",\"topicDesc\":\"十一条动态\",\"hot\":0}").getAsJsonObject()).get("id").getAsString();
        // Eleven posts: the first page of the newest list holds ten (see the wait below), leaving
        // one for page two.
        for (int i = 0; i < 11; i++) {
            TestServer.call(TestServer.get(), "POST", "api/light-chain-social/app/dynamic/publish", "{\"topicId\":\"" + topicId
                    + "\",\"dynamicTitle\":\"翻页 " + i + "\",\"dynamicContent\":\"翻页\",\"dynamicCover\":\"" + picture
                    + "\",\"imgs\":[{\"imgUrl\":\"" + picture + "\",\"imgWidth\":16,\"imgHeight\":16}]}");
        }
        ARouter.getInstance().build("/designer/topic/detail").withString("topicId", topicId).navigation();
        TopicDetailActivity topic = Screens.started(TopicDetailActivity.class);
        // Switches the topic page's pager to the 最新 tab; settle lets it come to rest before its
        // list is read.
        assertTrue(Finger.tapText(topic.tabLayout, "最新"));
        Screens.settle(topic.getWindow().getDecorView());
        RecyclerView newest = topic.fragments.get(1).requireView().findViewById(R.id.recyclerview);
        TopicAttentionListAdapter dynamics = (TopicAttentionListAdapter) newest.getAdapter();
        TestServer.waitUntil(() -> dynamics.getData().size() == 10);
        // the list pulled up past its last row: the second page
        for (int i = 0; i < 10 && dynamics.getData().size() == 10; i++) {
            Finger.drag(newest, -600);
        }
        TestServer.waitUntil(() -> dynamics.getData().size() == 11);

        // a post: the newest list is asked again
        Screens.publish("翻页之后", "又一件");
        // Waits until the list no longer holds the eleven rows it had before the post.
        TestServer.waitUntil(() -> dynamics.getData().size() != 11);
        // Twelve dynamics now exist. A list started over from page one holds exactly ten rows,
        // with no id repeated from the earlier pages.
        assertEquals(10, dynamics.getData().stream().map(TopicAttentionListModel.RecordsBean::getDynamicId).distinct().count());
        assertEquals(10, dynamics.getData().size());
    }
}
