package app.attention.view;

import com.zaldatia.lightchain.designer.model.HomeClassifyModel;
import com.zaldatia.lightchain.designer.model.HomeTopicModel;
import com.zaldatia.xlibrary.view.BaseView;

import java.util.List;

/**
 * 描述：首页分类显示内容
 */
public interface HomeClassifyView extends BaseView {

    /**
     * 展示设计师分类和界面的内容
     */
    void showClassifies(List<HomeClassifyModel> classifyModels);
    /**
     * 展示话题
     * @param topicModels
     */
    void showHomeTopics(List<HomeTopicModel> topicModels);

    /**
     * 空数据的情况
     */
    void onClassifyEmpty();
}
