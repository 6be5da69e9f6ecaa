package com.zaldatia.lightchain.login;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.zaldatia.lightchain.base.service.LoginService;

import com.zaldatia.lightchain.base.service.LoginObserver;

/**
 * Single-instance holder for at most one pending action that continues after login.
 */
public enum AfterLoginContinue
{
    INSTANCE;

    private ActionExecutor mActionExecutor = null;

    public static AfterLoginContinue getInstance() {
        return INSTANCE;
    }

    /**
     * 登陆后继续执行
     */
    public void action(@NonNull LifecycleOwner owner, @NonNull LoginObserver callback, String actionTag) {
        // With a session already present, the callback gets onLoggedIn(false) at once and nothing waits.
        // Without one, any earlier pending action is dropped, so only the newest tag survives.
        if (LoginService.getInstance().hasSession()) {
            callback.onLoggedIn(false);
        } else {
            cancelAction();
            mActionExecutor = new ActionExecutor(owner, callback, actionTag);
        }
    }

    private void cancelAction() {
        if (mActionExecutor != null) {
            ActionExecutor.cancel(mActionExecutor);
            mActionExecutor = null;
        }
    }

    public static class ActionExecutor implements LifecycleObserver {
        public final LoginObserver callback;
        public final String tag;
        public final LifecycleOwner owner;
        /**
         * The first ON_RESUME arrives when the owner starts or right after registration, before
         * login could have happened, so it is skipped.
         */
        public boolean firstResume = true;

        public ActionExecutor(LifecycleOwner owner, LoginObserver callback, String tag) {
            this.owner = owner;
            this.callback = callback;
            this.tag = tag;

            owner.getLifecycle().addObserver(this);
        }

        public static void cancel(ActionExecutor executor) {
            executor.unregister();
        }

        public final void unregister() {
            owner.getLifecycle().removeObserver(this);
        }

        /**
         * Clears the shared pending action when its owner is destroyed, so the executor does not
         * outlive the screen.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public void onDestroy(LifecycleOwner owner) {
            getInstance().cancelAction();
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public void onResume(LifecycleOwner owner) {
            if (firstResume) {
                firstResume = false;
                return;
            }
            // Returning to the owner after the first resume decides the outcome: onLoggedIn(true) if a
            // session now exists, onNotLoggedIn otherwise. The action is then discarded either way.
            if (LoginService.getInstance().hasSession()) {
                callback.onLoggedIn(true);
            } else {
                callback.onNotLoggedIn();
            }
            getInstance().cancelAction();
        }
    }
}
