/*
 * Loads one article by its numeric id from ChainService and passes the ArticleModel to the view's
 * httpDetailSuccess. Failures are only logged under the "xxx" tag.
 */
package com.zaldatia.lightchain.prestener;

import android.util.Log;

import com.zaldatia.lightchain.model.ArticleModel;
import com.zaldatia.lightchain.model.api.ChainService;
import com.zaldatia.lightchain.prestener.joggle.IArticle;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

public class ArticlePrestener extends BasePresenter<IArticle> {

    public ArticlePrestener(IArticle iArticle){
        super(iArticle);
    }


    /**
     * articleId is sent as an int, unlike the string ids used by some other presenters.
     */
    public void getDetails(int articleId){
        BaseObserver<ArticleModel> baseObserver =new BaseObserver<ArticleModel>(baseView) {
            @Override
            public void onSuccess(ArticleModel model) {
                baseView.httpDetailSuccess(model);
            }

            @Override
            public void onError(String msg) {
                Log.e("xxx",msg);
            }
        };
        initDisposable(HttpServiceManager.getInstance().create(ChainService.class).articledetail(articleId),baseObserver);
    }
}
