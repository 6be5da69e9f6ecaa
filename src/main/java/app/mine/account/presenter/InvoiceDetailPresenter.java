/*
 * Fetches the details of one invoice by id through CanInvoiceService. It shows them on an
 * InvoiceDetailView, or passes the failure message to showErrorMsg.
 */
package app.mine.account.presenter;

import app.mine.account.view.InvoiceDetailView;
import com.zaldatia.lightchain.mine.model.InvoiceDetailModel;
import com.zaldatia.lightchain.mine.model.api.CanInvoiceService;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

public class InvoiceDetailPresenter extends BasePresenter<InvoiceDetailView> {
    public InvoiceDetailPresenter(InvoiceDetailView baseView) {
        super(baseView);
    }

    /**
     * The invoiceId goes to getInvoiceDetail unchanged; a null or empty id is not checked here, so
     * the server decides what happens.
     */
    public void loadInvoiceDetail(String invoiceId){
        CanInvoiceService service = HttpServiceManager.getInstance()
                .create(CanInvoiceService.class);

        initDisposable(service.getInvoiceDetail(invoiceId), new BaseObserver<InvoiceDetailModel>(baseView) {
            @Override
            public void onSuccess(InvoiceDetailModel model) {
                baseView.showInvoiceDetail(model);
            }

            @Override
            public void onError(String message) {
                baseView.showErrorMsg(message);
            }
        });
    }
}
