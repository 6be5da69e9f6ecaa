/*
 * View contract for a topic's attention list: it receives a first data load, further loaded pages
 * through a separate callback, and the new follow status as an int after a follow change.
 */
package app.attention.view;

import com.zaldatia.lightchain.designer.model.TopicAttentionListModel;
import com.zaldatia.xlibrary.view.BaseView;

public interface TopicAttentionView extends BaseView {

    /**
     * 话题圈子关注取消的处理
     *
     * @param followStatus
     */
    void onTopicFollowChanged(int followStatus);

    /**
     * 显示关注的数据
     *
     * @param topicAttentionListModel
     */
    void showTopicAttention(TopicAttentionListModel topicAttentionListModel);

    /**
     * 上啦加载更多的处理
     *
     * @param topicAttentionListModel
     */
    void showTopicAttentionMore(TopicAttentionListModel topicAttentionListModel);
}
