/*
 * Loads the customer's address list and submits new or edited addresses for an AddressView. Both
 * calls create a MineService through HttpServiceManager and register their request with
 * initDisposable. Results go to showAddressList or onAddressSubmitted, and any failure goes to
 * showErrorMsg.
 */
package app.mine.account.presenter;

import app.mine.account.view.AddressView;
import com.zaldatia.lightchain.base.model.AddressModel;
import com.zaldatia.lightchain.base.model.api.MineService;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

import java.util.List;

public class AddressListPresenter extends BasePresenter<AddressView> {
    public AddressListPresenter(AddressView baseView) {
        super(baseView);
    }

    /**
     * The list reaches the view as delivered; nothing here sorts, filters or checks it for
     * emptiness.
     */
    public void loadAddressList(){
        MineService mineService = HttpServiceManager.getInstance().create(MineService.class);
        initDisposable(mineService.customerAddress(), new BaseObserver<List<AddressModel>>(baseView) {
            @Override
            public void onSuccess(List<AddressModel> models) {
                baseView.showAddressList(models);
            }

            @Override
            public void onError(String message) {
                baseView.showErrorMsg(message);
            }
        });
    }

    /**
     * Unlike the edit presenter, success here fires onAddressSubmitted, so the list view gets its
     * own signal, separate from the list callback.
     */
    public void submitAddress(AddressModel model){

        MineService mineService = HttpServiceManager.getInstance().create(MineService.class);
        initDisposable(mineService.submitCustomerAddress(model), new BaseObserver<Object>(baseView) {
            @Override
            public void onSuccess(Object customerDetailModel) {
                baseView.onAddressSubmitted();
            }

            @Override
            public void onError(String message) {
                baseView.showErrorMsg(message);
            }
        });
    }
}
