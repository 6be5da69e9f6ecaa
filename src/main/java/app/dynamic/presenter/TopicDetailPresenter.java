/*
 * Fetches one topic's detail by id from TopicDetailService and hands the model to
 * TopicDetailView.showTopicDetail.
 */
package app.dynamic.presenter;

import android.util.Log;

import com.zaldatia.lightchain.designer.model.TopicDetailModel;
import com.zaldatia.lightchain.designer.model.api.TopicDetailService;
import app.attention.view.TopicDetailView;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

public class TopicDetailPresenter extends BasePresenter<TopicDetailView> {

    public TopicDetailPresenter(TopicDetailView baseView) {
        super(baseView);
    }

    /**
     * topicId is passed straight to the service without any check.
     */
    public void loadTopicDetail(String topicId) {
        initDisposable(HttpServiceManager.getInstance().create(TopicDetailService.class)
                        .topicDetailData(topicId),
                new BaseObserver<TopicDetailModel>(baseView) {
                    @Override
                    public void onSuccess(TopicDetailModel topicDetailModels) {
                        TopicDetailPresenter.this.baseView.showTopicDetail(topicDetailModels);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        // A failed request is only logged. The view gets no call, so it keeps
                        // whatever it showed before.
                        Log.d("话题详情", errorMsg);
                    }
                });
    }

}
