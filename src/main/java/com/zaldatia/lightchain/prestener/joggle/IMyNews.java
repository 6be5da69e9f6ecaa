/*
 * Extends BaseView with one callback receiving a PageModel of MyNewsModel.RecordsBean entries.
 */
package com.zaldatia.lightchain.prestener.joggle;

import com.zaldatia.lightchain.base.model.MyNewsModel;
import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.xlibrary.view.BaseView;

public interface IMyNews extends BaseView {

    void newList(PageModel<MyNewsModel.RecordsBean> data);

}
