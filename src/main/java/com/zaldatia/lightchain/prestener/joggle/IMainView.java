/*
 * Extends BaseView with callbacks for an unread count, customer detail, designer application and
 * version data; the count arrives as a boxed Integer rather than an int.
 */
package com.zaldatia.lightchain.prestener.joggle;

import com.zaldatia.lightchain.model.ApplyDesignerModel;
import com.zaldatia.lightchain.model.CustomerDetailModel;
import com.zaldatia.lightchain.model.VersionModel;
import com.zaldatia.xlibrary.view.BaseView;

public interface IMainView extends BaseView {

    void httpUnreadCountSuccess(Integer data);

    void htttpCustomerDetail(CustomerDetailModel data);

    void htttApplyDesigner(ApplyDesignerModel data);

    void httpSuccess(VersionModel data);

}
