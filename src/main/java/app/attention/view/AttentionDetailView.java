package app.attention.view;

import com.zaldatia.lightchain.base.model.AttentionDetailModel;
import com.zaldatia.xlibrary.view.BaseView;

import java.util.List;

/**
 * 描述：关注详情的
 */
public interface AttentionDetailView extends BaseView {

    /**
     * 设置点赞取消点赞的状态
     *
     * @param currLook
     */
    void setLikeState(int currLook);

    /**
     * 显示评论信息
     *
     * @param detailModelList
     */
    void showAttentionDetails(List<AttentionDetailModel> detailModelList);

    /**
     * 评论更新
     *
     * @param commentItemPosition
     * @param hotCommentsBean
     */
    void updateHotComment(int commentItemPosition, AttentionDetailModel.HotCommentsBean hotCommentsBean);

    /**
     * 回复更新
     *
     * @param commentItemPosition
     * @param replyBean
     */
    void updateReply(int commentItemPosition, AttentionDetailModel.HotCommentsBean.ReplyVOSBean replyBean, int replyCount, int currLook);

    /**
     * 显示回复数据
     *
     * @param replyList
     * @param targetId
     * @param targetCount
     */
    void showReplies(List<AttentionDetailModel.HotCommentsBean.ReplyVOSBean> replyList, int targetId, int targetCount);

    /**
     * 更新点赞数量
     *
     * @param likesQuantity
     * @param position
     */
    void updateLikeCount(int likesQuantity, int position);

    /**
     * 显示关注的数据
     *
     * @param detailModelList
     */
    void showAttentionList(List<AttentionDetailModel> detailModelList);

    /**
     * 设置评论数量
     *
     * @param commentQuantity
     */
    void updateCommentCount(int commentQuantity);

    /**
     * 显示回复或者评论的空数据
     */
    void showEmpty();
}
