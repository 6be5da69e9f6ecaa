/*
 * Extends BaseView with one argument-free callback signalling that a submission succeeded.
 */
package com.zaldatia.lightchain.prestener.joggle;

import com.zaldatia.xlibrary.view.BaseView;

public interface IAddressEdit extends BaseView {
    void httpSubmitSuccess();
}
