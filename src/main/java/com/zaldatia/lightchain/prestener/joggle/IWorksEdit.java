/*
 * Extends BaseView with a file path callback and an argument-free submit callback.
 */
package com.zaldatia.lightchain.prestener.joggle;

import com.zaldatia.xlibrary.view.BaseView;

public interface IWorksEdit extends BaseView {
    void httpFileSuccess(String filePath);
    void httpSubmitSuccess();
}
