// Stand-in for Aliyun one-key login's com.mobile.auth.gatewayauth.PnsReporter (not served by Maven
// Central): the SDK's log switch.
package com.mobile.auth.gatewayauth;

public class PnsReporter {
    private boolean loggerEnable;

    public void setLoggerEnable(boolean enable) {
        loggerEnable = enable;
    }
}
