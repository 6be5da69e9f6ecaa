// Stand-in for Aliyun mobile push's com.alibaba.sdk.android.push.CloudPushService (not served by Maven
// Central). Not connected to the push service: register gives the device its id (made on the device,
// as the SDK does) and reports success; no message ever arrives. Before register the id is "".
package com.alibaba.sdk.android.push;

import android.content.Context;

public interface CloudPushService {
    String getDeviceId();

    void register(Context context, CommonCallback callback);
}
