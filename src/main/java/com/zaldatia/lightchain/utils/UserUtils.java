/*
 * Keeps the logged-in user as Gson JSON under the "USER" key of SPUtils: login writes it, out
 * removes it and getLoginUser reads it back.
 */
package com.zaldatia.lightchain.utils;

import com.google.gson.Gson;
import com.zaldatia.lightchain.model.LoginModel;
import com.zaldatia.xlibrary.utils.SPUtils;

public class UserUtils {

    public static void login(LoginModel.Response loginResponse){
        SPUtils.getInstance().put("USER",new Gson().toJson(loginResponse));
    }

    public static void out(){
        SPUtils.getInstance().remove("USER");
    }

    public static LoginModel.Response getLoginUser(){
        String userJson = SPUtils.getInstance().getString("USER");
        // Null only when the stored string is null; otherwise Gson rebuilds the response.
        if (userJson == null) return null;
        return new Gson().fromJson(userJson,LoginModel.Response.class);
    }
}
