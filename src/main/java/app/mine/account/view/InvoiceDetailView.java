/*
 * Single callback that hands one loaded invoice detail model to the screen.
 */
package app.mine.account.view;

import com.zaldatia.lightchain.mine.model.InvoiceDetailModel;
import com.zaldatia.xlibrary.view.BaseView;

public interface InvoiceDetailView extends BaseView {
    void showInvoiceDetail(InvoiceDetailModel invoiceDetailModel);
}
