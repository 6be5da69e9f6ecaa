/*
 * Drives the change-phone screen. It builds requests for the account service, sends them through
 * the shared HTTP service manager, and reports each outcome to the ChangePhoneView given to the
 * constructor. Requesting a code and submitting the change are separate calls, and the view
 * decides their order. Both calls send failures to the same onErrorCode callback.
 */
package app.mine.account.presenter;

import android.util.Log;

import com.zaldatia.lightchain.base.model.api.MineService;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

import app.mine.account.view.ChangePhoneView;

import java.util.HashMap;
import java.util.Map;

public class ChangePhonePresenter extends BasePresenter<ChangePhoneView> {

    public ChangePhonePresenter(ChangePhoneView baseView) {
        super(baseView);
    }

    public void changePhone(String phone,String smsCode){
        // The changePhone request carries the form keys phoneNum and vcode. For example, phone
        // "123" with code "456" gives {phoneNum=123, vcode=456}.
        Map<String,String> map = new HashMap<>();
        map.put("phoneNum",phone);
        map.put("vcode",smsCode);
        initDisposable(HttpServiceManager.getInstance().create(MineService.class).changePhone(map),
                new BaseObserver<Object>(baseView) {
                    @Override
                    public void onSuccess(Object body) {
                        baseView.onChangePhoneSuccess();
                    }

                    @Override
                    public void onError(String msg) {
                        // The message is logged and also passed on, so the screen can show it.
                        Log.d("xxx",msg);
                        baseView.onErrorCode(msg);
                    }
                });
    }

    /**
     * 取验证码
     * @param phone
     */
    public void takeVcode(String phone){
        initDisposable(HttpServiceManager.getInstance().create(MineService.class).takeVcode(phone),
                new BaseObserver<Object>(baseView) {
                    @Override
                    public void onSuccess(Object body) {
                        baseView.takeVcodeSuccess();
                    }

                    @Override
                    public void onError(String msg) {
                        Log.d("xxx",msg);
                        baseView.onErrorCode(msg);
                    }
                });
    }
}
