/*
 * Loads one page of entries from canInvoiceList and passes the PageModel to an InvoiceListView, or
 * passes the failure message to showErrorMsg.
 */
package app.mine.account.presenter;

import app.mine.account.view.InvoiceListView;
import com.zaldatia.lightchain.base.model.CanInvoiceListModel;
import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.mine.model.api.CanInvoiceService;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

public class InvoiceListPresenter extends BasePresenter<InvoiceListView> {
    public InvoiceListPresenter(InvoiceListView baseView) {
        super(baseView);
    }

    /**
     * Unlike the history request, no user id or status is sent, only pageNo and pageSize. Neither
     * is checked, so zero or negative values go to the server unchanged.
     */
    public void loadCanInvoiceList(int pageNo,int pageSize){
        CanInvoiceService service = HttpServiceManager.getInstance()
                .create(CanInvoiceService.class);

        initDisposable(service.canInvoiceList(pageNo,pageSize), new BaseObserver<PageModel<CanInvoiceListModel>>(baseView) {
            @Override
            public void onSuccess(PageModel<CanInvoiceListModel> model) {
                baseView.showCanInvoiceList(model);
            }

            @Override
            public void onError(String message) {
                baseView.showErrorMsg(message);
            }
        });
    }
}
