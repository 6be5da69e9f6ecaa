package app.attention.view;

import app.style.view.PagedListView;
import com.zaldatia.lightchain.designer.model.DynamicDetailModel;

/**
 * 描述：动态详情的界面
 */
public interface DynamicDetailView extends PagedListView<DynamicDetailModel> {

    /**
     * 显示动态详情的内容
     *
     * @param content 动态内容
     */
    void showDynamicContent(String content);

    /**
     * 更新动态是否被点赞
     *
     * @param dynamicId 动态id
     * @param likeState 点赞状态
     */
    void updateDynamicLike(String dynamicId, int likeState);

    /**
     * 设置动态的收藏
     *
     * @param collectState 动态收藏的状态
     */
    void updateDynamicCollect(int collectState);

    /**
     * 动态被删除的回调
     */
    void onDynamicDeleted();
}
