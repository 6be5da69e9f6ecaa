/*
 * Extends BaseView with one callback receiving a paged DesignModel list wrapped in PageModel.
 */
package com.zaldatia.lightchain.prestener.joggle;

import com.zaldatia.lightchain.model.DesignModel;
import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.xlibrary.view.BaseView;

public interface IDesignerWorks extends BaseView {
    void htttpDesignList(PageModel<DesignModel> data);
}
