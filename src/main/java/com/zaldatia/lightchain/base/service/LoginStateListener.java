package com.zaldatia.lightchain.base.service;

/**
 * Implementers get both callbacks; nothing here fixes the order they are called in.
 * LoginServiceImpl calls onLogin after a login and onLogout after a logout.
 */
public interface LoginStateListener {
    void onLogin();
    void onLogout();
}
