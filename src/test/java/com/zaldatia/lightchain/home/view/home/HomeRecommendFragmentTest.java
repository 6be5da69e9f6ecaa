/*
 * Opens the main screen, whose Home tab holds the recommend page as its first fragment, and waits
 * until that page has added one child fragment per section. Tests then pick sections out of the
 * child fragment manager by position, so those positions follow the server's layout order. Some
 * tests count StubServer requests per path to prove that a page or card asked again. One test
 * swaps in a home layout with an extra card and inserts the saved layout again in a finally block.
 * The isFirstInApp preference is cleared before each MainActivity opens, as Screens does.
 */
package com.zaldatia.lightchain.home.view.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.zaldatia.lightchain.Finger;
import com.zaldatia.lightchain.MainActivity;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.TestServer;
import com.zaldatia.lightchain.custom.view.fragment.GoodsFragment;
import com.zaldatia.lightchain.designer.Screens;
import com.zaldatia.lightchain.designer.view.attention.DynamicDetailActivity;
import com.zaldatia.lightchain.login.LoginActivity;
import com.zaldatia.xlibrary.utils.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * The Home tab's recommend page, built from the server's home-page layout: one section per
 * content block in the server's order, then the goods grid; the new-user gift joins its activity;
 * each pull down asks for the page again.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeRecommendFragmentTest {

    /**
     * After every test, the screens the test opened are passed to TestServer.closeScreens.
     */
    @After
    public void closeScreens() {
        TestServer.closeScreens();
    }

    /** The recommend page of the Home tab the main screen opens on. */
    private static HomeRecommendFragment recommendPage() {
        SPUtils.getInstance().put("isFirstInApp", false);
        MainActivity main = TestServer.open(MainActivity.class, new Intent());
        ShadowLooper.idleMainLooper();
        HomeRecommendFragment page = (HomeRecommendFragment) main.homeFragment.getFragments().get(0);
        // With the seeded layout the page has six children, five content sections and the goods
        // grid; a different layout needs a different count.
        TestServer.waitUntil(() -> sections(page).size() == 6);
        return page;
    }

    private static List<Fragment> sections(HomeRecommendFragment page) {
        // getChildFragmentManager throws while the fragment is not attached, so an empty list is
        // returned until it is added, which keeps the method usable inside waitUntil.
        return page.isAdded() ? page.getChildFragmentManager().getFragments() : new ArrayList<>();
    }

    @Test
    public void showsTheSectionsOfTheServersHomePage() {
        TestServer.startApp();
        List<Fragment> sections = sections(recommendPage());
        List<Class<?>> types = new ArrayList<>();
        for (Fragment f : sections) {
            types.add(f.getClass());
        }
        // List equality checks both the count and the order of the sections against the server's
        // block order.
        assertEquals(List.of(HomeBannerFragment.class, HomeVajraDistrictFragment.class, HomeBrandFragment.class,
                HomeNewFragment.class, HomeGoodsFragment.class, GoodsFragment.class), types);

        for (Fragment f : sections) {
            // isShown is true only if the section's view and all its ancestors are visible.
            assertTrue(f.getClass().getSimpleName() + " not shown", f.getView().isShown());
        }
        HomeBrandFragment brands = (HomeBrandFragment) sections.get(2);
        TestServer.waitUntil(() -> !brands.getAdapter().getData().isEmpty());
        assertEquals("青木", brands.getAdapter().getData().get(0).getBrandName());
        // 新品推荐: the goods its products link to
        HomeGoodsFragment newGoods = (HomeGoodsFragment) sections.get(4);
        TestServer.waitUntil(() -> !newGoods.getGoodsAdapter().getData().isEmpty());
        assertEquals("连帽卫衣", newGoods.getGoodsAdapter().getData().get(0).getGoodsName());
        // The goods grid is the last child, at position 5, and fills on its own load.
        GoodsFragment goods = (GoodsFragment) sections.get(5);
        TestServer.waitUntil(() -> !goods.getGoodsAdapter().getData().isEmpty());
    }

    @Test
    public void anAreaEntryOpensTheDynamicItLinksTo() {
        TestServer.startApp();
        HomeVajraDistrictFragment entries = (HomeVajraDistrictFragment) sections(recommendPage()).get(1);
        // Screens.row brings the first entry of list2 wholly into the window before it is tapped.
        Finger.tap(Screens.row(entries.getView().findViewById(R.id.list2), 0));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Started intents are skipped until the DynamicDetailActivity one; its dynamicId must be
        // the seeded 3001.
        while (next != null && !DynamicDetailActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals("3001", next.getStringExtra("dynamicId"));
    }

    @Test
    public void collectingAGoodsKeepsItCollected() {
        TestServer.signIn("13900000152");
        HomeRecommendFragment page = recommendPage();
        GoodsFragment goods = (GoodsFragment) sections(page).get(5);
        TestServer.waitUntil(() -> !goods.getGoodsAdapter().getData().isEmpty());
        // The goods number is kept because the check below runs on a freshly built page with new
        // adapter data.
        String spu = goods.getGoodsAdapter().getData().get(0).getGoodsSpuNum();
        // the page dragged up by a finger until the goods grid's first row shows
        ScrollView scroll = page.getView().findViewById(R.id.scrollView);
        RecyclerView grid = goods.getGoodsAdapter().getRecyclerView();
        // The row's view holder must exist before the page can be dragged toward it.
        TestServer.waitUntil(() -> grid.findViewHolderForAdapterPosition(0) != null);
        Finger.dragUntilShown(scroll, grid.findViewHolderForAdapterPosition(0).itemView);
        Finger.tap(Screens.row(grid, 0).findViewById(R.id.isCollect));

        // Opening the main screen again builds a new page that reloads from the server, so a
        // collect mark of 1 proves the server kept the collect.
        GoodsFragment again = (GoodsFragment) sections(recommendPage()).get(5);
        TestServer.waitUntil(() -> again.getGoodsAdapter().getData().stream()
                .anyMatch(g -> spu.equals(g.getGoodsSpuNum()) && g.isCollect() == 1));
    }

    @Test
    public void newUserGiftJoinsItsActivityOnce() {
        TestServer.signIn("13900000151");
        HomeRecommendFragment page = recommendPage();
        HomeNewFragment gift = (HomeNewFragment) sections(page).get(3);
        View scroll = page.getView().findViewById(R.id.scrollView);
        // The gift section lies below the fold, so the page is dragged until its image is visible
        // before the tap.
        Finger.dragUntilShown(scroll, gift.getView().findViewById(R.id.imageView));
        Finger.tap(gift.getView().findViewById(R.id.imageView));
        // The match is exact, including the masked phone number and the trailing space.
        TestServer.waitUntil(() -> "红包已放入139****0151的账户中 ".equals(latestToast()));

        ShadowLooper.idleMainLooper();
        // the page may have moved meanwhile: dragged again until the gift shows
        Finger.dragUntilShown(scroll, gift.getView().findViewById(R.id.imageView));
        Finger.tap(gift.getView().findViewById(R.id.imageView));
        // A second tap is refused with this message, so the gift can be joined only once.
        TestServer.waitUntil(() -> "您已参与过该活动".equals(latestToast()));
    }

    @Test
    public void eachPullDownAsksTheHomePageAgainAndComesBackToRest() {
        StubServer server = TestServer.startApp();
        HomeRecommendFragment page = recommendPage();
        SmartRefreshLayout refresh = page.getView().findViewById(R.id.smartRefreshLayout);
        View scroll = page.getView().findViewById(R.id.scrollView);
        // Lets layout and any animation settle before the first pull.
        Screens.settle(page.getView().getRootView());
        String path = "api/light-chain-marketing-center/h5/custom/page/homePage";
        // Opening the page has already asked for the home page, so pulls are counted from this
        // baseline.
        int asked = server.requests(path);
        for (int pull = 1; pull <= 2; pull++) {
            // A positive drag moves the finger down the scroll view, pulling the refresh header
            // open.
            Finger.drag(scroll, 600);
            // Pull 1 expects baseline plus 1 and pull 2 baseline plus 2, so each pull must cause
            // exactly one more request.
            int expected = asked + pull;
            // the page asked again; the refresh ends 3 s on (the header closes it), the page back at the top
            TestServer.waitUntil(() -> server.requests(path) == expected && refresh.getState() == RefreshState.None
                    && scroll.getTranslationY() == 0);
        }
    }

    @Test
    public void aPrincipalCardLoggedInFromLoadsItsOwnerAndGoodsAgain() {
        StubServer server = TestServer.startApp();
        String homePath = "api/light-chain-marketing-center/h5/custom/page/homePage";
        // The current layout is fetched from the server and kept unchanged in home for the restore
        // in the finally block.
        JsonObject home = TestServer.call(server, "GET", homePath, null).getAsJsonObject("data");
        // the home page with 林设计's card, his two goods on one page
        JsonObject withCard = home.deepCopy();
        JsonObject card = new JsonObject();
        card.addProperty("pageContentType", "recommendProducts");
        // pageContentJson is itself a JSON string, so its quotes are escaped inside the property
        // value.
        card.addProperty("pageContentJson", "{\"title\":\"主理人\",\"isTitle\":1,\"owner\":{\"customerId\":\"1001\"},"
                + "\"products\":[{\"link\":{\"linkPath\":\"8001\"}},{\"link\":{\"linkPath\":\"8002\"}}]}");
        withCard.getAsJsonArray("pageContentDTO").add(card);
        server.insert("homePages", withCard);
        try {
            SPUtils.getInstance().put("isFirstInApp", false);
            MainActivity main = TestServer.open(MainActivity.class, new Intent());
            ShadowLooper.idleMainLooper();
            HomeRecommendFragment page = (HomeRecommendFragment) main.homeFragment.getFragments().get(0);
            // The added card makes seven sections; it comes before the goods grid, at position 5.
            TestServer.waitUntil(() -> sections(page).size() == 7);
            HomePrincipalFragment principal = (HomePrincipalFragment) sections(page).get(5);
            RecyclerView goods = principal.requireView().findViewById(R.id.dataRV);
            // The card's two goods arrive as one page, so the adapter reports one item.
            TestServer.waitUntil(() -> goods.getAdapter() != null && goods.getAdapter().getItemCount() == 1);
            // The adapter instance is kept so that replacing it after the login can be detected.
            RecyclerView.Adapter<?> first = goods.getAdapter();
            String detailPath = "api/light-chain-customer/app/cbop/detail/1001";
            // Baseline count of requests for owner 1001's detail.
            int asked = server.requests(detailPath);

            // signed out, the follow mark opens the login screen: 阿木, who follows 林设计, logs in
            View follow = principal.requireView().findViewById(R.id.attentionIV);
            Finger.dragUntilShown(page.getView().findViewById(R.id.scrollView), follow);
            Finger.tap(follow);
            LoginActivity login = TestServer.next(LoginActivity.class);
            login.phoneEt.setText("13800000002");
            // The agreement box is ticked before the code button is tapped.
            Finger.tap(login.agree);
            Finger.tap(login.findViewById(R.id.code_iv));
            TestServer.waitUntil(() -> login.mCodeLL.getVisibility() == View.VISIBLE);
            // Every EditText inside the code view gets the last SMS code the stub server sent to
            // that number.
            for (int i = 0; i < login.vCodeView.getChildCount(); i++) {
                if (login.vCodeView.getChildAt(i) instanceof EditText) {
                    ((EditText) login.vCodeView.getChildAt(i)).setText(server.lastSmsCode("13800000002"));
                }
            }
            // Entering the code completes the login, and the login screen finishes itself.
            TestServer.waitUntil(login::isFinishing);
            // the card asks for its owner again and pages his goods anew
            TestServer.waitUntil(() -> server.requests(detailPath) == asked + 1 && goods.getAdapter() != first
                    && goods.getAdapter().getItemCount() == 1);
        } finally {
            // Runs even when an assertion fails, inserting the saved layout again.
            server.insert("homePages", home);
        }
    }

    /**
     * Reads the text of the latest toast: from its TextView when the toast has a custom view,
     * otherwise from the shadow's record. It returns null before any toast, so the string
     * comparisons in waitUntil simply stay false.
     */
    private static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : toast.getView() instanceof TextView
                ? ((TextView) toast.getView()).getText().toString() : ShadowToast.getTextOfLatestToast();
    }
}
