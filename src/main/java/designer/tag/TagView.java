/*
 * Callbacks that TagPresenter invokes with recommended and chosen tag lists, the created tag and a
 * removed position.
 */
package designer.tag;

import com.zaldatia.lightchain.model.SetTagModel;
import com.zaldatia.xlibrary.view.BaseView;

import java.util.List;

public interface TagView extends BaseView {
    void showRecommendedTags(List<SetTagModel.DataBean> data);

    void showChosenTags(List<SetTagModel.DataBean> data);

    void onTagCreated(SetTagModel data);

    void onTagRemoved(int p);
}
