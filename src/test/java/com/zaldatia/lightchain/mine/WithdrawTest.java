package com.zaldatia.lightchain.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.TestServer;
import com.zaldatia.lightchain.mine.view.wallet.MyIncomeActivity;
import com.zaldatia.lightchain.mine.view.wallet.WithdrawActivity;
import com.zaldatia.lightchain.mine.view.wallet.WithdrawRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Wallet: a withdrawal above the withdrawable balance is refused; one within it lowers the balance
 * and shows in the withdrawal history with its amount. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {

    @Test
    public void withdrawalIsCheckedAgainstTheBalance() {
        // the seed designer has a bound card and 200 to withdraw
        TestServer.signIn("13800000001");
        MyIncomeActivity income = Robolectric.buildActivity(MyIncomeActivity.class).setup().get();
        TestServer.waitUntil(() -> income.accountDetail != null && income.bankCard != null);
        income.findViewById(R.id.tvWithdraw).performClick();
        Intent next = shadowOf(income).getNextStartedActivity();
        assertEquals(WithdrawActivity.class.getName(), next.getComponent().getClassName());

        WithdrawActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class, next).setup().get();
        EditText amount = withdraw.findViewById(R.id.etWithdraw);
        amount.setText("300");
        withdraw.findViewById(R.id.tvWithdraw).performClick();
        assertEquals("输入金额超过可提现金额", toast());
        assertFalse(withdraw.isFinishing());

        amount.setText("150");
        ShadowLooper.idleMainLooper();
        withdraw.findViewById(R.id.tvWithdraw).performClick();
        TestServer.waitUntil(withdraw::isFinishing);

        MyIncomeActivity after = Robolectric.buildActivity(MyIncomeActivity.class).setup().get();
        TestServer.waitUntil(() -> after.accountDetail != null);
        assertEquals(50.0, Double.parseDouble(after.accountDetail.getCanWithdraw()), 0.001);

        // the withdrawal history shows the amount and the total income
        after.findViewById(R.id.tvWithdrawRecord).performClick();
        WithdrawRecordActivity records = TestServer.next(WithdrawRecordActivity.class);
        TestServer.waitUntil(() -> records.tvTotalCount.length() > 0);
        assertEquals("总收入¥300.0", records.tvTotalCount.getText().toString());
        assertEquals("150.0", records.adapter.getData().get(0).getApplyAmount());
        TestServer.closeScreens();
    }

    private static String toast() {
        return String.valueOf(((TextView) ShadowToast.getLatestToast().getView()).getText());
    }
}
