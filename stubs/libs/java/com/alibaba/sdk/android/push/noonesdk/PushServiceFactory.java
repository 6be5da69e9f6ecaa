// Stand-in for Aliyun mobile push's com.alibaba.sdk.android.push.noonesdk.PushServiceFactory (not served
// by Maven Central): hands out the CloudPushService stand-in.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

import java.util.UUID;

public class PushServiceFactory {
    private static String deviceId = "";

    private static final CloudPushService SERVICE = new CloudPushService() {
        @Override
        public String getDeviceId() {
            return deviceId;
        }

        @Override
        public void register(Context context, CommonCallback callback) {
            if (deviceId.isEmpty()) {
                deviceId = UUID.randomUUID().toString().replace("-", "");
            }
            callback.onSuccess("success");
        }
    };

    private PushServiceFactory() {
    }

    /**
     * Does nothing in this stub, unlike the real factory, whose init sets up the push SDK before
     * use.
     */
    public static void init(Context context) {
    }

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }
}
