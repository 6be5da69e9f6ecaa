package app.ad.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zaldatia.lightchain.Finger;
import com.zaldatia.lightchain.MainActivity;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.TestServer;
import com.zaldatia.lightchain.shop.view.H5WebTitleActivity;
import com.zaldatia.lightchain.view.dialog.AdPopup;
import com.zaldatia.xlibrary.utils.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The tab popup ads the main screen loads from the server: the home tab's ad (position 2,
 * "every-day") shows once a day, a new start the same day keeps it away; a tap on its picture
 * opens its link.
 */
@RunWith(RobolectricTestRunner.class)
public class AdPopupTest {

    @After
    public void closeScreens() {
        TestServer.closeScreens();
    }

    @Test
    public void homeAdShowsOnceADayAndItsTapOpensItsLink() {
        TestServer.startApp();
        SPUtils.getInstance().put("isFirstInApp", false);
        AdPopupManager.clearHistory();
        MainActivity main = TestServer.open(MainActivity.class, new Intent());
        TestServer.waitUntil(() -> main.popupShowing);
        AdPopup popup = (AdPopup) AdPopupManager.popupView;
        assertEquals("2", popup.adModel.getAdId());

        Finger.tap(popup.findViewById(R.id.ivPic));
        assertFalse(popup.isShow());
        assertFalse(main.popupShowing);
        Intent page;
        do {
            page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (!H5WebTitleActivity.class.getName().equals(page.getComponent().getClassName()));
        assertEquals(TestServer.get().baseUrl() + "pages/design_services/index", page.getStringExtra("path"));

        // a new start the same day (the splash resets the start time): the ads load again, none shows
        TestServer.closeScreens();
        AdPopupManager.resetStartTime();
        MainActivity again = TestServer.open(MainActivity.class, new Intent());
        TestServer.waitUntil(AdPopupManager::hasAds);
        ShadowLooper.idleMainLooper();
        assertFalse(again.popupShowing);
        assertTrue(again.shownAdIds.isEmpty());
    }
}
