/*
 * Shows and changes which social accounts are linked to the logged-in customer. getCustomerDetail
 * loads the customer record into the view. Each bind or unbind request calls getCustomerDetail
 * again on success, so the view refreshes from the server instead of changing its own state. Every
 * failure here is only logged under "xxx", and the view gets no error callback.
 */
package com.zaldatia.lightchain.prestener;

import android.util.Log;

import com.zaldatia.lightchain.model.CustomerDetailModel;
import com.zaldatia.lightchain.model.api.MineService;
import com.zaldatia.lightchain.prestener.joggle.IBindingAccount;
import com.zaldatia.lightchain.utils.UserUtils;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

/**
 * 绑定账号
 */
public class BindingAccountPrestener extends BasePresenter<IBindingAccount> {

    public BindingAccountPrestener(IBindingAccount iBindingAccount) {
        super(iBindingAccount);
    }


    /**
     * 获取用户信息
     */
    public void getCustomerDetail() {
        BaseObserver<CustomerDetailModel> baseObserver = new BaseObserver<CustomerDetailModel>(baseView) {
            @Override
            public void onSuccess(CustomerDetailModel resultInfo) {
                // The qualified form names the presenter's own baseView field explicitly. That way
                // it cannot resolve to a member of the same name inherited from BaseObserver.
                BindingAccountPrestener.this.baseView.htttpCustomerDetail(resultInfo);
            }

            @Override
            public void onError(String msg) {
                Log.e("xxx", msg);
            }
        };
        // The id is turned into a string by concatenation. UserUtils.getLoginUser() must return a
        // user here, or the call throws a NullPointerException.
        initDisposable(HttpServiceManager.getInstance().create(MineService.class).customerDetail(UserUtils.getLoginUser().getId() + ""), baseObserver);

    }

    /**
     * 解绑微信
     */
    public void unbindWechat() {
        BaseObserver<Object> baseObserver = new BaseObserver<Object>(baseView) {
            @Override
            public void onSuccess(Object resultInfo) {
                // A successful unbind sets off a second request. The view's update arrives through
                // htttpCustomerDetail only after both round trips.
                getCustomerDetail();
            }

            @Override
            public void onError(String msg) {
                Log.e("xxx", msg);

            }
        };
        initDisposable(HttpServiceManager.getInstance().create(MineService.class).unbindWechat(), baseObserver);

    }

    /**
     * 解绑微博
     */
    public void unbindWeibo() {
        BaseObserver<Object> baseObserver = new BaseObserver<Object>(baseView) {
            @Override
            public void onSuccess(Object resultInfo) {
                getCustomerDetail();
            }

            @Override
            public void onError(String msg) {
                Log.e("xxx", msg);

            }
        };
        initDisposable(HttpServiceManager.getInstance().create(MineService.class).unbindWeibo(), baseObserver);

    }


    /**
     * 绑定微信账号
     *
     * @param openid
     */
    public void bindWechat(String openid) {
        // openid is passed to bindWechat as given. On success the customer details are reloaded,
        // just as after an unbind.
        BaseObserver<Object> baseObserver = new BaseObserver<Object>(baseView) {
            @Override
            public void onSuccess(Object resultInfo) {
                getCustomerDetail();
            }

            @Override
            public void onError(String msg) {
                Log.e("xxx", msg);

            }
        };
        initDisposable(HttpServiceManager.getInstance().create(MineService.class).bindWechat(openid), baseObserver);

    }




}
