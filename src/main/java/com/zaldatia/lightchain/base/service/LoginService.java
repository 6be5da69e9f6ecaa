/*
 * Null-safe front for the login provider that ARouter resolves once, when LoginHolder first
 * initializes. Every call goes straight to that provider. With no provider, actions are skipped
 * and login, hasSession, checkToken and isLoggedIn return false, so callers see a logged-out
 * state. The login() and handleStatusCode shortcuts add no logic and just reach toLogin and
 * setState.
 */
package com.zaldatia.lightchain.base.service;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.launcher.ARouter;


import java.util.Map;

public class LoginService implements ILoginService {

    public final ILoginService service;

    private LoginService() {
        service = ARouter.getInstance().navigation(ILoginService.class);
    }

    public static class LoginHolder {

        public static final LoginService instance = new LoginService();

        public static LoginService getInstance() {
            return instance;
        }
    }

    public static LoginService getInstance() {
        return LoginHolder.getInstance();
    }

    @Override
    public boolean login(String token, Map<String, String> user) {
        // A false result means either a refused login or no provider, and callers cannot tell
        // which.
        return service != null && service.login(token, user);
    }

    @Override
    public boolean hasSession() {
        return service != null && service.hasSession();
    }

    @Override
    public void addListener(LoginStateListener listener) {
        if (service != null) service.addListener(listener);
    }

    @Override
    public boolean checkToken(String token) {
        return service != null && service.checkToken(token);
    }

    @Override
    public <T> void save(T data) {
        if (service != null) service.save(data);
    }

    @Override
    public void setState(int state) {
        if (service != null) service.setState(state);
    }

    @Override
    public void init(Context context) {
        if (service != null) service.init(context);
    }

    @Override
    public void removeListener(LoginStateListener listener) {
        if (service != null) service.removeListener(listener);
    }

    @Override
    public void logout() {
        if (service != null) service.logout();
    }

    @Override
    public ILoginService observe(LifecycleOwner owner, LoginObserver observer) {
        // Returning this when no provider exists keeps chained observe calls from hitting null,
        // even though no observer gets registered.
        return service != null ? service.observe(owner, observer) : this;
    }

    @Override
    public boolean isLoggedIn() {
        return service != null && service.isLoggedIn();
    }

    @Override
    public void toLogin() {
        if (service != null) service.toLogin();
    }

    /**
     * Opens the login page, as toLogin (the no-argument form HomeSubscribeFragment and
     * ProgrammeEditMySpuFragment call).
     */
    public void login() {
        toLogin();
    }

    /**
     * A server status code that ends the session (90021 signed out, 90031 account closed) is
     * handled like setState: the session is cleared and the login page or closed-account dialog
     * follows.
     */
    public void handleStatusCode(int code) {
        // The code is passed on unchanged, with no filtering, so every value reaches setState.
        setState(code);
    }
}
