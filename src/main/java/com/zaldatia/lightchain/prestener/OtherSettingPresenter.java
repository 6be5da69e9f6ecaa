/*
 * Sends two requests built from a BindRecommenderBean: one binds a recommender and the other
 * updates customer detail. Each signals the IOtherSetting view through a no-argument callback on
 * success, and both go through initDisposable.
 */
package com.zaldatia.lightchain.prestener;

import com.zaldatia.lightchain.mine.model.BindRecommenderBean;
import com.zaldatia.lightchain.model.api.OtherSettingService;
import com.zaldatia.lightchain.prestener.joggle.IOtherSetting;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

/**
 * Presenter for other settings. Update failures are shown to the view; bind failures are
 * silently ignored.
 */
public class OtherSettingPresenter extends BasePresenter<IOtherSetting> {

    public OtherSettingPresenter(IOtherSetting baseView) {
        super(baseView);
    }

    public void sendbindRecommender(BindRecommenderBean codeBean) {
        initDisposable(HttpServiceManager.getInstance().create(OtherSettingService.class).sendbindRecommender(codeBean), new BaseObserver<Object>(baseView) {
            @Override
            public void onSuccess(Object o) {
                // The response body is discarded; getBind() carries no data, so the view must
                // reload anything it wants to show.
                baseView.getBind();
            }

            @Override
            public void onError(String msg) {

            }
        });

    }

    /**
     * Same bean type, but a different endpoint. Success calls getDetail() with no data.
     */
    public void sendupdateCustomerDetail(BindRecommenderBean codeBean) {
        initDisposable(HttpServiceManager.getInstance().create(OtherSettingService.class).sendupdateCustomerDetail(codeBean), new BaseObserver<Object>(baseView) {
            @Override
            public void onSuccess(Object o) {
                baseView.getDetail();
            }

            @Override
            public void onError(String msg) {
                baseView.showErrorMsg(msg);
            }
        });

    }
}
