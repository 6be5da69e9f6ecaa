/*
 * Extends BaseView with an update-success signal, a file path callback and a CustomerDetailModel
 * callback.
 */
package com.zaldatia.lightchain.prestener.joggle;

import com.zaldatia.lightchain.model.CustomerDetailModel;
import com.zaldatia.xlibrary.view.BaseView;

public interface IPersonalEdit extends BaseView {
    void updateSuccess();
    void fileSuccess(String filePath);
    void htttpCustomerDetail(CustomerDetailModel data);

}
