// Stand-in for Aliyun mobile push's com.alibaba.sdk.android.push.CommonCallback (not served by Maven
// Central): the outcome of register.
package com.alibaba.sdk.android.push;

public interface CommonCallback {
    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
