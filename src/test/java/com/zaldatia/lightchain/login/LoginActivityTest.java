package com.zaldatia.lightchain.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.zaldatia.lightchain.TestServer;
import com.zaldatia.lightchain.base.LChainApplication;
import com.zaldatia.lightchain.base.service.AccountService;
import com.zaldatia.lightchain.base.service.LoginService;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.login.IdRes2;
import stubserver.StubServer;

/**
 * The phone + SMS-code login screen against the backend stand-in: a wrong code shows the server's
 * message, the right one logs in and keeps the server's token.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private StubServer server;

    /** The modules the agreement starts, with the API pointed at the stand-in. */
    private void startModules() {
        server = TestServer.pointAppAtServer();
        ((LChainApplication) RuntimeEnvironment.getApplication()).initModules();
        AccountService.getInstance().clear(); // signed out, as on a first start
    }

    @Test
    public void wrongSmsCodeShowsTheServersMessage() {
        startModules();
        String phone = "13900000031";
        LoginActivity activity = askForCode(phone);
        String wrong = "000000".equals(server.lastSmsCode(phone)) ? "111111" : "000000";

        codeInput(activity).setText(wrong);

        waitFor(() -> "验证码错误".equals(latestToast()));
        assertFalse(LoginService.getInstance().hasSession());
    }

    @Test
    public void rightSmsCodeLogsInAndKeepsTheToken() throws Exception {
        startModules();
        String phone = "13900000032";
        LoginActivity activity = askForCode(phone);

        codeInput(activity).setText(server.lastSmsCode(phone));

        waitFor(() -> LoginService.getInstance().hasSession());
        String token = AccountService.getInstance().getToken();
        // the stand-in knows the token: refreshing it gives a new one
        String refreshed = post("api/light-chain-auth/auth/customer/refresh-token", "{\"token\":\"" + token + "\"}");
        assertTrue(refreshed, refreshed.matches(".*\"data\":\"[0-9a-f]+\".*"));
        assertNotEquals("", token);
        // a first login goes on to the improve-data page
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(ImproveDataActivity.class.getName(), next[0].getComponent().getClassName());
    }

    /** Enters the phone, ticks the agreement and taps the code button; waits for the code step. */
    private LoginActivity askForCode(String phone) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.phoneEt.setText(phone);
        activity.agree.setChecked(true);
        activity.findViewById(IdRes2.code_iv).performClick();
        waitFor(() -> activity.mCodeLL.getVisibility() == View.VISIBLE);
        return activity;
    }

    private static EditText codeInput(LoginActivity activity) {
        ViewGroup box = activity.vCodeView;
        for (int i = 0; i < box.getChildCount(); i++) {
            if (box.getChildAt(i) instanceof EditText) {
                return (EditText) box.getChildAt(i);
            }
        }
        throw new AssertionError("no code input");
    }

    private static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() instanceof TextView) {
            return ((TextView) toast.getView()).getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** Runs the main looper until the condition holds (requests answer on background threads). */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out; last toast: " + latestToast());
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private String post(String path, String json) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
