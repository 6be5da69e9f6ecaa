/*
 * Robolectric tests of the right-hand drawer reached from MainActivity's Mine tab. openDrawer
 * signs in with PHONE, stores isFirstInApp as false and opens the screen, then taps the Mine
 * button and the fragment's menu image and asserts the drawer is unlocked and open. tap presses a
 * drawer row, finds the matching started intent and opens that screen with it. latestToast reads
 * toast text for the update check. The logout test goes through the confirm sheet and waits for
 * the stored token to empty.
 */
package com.zaldatia.lightchain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import com.zaldatia.lightchain.base.service.AccountService;
import com.zaldatia.lightchain.designer.Screens;
import com.zaldatia.lightchain.mine.view.AboutUsActivity;
import com.zaldatia.lightchain.mine.view.BindingAccountActivity;
import com.zaldatia.lightchain.mine.view.ContactActivity;
import com.zaldatia.lightchain.mine.view.NotificationSettingActivity;
import com.zaldatia.xlibrary.utils.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The right drawer, opened from the Mine tab's menu button: notification settings, bound accounts,
 * about, feedback and logout with its confirm sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class MainDrawerTest {

    @After
    public void closeScreens() {
        TestServer.closeScreens();
    }

    /**
     * Used both to sign in and as the number the bound-accounts screen must show.
     */
    private static final String PHONE = "13900000131";

    /** Signed in, the Mine tab tapped, its menu button tapped: the drawer slides open. */
    private static MainActivity openDrawer() {
        TestServer.signIn(PHONE);
        // Stored before MainActivity opens, so the screen reads false from its first start.
        SPUtils.getInstance().put("isFirstInApp", false);
        MainActivity main = TestServer.open(MainActivity.class, new Intent());
        ShadowLooper.idleMainLooper();
        Finger.tap(main.rbMine);
        // Signed in, the Mine button stays checked; in MainActivityTest the signed-out case falls
        // back to home instead.
        assertTrue(((RadioButton) main.findViewById(R.id.navigation_mine)).isChecked());
        Finger.tap(main.mineFragment.getView().findViewById(R.id.imgMineMenu));
        // Settles the whole window before the drawer's lock mode and open state are read.
        Screens.settle(main.getWindow().getDecorView());
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, main.mDrawerLayout.getDrawerLockMode(Gravity.RIGHT));
        assertTrue(main.mDrawerLayout.isDrawerOpen(Gravity.RIGHT));
        return main;
    }

    /** Taps a drawer row and returns the screen it started, set up. */
    private static <T extends Activity> T tap(MainActivity main, int row, Class<T> screen) {
        Finger.tap(main.findViewById(row));
        Intent next;
        // Each call removes one intent, so other screens started by the tap are skipped. The loop
        // stops at the matching class or when the queue is empty, and null then fails the
        // assertion below with the screen's name. Every started intent is expected to name a
        // component.
        do {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (next != null && !next.getComponent().getClassName().equals(screen.getName()));
        assertTrue(screen.getSimpleName() + " started", next != null);
        // The screen is built from the started intent itself, so the extras the drawer put on it
        // reach the screen.
        return TestServer.open(screen, next);
    }

    /** The app's toasts carry their text in their own view. */
    private static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        // No toast gives null. A toast whose view is a TextView is read from that view; any other
        // is read from the text ShadowToast recorded.
        return toast == null ? null : toast.getView() instanceof TextView
                ? ((TextView) toast.getView()).getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void notificationSettingsShowTheSystemState() {
        NotificationSettingActivity settings = tap(openDrawer(), R.id.notification_rb, NotificationSettingActivity.class);
        // the system's switch is not readable here, which the screen takes as off
        assertEquals("已关闭", ((TextView) settings.findViewById(R.id.tvStatus)).getText().toString());
        assertEquals("关闭可能会错过重要的消息通知，建议开启", ((TextView) settings.findViewById(R.id.tvInfo)).getText().toString());
    }

    @Test
    public void boundAccountsShowTheSignedInPhone() {
        BindingAccountActivity accounts = tap(openDrawer(), R.id.account_rb, BindingAccountActivity.class);
        // The phone field is not filled at once, so the test polls rather than reading it a single
        // time.
        TestServer.waitUntil(() -> PHONE.equals(accounts.phoneEt.getText().toString()));
        assertEquals(View.GONE, accounts.weiboLl.getVisibility());
    }

    @Test
    public void aboutShowsTheVersionAndFindsNoNewerOne() {
        AboutUsActivity about = tap(openDrawer(), R.id.aboutus_rb, AboutUsActivity.class);
        assertEquals("V1.0", ((TextView) about.findViewById(R.id.tvVersion)).getText().toString());
        Finger.tap(about.findViewById(R.id.llCheckUpdate));
        TestServer.waitUntil(() -> "已是最新版本".equals(latestToast()));
    }

    @Test
    public void feedbackOpensTheContactPage() {
        tap(openDrawer(), R.id.suggestion_rb, ContactActivity.class);
    }

    @Test
    public void logoutAfterConfirmingSignsOutAndReturnsHome() {
        MainActivity main = openDrawer();
        Finger.tap(main.findViewById(R.id.logout_rb));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("确定要退出吗？", ((TextView) sheet.findViewById(R.id.title_tv)).getText().toString());
        // The token must be non-empty before confirming, so the empty token awaited below can only
        // come from the logout.
        assertTrue(AccountService.getInstance().getToken().length() > 0);

        Finger.tap(sheet.findViewById(R.id.ok_tv));
        TestServer.waitUntil(() -> AccountService.getInstance().getToken().isEmpty());
        // Runs the main-thread work queued by the logout before the tab state is checked.
        ShadowLooper.idleMainLooper();
        assertTrue(main.rbHome.isChecked());
        assertTrue(main.currentFragment == main.homeFragment);
        assertEquals(View.VISIBLE, main.loginBarLL.getVisibility());
    }
}
