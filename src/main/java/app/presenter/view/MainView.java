/*
 * Callbacks that MainPresenter drives for the main screen. Each load has its own success method.
 * Several also have a matching clearing call: hideActivity for a failed activity load,
 * onPopupAdsEmpty for missing or failed popup ads, and hideUpdateProgress for a failed version
 * check.
 */
package app.presenter.view;

import com.zaldatia.lightchain.base.model.ActivityModel;
import com.zaldatia.lightchain.base.model.CustomerDetailModel;
import com.zaldatia.lightchain.base.model.PopupAdvertising;
import com.zaldatia.lightchain.base.model.VersionModel;
import com.zaldatia.lightchain.mine.model.MyPageVO;
import com.zaldatia.xlibrary.view.BaseView;

public interface MainView extends BaseView {
    void showVersion(VersionModel model);
    void hideUpdateProgress();
    void showActivity(ActivityModel model);
    void hideActivity();
    void showCustomerDetail(CustomerDetailModel model);
    void showMyHome(MyPageVO vo);
    void showHoverAd(PopupAdvertising advertising);
    void onPopupAdsLoaded();
    void onPopupAdsEmpty();
}
