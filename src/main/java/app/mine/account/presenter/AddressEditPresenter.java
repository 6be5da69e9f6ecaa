/*
 * Sends one address to the server to be saved or removed, and reports the outcome to a StatusView.
 * Each call builds a MineService from the shared HttpServiceManager and hands the request and an
 * observer to initDisposable. The observer sends success to onDataLoaded and failure to
 * showErrorMsg.
 */
package app.mine.account.presenter;

import app.mine.account.view.StatusView;
import com.zaldatia.lightchain.base.model.AddressModel;
import com.zaldatia.lightchain.base.model.api.MineService;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

public class AddressEditPresenter extends BasePresenter<StatusView> {
    public AddressEditPresenter(StatusView baseView) {
        super(baseView);
    }

    /**
     * Saves the address. The success reply carries no payload that is read, so the view only
     * learns that the call finished.
     */
    public void submitAddress(AddressModel model){

        MineService mineService = HttpServiceManager.getInstance().create(MineService.class);
        initDisposable(mineService.submitCustomerAddress(model), new BaseObserver<Object>(baseView) {
            @Override
            public void onSuccess(Object customerDetailModel) {
                baseView.onDataLoaded();
            }

            @Override
            public void onError(String message) {
                baseView.showErrorMsg(message);
            }
        });
    }

    /**
     * Removal reports in the same way as submitAddress, so the view gets the same onDataLoaded
     * signal for both and cannot tell them apart from the callback alone.
     */
    public void removeAddress(AddressModel model){

        MineService mineService = HttpServiceManager.getInstance().create(MineService.class);
        initDisposable(mineService.removeCustomerAddress(model), new BaseObserver<Object>(baseView) {
            @Override
            public void onSuccess(Object customerDetailModel) {
                baseView.onDataLoaded();
            }

            @Override
            public void onError(String message) {
                baseView.showErrorMsg(message);
            }
        });
    }
}
