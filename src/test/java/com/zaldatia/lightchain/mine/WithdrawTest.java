package com.zaldatia.lightchain.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zaldatia.lightchain.Finger;
import com.zaldatia.lightchain.MainActivity;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.TestServer;
import com.zaldatia.lightchain.mine.view.wallet.MyIncomeActivity;
import com.zaldatia.lightchain.mine.view.wallet.WithdrawActivity;
import com.zaldatia.lightchain.mine.view.wallet.WithdrawRecordActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Wallet: a withdrawal above the withdrawable balance is refused; one within it lowers the balance
 * and shows in the withdrawal history with its amount. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {

    @After
    public void closeScreens() {
        TestServer.closeScreens();
    }

    @Test
    public void withdrawalIsCheckedAgainstTheBalance() {
        // the seed designer has a bound card and 200 to withdraw
        TestServer.signIn("13800000001");
        MainActivity main = mineTab();
        WithdrawActivity withdraw = withdraw(main);
        EditText amount = withdraw.findViewById(R.id.etWithdraw);
        amount.setText("300");
        Finger.tap(withdraw.findViewById(R.id.tvWithdraw));
        assertEquals("输入金额超过可提现金额", toast());
        assertFalse(withdraw.isFinishing());

        amount.setText("150");
        Finger.tap(withdraw.findViewById(R.id.tvWithdraw));
        TestServer.waitUntil(withdraw::isFinishing);

        // back on the Mine tab, the income entry again
        ShadowLooper.idleMainLooper();
        MyIncomeActivity after = income(main);
        TestServer.waitUntil(() -> after.accountDetail != null);
        assertEquals(50.0, Double.parseDouble(after.accountDetail.getCanWithdraw()), 0.001);

        // the withdrawal history (the toolbar's more, then 提现记录) shows the amount and the total income
        Finger.tap(after.tbMyIncomeTitle.getRightLinearLayout().getChildAt(0));
        Finger.tap(after.findViewById(R.id.tvWithdrawRecord));
        WithdrawRecordActivity records = TestServer.next(WithdrawRecordActivity.class);
        TestServer.waitUntil(() -> records.tvTotalCount.length() > 0);
        assertEquals("总收入¥300.0", records.tvTotalCount.getText().toString());
        assertEquals("150.0", records.adapter.getData().get(0).getApplyAmount());
    }

    @Test
    public void aLoneDecimalPointIsAskedAgain() {
        TestServer.signIn("13800000001");
        MainActivity main = mineTab();
        WithdrawActivity withdraw = withdraw(main);
        ((EditText) withdraw.findViewById(R.id.etWithdraw)).setText(".");
        Finger.tap(withdraw.findViewById(R.id.tvWithdraw));
        assertEquals("请输入提现金额", toast());
        assertFalse(withdraw.isFinishing());
    }

    @Test
    public void withdrawWithoutAnAccountStaysOnIncome() {
        // a new customer with a bound card and no account yet
        String id = TestServer.signIn("13900000903");
        JsonObject card = new JsonObject();
        card.addProperty("customerId", id);
        card.addProperty("bankName", "示例银行");
        card.addProperty("bankCardNum", "6222000000000003");
        TestServer.get().insert("bankCards", card);
        MainActivity main = mineTab();

        MyIncomeActivity income = income(main);
        TestServer.waitUntil(() -> income.bankCard != null);
        ShadowLooper.idleMainLooper();
        Finger.tap(income.tvWithdraw);
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        assertFalse(income.isFinishing());
    }

    /** The main screen on its Mine tab, for the customer signed in. */
    static MainActivity mineTab() {
        MainActivity main = TestServer.open(MainActivity.class, new Intent());
        ShadowLooper.idleMainLooper();
        Finger.tap(main.rbMine);
        TestServer.waitUntil(() -> main.mineFragment != null && main.mineFragment.myPage != null);
        return main;
    }

    /** The withdraw screen, from the income page once its account and card have loaded. */
    private static WithdrawActivity withdraw(MainActivity main) {
        MyIncomeActivity income = income(main);
        TestServer.waitUntil(() -> income.accountDetail != null && income.bankCard != null);
        Finger.tap(income.tvWithdraw);
        return TestServer.next(WithdrawActivity.class);
    }

    /** Mine's 我的收益 entry, dragged to as the user scrolls the tab. */
    static MyIncomeActivity income(MainActivity main) {
        android.view.View entry = main.mineFragment.getView().findViewById(R.id.rlMineIncome);
        Finger.dragUntilShown(main.mineFragment.observableScrollView, entry);
        Finger.tap(entry);
        return TestServer.next(MyIncomeActivity.class);
    }

    private static String toast() {
        return String.valueOf(((TextView) ShadowToast.getLatestToast().getView()).getText());
    }
}
