/*
 * Loads two home-screen lists from RecommendService and hands each result to the HomeClassifyView
 * this presenter was built with. Each load method creates the service through HttpServiceManager
 * and passes the call to initDisposable together with a BaseObserver bound to the same view. That
 * observer sends success or failure back to the view. The two loads do not depend on each other,
 * so they can be called in either order.
 */
package app.dynamic.presenter;

import android.util.Log;

import app.attention.view.HomeClassifyView;

import com.zaldatia.lightchain.designer.model.HomeClassifyModel;
import com.zaldatia.lightchain.designer.model.HomeTopicModel;
import com.zaldatia.lightchain.designer.model.api.RecommendService;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

import java.util.List;

public class HomePresenter extends BasePresenter<HomeClassifyView> {

    public HomePresenter(HomeClassifyView baseView) {
        super(baseView);
    }

    public void loadClassifyList() {
        initDisposable(HttpServiceManager.getInstance().create(RecommendService.class).classify("10"),
                new BaseObserver<List<HomeClassifyModel>>(baseView) {
                    @Override
                    public void onSuccess(List<HomeClassifyModel> models) {
                        HomePresenter.this.baseView.showClassifies(models);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        // A failed classify load is logged and then reported to the view as empty,
                        // so the view can show its empty state.
                        Log.d("首页动态列表,话题推荐", errorMsg);
                        HomePresenter.this.baseView.onClassifyEmpty();
                    }
                });
    }

    public void loadTopicRecommend() {
        initDisposable(HttpServiceManager.getInstance().create(RecommendService.class).topic("3"),
                new BaseObserver<List<HomeTopicModel>>(baseView) {
                    @Override
                    public void onSuccess(List<HomeTopicModel> models) {
                        HomePresenter.this.baseView.showHomeTopics(models);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        // Unlike the classify load, a failed topic load is only logged here, and
                        // the view receives no call.
                        Log.d("首页动态列表,话题推荐", errorMsg);
                    }
                });
    }

}
