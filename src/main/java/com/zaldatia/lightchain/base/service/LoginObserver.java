package com.zaldatia.lightchain.base.service;

public abstract class LoginObserver {
    public abstract void onLoggedIn(boolean justLoggedIn);
    /**
     * onNotLoggedIn() does nothing by default; subclasses override it only when needed.
     */
    public void onNotLoggedIn(){

    }
}
