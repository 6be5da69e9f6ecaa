package com.zaldatia.lightchain.custom.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.zaldatia.lightchain.MainActivity;
import com.zaldatia.lightchain.custom.R;
import com.zaldatia.lightchain.Finger;
import com.zaldatia.lightchain.TestServer;
import com.zaldatia.lightchain.custom.editor.EditorTestSteps;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/**
 * The Creative tab's home against the backend stand-in: the page titles come from the marketing
 * config, and each layout section the server lists becomes one section fragment, in order; its
 * search word opens search.
 */
@RunWith(RobolectricTestRunner.class)
public class CreativeIdeaHomeFragmentTest {

    @After
    public void closeScreens() {
        TestServer.closeScreens();
    }

    /** The main screen's Creative tab, tapped. */
    private static CreativeIdeaHomeFragment creativeTab() {
        TestServer.startApp();
        MainActivity main = TestServer.open(MainActivity.class, new Intent());
        Finger.tap(main.rbCreative);
        TestServer.waitUntil(() -> EditorTestSteps.find(main.getSupportFragmentManager(), CreativeIdeaHomeFragment.class) != null);
        return EditorTestSteps.find(main.getSupportFragmentManager(), CreativeIdeaHomeFragment.class);
    }

    @Test
    public void showsTheConfiguredTitlesAndTheServersSections() {
        CreativeIdeaHomeFragment fragment = creativeTab();

        // the seeded layouts: an album section (type 1) and a prints section (type 2)
        TestServer.waitUntil(() -> fragment.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof CreativeIdeaHomeMaterialImageFragment));
        assertTrue(fragment.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof CreativeIdeaHomeMaterialRecommendFragment));
        TextView title = fragment.requireView().findViewById(R.id.toolbar_custom_service_title);
        TestServer.waitUntil(() -> "定制工坊".contentEquals(title.getText()));
        assertEquals("定制工坊", title.getText().toString());
    }

    @Test
    public void searchWordOpensSearch() {
        Finger.tap(creativeTab().requireView().findViewById(R.id.searchTV));
        TestServer.next(com.zaldatia.lightchain.home.view.search.SearchActivity.class);
    }
}
