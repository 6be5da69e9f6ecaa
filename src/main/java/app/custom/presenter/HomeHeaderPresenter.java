/*
 * Fetches the home header aggregate, the carousel data, and hands it to showHomeHeader. On error
 * no message is shown; the view is asked to refreshHeader instead.
 */
package app.custom.presenter;

import com.zaldatia.lightchain.custom.model.CustomHomeHeaderModel;
import com.zaldatia.lightchain.custom.model.api.CustomizedService;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

import app.custom.mvp.list.CustomHomeHeaderView;

/**
 * @Description 轮播广告
 */
public class HomeHeaderPresenter extends BasePresenter<CustomHomeHeaderView> {

    public HomeHeaderPresenter(CustomHomeHeaderView baseView) {
        super(baseView);
    }

    public void loadHeader(){
        initDisposable(HttpServiceManager.getInstance().create(CustomizedService.class).getHeaderAggregation(), new BaseObserver<CustomHomeHeaderModel>(baseView) {
            @Override
            public void onSuccess(CustomHomeHeaderModel result) {
                baseView.showHomeHeader(result);
            }

            @Override
            public void onError(String msg) {
                // The error text is dropped here, so refreshHeader is the only sign the view gets
                // that the request failed.
                baseView.refreshHeader();
            }
        });

    }
}
