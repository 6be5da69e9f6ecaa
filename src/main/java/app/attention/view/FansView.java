/*
 * View contract that receives follow and fan data as FansAndFollowModel, plus an int status
 * through updateFollowCount.
 */
package app.attention.view;

import com.zaldatia.lightchain.base.model.FansAndFollowModel;
import com.zaldatia.xlibrary.view.BaseView;

public interface FansView extends BaseView {
    void showFollows(FansAndFollowModel fansAndFollowModelFollow);

    void showFans(FansAndFollowModel fansAndFollowModel);

    void updateFollowCount(int followStatus);
}
