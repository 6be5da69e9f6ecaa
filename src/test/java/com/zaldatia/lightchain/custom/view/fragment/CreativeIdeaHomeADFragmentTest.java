/*
 * Checks the Creative tab's video ad section under Robolectric against the stub server. The test
 * inserts a layout of layoutType 5 whose ad holds a cover image and a video address. It registers
 * that video with ShadowMediaPlayer, then opens the main screen, scrolls the ad into view and taps
 * play. The After hook closes the screens and removes the inserted layout, so later tests don't
 * list it.
 */
package com.zaldatia.lightchain.custom.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonParser;
import com.zaldatia.lightchain.Finger;
import com.zaldatia.lightchain.MainActivity;
import com.zaldatia.lightchain.TestServer;
import com.zaldatia.lightchain.custom.editor.EditorTestSteps;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import stubserver.StubServer;

/** A video ad section on the Creative tab: once its video is prepared the cover gives way to it. */
@RunWith(RobolectricTestRunner.class)
public class CreativeIdeaHomeADFragmentTest {

    @After
    public void closeScreens() {
        TestServer.closeScreens();
        TestServer.get().remove("layouts", "video-ad");
    }

    @Test
    public void aPlayedVideoAdShowsTheVideoNotItsCover() {
        StubServer s = TestServer.startApp();
        String video = s.baseUrl() + "files/ad.mp4";
        s.insert("layouts", JsonParser.parseString("{\"id\":\"video-ad\",\"layoutId\":\"video-ad\",\"layoutName\":\"视频\",\"layoutType\":5,\"sort\":0,"
                + "\"layoutAdVO\":{\"adId\":\"1\",\"adType\":2,\"adImg\":\"" + s.baseUrl() + "files/grey.png\",\"adVideo\":\"" + video + "\"}}").getAsJsonObject());
        // MediaInfo(5000, 200) gives the shadow player a 5000 ms duration and a 200 ms preparation
        // delay for exactly this data source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video), new ShadowMediaPlayer.MediaInfo(5000, 200));
        MainActivity main = TestServer.open(MainActivity.class, new Intent());
        Finger.tap(main.rbCreative);
        // The fragment's play switch must be bound before the scroll and the tap below use it.
        TestServer.waitUntil(() -> EditorTestSteps.find(main.getSupportFragmentManager(), CreativeIdeaHomeADFragment.class) != null
                && EditorTestSteps.find(main.getSupportFragmentManager(), CreativeIdeaHomeADFragment.class).ivPlaySwitch != null);
        CreativeIdeaHomeADFragment ad = EditorTestSteps.find(main.getSupportFragmentManager(), CreativeIdeaHomeADFragment.class);

        Finger.dragUntilShown(((CreativeIdeaHomeFragment) ad.requireParentFragment()).scrollView, ad.ivPlaySwitch);
        Finger.tap(ad.ivPlaySwitch);
        // The wait ends as soon as the cover stops being visible; the asserts then require it to
        // be GONE, not only INVISIBLE, and the video view to be shown.
        TestServer.waitUntil(() -> ad.ivImage.getVisibility() != View.VISIBLE);
        assertEquals(View.GONE, ad.ivImage.getVisibility());
        assertTrue(ad.videoView.isShown());
    }
}
