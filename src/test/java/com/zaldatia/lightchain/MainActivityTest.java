/*
 * Robolectric tests of how MainActivity picks and switches its tabs. Each test opens the screen in
 * one of three ways: plainly, with a VIEW deep-link intent, or as the screen a push notice starts.
 * It then idles the main looper so pending fragment transactions run, and asks shown which
 * fragment of a type is visible. Before each test the app is pointed at TestServer and only then
 * are the application's modules initialised. After each test TestServer.closeScreens runs.
 */
package com.zaldatia.lightchain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zaldatia.lightchain.base.LChainApplication;
import com.zaldatia.lightchain.custom.view.fragment.CreativeIdeaHomeFragment;
import com.zaldatia.lightchain.login.LoginActivity;
import com.zaldatia.lightchain.home.view.explore.ExploreFragment;
import com.zaldatia.lightchain.home.view.home.HomeFragment;
import com.zaldatia.lightchain.view.PopupPushActivity;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;

/** The shell: four tabs switched by the bottom bar, and the deep links and message links that pick a tab. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void closeScreens() {
        TestServer.closeScreens();
    }

    @Before
    public void startModules() {
        TestServer.pointAppAtServer();
        ((LChainApplication) RuntimeEnvironment.getApplication()).initModules();
    }

    /**
     * Scans only the fragments added directly to the activity's fragment manager, in the manager's
     * order, and not their child fragments. It returns the first of the type that is not hidden;
     * null means none is visible, which the tests turn into a failure with assertNotNull.
     */
    private static <T extends Fragment> T shown(MainActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && !f.isHidden()) {
                return type.cast(f);
            }
        }
        return null;
    }

    @Test
    public void bottomBarSwitchesFromHomeToExplore() {
        MainActivity activity = TestServer.open(MainActivity.class, new Intent());
        // Lets the start-up fragment transaction run before the home fragment is looked for.
        ShadowLooper.idleMainLooper();
        assertNotNull(shown(activity, HomeFragment.class));

        Finger.tap(activity.findViewById(R.id.navigation3));
        assertNotNull(shown(activity, ExploreFragment.class));
        // allMatch on an empty stream is true, so this holds whether the home fragment was hidden
        // or removed; it fails only if one is still visible.
        assertTrue(activity.getSupportFragmentManager().getFragments().stream()
                .filter(HomeFragment.class::isInstance).allMatch(Fragment::isHidden));
    }

    @Test
    public void discoverDeepLinkOpensTheExploreTab() {
        // The tab query parameter picks the tab: 1 is expected to land on Explore, with the home
        // button no longer checked.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("lightchain://discover/index?tab=1"));
        MainActivity activity = TestServer.open(MainActivity.class, link);
        ShadowLooper.idleMainLooper();
        assertTrue(((RadioButton) activity.findViewById(R.id.navigation3)).isChecked());
        assertNotNull(shown(activity, ExploreFragment.class));
        assertFalse(((RadioButton) activity.findViewById(R.id.navigation_home)).isChecked());
    }

    @Test
    public void homeDeepLinkPageSelectsTheCreativeTab() {
        // Here the page parameter, 2, is expected to check the creative button and show its
        // fragment.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("lightchain://home/index?page=2"));
        MainActivity activity = TestServer.open(MainActivity.class, link);
        ShadowLooper.idleMainLooper();
        assertTrue(activity.rbCreative.isChecked());
        assertNotNull(shown(activity, CreativeIdeaHomeFragment.class));
    }

    @Test
    public void typeExtraOpensExploreAtItsArticlesPage() {
        // a tapped notification with the 设计师 link (9-4): the app routes /lightchain/home with type and tabIndex
        Map<String, String> link = new HashMap<>();
        link.put("msgLinkType", "2");
        link.put("msgLinkUrl", "9-4");
        // The notice goes to a fully set-up PopupPushActivity, and the MainActivity it starts is
        // picked up with TestServer.next rather than opened directly.
        Robolectric.buildActivity(PopupPushActivity.class).setup().get().onSysNoticeOpened("发现", "设计师", link);
        MainActivity activity = TestServer.next(MainActivity.class);
        ShadowLooper.idleMainLooper();
        ExploreFragment explore = shown(activity, ExploreFragment.class);
        // Items count from 0, so 2 is the third page of the Explore fragment's own pager.
        assertEquals(2, ((ViewPager) explore.getView().findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals(-1, activity.rbExplore.getTag());
    }

    @Test
    public void mineTabWhenSignedOutAsksForLoginAndStaysOnHome() {
        MainActivity activity = TestServer.open(MainActivity.class, new Intent());
        ShadowLooper.idleMainLooper();
        Finger.tap(activity.rbMine);
        TestServer.waitUntil(() -> {
            // getNextStartedActivity removes each intent it returns, so polling drains earlier
            // starts until the login screen's intent turns up.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next != null && LoginActivity.class.getName().equals(next.getComponent().getClassName());
        });
        assertTrue(activity.rbHome.isChecked());
        // Reference equality: the very same home fragment instance must still be current after the
        // login redirect.
        assertTrue(activity.currentFragment == activity.homeFragment);
    }
}
