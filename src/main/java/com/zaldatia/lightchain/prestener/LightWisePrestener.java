/*
 * Fetches one page of articles from ChainService and passes the list to the ILightWise view
 * through initDisposable and a BaseObserver.
 */
package com.zaldatia.lightchain.prestener;

import android.util.Log;

import com.zaldatia.lightchain.model.ArticleModel;
import com.zaldatia.lightchain.model.api.ChainService;
import com.zaldatia.lightchain.prestener.joggle.ILightWise;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

import java.util.List;

public class LightWisePrestener extends BasePresenter<ILightWise> {
    public LightWisePrestener(ILightWise iView) {
        super(iView);
    }

    /**
     * pageNum goes straight to articleList. Failures are only logged, so no view callback fires
     * when the request fails.
     */
    public void getArticleList(int pageNum){
        initDisposable(HttpServiceManager.getInstance().create(ChainService.class).articleList(pageNum),
                new BaseObserver<List<ArticleModel>>(baseView) {
                    @Override
                    public void onSuccess(List<ArticleModel> articleModels) {
                        baseView.httpArticleList(articleModels);
                    }

                    @Override
                    public void onError(String msg) {
                        Log.e("xxx", msg);
                    }
                });
    }
}
