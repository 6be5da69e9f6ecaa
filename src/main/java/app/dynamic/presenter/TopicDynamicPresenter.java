/*
 * Loads a topic's posts for TopicAttentionView in two orderings, newest and recommended, both
 * paged by pageCount and pageSize through TopicDetailService. It also lets the user like a post
 * through DynamicService. The two loaders differ only in the endpoint and in which view method
 * receives the result. Both log failures and also pass them to the view through onErrorCode.
 */
package app.dynamic.presenter;

import android.util.Log;

import com.zaldatia.lightchain.designer.model.TopicAttentionListModel;
import com.zaldatia.lightchain.designer.model.api.DynamicService;
import com.zaldatia.lightchain.designer.model.api.TopicDetailService;
import com.zaldatia.lightchain.designer.model.bean.LikeBean;
import app.attention.view.TopicAttentionView;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

public class TopicDynamicPresenter extends BasePresenter<TopicAttentionView> {

    public TopicDynamicPresenter(TopicAttentionView baseView) {
        super(baseView);
    }

    public void loadNewestTopicData(String topicId, int pageCount, int pageSize) {
        initDisposable(HttpServiceManager.getInstance().create(TopicDetailService.class)
                        .newestData(topicId, pageCount, pageSize),
                new BaseObserver<TopicAttentionListModel>(baseView) {
                    @Override
                    public void onSuccess(TopicAttentionListModel listModels) {
                        // Newest results go to showTopicAttentionMore, while recommended results
                        // go to showTopicAttention, so the view receives the two lists through
                        // separate methods.
                        TopicDynamicPresenter.this.baseView.showTopicAttentionMore(listModels);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        Log.d("话题动态", errorMsg);
                        // onErrorCode receives the message text itself, and no separate code is
                        // extracted from it here.
                        TopicDynamicPresenter.this.baseView.onErrorCode(errorMsg);
                    }
                });
    }

    public void loadRecommendTopicData(String topicId, int pageCount, int pageSize) {
        initDisposable(HttpServiceManager.getInstance().create(TopicDetailService.class)
                        .recommendData(topicId, pageCount, pageSize),
                new BaseObserver<TopicAttentionListModel>(baseView) {
                    @Override
                    public void onSuccess(TopicAttentionListModel listModels) {
                        TopicDynamicPresenter.this.baseView.showTopicAttention(listModels);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        Log.d("话题动态", errorMsg);
                        TopicDynamicPresenter.this.baseView.onErrorCode(errorMsg);
                    }
                });
    }

    /**
     * Sends the same like request as the search screen does. Here success is reported through
     * onTopicFollowChanged with the row position, and failure through showErrorMsg.
     */
    public void likeDynamic(LikeBean like, int position) {
        initDisposable(HttpServiceManager.getInstance().create(DynamicService.class)
                        .setLike(like),
                new BaseObserver<Object>(baseView) {
                    @Override
                    public void onSuccess(Object o) {
                        TopicDynamicPresenter.this.baseView.onTopicFollowChanged(position);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        TopicDynamicPresenter.this.baseView.showErrorMsg(errorMsg);
                    }
                });
    }

}
