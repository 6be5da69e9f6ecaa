/*
 * Receives one page of news records, using the nested RecordsBean type inside a PageModel.
 */
package app.mine.account.view;

import com.zaldatia.lightchain.base.model.MyNewsModel;
import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.xlibrary.view.BaseView;

public interface NewsView extends BaseView {

    void showNewsList(PageModel<MyNewsModel.RecordsBean> recordsBeanPageModel);
}
