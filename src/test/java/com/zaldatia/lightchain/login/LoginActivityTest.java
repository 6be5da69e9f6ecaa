package com.zaldatia.lightchain.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.zaldatia.lightchain.Finger;
import com.zaldatia.lightchain.MainActivity;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.TestServer;
import com.zaldatia.lightchain.base.service.AccountService;
import com.zaldatia.lightchain.base.service.LoginService;
import com.zaldatia.lightchain.view.mine.WebInfoActivity;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The SMS-code login, reached from the Mine tab signed out: phone, agreement, code; a wrong code
 * shows the server's message, the right one closes the screen and a new customer goes on to the
 * improve-data page. The agreement links open their page.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @After
    public void closeScreens() {
        TestServer.closeScreens();
        RxJavaPlugins.reset();
    }

    /** The next started screen of this type, or null. */
    private static Intent started(Class<?> type) {
        Intent next;
        do {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (next != null && !type.getName().equals(next.getComponent().getClassName()));
        return next;
    }

    /** Taps the Mine tab signed out and opens the login screen it asks for. */
    private static LoginActivity loginFromMineTab(MainActivity main) {
        Finger.tap(main.rbMine);
        Intent[] next = new Intent[1];
        TestServer.waitUntil(() -> (next[0] = started(LoginActivity.class)) != null);
        return TestServer.open(LoginActivity.class, next[0]);
    }

    private static MainActivity mainSignedOut() {
        TestServer.startApp();
        AccountService.getInstance().clear();
        return TestServer.open(MainActivity.class, new Intent());
    }

    /** Types the phone, ticks the agreement and asks for the code; the code step follows. */
    private static EditText askForCode(LoginActivity login, String phone) {
        login.phoneEt.setText(phone);
        Finger.tap(login.agree);
        Finger.tap(login.findViewById(R.id.code_iv));
        TestServer.waitUntil(() -> login.mCodeLL.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, login.mPhoneLL.getVisibility());
        ViewGroup box = login.vCodeView;
        for (int i = 0; i < box.getChildCount(); i++) {
            if (box.getChildAt(i) instanceof EditText) {
                return (EditText) box.getChildAt(i);
            }
        }
        throw new AssertionError("no code input");
    }

    @Test
    public void rightCodeClosesTheLoginScreenAndAFirstLoginOpensImproveData() {
        MainActivity main = mainSignedOut();
        // a login screen the user backs out of no longer hears later logins
        LoginActivity left = loginFromMineTab(main);
        Finger.tap(left.findViewById(R.id.back));
        assertTrue(left.isFinishing());
        TestServer.closeScreens();
        main = mainSignedOut();
        // the home tab's subscribe page: its first dynamic list shows, the next is built off screen;
        // none of them may fail when the login reloads them
        assertTrue(Finger.tapText(main.homeFragment.getView(), "订阅"));
        Throwable[] failed = {null};
        RxJavaPlugins.setErrorHandler(e -> failed[0] = e);

        String phone = "13900000032";
        LoginActivity login = loginFromMineTab(main);
        askForCode(login, phone).setText(TestServer.get().lastSmsCode(phone));

        TestServer.waitUntil(login::isFinishing);
        assertTrue(LoginService.getInstance().hasSession());
        Intent[] next = new Intent[1];
        TestServer.waitUntil(() -> (next[0] = started(ImproveDataActivity.class)) != null);
        ImproveDataActivity improve = TestServer.open(ImproveDataActivity.class, next[0]);
        assertEquals("2000-01-01", ((TextView) improve.findViewById(R.id.birthday_tv)).getText().toString());
        long end = System.currentTimeMillis() + 1000; // the dynamic lists reload for the customer
        TestServer.waitUntil(() -> System.currentTimeMillis() > end);
        assertNull(failed[0]);
    }

    @Test
    public void wrongCodeShowsTheServersMessageAndStays() {
        String phone = "13900000031";
        LoginActivity login = loginFromMineTab(mainSignedOut());
        EditText code = askForCode(login, phone);
        code.setText("000000".equals(TestServer.get().lastSmsCode(phone)) ? "111111" : "000000");

        TestServer.waitUntil(() -> {
            Toast toast = ShadowToast.getLatestToast();
            return toast != null && toast.getView() instanceof TextView
                    && "验证码错误".equals(((TextView) toast.getView()).getText().toString());
        });
        assertFalse(LoginService.getInstance().hasSession());
        assertFalse(login.isFinishing());
    }

    @Test
    public void aSpaceTypedAfterThePhoneIsDropped() {
        LoginActivity login = loginFromMineTab(mainSignedOut());
        login.phoneEt.setText("1381");
        login.phoneEt.getText().append(" ");
        assertEquals("138 1", login.phoneEt.getText().toString());
    }

    @Test
    public void privacyLinkOpensThePrivacyPage() {
        LoginActivity login = loginFromMineTab(mainSignedOut());
        Finger.tap(login.findViewById(R.id.yinsi_tv));
        WebInfoActivity page = TestServer.open(WebInfoActivity.class, started(WebInfoActivity.class));
        assertEquals("轻链APP隐私政策", ((TextView) page.findViewById(R.id.header_title)).getText().toString());
    }

    /** In night mode the privacy page is asked for in its dark form, the flag as the address's query. */
    @Test
    public void privacyLinkInNightModeAsksForTheDarkPage() {
        RuntimeEnvironment.setQualifiers("+night");
        LoginActivity login = loginFromMineTab(mainSignedOut());
        Finger.tap(login.findViewById(R.id.yinsi_tv));
        WebInfoActivity page = TestServer.open(WebInfoActivity.class, started(WebInfoActivity.class));
        assertEquals(app.lifecycle.ApiConfig.getLightchainBaseUrlAsString() + "1?mode=dark", shadowOf(page.webView).getLastLoadedUrl());
    }
}
