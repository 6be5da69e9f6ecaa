/*
 * Callbacks used by CustomerInfoPresenter: detail loaded, avatar uploaded with its remote URL, and
 * recommender update succeeded.
 */
package app.mine.account.view;

import com.zaldatia.lightchain.base.model.CustomerDetailModel;
import com.zaldatia.xlibrary.view.BaseView;

public interface CustomerInfoView extends BaseView {

    /**
     * 修改成功
     */
    void onUpdateSuccess();
    void showCustomerDetail(CustomerDetailModel o);
    void showUploadedUrl(String netUrl);
}
