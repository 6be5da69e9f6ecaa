package com.zaldatia.lightchain.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zaldatia.lightchain.Finger;
import com.zaldatia.lightchain.MainActivity;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.TestServer;
import com.zaldatia.lightchain.designer.Screens;
import com.zaldatia.lightchain.designer.view.mine.MyLikeCollectActivity;
import com.zaldatia.lightchain.mine.view.NoticeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Mine tab: the message icon's badge counts the customer's unread notices; it opens the message
 * centre, whose likes row lists the likes the customer's dynamics got.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticeBadgeTest {

    @After
    public void closeScreens() {
        TestServer.closeScreens();
    }

    @Test
    public void badgeOpensTheMessageCentreAndItsLikes() {
        // the seed designer has two unread notices (a system one and a follow) and a like on a dynamic
        TestServer.signIn("13800000001");
        MainActivity main = TestServer.open(MainActivity.class, new Intent());
        ShadowLooper.idleMainLooper();
        Finger.tap(main.rbMine);
        TestServer.waitUntil(() -> main.mineFragment != null && main.mineFragment.tvMineNewsCount != null
                && main.mineFragment.tvMineNewsCount.length() > 0);
        assertEquals(View.VISIBLE, main.mineFragment.tvMineNewsCount.getVisibility());
        assertEquals("2", main.mineFragment.tvMineNewsCount.getText().toString());

        Finger.tap(main.mineFragment.imgMineNews);
        NoticeActivity centre = TestServer.next(NoticeActivity.class);
        TextView system = centre.findViewById(R.id.tvSystemNoticeCount);
        TestServer.waitUntil(() -> system.length() > 0);
        assertEquals("1", system.getText().toString());
        // each notice row shows when it came (the seed follow came on 7 December 2025)
        TextView followTime = centre.findViewById(R.id.tvFansTime);
        TestServer.waitUntil(() -> followTime.length() > 0);
        Screens.inWindow(followTime);
        assertTrue(followTime.getText().toString().endsWith("12月07日"));

        Finger.tap(centre.findViewById(R.id.ll3));
        MyLikeCollectActivity likes = TestServer.next(MyLikeCollectActivity.class);
        TestServer.waitUntil(() -> likes.adapter.getData().size() == 1);
        assertEquals("3001", likes.adapter.getData().get(0).getBizId());
        // the like's row, in the window, with its time
        TextView likeTime = Screens.row(likes.mSearchRv, 0).findViewById(R.id.publishTime);
        assertTrue(likeTime.length() > 0);
        ShadowLooper.idleMainLooper();
    }
}
