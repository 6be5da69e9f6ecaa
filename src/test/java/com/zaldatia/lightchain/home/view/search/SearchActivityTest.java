package com.zaldatia.lightchain.home.view.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.TestServer;
import com.zaldatia.lightchain.custom.view.fragment.GoodsFragment;
import com.zaldatia.lightchain.home.model.CustomerModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * The search screen (/home/search): suggestions while typing, the history a search (here by a hot
 * word) saves and its clearing, and the results by goods, brand owners and customers found on the
 * stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    private SearchActivity search;
    private EditText field;

    @After
    public void closeScreens() {
        TestServer.closeScreens();
    }

    @Before
    public void openSearch() {
        TestServer.startApp();
        // a finger on the screen: a focus change does not pull focus back into the search field
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        search = TestServer.open(SearchActivity.class, null);
        field = search.findViewById(R.id.searchET);
    }

    /** Taps one of the server's hot words on the search page, which searches for it. */
    private void tapHotWord(String word) {
        RecyclerView hot = search.getSearchFragment().getView().findViewById(R.id.hotRV);
        TestServer.waitUntil(() -> hot.getAdapter() instanceof BaseQuickAdapter
                && ((BaseQuickAdapter<?, ?>) hot.getAdapter()).getData().contains(word));
        BaseQuickAdapter<?, ?> words = (BaseQuickAdapter<?, ?>) hot.getAdapter();
        // the tap as the list's item click listener receives it
        words.getOnItemClickListener().onItemClick(words, hot, words.getData().indexOf(word));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void typingShowsTheServersSuggestions() {
        field.requestFocus();
        field.setText("卫");
        ShadowLooper.idleMainLooper();
        SearchKeyWordFragment suggestions = search.getKeyWordFragment();
        TestServer.waitUntil(() -> !suggestions.getSuggestAdapter().getData().isEmpty());
        assertTrue(suggestions.getSuggestAdapter().getData().contains("连帽卫衣"));
    }

    @Test
    public void aSearchIsSavedToTheHistoryWhichCanBeCleared() {
        tapHotWord("卫衣");
        assertEquals("卫衣", field.getText().toString());
        search.onBackPressed(); // from the results back to the search page
        ShadowLooper.idleMainLooper();
        SearchFragment history = search.getSearchFragment();
        TestServer.waitUntil(() -> history.getHistoryAdapter().getData().contains("卫衣"));

        history.getView().findViewById(R.id.histoyDelIV).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(history.getHistoryAdapter().getData().isEmpty());
        assertEquals(View.GONE, history.getView().findViewById(R.id.historyRV).getVisibility());
    }

    @Test
    public void resultsOpenOnTheGoodsFound() {
        tapHotWord("卫衣");
        SearchResultFragment results = search.getResultFragment();
        GoodsFragment goods = (GoodsFragment) results.getFragments().get(0);
        TestServer.waitUntil(() -> goods.getView() != null && !goods.getGoodsAdapter().getData().isEmpty());
        assertEquals("连帽卫衣", goods.getGoodsAdapter().getData().get(0).getGoodsName());
    }

    /** The customer result tab as the result page routes it: bizType 3 brand owners, 2 customers. */
    private static List<String> customersFound(int bizType, String keyWord) {
        AppCompatActivity host = TestServer.open(AppCompatActivity.class, null);
        SearchCustomerFragment tab = (SearchCustomerFragment) ARouter.getInstance().build("/home/search/customer")
                .withInt("bizType", bizType).withString("keyWord", keyWord).navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        TestServer.waitUntil(() -> !tab.getAdapter().getData().isEmpty());
        List<String> names = new ArrayList<>();
        for (CustomerModel c : tab.getAdapter().getData()) {
            names.add(c.getNickName());
        }
        return names;
    }

    @Test
    public void brandOwnersTabListsTheDesignersFound() {
        assertEquals(List.of("青木工作室"), customersFound(3, "木"));
    }

    @Test
    public void customersTabListsTheCustomersFound() {
        assertEquals(List.of("阿木"), customersFound(2, "木"));
    }
}
