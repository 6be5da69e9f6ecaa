/*
 * Drives the designer-works screen with two requests: a design list that is forwarded to
 * htttpDesignList, and a like request that reports only its failures, through onErrorCode. Both
 * requests go through initDisposable with a BaseObserver.
 */
package com.zaldatia.lightchain.prestener;

import android.util.Log;

import com.zaldatia.lightchain.model.DesignModel;
import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.model.api.DesignerService;
import com.zaldatia.lightchain.prestener.joggle.IDesignerWorks;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

public class DesignerWorksPrestener extends BasePresenter<IDesignerWorks> {

    public DesignerWorksPrestener(IDesignerWorks iView) {
        super(iView);
    }

    /**
     * Calls DesignerService.designDetail with designerId and delivers the resulting PageModel to
     * the view; failures are only logged.
     */
    public void designList(int pageNum, String designerId, int pageSize) {
        initDisposable(HttpServiceManager.getInstance().create(DesignerService.class).designDetail(designerId),
                new BaseObserver<PageModel<DesignModel>>(baseView) {
                    @Override
                    public void onSuccess(PageModel<DesignModel> designModelPageModel) {
                        baseView.htttpDesignList(designModelPageModel);
                    }

                    @Override
                    public void onError(String msg) {
                        Log.e("xxx", msg);
                    }
                });
    }

    /**
     * A successful like gives the view no callback; only an error reaches it.
     */
    public void designLike(DesignModel designModel) {
        initDisposable(HttpServiceManager.getInstance().create(DesignerService.class).designLike(designModel),
                new BaseObserver<Object>(baseView) {
                    @Override
                    public void onSuccess(Object o) {

                    }

                    @Override
                    public void onError(String msg) {
                        baseView.onErrorCode(msg);
                    }
                });
    }
}
