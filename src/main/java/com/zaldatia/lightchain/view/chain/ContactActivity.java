/*
 * Acts as a short hop into the Unicorn customer-service screen. init starts the SDK, applies the
 * options from options(), opens the service activity with a fixed title and consult source, and
 * then finishes, so this activity does not stay on the back stack.
 */
package com.zaldatia.lightchain.view.chain;

import android.os.Bundle;

import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;
import com.zaldatia.lightchain.R;
import com.zaldatia.xlibrary.base.BaseActivity;

public class ContactActivity extends BaseActivity {
    @Override
    public void init(Bundle savedInstanceState) {
        Unicorn.initSdk();
        Unicorn.updateOptions(options());
        Unicorn.openServiceActivity(this, "轻链客服", new ConsultSource("sourceUrl", "sourceTitle", "custom information string"));
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_contact;
    }

    @Override
    public void initInjects() {

    }

    private YSFOptions options() {
        YSFOptions options = new YSFOptions();
        options.statusBarNotificationConfig = new StatusBarNotificationConfig();
        com.qiyukf.unicorn.api.UICustomization customization = new com.qiyukf.unicorn.api.UICustomization();
        customization.avatarShape = 0;
        customization.titleCenter = true;
        // leftAvatar gets an android.resource URI built from this app's package name and a fixed
        // numeric resource id.
        String appName = "android.resource://" + this.getPackageName() + "/2131624015";
        customization.leftAvatar = appName;
        options.uiCustomization = customization;
        return options;
    }
}
