package app.attention.view;

import com.zaldatia.lightchain.designer.model.TopicDetailModel;
import com.zaldatia.xlibrary.view.BaseView;

/**
 * 描述：话题详情界面
 */
public interface TopicDetailView extends BaseView {

    /**
     * 展示话题详情的界面
     *
     * @param topicDetailModel topicDetailModel
     */
    void showTopicDetail(TopicDetailModel topicDetailModel);

}
