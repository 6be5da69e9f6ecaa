/*
 * Backs invoice application: it fetches the customer's addresses and submits an invoice request,
 * both through CanInvoiceService. Addresses go to showAddresses, the server's reply goes to
 * showResult, and a failure of either call goes to showErrorMsg. The two calls are independent, so
 * the view may receive their callbacks in either order.
 */
package app.mine.account.presenter;

import app.mine.account.view.AddressResultView;
import com.zaldatia.lightchain.base.model.AddressModel;
import com.zaldatia.lightchain.base.model.InvoiceModel;
import com.zaldatia.lightchain.mine.model.api.CanInvoiceService;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

import java.util.List;

public class InvoiceApplyPresenter extends BasePresenter<AddressResultView> {
    public InvoiceApplyPresenter(AddressResultView iView) {
        super(iView);
    }

    /**
     * Reads addresses through CanInvoiceService rather than MineService, so this list comes from
     * that service's customerAddress endpoint.
     */
    public void loadAddressList(){

        CanInvoiceService service = HttpServiceManager.getInstance().create(CanInvoiceService.class);
        initDisposable(service.customerAddress(), new BaseObserver<List<AddressModel>>(baseView) {
            @Override
            public void onSuccess(List<AddressModel> models) {
                baseView.showAddresses(models);
            }

            @Override
            public void onError(String message) {
                baseView.showErrorMsg(message);
            }
        });
    }

    /**
     * The success payload is passed on untyped, as Object, which leaves the view to interpret the
     * reply.
     */
    public void applyInvoice(InvoiceModel model){
        CanInvoiceService service = HttpServiceManager.getInstance().create(CanInvoiceService.class);
        initDisposable(service.invoice(model), new BaseObserver<Object>(baseView) {
            @Override
            public void onSuccess(Object customerDetailModel) {
                baseView.showResult(customerDetailModel);
            }

            @Override
            public void onError(String message) {
                baseView.showErrorMsg(message);
            }
        });
    }
}
