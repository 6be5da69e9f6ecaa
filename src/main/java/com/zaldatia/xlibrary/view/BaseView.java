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

    /*
     * Extra screen states. Screens and helpers override the ones they use; the others do nothing.
     */
    default void method1() {
    }

    default void method2() {
    }

    default void method3() {
    }

    default void method4() {
    }

    default void method5() {
    }

    default void method6() {
    }

    default void showEmptyView() {
    }

    default void hideEmptyView() {
    }

    default void showNetErrorView() {
    }

    default void hideNetErrorView() {
    }

    default void showContentView() {
    }

    default void hideContentView() {
    }
}
