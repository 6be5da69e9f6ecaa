/*
 * Extends BaseView with callbacks receiving an ApplyDesignerModel, a CustomerDetailModel, a file
 * path string and an argument-free submit signal.
 */
package com.zaldatia.lightchain.prestener.joggle;

import com.zaldatia.lightchain.model.ApplyDesignerModel;
import com.zaldatia.lightchain.model.CustomerDetailModel;
import com.zaldatia.xlibrary.view.BaseView;

public interface IApplyDesigner extends BaseView {
    void htttApplyDesigner(ApplyDesignerModel data);
    void htttpCustomerDetail(CustomerDetailModel data);

    void httpFileSuccess(String filePath);

    void httpSubmitSuccess();
}
