package com.zaldatia.lightchain.mine;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldatia.lightchain.TestServer;
import com.zaldatia.lightchain.mine.view.fragment.MineToolFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Mine tab: the message icon's badge counts the customer's unread notices. */
@RunWith(RobolectricTestRunner.class)
public class NoticeBadgeTest {

    @Test
    public void badgeShowsTheUnreadNotices() {
        // the seed designer has two unread notices (a system one and a follow)
        TestServer.signIn("13800000001");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MineToolFragment mine = new MineToolFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();

        TestServer.waitUntil(() -> mine.tvMineNewsCount.getText().length() > 0);
        assertEquals(View.VISIBLE, mine.tvMineNewsCount.getVisibility());
        assertEquals("2", mine.tvMineNewsCount.getText().toString());
    }
}
