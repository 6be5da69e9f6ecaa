/*
 * Extends BaseView with a callback for a list of AddressModel entries and a no-argument submit
 * callback.
 */
package com.zaldatia.lightchain.prestener.joggle;

import com.zaldatia.lightchain.base.model.AddressModel;
import com.zaldatia.xlibrary.view.BaseView;

import java.util.List;

public interface IAddress extends BaseView {
    void httpSuccess(List<AddressModel> data);
    void httpSubmitSuccess();
}
