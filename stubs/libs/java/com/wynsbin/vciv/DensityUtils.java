// Stand-in for VerificationCodeInputView's com.wynsbin.vciv.DensityUtils (not served by Maven Central).
package com.wynsbin.vciv;

import android.content.Context;

public class DensityUtils {

    private DensityUtils() {
    }

    public static int dp2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
