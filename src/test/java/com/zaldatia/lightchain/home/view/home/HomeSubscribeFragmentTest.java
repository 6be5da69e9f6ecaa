/*
 * Each test signs in a customer through TestServer, opens MainActivity and switches Home to its 订阅
 * tab, then acts on the HomeSubscribeFragment's brand strip or on the BrandDynamicListFragment
 * nested inside it. The helpers wait with TestServer.waitUntil instead of asserting at once,
 * because the tab switch, the server replies and the list binding all finish later on the main
 * looper. A subscription made in the first test lives on the server, so opening the page again
 * reads it back from there.
 */
package com.zaldatia.lightchain.home.view.home;

import com.zaldatia.lightchain.Finger;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.zaldatia.lightchain.MainActivity;
import com.zaldatia.lightchain.TestServer;
import com.zaldatia.lightchain.base.service.AccountService;
import com.zaldatia.lightchain.designer.Screens;
import com.zaldatia.lightchain.home.R;
import com.zaldatia.lightchain.home.model.BrandDynamicModel;
import com.zaldatia.lightchain.home.view.brand.BrandDynamicListFragment;
import com.zaldatia.lightchain.login.LoginActivity;
import com.zaldatia.xlibrary.utils.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import com.google.gson.JsonParser;

/**
 * The Home tab's subscribe page: a customer without subscriptions sees every brand's dynamics with
 * a subscribe button; subscribing there marks the dynamic, and the page opened again lists the
 * brand in its subscribed-brands strip and its dynamics as subscribed. With ten subscribed brands the
 * strip ends with 全部订阅, whose popup closes at its close mark.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeSubscribeFragmentTest {

    /**
     * Runs after every test, so the next test builds its own MainActivity; the loop removes the
     * brands all0 to all9 that the popup test inserts.
     */
    @After
    public void closeScreens() {
        TestServer.closeScreens();
        for (int i = 0; i < 10; i++) {
            TestServer.get().remove("brands", "all" + i);
        }
    }

    /** The main screen's Home tab, its 订阅 tab tapped. */
    private static HomeSubscribeFragment subscribePage() {
        // The flag is stored before MainActivity is created, so it is already in place when the
        // screen starts.
        SPUtils.getInstance().put("isFirstInApp", false);
        MainActivity main = TestServer.open(MainActivity.class, new Intent());
        // Runs the work posted while MainActivity was created, such as attaching the Home
        // fragment, so the 订阅 label exists to be tapped.
        ShadowLooper.idleMainLooper();
        // tapText reports whether any view with that text was found; asserting it makes a missing
        // tab fail here rather than at the cast below.
        assertTrue(Finger.tapText(main.homeFragment.getView(), "订阅"));
        Screens.settle(main.getWindow().getDecorView());
        // The subscribe page is taken as child fragment 1 of the Home fragment; the cast fails if
        // that order ever changes.
        HomeSubscribeFragment page = (HomeSubscribeFragment) main.homeFragment.getFragments().get(1);
        // Needs both conditions: isShown also checks every ancestor's visibility, so the wait
        // holds until the tab's page is really on screen.
        TestServer.waitUntil(() -> page.isResumed() && page.getView().isShown());
        return page;
    }

    /**
     * The dynamics list is the page's first child fragment. The wait also requires that the
     * adapter is attached to the RecyclerView, so Screens.row can find bound rows.
     */
    private static BrandDynamicListFragment dynamics(HomeSubscribeFragment page) {
        BrandDynamicListFragment list = (BrandDynamicListFragment) page.getFragments().get(0);
        TestServer.waitUntil(() -> list.pageAdapter != null && !list.pageAdapter.getData().isEmpty()
                && list.recyclerView.getAdapter() == list.pageAdapter);
        return list;
    }

    @Test
    public void subscribingABrandKeepsItsDynamicsSubscribedAndListsTheBrand() {
        TestServer.signIn("13900000021");
        HomeSubscribeFragment page = subscribePage();
        BrandDynamicListFragment list = dynamics(page);
        // A freshly signed-in customer has no subscriptions, so the brand strip starts empty.
        assertTrue(page.getBrandAdapter().getData().isEmpty());
        BrandDynamicModel dynamic = list.pageAdapter.getData().get(0);
        assertEquals(0, dynamic.getIsSubscribe());
        // Header views take the first adapter positions, so the first dynamic sits at position
        // getHeaderLayoutCount(); with one header that is row 1.
        Finger.tap(Screens.row(list.recyclerView, list.pageAdapter.getHeaderLayoutCount()).findViewById(R.id.cvFollow));
        // Waits on the model object read before the tap, so it passes only if the follow handler
        // updates that same object.
        TestServer.waitUntil(() -> dynamic.getIsSubscribe() == 1);

        // A second MainActivity builds the page anew, so the strip and the flags come from the
        // server, not from the old adapters.
        HomeSubscribeFragment reopened = subscribePage();
        TestServer.waitUntil(() -> !reopened.getBrandAdapter().getData().isEmpty());
        assertEquals(dynamic.getBrandId(), reopened.getBrandAdapter().getData().get(0).getBrandId());
        assertEquals(1, dynamics(reopened).pageAdapter.getData().get(0).getIsSubscribe());
    }

    @Test
    public void loggingInFromTheStripsPromptListsTheSubscribedBrand() {
        String phone = "13900000023";
        String me = TestServer.signIn(phone);
        // The subscription is written straight into the server for this customer, so it survives
        // the local sign-out below.
        TestServer.get().insert("brandSubscribes", JsonParser.parseString(
                "{\"customerId\":\"" + me + "\",\"targetId\":\"7001\"}").getAsJsonObject());
        // Clears the app's account while the server keeps the subscription, so the strip opens
        // signed out.
        AccountService.getInstance().clear();
        HomeSubscribeFragment page = subscribePage();
        // signed out, the strip asks to log in; its login screen, the right code
        TestServer.waitUntil(() -> page.requireView().findViewById(R.id.loginIB) != null);
        Finger.tap(page.requireView().findViewById(R.id.loginIB));
        LoginActivity login = TestServer.next(LoginActivity.class);
        login.phoneEt.setText(phone);
        // The agreement is ticked before the code is requested, and only then is the code button
        // tapped.
        Finger.tap(login.agree);
        Finger.tap(login.findViewById(R.id.code_iv));
        TestServer.waitUntil(() -> login.mCodeLL.getVisibility() == View.VISIBLE);
        // Puts the server's last SMS code for this phone into every EditText inside vCodeView. No
        // submit button is tapped: the test then waits for the login screen to finish.
        for (int i = 0; i < login.vCodeView.getChildCount(); i++) {
            if (login.vCodeView.getChildAt(i) instanceof EditText) {
                ((EditText) login.vCodeView.getChildAt(i)).setText(TestServer.get().lastSmsCode(phone));
            }
        }
        TestServer.waitUntil(login::isFinishing);
        // back on the strip: the subscribed brand in place of the prompt
        TestServer.waitUntil(() -> !page.getBrandAdapter().getData().isEmpty());
        // The id matches the targetId inserted above.
        assertEquals("7001", page.getBrandAdapter().getData().get(0).getBrandId());
    }

    @Test
    public void allSubscriptionsPopupClosesAtItsCloseMark() {
        String me = TestServer.signIn("13900000022");
        // Ten brands, all0 to all9, each with a subscription, are enough to make the strip end
        // with its 全部订阅 entry.
        for (int i = 0; i < 10; i++) {
            TestServer.get().insert("brands", JsonParser.parseString(
                    "{\"id\":\"all" + i + "\",\"brandId\":\"all" + i + "\",\"brandName\":\"品牌" + i + "\"}").getAsJsonObject());
            TestServer.get().insert("brandSubscribes", JsonParser.parseString(
                    "{\"customerId\":\"" + me + "\",\"targetId\":\"all" + i + "\"}").getAsJsonObject());
        }
        HomeSubscribeFragment page = subscribePage();
        // ten subscribed brands: the strip shows nine and ends with the 全部订阅 entry
        TestServer.waitUntil(() -> page.getBrandAdapter().getData().size() == 10);
        // Position 9 is the tenth item, the 全部订阅 entry.
        Finger.tap(Screens.row(page.requireView().findViewById(R.id.brandRV), 9));
        // The close mark is looked up in the activity window's view tree, where the popup's views
        // are expected to be.
        ImageView close = page.requireActivity().getWindow().getDecorView().findViewById(R.id.closedIV);
        assertNotNull("the close mark shows a picture", close.getDrawable());
        Finger.tap(close);
        // Once the popup is closed, the close mark is no longer attached to a window.
        assertFalse(close.isAttachedToWindow());
    }
}
