package com.zaldatia.lightchain.base.base;

import e.t.a.h.base.ToggleBase;

/**
 * Continues an action once the user is logged in: pass it to LoginService.observe. isLogin is
 * true when a login had to happen first, false when a session already existed.
 */
public abstract class LoginCallback extends ToggleBase {

    public abstract void onResult(boolean isLogin);

    @Override
    public void setChecked(boolean checked) {
        onResult(checked);
    }
}
