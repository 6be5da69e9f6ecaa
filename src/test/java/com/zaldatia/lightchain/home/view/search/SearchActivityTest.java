/*
 * Each test starts the app, taps Home's search box and keeps the SearchActivity it opens and its
 * searchET field in fields that the helpers share. A search starts in one of two ways: tapHotWord
 * taps a server hot word in the search fragment, and resultTab types a word and sends the
 * keyboard's search action. After that, SearchResultFragment holds one child fragment per tab,
 * indexed in the tests as goods 0, dynamics 1, brand owners 2, brands 3 and users 4. The expected
 * names depend on the data the test server holds, and a dynamic inserted by a test is removed in a
 * finally block.
 */
package com.zaldatia.lightchain.home.view.search;

import com.zaldatia.lightchain.Finger;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.zaldatia.lightchain.MainActivity;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.TestServer;
import com.zaldatia.lightchain.custom.view.fragment.GoodsFragment;
import com.zaldatia.lightchain.designer.Screens;
import com.zaldatia.lightchain.designer.view.dynamic.DynamicListBigImgFragment;
import com.zaldatia.lightchain.home.model.CustomerModel;
import com.zaldatia.xlibrary.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The search screen (/home/search): suggestions while typing, the history a search (here by a hot
 * word) saves and its clearing, and the results by goods, brand owners and customers found on the
 * stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    /**
     * Set anew before every test by openSearch.
     */
    private SearchActivity search;
    private EditText field;

    @After
    public void closeScreens() {
        TestServer.closeScreens();
    }

    @Before
    public void openSearch() {
        // The app is started before any screen is opened, and before touch mode is set below.
        TestServer.startApp();
        // a finger on the screen: a focus change does not pull focus back into the search field
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        // Home's search box opens the search screen
        SPUtils.getInstance().put("isFirstInApp", false);
        MainActivity main = TestServer.open(MainActivity.class, new Intent());
        ShadowLooper.idleMainLooper();
        // TestServer.next then takes the SearchActivity that this tap started.
        Finger.tap(main.homeFragment.getView().findViewById(R.id.searchTV));
        search = TestServer.next(SearchActivity.class);
        field = search.findViewById(R.id.searchET);
    }

    /** Taps one of the server's hot words on the search page, which searches for it. */
    private void tapHotWord(String word) {
        RecyclerView hot = search.getSearchFragment().getView().findViewById(R.id.hotRV);
        // Hot words arrive from the server, so the wait holds until the adapter exists and its
        // data holds the word.
        TestServer.waitUntil(() -> hot.getAdapter() instanceof BaseQuickAdapter
                && ((BaseQuickAdapter<?, ?>) hot.getAdapter()).getData().contains(word));
        BaseQuickAdapter<?, ?> words = (BaseQuickAdapter<?, ?>) hot.getAdapter();
        // The row is found from the word's index in the adapter data.
        Finger.tap(Screens.row(hot, words.getData().indexOf(word)));
        // Lets the search started by the tap run before the caller reads the field or the results.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void typingShowsTheServersSuggestions() {
        field.requestFocus();
        // The field is focused first and then the single character is set, so the typing happens
        // in a focused field.
        field.setText("卫");
        // Runs the work the text change posted, which shows the suggestion fragment and asks for
        // suggestions.
        ShadowLooper.idleMainLooper();
        SearchKeyWordFragment suggestions = search.getKeyWordFragment();
        TestServer.waitUntil(() -> !suggestions.getSuggestAdapter().getData().isEmpty());
        assertTrue(suggestions.getSuggestAdapter().getData().contains("连帽卫衣"));
    }

    @Test
    public void aSearchIsSavedToTheHistoryWhichCanBeCleared() {
        tapHotWord("卫衣");
        // A hot-word search copies the word into the search field.
        assertEquals("卫衣", field.getText().toString());
        search.onBackPressed(); // from the results back to the search page
        ShadowLooper.idleMainLooper();
        SearchFragment history = search.getSearchFragment();
        TestServer.waitUntil(() -> history.getHistoryAdapter().getData().contains("卫衣"));

        // The delete icon clears the whole history: the adapter empties and historyRV becomes
        // GONE, not merely INVISIBLE.
        Finger.tap(history.getView().findViewById(R.id.histoyDelIV));
        ShadowLooper.idleMainLooper();
        assertTrue(history.getHistoryAdapter().getData().isEmpty());
        assertEquals(View.GONE, history.getView().findViewById(R.id.historyRV).getVisibility());
    }

    @Test
    public void resultsOpenOnTheGoodsFound() {
        tapHotWord("卫衣");
        SearchResultFragment results = search.getResultFragment();
        // Goods are the result fragment's first tab, the one shown when the results open.
        GoodsFragment goods = (GoodsFragment) results.getFragments().get(0);
        TestServer.waitUntil(() -> goods.getView() != null && !goods.getGoodsAdapter().getData().isEmpty());
        assertEquals("连帽卫衣", goods.getGoodsAdapter().getData().get(0).getGoodsName());
    }

    /** The results of a typed search, on the result tab a tap on its title opens. */
    private <T extends androidx.fragment.app.Fragment> T resultTab(String word, String title, int index) {
        // typed, then the keyboard's search key
        field.requestFocus();
        field.setText(word);
        // Sending IME_ACTION_SEARCH to the field has the same effect as the keyboard's search key.
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        ShadowLooper.idleMainLooper();
        SearchResultFragment results = search.getResultFragment();
        assertTrue(Finger.tapText(results.getView(), title));
        // Lets the tab switch settle, so the chosen page is the one on screen.
        Screens.settle(search.getWindow().getDecorView());
        @SuppressWarnings("unchecked")
        T tab = (T) results.getFragments().get(index);
        TestServer.waitUntil(() -> tab.isResumed() && tab.getView().isShown());
        return tab;
    }

    @Test
    public void goodsFilterByPriceKeepsTheGoodsInRange() {
        GoodsFragment tab = resultTab("纯棉", "商品", 0);
        // 纯棉 finds two goods. Only 连帽卫衣 costs between 150 and 300, so after the filter one
        // remains.
        TestServer.waitUntil(() -> tab.getGoodsAdapter().getData().size() == 2);
        Finger.tap(tab.getView().findViewById(R.id.tvFilter));
        ShadowLooper.idleMainLooper();
        // The filter opens as a dialog, so its fields are found in the latest dialog's window.
        View filter = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) filter.findViewById(R.id.etMinPrice)).setText("150");
        ((EditText) filter.findViewById(R.id.etMaxPrice)).setText("300");
        Finger.tap(filter.findViewById(R.id.btnConfirm));
        TestServer.waitUntil(() -> tab.getGoodsAdapter().getData().size() == 1);
        assertEquals("连帽卫衣", tab.getGoodsAdapter().getData().get(0).getGoodsName());
    }

    @Test
    public void goodsLoadMoreFinishesSoALaterFilterIsSent() {
        // twelve plain goods: a first page of ten, two more on the next
        GoodsFragment tab = resultTab("素色", "商品", 0);
        // The first page holds ten of the twelve goods.
        TestServer.waitUntil(() -> tab.getGoodsAdapter().getData().size() == 10);
        SmartRefreshLayout refresh = tab.getView().findViewById(R.id.refreshLayout);
        RecyclerView list = tab.getGoodsAdapter().getRecyclerView();
        Screens.settle(search.getWindow().getDecorView());
        // the list pulled up past its last row: a load-more
        for (int i = 0; i < 10 && refresh.getState() == RefreshState.None && tab.getGoodsAdapter().getData().size() == 10; i++) {
            Finger.drag(list, -600);
        }
        // the next page shown, the load-more finished and the list let go (its footer ends it)
        TestServer.waitUntil(() -> tab.getGoodsAdapter().getData().size() == 12 && refresh.getState() == RefreshState.None
                && list.getTranslationY() == 0);
        Screens.settle(search.getWindow().getDecorView());

        // 筛选 150 to 300 yuan, confirmed: the list is asked again and keeps the two at 159 yuan
        Finger.tap(tab.getView().findViewById(R.id.tvFilter));
        Screens.settle(search.getWindow().getDecorView());
        View filter = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) filter.findViewById(R.id.etMinPrice)).setText("150");
        ((EditText) filter.findViewById(R.id.etMaxPrice)).setText("300");
        Finger.tap(filter.findViewById(R.id.btnConfirm));
        // The filtered reply replaces the twelve rows with the two in range, and the refresh must
        // be idle again.
        TestServer.waitUntil(() -> tab.getGoodsAdapter().getData().size() == 2 && refresh.getState() == RefreshState.None);
        assertEquals("素色短袖 11", tab.getGoodsAdapter().getData().get(0).getGoodsName());
    }

    /**
     * Searches 木 on the given tab and returns the nicknames in list order.
     */
    private List<String> customersFound(String title, int index) {
        SearchCustomerFragment tab = resultTab("木", title, index);
        TestServer.waitUntil(() -> !tab.getAdapter().getData().isEmpty());
        List<String> names = new ArrayList<>();
        for (CustomerModel c : tab.getAdapter().getData()) {
            names.add(c.getNickName());
        }
        return names;
    }

    @Test
    public void brandOwnersTabListsTheDesignersFound() {
        // List.of equality also checks that no other owner was found.
        assertEquals(List.of("青木工作室"), customersFound("主理人", 2));
    }

    @Test
    public void customersTabListsTheCustomersFound() {
        // On the users tab, 木 finds only 阿木.
        assertEquals(List.of("阿木"), customersFound("用户", 4));
    }

    @Test
    public void aUserFollowedFromTheUsersTabIsAmongMyFollows() {
        TestServer.signIn("13900000841");
        SearchCustomerFragment tab = resultTab("木", "用户", 4);
        TestServer.waitUntil(() -> !tab.getAdapter().getData().isEmpty());
        // Keeps the id of the first user found, to look for it among the follows.
        String id = tab.getAdapter().getData().get(0).getCustomerId();
        Finger.tap(Screens.row(tab.getAdapter().getRecyclerView(), 0).findViewById(R.id.attentionIV));
        // Polls the follow list API until its reply contains the id. Only the first page of 20 is
        // read, and the match is on the reply's text.
        TestServer.waitUntil(() -> TestServer.call(TestServer.get(), "GET",
                "api/light-chain-universal/app/user-tail/followList?type=0&current=1&size=20", null).toString().contains(id));
    }

    @Test
    public void brandsTabListsTheBrandsFound() {
        SearchBrandFragment tab = resultTab("木", "品牌", 3);
        TestServer.waitUntil(() -> !tab.getBrandAdapter().getData().isEmpty());
        // On the brands tab, 木 finds 青木 first.
        assertEquals("青木", tab.getBrandAdapter().getData().get(0).getBrandName());
    }

    @Test
    public void dynamicsTabListsTheDynamicsFound() {
        DynamicListBigImgFragment tab = resultTab("印花", "动态", 1);
        TestServer.waitUntil(() -> tab.pageAdapter != null && !tab.pageAdapter.getData().isEmpty());
        // On the dynamics tab, 印花 finds this title first.
        assertEquals("夏日印花 T 恤", tab.pageAdapter.getData().get(0).getDynamicTitle());
    }

    @Test
    public void followingADynamicShownAtItsSecondPictureKeepsThatPicture() {
        TestServer.signIn("13900000842");
        // Both pictures use the same file on the server.
        String picture = TestServer.get().baseUrl() + "files/grey.png";
        com.google.gson.JsonObject dynamic = com.google.gson.JsonParser.parseString("{\"customerId\":\"1001\",\"createUser\":\"1001\","
                + "\"createUserNickName\":\"林设计\",\"dynamicTitle\":\"双图拼色外套\",\"dynamicContent\":\"正反两面\","
                + "\"imgUrls\":[\"" + picture + "\",\"" + picture + "\"],\"dynamicCoverWide\":16,\"dynamicCoverHeight\":16,"
                + "\"likeCount\":0,\"collectCount\":0,\"commentCount\":0,\"status\":1,\"auditStatus\":1,\"publishTime\":\"2024-05-06 10:00:00\"}").getAsJsonObject();
        // The JSON has no id. The id is read back from the same object after insert and copied
        // into dynamicId on the object insert returns.
        TestServer.get().insert("dynamics", dynamic).addProperty("dynamicId", dynamic.get("id").getAsString());
        // The finally block removes the dynamic even if an assertion fails, so later searches do
        // not find it.
        try {
            DynamicListBigImgFragment tab = resultTab("双图", "动态", 1);
            TestServer.waitUntil(() -> tab.pageAdapter != null && tab.pageAdapter.getData().size() == 1);
            int at = tab.pageAdapter.getHeaderLayoutCount();
            // The dynamic's row sits after the header views, at position getHeaderLayoutCount().
            ViewPager pictures = Screens.row(tab.recyclerView, at).findViewById(R.id.vpPic);
            swipeLeft(pictures);
            assertEquals(1, pictures.getCurrentItem());
            // the follow rebinds the row, which opens again on the second picture
            Finger.tap(Screens.row(tab.recyclerView, at).findViewById(R.id.cvFollow));
            // The label changing to 查看 shows that the follow went through and the row was bound
            // again.
            TestServer.waitUntil(() -> "查看".contentEquals(((TextView) Screens.row(tab.recyclerView, at).findViewById(R.id.tvFollow)).getText()));
            // vpPic is looked up again, because the rebound row's pager may be a different view.
            assertEquals(1, ((ViewPager) Screens.row(tab.recyclerView, at).findViewById(R.id.vpPic)).getCurrentItem());
        } finally {
            TestServer.get().remove("dynamics", dynamic.get("id").getAsString());
        }
    }

    /** A finger swipes the pager from right to left, to its next page. */
    private static void swipeLeft(View pager) {
        // A swipe from right to left across a pager of width w. It goes down at 80% of the width
        // and moves in ten steps of 6% each, ending at 20%. The lift-off is at 60% left of the
        // start. With w = 1000 the finger goes down at x+800, steps to x+740 and on to x+200, and
        // lifts at x+200.
        int[] at = new int[2];
        pager.getLocationInWindow(at);
        float x = at[0] + pager.getWidth() * 0.8f;
        float y = at[1] + pager.getHeight() / 2f;
        // Events go to the root view in window coordinates, which matches what getLocationInWindow
        // returned.
        View window = pager.getRootView();
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            // The main looper runs 16 ms between moves, so each event has a later time than the
            // one before.
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            window.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x - step * pager.getWidth() * 0.06f, y, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x - pager.getWidth() * 0.6f, y, 0));
        // Lets the pager finish scrolling to the next page.
        Screens.settle(window);
    }
}
