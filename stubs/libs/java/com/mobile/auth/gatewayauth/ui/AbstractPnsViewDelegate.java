// Stand-in for Aliyun one-key login's com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate (not served
// by Maven Central): set-up of a custom layout on the login page.
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

public abstract class AbstractPnsViewDelegate {
    public abstract void onViewCreated(View view);
}
