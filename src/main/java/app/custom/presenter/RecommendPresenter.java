/*
 * Requests one page of recommended clothes for the custom home screen and passes the resulting
 * page model to showHomePage.
 */
package app.custom.presenter;

import android.util.Log;

import com.zaldatia.lightchain.custom.model.CustomHomePageModel;
import com.zaldatia.lightchain.custom.model.api.CustomizedService;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

import app.custom.mvp.list.CustomHomeView;

public class RecommendPresenter extends BasePresenter<CustomHomeView> {

    public RecommendPresenter(CustomHomeView baseView) {
        super(baseView);
    }

    public void loadRecommendPage(int page){
        initDisposable(HttpServiceManager.getInstance().create(CustomizedService.class).getRecommendClothesPage(page), new BaseObserver<CustomHomePageModel>(baseView) {
            @Override
            public void onSuccess(CustomHomePageModel result) {
                baseView.showHomePage(result);
            }

            @Override
            public void onError(String msg) {
                // Errors are only logged under the tag xxx. The view receives no callback, so any
                // loading state it shows is not cleared from here.
                Log.d("xxx",msg);
            }
        });
    }
}
