package com.zaldatia.lightchain.base.base;

import com.zaldatia.lightchain.base.service.LoginObserver;

/**
 * Continues an action once the user is logged in: pass it to LoginService.observe. isLogin is
 * true when a login had to happen first, false when a session already existed.
 */
public abstract class LoginCallback extends LoginObserver {

    public abstract void onResult(boolean isLogin);

    @Override
    public void onLoggedIn(boolean justLoggedIn) {
        onResult(justLoggedIn);
    }
}
