// Stand-in for Aliyun one-key login's com.mobile.auth.gatewayauth.PreLoginResultListener (not served by
// Maven Central).
package com.mobile.auth.gatewayauth;

public interface PreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
