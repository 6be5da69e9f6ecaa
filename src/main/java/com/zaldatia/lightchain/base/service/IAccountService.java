/*
 * Account provider contract that an ARouter-registered implementation fulfils. AccountService
 * forwards each call, and init comes from IProvider.
 */
package com.zaldatia.lightchain.base.service;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.Map;

public interface IAccountService extends IProvider {

    /**
     * 存储用户信息
     *
     * @param data 用户信息
     */
    <T> void save(T data);

    /**
     * 获取令牌
     *
     * @return 令牌
     */
    String getToken();

    /**
     * 清除用户信息
     */
    void clear();
    /**
     * 添加Key-Value
     */
    void putAll(Map<String, ?> extra);

    <T> T provide(Class<? extends T> clazz);

}
