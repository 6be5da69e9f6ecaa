// Stand-in for Qiyu's com.qiyukf.unicorn.api.YSFOptions (customer-service SDK, not served by Maven
// Central).
package com.qiyukf.unicorn.api;

import com.netease.nimlib.sdk.StatusBarNotificationConfig;

public class YSFOptions {
    public StatusBarNotificationConfig statusBarNotificationConfig;
    public UICustomization uiCustomization;
}
