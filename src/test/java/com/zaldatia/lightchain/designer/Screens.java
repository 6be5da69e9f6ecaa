package com.zaldatia.lightchain.designer;

import com.zaldatia.lightchain.Finger;
import com.zaldatia.lightchain.TestServer;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldatia.lightchain.MainActivity;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.designer.view.attention.AddAttentionActivity;
import com.zaldatia.lightchain.designer.view.attention.ReleaseAttentionActivity;
import com.zaldatia.lightchain.designer.view.dynamic.DynamicListSmallImgFragment;
import com.zaldatia.lightchain.home.view.explore.ExploreFragment;
import com.zaldatia.lightchain.mine.view.ViewPersonalActivity;
import com.zaldatia.xlibrary.utils.SPUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** Opens the community's screens the way a user reaches them, for the designer tests. */
public final class Screens {

    private Screens() {
    }

    /** Explore's pages by index, as its tabs read. */
    private static final String[] EXPLORE_PAGES = {"关注", "推荐", "文章"};

    /**
     * The main screen's Explore tab (its button in the bottom bar tapped) on one of its pages
     * (0 follow, 1 recommend, 2 articles; Explore opens on recommend, another page's tab is tapped).
     */
    public static ExploreFragment explore(int page) {
        SPUtils.getInstance().put("isFirstInApp", false);
        MainActivity main = TestServer.open(MainActivity.class, new Intent());
        ShadowLooper.idleMainLooper();
        Finger.tap(main.rbExplore);
        settle(main.getWindow().getDecorView());
        if (page != 1) {
            assertTrue(Finger.tapText(main.exploreFragment.getView().findViewById(R.id.tabLayout), EXPLORE_PAGES[page]));
            settle(main.getWindow().getDecorView());
        }
        return main.exploreFragment;
    }

    /** The first list of Explore's recommend page (推荐: every recommended dynamic). */
    static DynamicListSmallImgFragment recommended() {
        com.zaldatia.lightchain.designer.view.attention.RecommendFragment recommend =
                (com.zaldatia.lightchain.designer.view.attention.RecommendFragment) explore(1).getFragments().get(1);
        TestServer.waitUntil(() -> !recommend.fragments.isEmpty() && recommend.fragments.get(0).isAdded());
        return (DynamicListSmallImgFragment) recommend.fragments.get(0);
    }

    /** The signed-in customer's own home page: Mine's header tapped (one who is not a shop owner). */
    static ViewPersonalActivity mine() {
        SPUtils.getInstance().put("isFirstInApp", false);
        MainActivity main = TestServer.open(MainActivity.class, new Intent());
        ShadowLooper.idleMainLooper();
        Finger.tap(main.rbMine);
        TestServer.waitUntil(() -> main.mineFragment != null && main.mineFragment.myPage != null);
        settle(main.getWindow().getDecorView());
        Finger.tap(main.mineFragment.rlMineInfo);
        return started(ViewPersonalActivity.class);
    }

    /** The list of dynamics on a customer's home page. */
    static DynamicListSmallImgFragment dynamics(ViewPersonalActivity page) {
        TestServer.waitUntil(() -> page.mainFragment.fragments != null && !page.mainFragment.fragments.isEmpty()
                && page.mainFragment.fragments.get(0).isAdded());
        return (DynamicListSmallImgFragment) page.mainFragment.fragments.get(0);
    }

    /**
     * The home page of a customer who is no shop owner (a shop owner's avatar opens the shop's web
     * page), with its list of dynamics: Home's search for the name, the 用户 tab, a tap on the avatar.
     */
    static DynamicListSmallImgFragment personal(String nickName) {
        SPUtils.getInstance().put("isFirstInApp", false);
        MainActivity main = TestServer.open(MainActivity.class, new Intent());
        ShadowLooper.idleMainLooper();
        Finger.tap(main.homeFragment.getView().findViewById(R.id.searchTV));
        com.zaldatia.lightchain.home.view.search.SearchActivity search =
                TestServer.next(com.zaldatia.lightchain.home.view.search.SearchActivity.class);
        android.widget.EditText field = search.findViewById(R.id.searchET);
        field.requestFocus();
        field.setText(nickName);
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        ShadowLooper.idleMainLooper();
        assertTrue(Finger.tapText(search.getResultFragment().getView(), "用户"));
        settle(search.getWindow().getDecorView());
        com.zaldatia.lightchain.home.view.search.SearchCustomerFragment users =
                (com.zaldatia.lightchain.home.view.search.SearchCustomerFragment) search.getResultFragment().getFragments().get(4);
        TestServer.waitUntil(() -> users.isResumed() && users.getAdapter().getData().stream().anyMatch(c -> nickName.equals(c.getNickName())));
        int at = 0;
        while (!nickName.equals(users.getAdapter().getData().get(at).getNickName())) {
            at++;
        }
        Finger.tap(row(users.getAdapter().getRecyclerView(), at).findViewById(R.id.headImg));
        return dynamics(started(ViewPersonalActivity.class));
    }

    /**
     * Posts a dynamic as the signed-in customer does: Explore's post button, a picture picked from
     * the gallery, next, title and text, publish (the picture goes up to the cloud store first).
     */
    static void publish(String title, String text) {
        ReleaseAttentionActivity release = composer();
        release.etTitle.setText(title);
        release.etDes.setText(text);
        Finger.tap(release.findViewById(R.id.btn_publish));
        TestServer.waitUntil(release::isFinishing);
    }

    /** The activity the app started last (by route or intent), brought up from its intent. */
    static <T extends Activity> T started(Class<T> type) {
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (next != null && (next.getComponent() == null || !type.getName().equals(next.getComponent().getClassName()))) {
            next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("no " + type.getSimpleName() + " started", next);
        return TestServer.open(type, next);
    }

    /** Explore's post button and a picture picked from the gallery: the post's photo page. */
    static AddAttentionActivity photoPage() {
        Finger.tap(explore(1).getView().findViewById(R.id.ivPublish));
        AddAttentionActivity add = started(AddAttentionActivity.class);
        Intent gallery = shadowOf(add).getNextStartedActivityForResult().intent;
        Uri picture = Uri.fromFile(new java.io.File("stubs/server/seed/files/blue.png").getAbsoluteFile());
        shadowOf(add).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picture));
        ShadowLooper.idleMainLooper();
        return add;
    }

    /** The photo page's next: the composer (title, text, topic) for the picked picture. */
    static ReleaseAttentionActivity composer() {
        assertTrue(Finger.tapText(photoPage().getWindow().getDecorView(), "下一步"));
        return started(ReleaseAttentionActivity.class);
    }

    /** The row of a list at an adapter position, scrolled to as the window lays the screen out; it must be wholly in the window. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        inWindow(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " not shown", holder);
        android.graphics.Rect seen = new android.graphics.Rect();
        assertTrue("row " + position + " not wholly in the window", holder.itemView.getGlobalVisibleRect(seen)
                && seen.height() == holder.itemView.getHeight() && seen.width() == holder.itemView.getWidth());
        return holder.itemView;
    }

    /**
     * A part (by id) of a list's row taller than the window (a dynamic's detail), the list scrolled
     * as a user drags it until the part stands wholly in the window.
     */
    public static <T extends View> T part(RecyclerView list, int position, int id) {
        return part(list, position, row -> row.findViewById(id));
    }

    /** As part(list, position, id), for the part the finder picks out of the row. */
    public static <T extends View> T part(RecyclerView list, int position, java.util.function.Function<View, T> finder) {
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        inWindow(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " not shown", holder);
        T part = finder.apply(holder.itemView);
        assertNotNull("row " + position + " has no such part", part);
        android.graphics.Rect shownList = new android.graphics.Rect();
        list.getGlobalVisibleRect(shownList);
        int[] at = new int[2];
        part.getLocationInWindow(at);
        int dy = Math.min(Math.max(0, at[1] + part.getHeight() - shownList.bottom), at[1] - shownList.top);
        list.scrollBy(0, dy);
        ShadowLooper.idleMainLooper();
        android.graphics.Rect seen = new android.graphics.Rect();
        assertTrue("part of row " + position + " not wholly in the window", part.isShown() && part.getGlobalVisibleRect(seen)
                && seen.height() == part.getHeight() && seen.width() == part.getWidth());
        return part;
    }

    /**
     * Comments the signed-in customer leaves on a dynamic (through the server), so that it has more
     * than the two its detail shows and the detail offers "more comments".
     */
    static void comment(String dynamicId, int times) {
        for (int i = 0; i < times; i++) {
            TestServer.call(TestServer.get(), "POST", "api/light-chain-social/app/dynamic/comment",
                    "{\"bizId\":\"" + dynamicId + "\",\"bizType\":0,\"commentContent\":\"好看 " + i + "\"}");
        }
    }

    /**
     * Lets the window draw its frames for a second, as the display does, so what slides on screen
     * (a pager moving to a tapped tab) comes to rest.
     */
    public static void settle(View root) {
        android.graphics.Bitmap frame = android.graphics.Bitmap.createBitmap(
                Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), android.graphics.Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 60; i++) {
            ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
            root.draw(new android.graphics.Canvas(frame));
        }
        ShadowLooper.idleMainLooper();
    }

    /** Fails unless a tab strip is of tab height (well under a fifth of the window) and its pages start right under it. */
    public static void stripOverPages(View strip, View pages) {
        int[] top = new int[2];
        int[] pagesTop = new int[2];
        strip.getLocationInWindow(top);
        pages.getLocationInWindow(pagesTop);
        assertTrue("strip " + strip.getHeight() + " px high", strip.getHeight() > 0 && strip.getHeight() < strip.getRootView().getHeight() / 5);
        org.junit.Assert.assertEquals(top[1] + strip.getHeight(), pagesTop[1]);
    }

    /** Fails unless the view is shown and some of it is inside its window. */
    public static void inWindow(View view) {
        assertTrue(view.getClass().getSimpleName() + " not in the window", view.isShown()
                && view.getGlobalVisibleRect(new android.graphics.Rect()));
    }
}
