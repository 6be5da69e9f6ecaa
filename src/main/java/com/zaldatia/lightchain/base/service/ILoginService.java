package com.zaldatia.lightchain.base.service;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.template.IProvider;


import java.util.Map;

/**
 * Provider looked up by LoginService through ARouter. Without an implementation, every boolean
 * query there returns false and the other calls do nothing.
 */
public interface ILoginService extends IProvider {

    /**
     * 登录
     *
     * @param token 会话标识
     * @param user  用户信息
     * @return 结果
     */
    boolean login(String token, Map<String, String> user);

    /**
     * 是否存在会话
     *
     * @return 结果
     */
    boolean hasSession();

    /**
     * 添加登录状态监听
     *
     * @param listener 监听
     */
    void addListener(LoginStateListener listener);

    /**
     * 校验会话是否过期
     *
     * @param token 会话标识
     * @return 结果
     */
    boolean checkToken(String token);

    /**
     * 存储用户信息
     *
     * @param data 用户信息
     */
    <T> void save(T data);

    /**
     * 设置状态
     *
     * @param state 状态
     */
    void setState(int state);

    /**
     * 删除登录状态监听
     *
     * @param listener 监听
     */
    void removeListener(LoginStateListener listener);

    /**
     * 注销登录
     */
    void logout();

    /**
     * 登录状态绑定
     */
    ILoginService observe(LifecycleOwner owner, LoginObserver observer);

    /**
     * 当前是否为登录态
     */
    boolean isLoggedIn();

    /**
     * 打开登录页
     */
    void toLogin();

}
