package com.zaldatia.lightchain.custom.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldatia.lightchain.base.LChainApplication;
import com.zaldatia.lightchain.custom.R;
import com.zaldatia.lightchain.TestServer;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/**
 * The Creative tab's home against the backend stand-in: the page titles come from the marketing
 * config, and each layout section the server lists becomes one section fragment, in order.
 */
@RunWith(RobolectricTestRunner.class)
public class CreativeIdeaHomeFragmentTest {

    @Test
    public void showsTheConfiguredTitlesAndTheServersSections() throws Exception {
        TestServer.pointAppAtServer();
        ((LChainApplication) RuntimeEnvironment.getApplication()).initModules();

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CreativeIdeaHomeFragment fragment = new CreativeIdeaHomeFragment();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();

        // the seeded layouts: an album section (type 1) and a prints section (type 2)
        waitFor(() -> fragment.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof CreativeIdeaHomeMaterialImageFragment));
        assertTrue(fragment.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof CreativeIdeaHomeMaterialRecommendFragment));
        TextView title = fragment.requireView().findViewById(R.id.toolbar_custom_service_title);
        waitFor(() -> "定制工坊".contentEquals(title.getText()));
        assertEquals("定制工坊", title.getText().toString());
    }

    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
