package app.attention.view;

import com.zaldatia.lightchain.base.model.Nov11Card;
import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.designer.model.DynamicDetailModel;
import com.zaldatia.lightchain.designer.model.HomeTopicModel;
import com.zaldatia.xlibrary.view.BaseView;

import java.util.List;

/**
 * 描述：动态列表的界面
 */
public interface DynamicListView extends BaseView {
    /**
     * 展示动态
     *
     * @param dynamicPageNumber 动态分页数据
     */
    void showDynamicPage(PageModel<DynamicDetailModel> dynamicPageNumber, int dynamicPageNumber2);

    /**
     * 显示动态的数据
     *
     * @param dynamicList 动态
     * @param pageNo      页码
     */
    void showDynamicList(List<DynamicDetailModel> dynamicList, int pageNo);

    /**
     * Takes a plain message text; showFailure below is the separate callback for a failed result.
     */
    void showMessage(String msg);

    /**
     * 11.11展示卡片
     *
     * @param nov11Cards nov11Cards
     */
    void showCards(List<Nov11Card> nov11Cards);

    /**
     * 显示结果失败的界面设置
     *
     * @param msg   消息内容
     */
    void showFailure(String msg);

    /**
     * Takes the topic models shown with the dynamic list.
     */
    void showTopics(List<HomeTopicModel> data);
}
