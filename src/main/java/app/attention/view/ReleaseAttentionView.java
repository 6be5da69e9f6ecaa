/*
 * View contract with one callback for a successful release and one that shows a list of image
 * beans.
 */
package app.attention.view;

import com.zaldatia.lightchain.designer.model.bean.ReleaseAttentionBean;
import com.zaldatia.xlibrary.view.BaseView;

import java.util.ArrayList;

public interface ReleaseAttentionView extends BaseView {
    void onReleaseSuccess();

    void showImages(ArrayList<ReleaseAttentionBean.ImgsBean> imgsBeans);
}
