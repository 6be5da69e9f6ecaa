package com.zaldatia.xlibrary.view;

/**
 * View contract shared by every screen. BaseObserver drives loading and error display through it.
 */
public interface BaseView {

    void showLoading();

    void hideLoading();

    void showErrorMsg(String msg);

    /**
     * Receives the whole BaseModel of a request that did not succeed.
     */
    void onErrorCode(Object errorCode);

    void primaryHttpSuccess();

    void showPrimaryHttpErrorView();

    void method1();

    void method2();

    void method3();

    void method4();

    void method5();

    void method6();
}
