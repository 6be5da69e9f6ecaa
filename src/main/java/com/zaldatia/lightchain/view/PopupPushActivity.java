/*
 * Handles a tap on a system push notification that was routed through this popup activity. The
 * extras map drives the action: a "czorder" type opens the custom order web page, a "login" type
 * sets a login service state, and any map holding "msgLinkType" is handed to the shared message
 * link handler after MainActivity is started.
 */
package com.zaldatia.lightchain.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.sdk.android.push.AndroidPopupActivity;
import com.zaldatia.lightchain.MainActivity;
import com.zaldatia.lightchain.base.service.LoginService;
import com.zaldatia.xlibrary.utils.Logg;

import app.lifecycle.ApiConfig;
import app.message.link.MessageLinkHandler;

import java.util.Map;

public class PopupPushActivity extends AndroidPopupActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Logg.e("pushTest", "onCreate " + getClass().getSimpleName());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSysNoticeOpened(String title, String summary, Map<String, String> eMap) {
        Logg.e("pushTest", "title:" + title);
        Logg.e("pushTest", "summary:" + summary);
        Logg.e("pushTest", "eMap:" + eMap);
        // For "czorder" the web route path is the H5 base URL plus "/customOrder/details/" plus
        // the "param" extra, so a param of 123 gives base + "/customOrder/details/123".
        if (!TextUtils.isEmpty(eMap.get("type")) && "czorder".equals(eMap.get("type"))) {
            ARouter.getInstance().build("/shop/web").withString("path", ApiConfig.getH5BaseUrl() + "/customOrder/details/" + eMap.get("param")).navigation();
        }else if (!TextUtils.isEmpty(eMap.get("type")) && "login".equals(eMap.get("type"))) {
            LoginService.getInstance().setState(90021);
        }

        // The type checks above and this check are independent, so one notification can both route
        // by type and follow a message link. Only this branch finishes the activity, after
        // MainActivity is started and the link is dispatched.
        if (eMap.containsKey("msgLinkType")) {
            startActivity(new Intent(PopupPushActivity.this, MainActivity.class));
            MessageLinkHandler.handleMessage(PopupPushActivity.this,eMap);
            finish();
        }
    }
}
