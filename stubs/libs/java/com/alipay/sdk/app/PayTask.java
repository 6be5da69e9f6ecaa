// Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask (payment SDK, not served by Maven Central).
// There is no Alipay client or service here, so every payment ends unpaid: payV2 returns resultStatus
// "6001" (the user left the payment), with empty result and memo.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "");
        return result;
    }
}
