// Stand-in for Aliyun mobile push's com.alibaba.sdk.android.push.CloudPushService (not served by Maven
// Central). Not connected to the push service: the device has no push id ("").
package com.alibaba.sdk.android.push;

public interface CloudPushService {
    String getDeviceId();
}
