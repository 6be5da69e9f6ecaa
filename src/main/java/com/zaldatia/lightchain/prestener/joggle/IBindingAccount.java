/*
 * Extends BaseView with one callback that receives a CustomerDetailModel for the implementer.
 */
package com.zaldatia.lightchain.prestener.joggle;

import com.zaldatia.lightchain.model.CustomerDetailModel;
import com.zaldatia.xlibrary.view.BaseView;

public interface IBindingAccount extends BaseView {
    void htttpCustomerDetail(CustomerDetailModel data);
}
