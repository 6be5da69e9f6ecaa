/*
 * Reaches an idea album's detail page from the Creative tab's recommended list, which must hold
 * exactly one album. One test checks the album's name, info and its two body sections, styles then
 * prints, each listing one item. The other test signs in, taps the album's garment to open its
 * detail page and taps its custom button. It then polls the stub server's coupon list as that
 * customer until it holds three records. Fragments are found by class through
 * EditorTestSteps.find, and an album's sections are the fragments placed in its llBody container.
 */
package com.zaldatia.lightchain.custom;

import com.zaldatia.lightchain.Finger;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.zaldatia.lightchain.MainActivity;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.TestServer;
import com.zaldatia.lightchain.custom.editor.EditorTestSteps;
import com.zaldatia.lightchain.custom.view.AlbumDetailActivity;
import com.zaldatia.lightchain.custom.view.SpuDetailsActivity;
import com.zaldatia.lightchain.custom.view.fragment.CreativeIdeaHomeFragment;
import com.zaldatia.lightchain.custom.view.fragment.CreativeIdeaHomeMaterialRecommendFragment;
import com.zaldatia.lightchain.custom.view.fragment.CreativeMaterialFragment;
import com.zaldatia.lightchain.custom.view.fragment.CreativeSpuFragment;
import com.zaldatia.lightchain.custom.view.fragment.SpuDetailFragment;
import com.zaldatia.lightchain.designer.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** An idea album's detail with its sections, opened from the Creative tab, and a garment of it, its coupons taken. */
@RunWith(RobolectricTestRunner.class)
public class CreativeDetailsTest {

    @After
    public void closeScreens() {
        TestServer.closeScreens();
    }

    /** The Creative tab's recommended album, tapped: its detail page. */
    private static AlbumDetailActivity albumFromCreativeTab() {
        // Opens the main screen and switches to the Creative tab before looking for the
        // recommendation fragment.
        MainActivity main = TestServer.open(MainActivity.class, new Intent());
        Finger.tap(main.rbCreative);
        // Waits until the recommendation fragment exists and its adapter holds exactly one album,
        // so row 0 is that album.
        TestServer.waitUntil(() -> EditorTestSteps.find(main.getSupportFragmentManager(), CreativeIdeaHomeMaterialRecommendFragment.class) != null
                && EditorTestSteps.find(main.getSupportFragmentManager(), CreativeIdeaHomeMaterialRecommendFragment.class).adapter.getData().size() == 1);
        RecyclerView albums = EditorTestSteps.find(main.getSupportFragmentManager(), CreativeIdeaHomeMaterialRecommendFragment.class).dataRV;
        // The Creative home's scroll view is dragged until the album list is on screen, so the tap
        // reaches a laid-out row.
        Finger.dragUntilShown(EditorTestSteps.find(main.getSupportFragmentManager(), CreativeIdeaHomeFragment.class).requireView().findViewById(R.id.scrollView), albums);
        Finger.tap(Screens.row(albums, 0));
        // next waits for the started intent and asserts it targets AlbumDetailActivity before
        // opening it.
        return TestServer.next(AlbumDetailActivity.class);
    }

    /** The album page's sections, in order. */
    private static java.util.List<Fragment> sections(AlbumDetailActivity a) {
        java.util.List<Fragment> sections = new java.util.ArrayList<>();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // Only fragments whose container id is llBody count, kept in the order the fragment
            // manager lists them, which the tests take as the page's order.
            if (f.getId() == R.id.llBody) {
                sections.add(f);
            }
        }
        return sections;
    }

    @Test
    public void spuDetailShowsTheGarmentAndTakesItsCoupons() {
        // TestServer.get returns the same server signIn used, since it only resets when the
        // application changes.
        TestServer.signIn("13900000651");
        StubServer server = TestServer.get();
        // the album's styles section: its garment, tapped
        AlbumDetailActivity album = albumFromCreativeTab();
        // Both sections must be present and the first must have a view before its list is read.
        TestServer.waitUntil(() -> sections(album).size() == 2 && sections(album).get(0).getView() != null);
        RecyclerView styles = sections(album).get(0).requireView().findViewById(R.id.recyclerView);
        // Exactly one row is required, so row 0 is the album's only garment.
        TestServer.waitUntil(() -> styles.getAdapter() != null && styles.getAdapter().getItemCount() == 1);
        Finger.tap(Screens.row(styles, 0));
        SpuDetailsActivity a = TestServer.next(SpuDetailsActivity.class);
        SpuDetailFragment detail = (SpuDetailFragment) a.getSupportFragmentManager().findFragmentByTag("spu_detail_impl");
        // Waits for the garment's name, the button text and an idle refresh layout together, so
        // the tap below hits the loaded button.
        TestServer.waitUntil(() -> detail.nameText != null && "圆领短袖".contentEquals(detail.nameText.getText())
                && "领券定制".contentEquals(detail.tvCustomMade.getText())
                && a.refreshLayout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None);

        Finger.tap(detail.tvCustomMade);
        // Success is judged on the server: the customer's coupon list, fetched with the saved
        // token, reaches three records.
        TestServer.waitUntil(() -> myCoupons(server).size() == 3);
    }

    private static JsonArray myCoupons(StubServer server) {
        // Requests page 1 with size 10, so at most ten records are counted.
        return TestServer.call(server, "GET", "api/light-chain-marketing-center/app/coupon-voucher/my/page?applicationScope=1&current=1&size=10", null)
                .getAsJsonObject("data").getAsJsonArray("records");
    }

    @Test
    public void albumDetailShowsItsStylesAndPrints() {
        // Starts the modules without signing in; the album page is reached with no customer.
        TestServer.startApp();
        AlbumDetailActivity a = albumFromCreativeTab();
        TestServer.waitUntil(() -> "夏日印花集".contentEquals(((TextView) a.findViewById(R.id.tvName)).getText()));
        assertEquals("清新图案", ((TextView) a.findViewById(R.id.tvInfo)).getText().toString());
        // its sections, in order: the styles, then the prints
        TestServer.waitUntil(() -> a.getSupportFragmentManager().findFragmentById(R.id.llBody) != null);
        java.util.List<Fragment> sections = sections(a);
        assertEquals(2, sections.size());
        assertTrue(sections.get(0) instanceof CreativeSpuFragment);
        assertTrue(sections.get(1) instanceof CreativeMaterialFragment);
        // each lists the album's own garments and prints, handed over as route arguments
        for (Fragment section : sections) {
            RecyclerView list = section.requireView().findViewById(R.id.recyclerView);
            // Each section's list must reach exactly one row, the album's single garment or print.
            TestServer.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        }
    }
}
