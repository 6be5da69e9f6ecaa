/*
 * Saves or deletes one customer address for the address-edit view. Both operations send the whole
 * AddressModel through MineService and report back the same way. Any success calls
 * httpSubmitSuccess with no data, and any failure message goes to showErrorMsg. The view therefore
 * cannot tell from the callback which of the two operations finished.
 */
package com.zaldatia.lightchain.prestener;

import com.zaldatia.lightchain.base.model.AddressModel;
import com.zaldatia.lightchain.model.api.MineService;
import com.zaldatia.lightchain.prestener.joggle.IAddressEdit;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

/**
 * 地址编辑
 */
public class AddressEditPrestener extends BasePresenter<IAddressEdit> {

    public AddressEditPrestener(IAddressEdit iAddressEdit) {
        super(iAddressEdit);

    }

    /**
     * 保存编辑
     *
     * @param model
     */
    public void saveAddress(AddressModel model) {
        BaseObserver<Object> baseObserver = new BaseObserver<Object>(baseView) {
            @Override
            public void onSuccess(Object o) {
                baseView.httpSubmitSuccess();

            }

            @Override
            public void onError(String msg) {
                baseView.showErrorMsg(msg);
            }
        };

        // The model is sent as given, with no local checks on its fields. Whatever it holds is
        // left for the server to accept or reject.
        initDisposable(HttpServiceManager.getInstance().create(MineService.class).submitCustomerAddress(model),
                baseObserver);
    }

    /**
     * 删除
     *
     * @param model
     */
    public void delAddress(AddressModel model) {
        BaseObserver<Object> baseObserver = new BaseObserver<Object>(baseView) {
            @Override
            public void onSuccess(Object o) {

                baseView.httpSubmitSuccess();

            }

            @Override
            public void onError(String msg) {
                baseView.showErrorMsg(msg);
            }
        };

        initDisposable(HttpServiceManager.getInstance().create(MineService.class).removeCustomerAddress(model),
                baseObserver);
    }
}
