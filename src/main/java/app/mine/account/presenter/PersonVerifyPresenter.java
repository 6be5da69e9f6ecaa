/*
 * Submits a personal verification form through AuthenticationService and loads a user's home data
 * through MineService for a HomeView. Success of the first triggers onVerifySuccess, and success
 * of the second triggers showHome. Failures of both are only logged, so the view gets no error
 * callback.
 */
package app.mine.account.presenter;

import android.util.Log;

import app.mine.account.view.HomeView;
import com.zaldatia.lightchain.base.model.MyHomeModel;
import com.zaldatia.lightchain.base.model.api.MineService;
import com.zaldatia.lightchain.base.model.bank.VerPersonModel;
import com.zaldatia.lightchain.mine.model.api.AuthenticationService;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

public class PersonVerifyPresenter extends BasePresenter<HomeView> {
    public PersonVerifyPresenter(HomeView baseView) {
        super(baseView);
    }

    /**
     * The model goes to checkVerPerson as given, and the success payload is not read.
     */
    public void submitPersonVerify(VerPersonModel model){
        AuthenticationService service = HttpServiceManager.getInstance().create(AuthenticationService.class);
        initDisposable(service.checkVerPerson(model), new BaseObserver<Object>(baseView) {
            @Override
            public void onSuccess(Object customerDetailModel) {
                baseView.onVerifySuccess();
            }

            @Override
            public void onError(String message) {
                Log.d("xxx",message);
            }
        });
    }

    /**
     * The id selects whose home data is loaded. Unlike NoticeCountPresenter.loadMyHome, no session
     * check runs first.
     */
    public void loadMyHome(String otherCustomerId){

        MineService mineService = HttpServiceManager.getInstance().create(MineService.class);
        initDisposable(mineService.getMyHome(otherCustomerId), new BaseObserver<MyHomeModel>(baseView) {
            @Override
            public void onSuccess(MyHomeModel customerDetailModel) {
                baseView.showHome(customerDetailModel);
            }

            @Override
            public void onError(String message) {
                Log.d("用户我的主页",message);
            }
        });
    }
}
