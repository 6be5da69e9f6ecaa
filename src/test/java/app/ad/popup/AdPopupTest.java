package app.ad.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.TestServer;
import com.zaldatia.lightchain.base.LChainApplication;
import com.zaldatia.lightchain.model.api.AdvertisingService;
import com.zaldatia.lightchain.shop.view.H5WebTitleActivity;
import com.zaldatia.lightchain.view.dialog.AdPopup;
import com.zaldatia.xlibrary.net.HttpServiceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The tab popup ads the server serves: the home tab's ad (position 2, "every-day") shows once a
 * day, a new start the same day keeps it away, a login or logout (history cleared) lets it show
 * again; a tap on its picture opens its link.
 */
@RunWith(RobolectricTestRunner.class)
public class AdPopupTest {

    /** As the main screen loads them at start (MainPresenter.loadPopupAds). */
    private static void startAndLoadAds() {
        AdPopupManager.resetStartTime();
        AdPopupManager.adsByPosition = HttpServiceManager.getInstance().create(AdvertisingService.class)
                .getPopupAd(0, "1.0.0").blockingFirst().getData();
    }

    @Test
    public void homeAdShowsOnceADayAndItsTapOpensItsLink() {
        TestServer.pointAppAtServer();
        ((LChainApplication) RuntimeEnvironment.getApplication()).initModules();
        AppCompatActivity main = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        int[] dismissed = {0};
        AdPopup.OnDismissListener onDismiss = () -> dismissed[0]++;

        startAndLoadAds();
        assertTrue(AdPopupManager.showAd(main, main, 2, onDismiss));
        ShadowLooper.idleMainLooper();
        AdPopup popup = (AdPopup) AdPopupManager.popupView;
        assertTrue(popup.isShow());
        assertEquals("2", popup.adModel.getAdId());
        assertFalse(AdPopupManager.showAd(main, main, 1, onDismiss)); // nothing for the creative tab

        popup.findViewById(R.id.ivPic).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(popup.isShow());
        assertEquals(1, dismissed[0]);
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(H5WebTitleActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(TestServer.get().baseUrl() + "pages/design_services/index", page.getStringExtra("path"));

        startAndLoadAds();
        assertFalse(AdPopupManager.showAd(main, main, 2, onDismiss));

        AdPopupManager.clearHistory();
        startAndLoadAds();
        assertTrue(AdPopupManager.showAd(main, main, 2, onDismiss));
    }
}
