/*
 * Extends BaseView with three callbacks: a paged ChainDesignerModel list, a CustomerDetailModel
 * and an ApplyDesignerModel; the last two share names and types with IApplyDesigner and IMainView.
 */
package com.zaldatia.lightchain.prestener.joggle;

import com.zaldatia.lightchain.model.ApplyDesignerModel;
import com.zaldatia.lightchain.model.ChainDesignerModel;
import com.zaldatia.lightchain.model.CustomerDetailModel;
import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.xlibrary.view.BaseView;

public interface IDesigner extends BaseView {

    void htttpDesignerList(PageModel<ChainDesignerModel> data);
    void htttpCustomerDetail(CustomerDetailModel data);
    void htttApplyDesigner(ApplyDesignerModel data);
}
