// Stand-in for Aliyun one-key login's com.mobile.auth.gatewayauth.CustomInterface (not served by Maven
// Central): click handler of a view added to the login page.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface CustomInterface {
    void onClick(Context context);
}
