/*
 * Null-safe front for the account provider that ARouter resolves once, when AccountHolder first
 * initializes. Each call is forwarded to that provider; with no provider, writes are skipped,
 * getToken returns an empty string and provide returns null.
 */
package com.zaldatia.lightchain.base.service;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.Map;

public class AccountService implements IAccountService {

    public final IAccountService service;

    private AccountService(){
        service = ARouter.getInstance().navigation(IAccountService.class);
    }


    public static class AccountHolder {
        public static final AccountService instance = new AccountService();
        public static AccountService getInstance(){
            return instance;
        }
    }

    public static AccountService getInstance() {
        return AccountHolder.getInstance();
    }

    @Override
    public <T> void save(T data) {
        if (service != null) service.save(data);
    }

    @Override
    public String getToken() {
        // Callers get an empty string rather than null when no provider exists, so string
        // operations on the result need no null check.
        return service != null ? service.getToken() : "";
    }

    @Override
    public void clear() {
        if (service != null) service.clear();
    }

    @Override
    public void putAll(Map<String, ?> extra) {
        if (service != null) service.putAll(extra);
    }

    @Override
    public void init(Context context) {
        if (service != null) service.init(context);
    }

    @Override
    public <T> T provide(Class<? extends T> clazz) {
        return service != null ? service.provide(clazz) : null;
    }
}
