package com.zaldatia.lightchain.mine;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.TestServer;
import com.zaldatia.lightchain.mine.view.OtherSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Profile: a new nickname entered on the edit screen is saved to the customer's profile. */
@RunWith(RobolectricTestRunner.class)
public class ProfileEditTest {

    @Test
    public void editedNicknameIsSaved() {
        TestServer.signIn("13900000301");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OtherSettingActivity.class)
                .putExtra("type", 2)
                .putExtra("nickName", "用户0301");
        OtherSettingActivity edit = Robolectric.buildActivity(OtherSettingActivity.class, intent).setup().get();
        ((EditText) edit.findViewById(R.id.etNickName)).setText("林间小鹿");

        // the toolbar's save button
        ViewGroup right = edit.findViewById(R.id.header_right);
        right.getChildAt(right.getChildCount() - 1).performClick();
        TestServer.waitUntil(edit::isFinishing);

        String nickName = TestServer.call(TestServer.get(), "GET", "api/light-chain-customer/app/customerbasic/customerDetail", null)
                .getAsJsonObject("data").get("nickName").getAsString();
        assertEquals("林间小鹿", nickName);
    }
}
