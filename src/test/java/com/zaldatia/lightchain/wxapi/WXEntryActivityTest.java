/*
 * Robolectric tests that build WXEntryActivity from the intent the WeChat SDK's own sender
 * produces, then check that MainActivity is the next activity started and that the entry activity
 * is finishing. fromWechat writes a ShowMessageFromWX request into a bundle, sends it with
 * MMessageActV2, and takes the resulting intent back from Robolectric's list of started
 * activities. The two tests differ only in the card's extInfo, a JSON object or an empty string.
 */
package com.zaldatia.lightchain.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.zaldatia.lightchain.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/** WeChat hands the app a message card (the app's own share, opened in WeChat): the app opens its main screen. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    @Test
    public void messageFromWechatOpensTheMainScreen() {
        ShadowApplication shadow = shadowOf(RuntimeEnvironment.getApplication());
        WXAppExtendObject card = new WXAppExtendObject();
        card.extInfo = "{\"type\":0}";

        // fromWechat has already removed the SDK's own intent from the started list, so the next
        // started activity is the one the entry activity launched; setup() takes it through
        // create, start and resume.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, fromWechat(card)).setup().get();
        assertEquals(MainActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertTrue(entry.isFinishing());
    }

    @Test
    public void messageWithEmptyExtInfoStillOpensTheMainScreen() {
        ShadowApplication shadow = shadowOf(RuntimeEnvironment.getApplication());
        WXAppExtendObject card = new WXAppExtendObject();
        // An empty extInfo must still lead to the main screen and not stop the activity.
        card.extInfo = "";

        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, fromWechat(card)).setup().get();
        assertEquals(MainActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertTrue(entry.isFinishing());
    }

    /** The intent WeChat's side of the channel sends for a message card (the SDK's own sender). */
    private static Intent fromWechat(WXAppExtendObject card) {
        Context app = RuntimeEnvironment.getApplication();
        ShowMessageFromWX.Req req = new ShowMessageFromWX.Req();
        req.message = new WXMediaMessage(card);
        Bundle bundle = new Bundle();
        // The request is written into the bundle that the sender carries as the intent's extras.
        req.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        // Targeting the app's own package and WXEntryActivity makes the SDK address the intent to
        // the activity under test.
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.content = "weixin://sendreq?appid=YOUR_WECHAT_APP_ID";
        args.bundle = bundle;
        // send returns whether the intent could be started; under Robolectric it is only recorded.
        assertTrue(MMessageActV2.send(app, args));
        // The started intent is taken back from the record so the test can build the activity from
        // it itself.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent);
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token"); // WeChat's mark on its intents
        return intent;
    }
}
