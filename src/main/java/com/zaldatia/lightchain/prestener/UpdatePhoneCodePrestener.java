/*
 * Drives a two-step phone change for a view implementing IUpdatePhoneCode. takeVcode asks for a
 * verification code for a number, and changePhone sends the number together with the code the user
 * entered. Each method builds a MineService client from the HttpServiceManager singleton and hands
 * the request and a BaseObserver to initDisposable. Success goes to a view callback, and failures
 * are logged and passed to onErrorCode. Nothing here checks that takeVcode ran before changePhone.
 */
package com.zaldatia.lightchain.prestener;

import android.util.Log;

import com.zaldatia.lightchain.model.api.MineService;
import com.zaldatia.lightchain.prestener.joggle.IUpdatePhoneCode;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class UpdatePhoneCodePrestener extends BasePresenter<IUpdatePhoneCode> {

    public UpdatePhoneCodePrestener(IUpdatePhoneCode iBaseView) {
        super(iBaseView);
    }

    public void takeVcode(String phone) {
        initDisposable(HttpServiceManager.getInstance().create(MineService.class).takeVcode(phone), new BaseObserver<Object>(baseView) {
            @Override
            public void onSuccess(Object model) {
                baseView.takeVcodeSuccess();
            }

            @Override
            public void onError(String msg) {
                // The message is logged and then forwarded, so the view sees the same text as the
                // log.
                Log.e("xxx", msg);
                baseView.onErrorCode(msg);
            }
        });
    }

    public void changePhone(String phone,String vcode) {
        // The map keys "phone" and "vcode" are the parameter names handed to
        // MineService.changePhone, so renaming them changes what that call receives.
        Map<String,String> params = new HashMap<>();
        params.put("phone",phone);
        params.put("vcode",vcode);
        initDisposable(HttpServiceManager.getInstance().create(MineService.class).changePhone(params), new BaseObserver<Object>(baseView) {
            @Override
            public void onSuccess(Object model) {
                baseView.changeSuccess();
            }

            @Override
            public void onError(String msg) {
                Log.e("xxx", msg);
                baseView.onErrorCode(msg);
            }
        });
    }
}
