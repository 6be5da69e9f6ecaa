/*
 * Extends BaseView with an argument-free delete callback and one receiving a DesignModel.
 */
package com.zaldatia.lightchain.prestener.joggle;

import com.zaldatia.lightchain.model.DesignModel;
import com.zaldatia.xlibrary.view.BaseView;

public interface IWorksDetails extends BaseView {
    void httpDelSuccess();

    void httpSuccess(DesignModel data);
}
