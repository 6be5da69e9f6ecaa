/*
 * Receives one page of items that can still be invoiced, wrapped in the shared PageModel type.
 */
package app.mine.account.view;

import com.zaldatia.lightchain.base.model.CanInvoiceListModel;
import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.xlibrary.view.BaseView;

public interface InvoiceListView extends BaseView {

    void showCanInvoiceList(PageModel<CanInvoiceListModel> canInvoiceListModelPageModel);
}
