/*
 * Extends BaseView with one callback delivering a VersionModel to the implementer.
 */
package com.zaldatia.lightchain.prestener.joggle;

import com.zaldatia.lightchain.model.VersionModel;
import com.zaldatia.xlibrary.view.BaseView;

public interface IAboutUs extends BaseView {
    void httpSuccess(VersionModel data);
}
