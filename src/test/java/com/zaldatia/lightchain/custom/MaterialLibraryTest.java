/*
 * Robolectric tests that drive the app through taps and check what its screens show against the
 * stub server: the Creative tab's prints, the material shop they lead to, a print's detail with
 * its collect button, and Mine's list of collected materials. The shop test starts the app without
 * signing in and follows the prints section's "more" button. The other two tests sign in and share
 * two steps: printDetailFromCreativeTab opens the first print's detail, and collect taps its
 * button and polls the server until element 9601 reads as collected. The collections test then
 * goes back and opens Mine's materials entry. Fragments appear asynchronously, so the helpers
 * search fragment managers and return null until the fragment is there, and the waits retry them.
 */
package com.zaldatia.lightchain.custom;

import com.zaldatia.lightchain.Finger;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zaldatia.lightchain.MainActivity;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.TestServer;
import com.zaldatia.lightchain.custom.view.MaterialDetailActivity;
import com.zaldatia.lightchain.custom.view.MaterialShopActivity;
import com.zaldatia.lightchain.custom.view.adapter.MaterialCollectAdapter;
import com.zaldatia.lightchain.custom.editor.EditorTestSteps;
import com.zaldatia.lightchain.custom.view.fragment.CreativeIdeaHomeFragment;
import com.zaldatia.lightchain.custom.view.fragment.CreativeIdeaHomeMaterialImageFragment;
import com.zaldatia.lightchain.custom.view.fragment.CreativeIdeaHomeMaterialImageItemFragment;
import com.zaldatia.lightchain.custom.view.fragment.CustomBottomElementListFragment;
import com.zaldatia.lightchain.custom.view.fragment.MaterialCollectFragment;
import com.zaldatia.lightchain.designer.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** The material shop (navigation tabs, each with its elements), a print of the Creative tab opened and collected, and my collected materials. */
@RunWith(RobolectricTestRunner.class)
public class MaterialLibraryTest {

    /**
     * Runs after each test, so screens one test opened are closed before the next test starts.
     */
    @After
    public void closeScreens() {
        TestServer.closeScreens();
    }


    @Test
    public void shopShowsEachNavigationsElements() {
        // Starts the app without a sign-in, unlike the other two tests here, which sign in first.
        TestServer.startApp();
        MainActivity main = TestServer.open(MainActivity.class, new Intent());
        Finger.tap(main.rbCreative);
        // the prints section's "more" opens the shop
        TestServer.waitUntil(() -> EditorTestSteps.find(main.getSupportFragmentManager(), CreativeIdeaHomeMaterialImageFragment.class) != null);
        // The "more" button sits inside the prints fragment's own view, so that fragment is looked
        // up again now that the wait has seen it.
        android.view.View more = EditorTestSteps.find(main.getSupportFragmentManager(), CreativeIdeaHomeMaterialImageFragment.class)
                .requireView().findViewById(R.id.moreBtn);
        // Drags the Creative home's scroll view until the button is within the visible area, and
        // only then taps it.
        Finger.dragUntilShown(EditorTestSteps.find(main.getSupportFragmentManager(), CreativeIdeaHomeFragment.class).requireView().findViewById(R.id.scrollView), more);
        Finger.tap(more);
        MaterialShopActivity a = TestServer.next(MaterialShopActivity.class);
        // elements(a) can be null until the shop's list fragment is added, so it is checked before
        // its adapter, which must hold exactly one element.
        TestServer.waitUntil(() -> elements(a) != null && elements(a).pageAdapter.getData().size() == 1);
        assertEquals("小熊", elements(a).pageAdapter.getData().get(0).getEleName());
    }

    /**
     * Searches only the shop's top-level fragments, not their children, and returns the first
     * added element list fragment, or null.
     */
    private static CustomBottomElementListFragment elements(MaterialShopActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // A fragment can still be listed by the manager after it is removed, and isAdded skips
            // it.
            if (f instanceof CustomBottomElementListFragment && f.isAdded()) {
                return (CustomBottomElementListFragment) f;
            }
        }
        return null;
    }

    /** The Creative tab's prints section, its first print tapped: the print's detail. */
    private static MaterialDetailActivity printDetailFromCreativeTab(MainActivity main) {
        // Selects the Creative tab, whose prints section loads the server's elements into a nested
        // fragment that prints() finds.
        Finger.tap(main.rbCreative);
        // the prints section lists the server's elements of its navigation
        TestServer.waitUntil(() -> prints(main.getSupportFragmentManager()) != null
                && prints(main.getSupportFragmentManager()).adapter.getData().size() == 1);
        CreativeIdeaHomeMaterialImageItemFragment prints = prints(main.getSupportFragmentManager());
        assertEquals("小熊", prints.adapter.getData().get(0).getEleName());
        // Scrolls the home's scroll view until the prints list is visible, so that the tap lands
        // on a shown row.
        Finger.dragUntilShown(EditorTestSteps.find(main.getSupportFragmentManager(), CreativeIdeaHomeFragment.class).requireView().findViewById(R.id.scrollView), prints.mDataRV);
        // Taps the click area of the list's first row, the element whose name was just checked.
        Finger.tap(Screens.row(prints.mDataRV, 0).findViewById(R.id.vItemClick));

        // Takes the activity the tap started and opens it from its intent; the unchecked cast
        // would fail if another screen had started.
        MaterialDetailActivity a = Routes.started();
        // The instanceof test also covers a null view, and the title must read the tapped
        // element's name before the detail counts as loaded.
        TestServer.waitUntil(() -> a.findViewById(R.id.tvTitle) instanceof TextView
                && "小熊".contentEquals(((TextView) a.findViewById(R.id.tvTitle)).getText()));
        return a;
    }

    /** The detail's collect button: the server keeps the print as collected. */
    private static void collect(MaterialDetailActivity a, StubServer server) {
        Finger.tap(a.findViewById(R.id.vStatus));
        // Polls the server's detail of element 9601 until isCollect is 1; collect returns only
        // once the server holds the change.
        TestServer.waitUntil(() -> TestServer.call(server, "GET", "api/light-chain-designer/app/designer/element-extend/detail/9601", null)
                .getAsJsonObject("data").get("isCollect").getAsInt() == 1);
    }

    @Test
    public void creativeTabPrintOpensItsDetailWhichCollectsIt() {
        // A phone number used by no other test here.
        TestServer.signIn("13900000641");
        StubServer server = TestServer.get();
        MainActivity main = TestServer.open(MainActivity.class, new Intent());
        collect(printDetailFromCreativeTab(main), server);
    }

    /**
     * Depth-first search: a print list fragment counts only once its view exists; otherwise the
     * search goes into the children of any added fragment, because getChildFragmentManager throws
     * on a fragment that is not attached.
     */
    private static CreativeIdeaHomeMaterialImageItemFragment prints(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof CreativeIdeaHomeMaterialImageItemFragment && f.getView() != null) {
                return (CreativeIdeaHomeMaterialImageItemFragment) f;
            }
            CreativeIdeaHomeMaterialImageItemFragment inner = f.isAdded() ? prints(f.getChildFragmentManager()) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    @Test
    public void collectedMaterialIsInMyCollections() {
        TestServer.signIn("13900000642");
        StubServer server = TestServer.get();
        MainActivity main = TestServer.open(MainActivity.class, new Intent());
        MaterialDetailActivity detail = printDetailFromCreativeTab(main);
        collect(detail, server);
        // Closes the detail so the main screen is in front again before Mine's tab is tapped.
        detail.onBackPressed();

        // Mine's "我的素材" entry: the collected materials
        Finger.tap(main.rbMine);
        // Waits until the Mine fragment exists and has its view, because its materials entry is
        // found inside that view.
        TestServer.waitUntil(() -> main.mineFragment != null && main.mineFragment.getView() != null);
        Finger.tap(main.mineFragment.getView().findViewById(R.id.flMineMaterial));
        android.app.Activity a = Routes.started();
        // The cast only needs fragment support, because the collected list is found through the
        // host's fragments.
        androidx.fragment.app.FragmentActivity host = (androidx.fragment.app.FragmentActivity) a;
        // (an empty list counts its empty view as one item)
        TestServer.waitUntil(() -> collected(host) != null && collected(host).getAdapter() instanceof MaterialCollectAdapter
                && ((MaterialCollectAdapter) collected(host).getAdapter()).getData().size() == 1);
        MaterialCollectAdapter adapter = (MaterialCollectAdapter) collected(host).getAdapter();
        // The collected entry has the same element id that collect polled on the server.
        assertEquals("9601", adapter.getData().get(0).getElementId());
        // and its row is shown in the list
        assertNotNull(Screens.row(collected(host), 0));
        // under the tabs (素材 商品 动态), a strip of tab height
        Screens.stripOverPages(host.findViewById(R.id.tabLayout), host.findViewById(R.id.viewPager));
    }

    /**
     * Returns the recycler view of the first collections fragment that has a view, or null while
     * none has one.
     */
    private static androidx.recyclerview.widget.RecyclerView collected(androidx.fragment.app.FragmentActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof MaterialCollectFragment && f.getView() != null) {
                return f.getView().findViewById(R.id.recyclerView);
            }
        }
        return null;
    }
}
