/*
 * Handles callbacks from the Alibaba Cloud push SDK's MessageReceiver. Notification, in-app and
 * removal events are only logged. A pushed message has its content parsed as JSON into an AMModel,
 * which is posted on the default EventBus, and codes 90021 and 90031 are also passed to
 * LoginService. When a notification is opened, its extra JSON is parsed: type czorder opens an H5
 * custom-order page through ARouter, type login triggers 90021 handling, and a msgLinkType key
 * hands the whole map to MessageLinkHandler.
 */
package com.zaldatia.lightchain.receiver;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.google.gson.Gson;
import com.zaldatia.lightchain.base.service.LoginService;

import app.lifecycle.ApiConfig;
import app.message.link.MessageLinkHandler;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 接收。系统消息
 */
public class AMessageReceiver extends MessageReceiver {

    /**
     * Log tag shared by every callback in this receiver.
     */
    public static final String REC_TAG = "receiver";
    // 消息接收部分的LOG_TAG
    /**
     * 推送通知的回调方法
     *
     * @param context
     * @param title
     * @param summary
     * @param extraMap
     */
    @Override
    public void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        // Each extra key/value pair is logged on its own line, and a null map gets a single log
        // line instead.
        if (extraMap != null) {
            for (Map.Entry<String, String> entry : extraMap.entrySet()) {
                Log.i(REC_TAG, "@Get diy param : Key=" + entry.getKey() + " , Value=" + entry.getValue());
            }
        } else {
            Log.i(REC_TAG, "@收到通知 && 自定义消息为空");
        }

        Log.i(REC_TAG, "收到一条推送通知 ： " + title + ", summary:" + summary);

    }

    /**
     * 推送消息的回调方法
     *
     * @param context
     * @param cPushMessage
     */
    @Override
    public void onMessage(Context context, CPushMessage cPushMessage) {

        // 消息处理
        Log.i(REC_TAG, "收到一条推送消息 ： " + cPushMessage.getTitle() + ", content:" + cPushMessage.getContent());
        try {
            // Gson returns null for null or empty content, so M can be null here. Malformed JSON
            // throws and lands in the catch below, which silently drops the message.
            AMModel M = new Gson().fromJson(cPushMessage.getContent(),AMModel.class);
            // Posted before any code is checked, so subscribers receive every parsed message
            // whatever its code.
            EventBus.getDefault().post(M);

            if(M != null){
                int code = M.code;
                // Only 90021 and 90031 reach LoginService. Any other code, 90011 included, reaches
                // only the EventBus subscribers.
                if(90021 ==code) {
                    LoginService.getInstance().handleStatusCode(90021);
                }
                else if(90031 ==code){
                    LoginService.getInstance().handleStatusCode(90031);
                }
            }

        }catch (Exception e){
            // 解析失败的消息忽略
        }

    }

    @Override
    public void onNotificationOpened(Context context, String title, String summary, String extraMap) {
        // 处理点击通知的第三方推送信息
        Log.i(REC_TAG, "onNotificationOpened ：  : " + title + " : " + summary + " : " + extraMap);

        Gson gson = new Gson();
        // Gson parses into a raw Map, and a null or empty extraMap yields null, which returns at
        // the next check. This parse has no try/catch around it, unlike the one in onMessage.
        Map<String, String> map = gson.fromJson(extraMap, Map.class);
        if (map == null) {
            return;
        }
        // For type czorder, param is appended to the custom-order details path of the H5 base URL
        // and opened through the /shop/web route. For example, param 123 gives the base URL
        // followed by /customOrder/details/123.
        if (!TextUtils.isEmpty(map.get("type")) && "czorder".equals(map.get("type"))) {
            //订单详情
            ARouter.getInstance()
                    .build("/shop/web")
                    .withString("path", ApiConfig.getH5BaseUrl() + "/customOrder/details/" + map.get("param"))
                    .navigation();


        } else if (!TextUtils.isEmpty(map.get("type")) && "login".equals(map.get("type"))) {
            // A login-type notification reuses status code 90021, the same handling onMessage
            // applies when a pushed message carries code 90021.
            LoginService.getInstance().handleStatusCode(90021);
        }
        // This check is separate from the type checks, so a czorder or login notification that
        // also carries msgLinkType is handled by MessageLinkHandler as well.
        if (map.containsKey("msgLinkType")) {
            MessageLinkHandler.handleMessage(context, map);
        }
    }

    /**
     * This callback and the two below only log their arguments and take no other action.
     */
    @Override
    public void onNotificationClickedWithNoAction(Context context, String s, String s1, String s2) {
        Log.i(REC_TAG, "onNotificationClickedWithNoAction ：  : " + s + " : " + s1 + " : " + s2);

    }

    @Override
    public void onNotificationReceivedInApp(Context context, String s, String s1, Map<String, String> map, int i, String s2, String s3) {
        Log.i(REC_TAG, "onNotificationReceivedInApp ：  : " + s + " : " + s1 + "  " + map + " : " + i + " : " + s2 + " : " + s3);
    }

    @Override
    public void onNotificationRemoved(Context context, String s) {
        Log.i(REC_TAG, "onNotificationRemoved ： " + s);
    }
}
