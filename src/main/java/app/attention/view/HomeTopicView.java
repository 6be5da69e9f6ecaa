/*
 * View contract that receives paged HomeTopicModel data through two callbacks, showTopicPage and
 * showTopicRefresh, each taking a whole PageModel.
 */
package app.attention.view;

import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.designer.model.HomeTopicModel;
import com.zaldatia.xlibrary.view.BaseView;

public interface HomeTopicView extends BaseView {
    void showTopicPage(PageModel<HomeTopicModel> topicPage);

    void showTopicRefresh(PageModel<HomeTopicModel> topicPage);
}
