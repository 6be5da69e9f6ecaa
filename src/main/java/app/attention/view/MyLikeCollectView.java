/*
 * View contract with a single callback that receives one PageModel of MyLikeCollectModel entries.
 */
package app.attention.view;

import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.designer.model.MyLikeCollectModel;
import com.zaldatia.xlibrary.view.BaseView;

public interface MyLikeCollectView extends BaseView {
    void showLikeCollectPage(PageModel<MyLikeCollectModel> dynamicPageNumber);
}
