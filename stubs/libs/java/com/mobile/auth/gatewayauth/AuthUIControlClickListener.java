// Stand-in for Aliyun one-key login's com.mobile.auth.gatewayauth.AuthUIControlClickListener (not served
// by Maven Central).
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}
