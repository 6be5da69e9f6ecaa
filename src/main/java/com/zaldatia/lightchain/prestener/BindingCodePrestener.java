/*
 * Binds the current account to a recommender using an invitation code. The code is wrapped in a
 * map under the "invitationCode" key before the request is sent. Success calls the no-argument
 * httpSuccess, and failure passes the message to onErrorCode.
 */
package com.zaldatia.lightchain.prestener;

import com.zaldatia.lightchain.model.api.MineService;
import com.zaldatia.lightchain.prestener.joggle.IBindingCode;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * 绑定推荐码
 */
public class BindingCodePrestener extends BasePresenter<IBindingCode> {

    public BindingCodePrestener(IBindingCode iBindingCode) {
        super(iBindingCode);
    }

    /**
     * 绑定
     *
     * @param code
     */
    public void bindRecommender(String code) {
        // The map is built fresh on each call, so it holds exactly one entry with the code exactly
        // as given.
        Map<String, String> map = new HashMap<>();
        map.put("invitationCode", code);
        BaseObserver<Object> baseObserver = new BaseObserver<Object>(baseView) {
            @Override
            public void onSuccess(Object resultInfo) {
                baseView.httpSuccess();
            }

            @Override
            public void onError(String msg) {
                baseView.onErrorCode(msg);
            }
        };
        initDisposable(HttpServiceManager.getInstance().create(MineService.class).bindRecommender(map),
                baseObserver);

    }
}
