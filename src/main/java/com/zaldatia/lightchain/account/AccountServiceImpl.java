/*
 * Holds the signed-in token and AccountModel in memory and mirrors them to SPUtils under the keys
 * TOKEN and USER. init loads both from storage and applies a stored headImg value once. save
 * replaces either the token alone or the whole model, then refreshes the online tags. putAll
 * patches single profile fields only while a token is set, and clear wipes memory and storage and
 * logs out of Unicorn. provide and getToken expose this state, so init must run before the model
 * is read.
 */
package com.zaldatia.lightchain.account;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.qiyukf.unicorn.api.Unicorn;
import com.zaldatia.lightchain.base.model.AccountModel;
import com.zaldatia.lightchain.base.service.IAccountService;
import com.zaldatia.xlibrary.utils.SPUtils;

import app.helper.StyleTagSync;

import java.util.Map;

/**
 * 账户组件
 */
@Route(path = "/account/service")
public class AccountServiceImpl implements IAccountService {

    public String token;
    public AccountModel accountModel;

    @Override
    public void init(Context context) {
        token = SPUtils.getInstance().getString("TOKEN", "");
        String userString = SPUtils.getInstance().getString("USER");
        if (!TextUtils.isEmpty(userString)) {
            // Stored JSON becomes the model; a stored headImg overrides its head image URL and is
            // then removed from storage.
            accountModel = new Gson().fromJson(userString, AccountModel.class);
            String img = SPUtils.getInstance().getString("headImg", "");
            if (!TextUtils.isEmpty(img)) {
                accountModel.setHeadImgUrl(img);
                SPUtils.getInstance().remove("headImg");
            }
        }
        // Keeps accountModel non-null after init even when no user was saved, so provide and
        // putAll never work on null.
        if (accountModel == null) {
            accountModel = new AccountModel();
        }
    }

    @Override
    public <T> T provide(Class<? extends T> aClass) {
        // Only AccountModel is served; any other class gets null.
        if (aClass == AccountModel.class) {
            return aClass.cast(accountModel);
        }
        return null;
    }

    @Override
    public <T> void save(T data) {
        // A String is taken as a bare token: only TOKEN changes, and the in-memory and saved model
        // stay as they were.
        if (data instanceof String) {
            this.token = (String) data;
            SPUtils.getInstance().put("TOKEN", token);
        } else {
            AccountModel info;
            if (data instanceof AccountModel) {
                info = (AccountModel) data;
            } else {
                // Any other object goes through a Gson round trip, so its fields map onto
                // AccountModel by matching names; for example, a map with token and nickName
                // yields a model with just those two set.
                Gson gson = new Gson();
                String json = gson.toJson(data);
                info = gson.fromJson(json, AccountModel.class);
            }
            this.token = info.getToken();
            this.accountModel = info;
            SPUtils.getInstance().put("TOKEN", token);
            SPUtils.getInstance().put("USER", new Gson().toJson(accountModel));
        }
        // Runs after either branch, so every save refreshes the online tags.
        StyleTagSync.fetchOnlineTags();
    }

    @Override
    public String getToken() {
        // Never returns null, so callers can test isEmpty without a null check.
        return (token == null) ? "" : token;
    }

    @Override
    public void clear() {
        this.token = "";
        this.accountModel = new AccountModel();
        SPUtils.getInstance().remove("TOKEN");
        SPUtils.getInstance().remove("USER");
        SPUtils.getInstance().remove("USER_INFO");
        StyleTagSync.onlineTagIds = null;
        // 七鱼登出
        Unicorn.logout();
    }

    @Override
    public void putAll(Map<String, ?> newData) {
        // Without a token nothing is changed or stored, so profile edits made before login are
        // dropped.
        if (TextUtils.isEmpty(token)) {
            return;
        }
        if (newData.containsKey("headImg")) {
            accountModel.setHeadImgUrl((String) newData.get("headImg"));
        }
        if (newData.containsKey("nickName")) {
            accountModel.setNickName((String) newData.get("nickName"));
        }
        if (newData.containsKey("imgTag")) {
            accountModel.setImgTag((String) newData.get("imgTag"));
        }
        // Only the keys present are applied, and the whole model is then rewritten under USER;
        // values are cast to String, so a non-String value throws ClassCastException.
        SPUtils.getInstance().put("USER", new Gson().toJson(accountModel));
    }
}
