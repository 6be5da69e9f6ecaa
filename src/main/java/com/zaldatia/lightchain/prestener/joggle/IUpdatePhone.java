/*
 * Extends BaseView with one argument-free callback, httpSuceess, carrying no result data.
 */
package com.zaldatia.lightchain.prestener.joggle;

import com.zaldatia.xlibrary.view.BaseView;

public interface IUpdatePhone extends BaseView {
    void httpSuceess();
}
