/*
 * Loads the customer's address list and also saves or deletes single addresses for the list view.
 * getList passes the List<AddressModel> to httpSuccess, but save and delete only call
 * httpSubmitSuccess. The presenter never reloads the list after a change, so a view that wants
 * fresh data must call getList again itself. The save and delete requests and callbacks match
 * AddressEditPrestener.
 */
package com.zaldatia.lightchain.prestener;

import com.zaldatia.lightchain.base.model.AddressModel;
import com.zaldatia.lightchain.model.api.MineService;
import com.zaldatia.lightchain.prestener.joggle.IAddress;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

import java.util.List;

/**
 * 地址列表
 */
public class AddressPrestener extends BasePresenter<IAddress> {

    public AddressPrestener(IAddress iAddress) {
        super(iAddress);

    }

    /**
     * 获取列表
     */
    public void getList() {
        // The list request takes no arguments. The observer is typed to List<AddressModel>, and
        // the result is passed to the view unchanged.
        initDisposable(HttpServiceManager.getInstance().create(MineService.class).customerAddress(), new BaseObserver<List<AddressModel>>(baseView) {
            @Override
            public void onSuccess(List<AddressModel> result) {
                baseView.httpSuccess(result);
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    /**
     * 保存编辑
     *
     * @param model
     */
    public void saveAddress(AddressModel model) {
        // Saving sends the full AddressModel and reports success with no payload.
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

        initDisposable(HttpServiceManager.getInstance().create(MineService.class).submitCustomerAddress(model),
                baseObserver);
    }


    /**
     * 删除
     *
     * @param model
     */
    public void delAddress(AddressModel model) {
        // Deleting also sends the whole model rather than just an id. On success the view gets the
        // same httpSubmitSuccess it gets after saving.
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
