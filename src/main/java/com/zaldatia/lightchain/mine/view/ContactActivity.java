/*
 * Opens a Unicorn customer-service chat from a routed page and then closes itself. init takes the
 * source page's value and href from the intent's data URI when one is present, initializes the SDK
 * with the options from buildOptions, and sends a user-info payload. That payload is a JSON list
 * of UserInfo entries: profile fields and three query links when a session exists, plus a source
 * entry when sourceValue is non-empty. initInjects opens the chat screen and sends a
 * notification-check broadcast when notifications are off and none was sent today. It then calls
 * finish.
 */
package com.zaldatia.lightchain.mine.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.zaldatia.lightchain.base.service.LoginService;
import com.zaldatia.lightchain.base.view.BaseActivityLC;
import com.zaldatia.xlibrary.utils.SPUtils;

import app.lifecycle.ApiConfig;
import app.helper.DateUtils;
import app.helper.NotificationUtils;
import app.helper.UserInfoCache;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.ui.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mine/mine/contact")
public class ContactActivity extends BaseActivityLC {

    /**
     * Set by the generated injector from the "value" extra. init replaces it whenever the intent
     * carries a data URI, even with null if that URI has no "value" parameter.
     */
    @Autowired
    public String sourceValue;
    @Autowired
    public String sourceHref;

    @Keep
    public static class UserInfo {
        public UserInfo(String key, String value, String index, String label, String href) {
            this.key = key;
            this.value = value;
            this.index = index;
            this.label = label;
            this.href = href;
        }

        public String key;
        public String value;
        public String index;
        public String label;
        public String href;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_contact;
    }


    @Override
    public void init(Bundle savedInstanceState) {
        Uri data = getIntent().getData();
        // A data URI takes priority over any injected extras. Both fields are reassigned, so a
        // missing query parameter clears the injected value.
        if (data != null) {
            //用于输入来源页面信息
            sourceValue = data.getQueryParameter("value");
            sourceHref = data.getQueryParameter("href");
        }
        Unicorn.initSdk();
        // 设置自定义UI样式
        Unicorn.updateOptions(buildOptions());

        YSFUserInfo userInfo = new YSFUserInfo();
        List<UserInfo> infos = new ArrayList<>();
        // With no session, userId stays unset and the list can only gain the source entry added
        // below.
        if (LoginService.getInstance().hasSession()) {
            userInfo.userId = UserInfoCache.getUserId();
            infos.add(new UserInfo("real_name", UserInfoCache.getNickName(), null, null, null));
            infos.add(new UserInfo("mobile_phone", UserInfoCache.getPhoneNumber(), null, null, null));
            infos.add(new UserInfo("avatar", UserInfoCache.getHeadImg(), null, null, null));
            // The linked entries carry index strings "0" to "2", and the source entry uses "3".
            // Each href is built from the base URL; for example, user id 42 gives the base URL
            // followed by personnel/details/42.
            infos.add(new UserInfo("personnelDetail", "用户详情","0","用户详情", ApiConfig.getLightchainBaseUrl() + "personnel/details/" + UserInfoCache.getUserId()));
            infos.add(new UserInfo("customizedOrder", "定制订单历史","1","定制订单", ApiConfig.getLightchainBaseUrl() + "orders/index?orderNumOrPhone=" + UserInfoCache.getPhoneNumber()));
            infos.add(new UserInfo("shopOrder", "商城订单历史","2","商城订单", ApiConfig.getLightchainBaseUrl() + "commerce/order?buyerPhone=" + UserInfoCache.getPhoneNumber()));
        }
        // This check runs after the session block. A non-empty source sets userId to "0" only
        // when no user id was set above.
        if (!TextUtils.isEmpty(sourceValue)) {
            if (TextUtils.isEmpty(userInfo.userId)) {
                userInfo.userId = "0";
            }
            // sourceHref may be null here, for example when the URI had no href parameter.
            infos.add(new UserInfo("source", sourceValue,"3", "来源页面", sourceHref));
        }
        // With no session and an empty sourceValue, the list is empty and userId stays unset.
        userInfo.data = JsonUtils.toJson(infos);

        // Only success has an effect: it calls notifyUserInfoSet, which calls onUserInfoSet.
        // Failures and exceptions are ignored.
        Unicorn.setUserInfo(userInfo, new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                notifyUserInfoSet(ContactActivity.this);
            }

            @Override
            public void onFailed(int code) {
            }

            @Override
            public void onException(Throwable exception) {
            }
        });
    }

    public static void notifyUserInfoSet(ContactActivity contactActivity) {
        contactActivity.onUserInfoSet();
    }

    public final void onUserInfoSet() {
    }

    @Override
    public void initInjects() {
        // The consult source is built from fixed strings, so it is the same on every call.
        ConsultSource source = new ConsultSource("sourceUrl", "sourceTitle", "custom information string");

        Unicorn.openServiceActivity(this, "轻链客服", source);
        String preTipsDate = SPUtils.getInstance().getString("preTipsDate", "");
        boolean notificationEnabled = NotificationUtils.isNotificationEnabled(ContactActivity.this);
        // The broadcast fires only when notifications are disabled and the stored preTipsDate is
        // not today's date string. Storing today's date afterwards blocks repeats until the date
        // string changes, so the reminder goes out at most once per day.
        if (!notificationEnabled && !TextUtils.equals(preTipsDate, DateUtils.getCurrentDate())){
            sendBroadcast(new Intent("com.zaldatia.lightchain.mine.view.ContactActivity.checkNotification"));
            Log.d("ContactActivity", "date:" + DateUtils.getCurrentDate());
            SPUtils.getInstance().put("preTipsDate", DateUtils.getCurrentDate());
        }
        // The activity finishes right after starting the chat screen and the optional reminder.
        finish();

    }

    /**
     * Sets a default status-bar notification config, avatarShape 0 and a centered title. The left
     * avatar points at the app's launcher icon through an android.resource URI made of the package
     * name and the resource id.
     */
    public final YSFOptions buildOptions() {
        YSFOptions options = new YSFOptions();
        options.statusBarNotificationConfig = new StatusBarNotificationConfig();
        options.uiCustomization = new UICustomization();
        options.uiCustomization.avatarShape = 0;
        options.uiCustomization.titleCenter = true;
        options.uiCustomization.leftAvatar = "android.resource://" + getPackageName() + "/" + ResourceIds.ic_launcher;

        return options;
    }
}
