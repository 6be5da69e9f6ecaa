/*
 * Receives one page of invoice history records, wrapped in the shared PageModel paging type.
 */
package app.mine.account.view;

import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.mine.model.InvoiceHistoryModel;
import com.zaldatia.xlibrary.view.BaseView;

public interface InvoiceHistoryView extends BaseView {
    void showInvoiceHistory(PageModel<InvoiceHistoryModel> invoiceHistoryModelPageModel);
}
