/*
 * Sends recommender data through OtherSettingService, either to bind a recommender or to update
 * customer details, and signals a SubmitView on success. Both requests take a BindRecommenderBean,
 * and the two methods share no state.
 */
package app.mine.account.presenter;

import app.mine.account.view.SubmitView;
import com.zaldatia.lightchain.mine.model.BindRecommenderBean;
import com.zaldatia.lightchain.mine.model.api.OtherSettingService;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

public class RecommenderPresenter extends BasePresenter<SubmitView> {
    public RecommenderPresenter(SubmitView baseView) {
        super(baseView);
    }

    /**
     * Success calls showSubmitSuccess; the returned payload is not read.
     */
    public void bindRecommender(BindRecommenderBean bindRecommenderBean){
        OtherSettingService otherSettingService = HttpServiceManager.getInstance().create(OtherSettingService.class);
        initDisposable(otherSettingService.sendbindRecommender(bindRecommenderBean), new BaseObserver<Object>(baseView) {
            @Override
            public void onSuccess(Object o) {
                baseView.showSubmitSuccess();
            }

            @Override
            public void onError(String message) {

            }
        });
    }
    /**
     * Reuses BindRecommenderBean as the request body for the customer detail update.
     */
    public void updateCustomerDetail(BindRecommenderBean bindRecommenderBean){
        OtherSettingService otherSettingService = HttpServiceManager.getInstance().create(OtherSettingService.class);
        initDisposable(otherSettingService.sendupdateCustomerDetail(bindRecommenderBean), new BaseObserver<Object>(baseView) {
            @Override
            public void onSuccess(Object o) {
                baseView.showSubmitError();
            }

            @Override
            public void onError(String message) {

            }
        });
    }
}
