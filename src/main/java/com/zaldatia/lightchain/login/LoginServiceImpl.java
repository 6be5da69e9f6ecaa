/*
 * Exposes login state to the rest of the app as an ARouter service at "/login/service", treating a
 * non-empty token in AccountService as a live session. When there is no session, login() opens a
 * one-key login page or dialog on the UI thread and may report the call, then returns false.
 * save() stores a logged-in model, binds the device and tells listeners; setState() clears the
 * session, tells listeners and goes home, then may open a follow-up screen. Listeners sit in one
 * shared list of weak references, and the state handlers run on the UI thread.
 */
package com.zaldatia.lightchain.login;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ThreadUtils;
import com.zaldatia.lightchain.base.service.LoginStateListener;
import com.zaldatia.lightchain.base.service.LoginObserver;
import app.dialog.AccountClosedDialog;
import com.zaldatia.lightchain.base.report.ReportManager;
import com.zaldatia.lightchain.base.service.AccountService;
import com.zaldatia.lightchain.base.service.ILoginService;
import com.zaldatia.lightchain.login.model.LoginModel;
import app.login.onekey.OneKeyLoginUtils;
import app.login.presenter.LoginPresenter;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@Route(path = "/login/service")
public class LoginServiceImpl implements ILoginService {
    /**
     * Weak references let a registered listener be garbage-collected without unregistering;
     * cleared entries are skipped when notifying and pruned by removeListener.
     */
    public final List<WeakReference<LoginStateListener>> listeners = new ArrayList<>();

    @Override
    public boolean login(String biz, Map<String, String> params) {
        // Only a biz of exactly "3.9" picks the dialog path (1); null, empty or any other value
        // gives 0, the full login page.
        int goType = TextUtils.isEmpty(biz) ? 0 : biz.equals("3.9") ? 1 : 0;
        boolean hasSession = hasSession();
        if (!hasSession) {
            ArrayList imageUrls = null;
            // "picUrls" holds a JSON string array, for example ["a.png","b.png"], parsed into a
            // list; it is removed from the caller's map so the report below does not carry it.
            if (goType == 1 && params != null && params.containsKey("picUrls")) {
                imageUrls = new ArrayList<>(GsonUtils.fromJson(params.get("picUrls"), GsonUtils.getListType(String.class)));
                params.remove("picUrls");
            }
            if (goType == 1) {
                // Copied into an effectively final local so the lambda can capture it.
                List finalImageUrls = imageUrls;
                ThreadUtils.runOnUiThread(()->{
                    OneKeyLoginUtils.showBusinessLoginDialog("visitor", finalImageUrls);
                });
            } else {
                toLogin();
            }

            // A report is sent only for a non-empty biz, so calls from checkToken(null) and
            // isLoggedIn() never report.
            if (!TextUtils.isEmpty(biz)) {
                ReportManager.reportWithData(biz, params);
            }
        }

        // Returns the state read before any UI was shown: true means the caller may go on, and
        // false means a login screen has been requested.
        return hasSession;
    }


    @Override
    public boolean hasSession() {
        return !TextUtils.isEmpty(AccountService.getInstance().getToken());
    }

    @Override
    public boolean checkToken(String biz) {
        // Same as login with no params; with a null biz this opens the full login page when there
        // is no session.
        return login(biz, null);
    }

    @Override
    public void toLogin() {
        ThreadUtils.runOnUiThread(()->{
            OneKeyLoginUtils.showBusinessLoginPage("visitor");
        });
    }

    @Override
    public void init(Context context) {

    }

    @Override
    public ILoginService observe(LifecycleOwner owner, LoginObserver observer) {
        // Delegates to AfterLoginContinue with an empty tag and returns this so calls can be
        // chained.
        AfterLoginContinue.getInstance().action(owner, observer, "");
        return this;
    }

    @Override
    public void removeListener(LoginStateListener listener) {
        Iterator<WeakReference<LoginStateListener>> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            WeakReference<LoginStateListener> item = iterator.next();
            // Also drops entries whose referent has been collected, so each removal pass cleans
            // the list.
            if (item.get() == null || item.get() == listener) {
                iterator.remove();
            }
        }
    }

    @Override
    public void addListener(LoginStateListener listener) {
        // Removing first keeps one entry per listener, so adding the same listener twice still
        // notifies it once.
        removeListener(listener);
        listeners.add(new WeakReference<>(listener));
    }

    @Override
    public void logout() {
        // A plain logout is state 0: the device is unbound, the session cleared, then home.
        setState(0);
    }

    @Override
    public boolean isLoggedIn() {
        // Goes through checkToken, so asking while logged out also opens the login page.
        return checkToken(null);
    }

    @Override
    public <T> void save(final T model) {
        // Returns at once; the model is stored and listeners are told only when the posted task
        // runs on the UI thread.
        ThreadUtils.runOnUiThread(() -> this.handleLoginSuccess(model));
    }

    @Override
    public void setState(int state) {
        // Does nothing without a session; handleLogoutCode checks again because it may run later,
        // after another logout.
        if (!hasSession()) return;

        final int finalState = state;
        ThreadUtils.runOnUiThread(() -> this.handleLogoutCode(finalState));
        // Runs 500 ms later, after the logout step posted above, so the screen it opens appears
        // after the navigation to home. State 90021 opens the login page with "401", state 90031
        // shows the account-closed dialog on the top activity, and any other state opens nothing.
        ThreadUtils.runOnUiThreadDelayed(()->{
            if (90021 == finalState) {
                OneKeyLoginUtils.showBusinessLoginPage("401");
            } else if (90031 == finalState) {
                new AccountClosedDialog(ActivityUtils.getTopActivity()).show();
            }
        }, 500);

    }

    private void handleLoginSuccess(Object model) {
        // The model is stored before listeners are told, so their onLogin callbacks run after the
        // save.
        AccountService.getInstance().save(model);

        new LoginPresenter(null).bindDevice();

        for (WeakReference<LoginStateListener> listener : listeners) {
            if (listener.get() != null) {
                listener.get().onLogin();
            }
        }

        OneKeyLoginUtils.dismissAuthPage();

        // The cast needs a LoginModel. isNeedComplete() records the user as seen, so it is called
        // here exactly once per login.
        LoginModel loginModel = (LoginModel) model;
        if (loginModel.isNeedComplete()){
            //需要进入完善页面
            ARouter.getInstance().build("/login/gender").navigation();
        }


    }

    private void handleLogoutCode(int state) {
        // Re-checks the session at run time, since this task was posted and may run after the
        // session has already been cleared.
        if (!hasSession()) return;

        // The device is unbound for every state except 90021 and 90031; a plain logout (0)
        // unbinds.
        if (90021 != state && 90031 != state) {
            new LoginPresenter(null).unbindDevice();
        }

        // clear old session account data
        AccountService.getInstance().clear();

        // Listeners hear onLogout only after the account data is cleared.
        for (WeakReference<LoginStateListener> listener : listeners) {
            if (listener.get() != null) {
                listener.get().onLogout();
            }
        }

        // Always ends on the home route, whatever the state.
        ARouter.getInstance().build("/lightchain/home").navigation();
    }
}
