/*
 * Extends BaseView with a single argument-free callback for a successful submit.
 */
package com.zaldatia.lightchain.prestener.joggle;

import com.zaldatia.xlibrary.view.BaseView;

public interface IAlbumEdit extends BaseView {
    void httpSubmitSuccess();
}
