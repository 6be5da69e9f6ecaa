/*
 * Asks the server for app update information for the about-us screen and passes the VersionModel
 * it gets back to the IAboutUs view. A success goes to httpSuccess and a failure message goes to
 * showErrorMsg.
 */
package com.zaldatia.lightchain.prestener;

import com.zaldatia.lightchain.model.VersionModel;
import com.zaldatia.lightchain.model.api.MineService;
import com.zaldatia.lightchain.prestener.joggle.IAboutUs;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

/**
 * 关于我们
 */
public class AboutUsPrestener extends BasePresenter<IAboutUs> {

    public AboutUsPrestener(IAboutUs iAboutUs) {
        super(iAboutUs);
    }


    /**
     * 更新版本
     */
    public void getApptoupdate() {

        BaseObserver<VersionModel> baseObserver = new BaseObserver<VersionModel>(baseView) {
            @Override
            public void onSuccess(VersionModel resultInfo) {
                baseView.httpSuccess(resultInfo);

            }

            @Override
            public void onError(String msg) {
                baseView.showErrorMsg(msg);
            }
        };
        // The request always sends the fixed argument "2". The service call and the observer are
        // handed together to BasePresenter's initDisposable.
        initDisposable(HttpServiceManager.getInstance().create(MineService.class).getApptoupdate("2"),
                baseObserver);
    }
}
