package com.zaldatia.lightchain.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zaldatia.lightchain.Finger;
import com.zaldatia.lightchain.MainActivity;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.TestServer;
import com.zaldatia.lightchain.base.view.ImproveDataStyleActivity;
import com.zaldatia.lightchain.designer.Screens;
import com.zaldatia.lightchain.mine.view.OtherSettingActivity;
import com.zaldatia.lightchain.mine.view.PersonalEditActivity;
import com.zaldatia.lightchain.mine.view.ViewPersonalActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

/**
 * Profile, from one's own page: a new nickname entered on its edit screen is saved, a new
 * avatar picked from the gallery is uploaded and shows on the page, and three style tags picked
 * under 成衣风格 are saved and show on the edit screen. On the old edit screen, the sex row offers
 * the sex just saved. One's own page, recreated as a turn of the device recreates it, shows the
 * same customer again.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileEditTest {

    @After
    public void closeScreens() {
        TestServer.closeScreens();
    }

    @Test
    public void nicknameAndAvatarAreSaved() {
        MainActivity main = mine("13900000301");
        PersonalEditActivity edit = editScreen(main);

        Finger.tap(edit.findViewById(R.id.llNickName));
        OtherSettingActivity name = TestServer.next(OtherSettingActivity.class);
        ((EditText) name.findViewById(R.id.etNickName)).setText("林间小鹿");
        // the toolbar's save button
        ViewGroup right = name.findViewById(R.id.header_right);
        Finger.tap(right.getChildAt(right.getChildCount() - 1));
        TestServer.waitUntil(name::isFinishing);
        assertEquals("林间小鹿", TestServer.call(TestServer.get(), "GET", "api/light-chain-customer/app/customerbasic/customerDetail", null)
                .getAsJsonObject("data").get("nickName").getAsString());

        ShadowLooper.idleMainLooper();
        Finger.tap(edit.findViewById(R.id.llAvatar));
        Intent gallery = shadowOf(edit).getNextStartedActivityForResult().intent;
        File picture = new File("stubs/server/seed/files/blue.png").getAbsoluteFile();
        shadowOf(edit).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        TestServer.waitUntil(() -> !edit.link.isEmpty() && shadowOf(edit).getResultCode() == 101);
        assertTrue(edit.link.startsWith("http"));

        // the page, opened again, shows the new avatar
        ViewPersonalActivity again = ownPage(main);
        assertEquals(edit.link, again.mainFragment.customerDetail.getHeadImgUrl());
    }

    @Test
    public void styleTagsAreSavedAndShown() {
        MainActivity main = mine("13900000302");
        PersonalEditActivity edit = editScreen(main);
        Finger.tap(edit.findViewById(R.id.style_ll));
        ImproveDataStyleActivity styles = TestServer.next(ImproveDataStyleActivity.class);
        TestServer.waitUntil(() -> styles.styleAdapter.getData().size() == 6);
        // none picked yet: 保存 is off, so fewer than three tags cannot be saved
        assertFalse(styles.rightButton.isEnabled());
        for (int i = 0; i < 3; i++) {
            Finger.tap(Screens.row(styles.styleRV, i));
        }
        Finger.tap(styles.rightButton);
        TestServer.waitUntil(styles::isFinishing);

        assertEquals("街头、简约、复古", editScreen(main).tvStyle.getText().toString());
    }

    @Test
    public void oldEditScreenOffersTheSexJustSaved() {
        TestServer.signIn("13900000303");
        // opened as the old Mine page opens it, with the sex of the profile it loaded (0, 保密)
        ActivityController<com.zaldatia.lightchain.view.personal.PersonalEditActivity> edit = Robolectric.buildActivity(
                com.zaldatia.lightchain.view.personal.PersonalEditActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.zaldatia.lightchain.view.personal.PersonalEditActivity.class).putExtra("sex", 0)).setup();
        TextView sex = edit.get().findViewById(R.id.tvSex);

        Finger.tap(edit.get().findViewById(R.id.llSex));
        edit.pause();
        com.zaldatia.lightchain.view.personal.OtherSettingActivity women = TestServer.next(com.zaldatia.lightchain.view.personal.OtherSettingActivity.class);
        Finger.tap(women.findViewById(R.id.imgWomen));
        save(women);
        edit.resume();
        TestServer.waitUntil(() -> "女".contentEquals(sex.getText()));

        // the row again: 确定 as the screen opens keeps 女
        Finger.tap(edit.get().findViewById(R.id.llSex));
        edit.pause();
        save(TestServer.next(com.zaldatia.lightchain.view.personal.OtherSettingActivity.class));
        edit.stop().destroy();
        assertEquals("2", TestServer.call(TestServer.get(), "GET", "api/light-chain-customer/app/customerbasic/customerDetail", null)
                .getAsJsonObject("data").get("sex").getAsString());
    }

    @Test
    public void ownPageIsShownAgainWhenItsScreenIsRecreated() {
        MainActivity main = mine("13900000304");
        ShadowLooper.idleMainLooper();
        Finger.tap(main.mineFragment.rlMineInfo);
        ActivityController<ViewPersonalActivity> page = Robolectric.buildActivity(ViewPersonalActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        TestServer.waitUntil(() -> page.get().mainFragment.customerDetail != null);
        String id = page.get().mainFragment.customerDetail.getId();

        // as a turn of the device does
        page.recreate();
        TestServer.waitUntil(() -> page.get().mainFragment.customerDetail != null);
        assertEquals(id, page.get().mainFragment.customerDetail.getId());
        page.pause().stop().destroy();
    }

    /** The toolbar's save button, tapped; the screen closes once the server took the change. */
    private static void save(Activity settings) {
        ViewGroup right = settings.findViewById(R.id.header_right);
        Finger.tap(right.getChildAt(right.getChildCount() - 1));
        TestServer.waitUntil(settings::isFinishing);
        TestServer.endFinished();
    }

    /** Signed in with that phone, the Mine tab. */
    private static MainActivity mine(String phone) {
        TestServer.signIn(phone);
        MainActivity main = TestServer.open(MainActivity.class, new Intent());
        ShadowLooper.idleMainLooper();
        Finger.tap(main.rbMine);
        TestServer.waitUntil(() -> main.mineFragment != null && main.mineFragment.myPage != null);
        return main;
    }

    /** One's own page, its avatar: the profile edit screen, the profile loaded. */
    private static PersonalEditActivity editScreen(MainActivity main) {
        Finger.tap(ownPage(main).findViewById(R.id.headImgUrl_iv));
        PersonalEditActivity edit = TestServer.next(PersonalEditActivity.class);
        TestServer.waitUntil(() -> edit.customerDetail != null);
        return edit;
    }

    /** Mine's header (avatar, nickname, signature): one's own page. */
    private static ViewPersonalActivity ownPage(MainActivity main) {
        ShadowLooper.idleMainLooper();
        Finger.tap(main.mineFragment.rlMineInfo);
        ViewPersonalActivity page = TestServer.next(ViewPersonalActivity.class);
        TestServer.waitUntil(() -> page.mainFragment.customerDetail != null && page.mainFragment.myHome != null);
        return page;
    }
}
