/*
 * Drives the wallet's bank-card flow under Robolectric against the stub server. Each test signs
 * in, reaches the income page through WithdrawTest's mineTab and income helpers, and types a card
 * number on the bind screen. The first test then passes the identity check and the SMS-code
 * screen, checks the bound card and unbinds it; the second leaves the code screen mid-countdown;
 * the third edits the number. card() reads the binding straight from the server, so the asserts
 * check server state as well as screens.
 */
package com.zaldatia.lightchain.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.zaldatia.lightchain.Finger;
import com.zaldatia.lightchain.MainActivity;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.TestServer;
import com.zaldatia.lightchain.mine.view.VerifiedActivity;
import com.zaldatia.lightchain.mine.view.VerifiedPhoneActivity;
import com.zaldatia.lightchain.mine.view.wallet.BindBankCardActivity;
import com.zaldatia.lightchain.mine.view.wallet.MyIncomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StubServer;

/**
 * Wallet: a bank card binds after the card holder's identity check and with the SMS code sent to
 * the holder's phone only; the bound card shows in the income page and unbinds from there.
 */
@RunWith(RobolectricTestRunner.class)
public class BankCardTest {

    /**
     * JUnit calls this after every test, whether it passed or failed.
     */
    @After
    public void closeScreens() {
        TestServer.closeScreens();
    }

    @Test
    public void cardBindsAfterTheChecksAndUnbinds() {
        // Used both to sign in and as the holder's phone on the identity screen, so lastSmsCode
        // can later be read for the same number.
        String phone = "13900000901";
        TestServer.signIn(phone);
        StubServer server = TestServer.get();
        MainActivity main = WithdrawTest.mineTab();
        MyIncomeActivity income = WithdrawTest.income(main);
        // Runs the main thread's pending tasks so the income page is laid out before the tap.
        ShadowLooper.idleMainLooper();
        Finger.tap(income.findViewById(R.id.llAddBandCard));

        BindBankCardActivity bind = TestServer.next(BindBankCardActivity.class);
        ((EditText) bind.findViewById(R.id.etBindBankNum)).setText("6222020000000000001");
        // The card type is filled in from the number; the third test shows that the next step
        // depends on it.
        TestServer.waitUntil(() -> ((TextView) bind.findViewById(R.id.etBindBankType)).length() > 0);
        // The toolbar's first right-hand child is the 下一步 button.
        Finger.tap(bind.toolbar.getRightLinearLayout().getChildAt(0));

        VerifiedActivity verify = TestServer.next(VerifiedActivity.class);
        ((EditText) verify.findViewById(R.id.etPersonalName)).setText("钱七");
        ((EditText) verify.findViewById(R.id.etPersonalId)).setText("110105194912310021");
        ((EditText) verify.findViewById(R.id.etVerPhone)).setText(phone);
        Finger.tap(verify.findViewById(R.id.cbAddNewMaterial));
        // a wrong ID number fails the identity check: the screen stays
        Finger.tap(verify.toolbar.getRightLinearLayout().getChildAt(0));
        // Advances the clock by one second so the rejected check's reply is handled; the screen
        // still being open is the proof of failure.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertFalse(verify.isFinishing());
        ((EditText) verify.findViewById(R.id.etPersonalId)).setText("11010519491231002X");
        Finger.tap(verify.toolbar.getRightLinearLayout().getChildAt(0));
        TestServer.waitUntil(verify::isFinishing);

        VerifiedPhoneActivity code = TestServer.next(VerifiedPhoneActivity.class);
        Finger.tap(code.tvSendCode);
        // Sending is asynchronous, so this polls until the server has issued a code for the phone.
        TestServer.waitUntil(() -> server.lastSmsCode(phone) != null);
        String sent = server.lastSmsCode(phone);
        // a wrong code binds nothing
        code.etVer.setText(sent.equals("000000") ? "111111" : "000000");
        Finger.tap(code.toolbar.getRightLinearLayout().getChildAt(0));
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertFalse(code.isFinishing());
        // The server's data member is JSON null while no card is bound.
        assertTrue(card().isJsonNull());
        code.etVer.setText(sent);
        Finger.tap(code.toolbar.getRightLinearLayout().getChildAt(0));
        TestServer.waitUntil(code::isFinishing);
        assertEquals("6222020000000000001", card().getAsJsonObject().get("bankCardNum").getAsString());

        // the income page shows the card; from there it unbinds
        MyIncomeActivity after = WithdrawTest.income(main);
        TextView tail = after.findViewById(R.id.tvBankNum);
        TestServer.waitUntil(() -> tail.length() > 0);
        // Only the last four digits show: 6222020000000000001 ends in 0001, giving 尾号0001.
        assertEquals("尾号0001", tail.getText().toString());
        Finger.tap(after.findViewById(R.id.tvShowBankInfo));
        BindBankCardActivity view = TestServer.next(BindBankCardActivity.class);
        Finger.tap(view.findViewById(R.id.tvBindBank));
        // The unbind confirmation; tvBottomDialog2 confirms it, and the screen closing plus a null
        // card show the unbind went through.
        Dialog confirm = ShadowDialog.getLatestDialog();
        Finger.tap(confirm.findViewById(R.id.tvBottomDialog2));
        TestServer.waitUntil(view::isFinishing);
        assertTrue(card().isJsonNull());
        // Drains main-thread work queued by the unbind before teardown.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void backDuringTheCodeCountdownEndsTheScreenCleanly() {
        String phone = "13900000909";
        TestServer.signIn(phone);
        MainActivity main = WithdrawTest.mineTab();
        MyIncomeActivity income = WithdrawTest.income(main);
        ShadowLooper.idleMainLooper();
        Finger.tap(income.findViewById(R.id.llAddBandCard));
        BindBankCardActivity bind = TestServer.next(BindBankCardActivity.class);
        ((EditText) bind.findViewById(R.id.etBindBankNum)).setText("6222020000000000002");
        TestServer.waitUntil(() -> ((TextView) bind.findViewById(R.id.etBindBankType)).length() > 0);
        Finger.tap(bind.toolbar.getRightLinearLayout().getChildAt(0));
        VerifiedActivity verify = TestServer.next(VerifiedActivity.class);
        ((EditText) verify.findViewById(R.id.etPersonalName)).setText("钱七");
        ((EditText) verify.findViewById(R.id.etPersonalId)).setText("11010519491231002X");
        ((EditText) verify.findViewById(R.id.etVerPhone)).setText(phone);
        Finger.tap(verify.findViewById(R.id.cbAddNewMaterial));
        Finger.tap(verify.toolbar.getRightLinearLayout().getChildAt(0));
        TestServer.waitUntil(verify::isFinishing);

        VerifiedPhoneActivity code = TestServer.next(VerifiedPhoneActivity.class);
        Finger.tap(code.tvSendCode);
        // back before the 60 s run out: the screen ends, and its countdown with it
        code.onBackPressed();
        TestServer.endFinished();
        // Two seconds of countdown ticks run against the ended screen; the test passes only if
        // none of them throws.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
    }

    @Test
    public void anEditedNumberLosesItsTypeAndTheNextStep() {
        TestServer.signIn("13900000902");
        MainActivity main = WithdrawTest.mineTab();
        MyIncomeActivity income = WithdrawTest.income(main);
        ShadowLooper.idleMainLooper();
        Finger.tap(income.findViewById(R.id.llAddBandCard));

        BindBankCardActivity bind = TestServer.next(BindBankCardActivity.class);
        EditText number = bind.findViewById(R.id.etBindBankNum);
        // Typed one digit at a time, as a user would, rather than with a single setText.
        for (char digit : "6222020000000000001".toCharArray()) {
            number.append(String.valueOf(digit));
        }
        TextView type = bind.findViewById(R.id.etBindBankType);
        TestServer.waitUntil(() -> type.length() > 0);
        // the last digit taken back: the type goes, and 下一步 no longer leads on
        number.getText().delete(number.length() - 1, number.length());
        assertEquals(0, type.length());
        Finger.tap(bind.toolbar.getRightLinearLayout().getChildAt(0));
        // No screen was started by the tap on 下一步.
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        assertFalse(bind.isFinishing());
    }

    /**
     * Asks the stub server for the signed-in customer's bank card and returns the response's data
     * member.
     */
    private static JsonElement card() {
        return TestServer.call(TestServer.get(), "GET", "api/light-chain-finance/app/customeraccount/customerBankCard", null).get("data");
    }
}
