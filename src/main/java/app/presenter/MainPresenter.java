/*
 * Loads the data the main screen needs: the version check, the activity banner, customer detail,
 * popup ads, a hover ad and the user's home page. Each one is a separate request whose result goes
 * to a matching MainView callback. The popup ad result is also kept in the static
 * AdPopupManager.adsByPosition, so other code can read it after onPopupAdsLoaded fires. The
 * requests share no state apart from popupLoading, so they can be started in any order.
 */
package app.presenter;

import android.util.Log;

import com.zaldatia.lightchain.base.model.ActivityModel;
import com.zaldatia.lightchain.base.model.CustomerDetailModel;
import com.zaldatia.lightchain.base.model.PopupAdModel;
import com.zaldatia.lightchain.base.model.PopupAdvertising;
import com.zaldatia.lightchain.base.model.VersionModel;
import com.zaldatia.lightchain.base.model.api.MineService;
import com.zaldatia.lightchain.base.service.LoginService;
import com.zaldatia.lightchain.mine.model.MyPageVO;
import com.zaldatia.lightchain.mine.model.api.MineToolService;
import com.zaldatia.lightchain.model.api.AdvertisingService;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ad.popup.AdPopupManager;
import app.presenter.view.MainView;

public class MainPresenter extends BasePresenter<MainView> {
    /**
     * Set to true when loadPopupAds starts and cleared on both success and error, so a caller can
     * read it to tell whether a popup request is still pending.
     */
    public boolean popupLoading = false;
    public boolean ready = false;
    public MainPresenter(MainView baseView) {
        super(baseView);
    }
    /**
     * On failure the view hides its update progress before showing the message, so a progress
     * indicator raised for this check does not stay on screen.
     */
    public void checkUpdate(String version){
        initDisposable(HttpServiceManager.getInstance().create(MineService.class)
                .getApptoupdate(version, "2", "1"), new BaseObserver<VersionModel>(baseView) {
            @Override
            public void onSuccess(VersionModel model) {
                baseView.showVersion(model);
            }

            @Override
            public void onError(String msg) {
                baseView.hideUpdateProgress();
                baseView.showErrorMsg(msg);
            }
        });
    }
    /**
     * On failure the view hides the activity instead of leaving earlier content in place.
     */
    public void loadActivity(){
        initDisposable(HttpServiceManager.getInstance().create(AdvertisingService.class)
                .getActivityModel(),new BaseObserver<ActivityModel>(baseView) {
            @Override
            public void onSuccess(ActivityModel model) {
                baseView.showActivity(model);
            }

            @Override
            public void onError(String msg) {
                baseView.hideActivity();
            }
        });
    }

    /**
     * Errors are only logged, so the view gets no callback and keeps whatever customer detail it
     * already shows.
     */
    public void loadCustomerDetail(String customer){
        initDisposable(HttpServiceManager.getInstance().create(MineService.class)
                .customerDetail(customer),new BaseObserver<CustomerDetailModel>(baseView) {
            @Override
            public void onSuccess(CustomerDetailModel model) {
                baseView.showCustomerDetail(model);
            }

            @Override
            public void onError(String msg) {
                Log.d("xxx",msg);
            }
        });
    }

    public void loadPopupAds(String timeLineHcode) {
        popupLoading = true;
        initDisposable(
                HttpServiceManager.getInstance().create(AdvertisingService.class)
                        .getPopupAd(0, timeLineHcode),
                new BaseObserver<Map<Integer, List<PopupAdModel>>>(baseView) {
                    @Override
                    public void onSuccess(Map<Integer, List<PopupAdModel>> model) {
                        // A null body is treated as an empty map, so adsByPosition is never set to
                        // null and the isEmpty check below cannot throw; a null response therefore
                        // ends in onPopupAdsEmpty.
                        if(model == null){
                            model = new HashMap<>();
                        }
                        // The static field outlives this presenter and is replaced whole on every
                        // success, while an error leaves the previous map in place.
                        AdPopupManager.adsByPosition = model;
                        if(!AdPopupManager.adsByPosition.isEmpty()){
                            baseView.onPopupAdsLoaded();
                        }else{
                            baseView.onPopupAdsEmpty();
                        }
                        // The flag is cleared after the view callback, so while onPopupAdsLoaded
                        // or onPopupAdsEmpty runs, popupLoading still reads true.
                        popupLoading = false;
                    }

                    @Override
                    public void onError(String msg) {
                        baseView.onPopupAdsEmpty();
                        popupLoading = false;
                    }
                }
        );
    }
    /**
     * The hover ad: the first popup advertising the server lists for the app.
     */
    public void loadHoverAd() {
        // A null or empty list shows nothing and errors are ignored, so in those cases the hover
        // ad simply stays absent.
        initDisposable(HttpServiceManager.getInstance().create(AdvertisingService.class)
                .list(null, null, "0"), new BaseObserver<List<PopupAdvertising>>(baseView) {
            @Override
            public void onSuccess(List<PopupAdvertising> list) {
                if (list != null && !list.isEmpty()) {
                    baseView.showHoverAd(list.get(0));
                }
            }

            @Override
            public void onError(String msg) {
            }
        });
    }

    public void loadMyHome(){
        // Without a session the request is skipped and the view is never called, so the home
        // section keeps what it showed before.
        if(!LoginService.getInstance().hasSession()) {
            return;
        }
        initDisposable(HttpServiceManager.getInstance().create(MineToolService.class)
                        .myHome(),
                new BaseObserver<MyPageVO>(baseView) {
                    @Override
                    public void onSuccess(MyPageVO model) {
                        baseView.showMyHome(model);
                    }

                    @Override
                    public void onError(String msg) {
                        Log.d("用户我的首页",msg);
                    }
                }
        );
    }
}
