/*
 * Binds or unbinds a WeChat account and unbinds Weibo for the current user, then refreshes the
 * customer details in a CustomerDetailView. Each successful bind or unbind chains into
 * loadCustomerDetail, so the change reaches the view through a second request rather than from the
 * first reply. Failures at every step are only logged, so the view is told only about successful
 * refreshes.
 */
package app.mine.account.presenter;

import android.util.Log;

import app.helper.UserInfoCache;
import app.mine.account.view.CustomerDetailView;
import com.zaldatia.lightchain.base.model.CustomerDetailModel;
import com.zaldatia.lightchain.base.model.api.MineService;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

public class ThirdPartyBindPresenter extends BasePresenter<CustomerDetailView> {
    public ThirdPartyBindPresenter(CustomerDetailView baseView) {
        super(baseView);
    }

    /**
     * The code goes to bindWechat as given; nothing here checks it for null or empty.
     */
    public void bindWechat(String code){
        MineService mineService = HttpServiceManager.getInstance().create(MineService.class);
        initDisposable(mineService.bindWechat(code), new BaseObserver<Object>(baseView) {
            @Override
            public void onSuccess(Object customerDetailModel) {
                // The bind reply is not read; fetching the details again is how the view gets the
                // new binding state.
                loadCustomerDetail();
            }

            @Override
            public void onError(String message) {
                Log.d("xxx",message);
            }
        });
    }

    /**
     * Takes no argument, so the request carries no account identifier from this side.
     */
    public void unbindWechat(){
        MineService mineService = HttpServiceManager.getInstance().create(MineService.class);
        initDisposable(mineService.unbindWechat(), new BaseObserver<Object>(baseView) {
            @Override
            public void onSuccess(Object customerDetailModel) {
                loadCustomerDetail();
            }

            @Override
            public void onError(String message) {
                Log.d("xxx",message);
            }
        });
    }

    public void unbindWeibo(){
        MineService mineService = HttpServiceManager.getInstance().create(MineService.class);
        initDisposable(mineService.unbindWeibo(), new BaseObserver<Object>(baseView) {
            @Override
            public void onSuccess(Object customerDetailModel) {
                loadCustomerDetail();
            }

            @Override
            public void onError(String message) {
                Log.d("xxx",message);
            }
        });
    }

    /**
     * Reads the user id from UserInfoCache on every call, so it follows whichever user is cached
     * at that moment.
     */
    public void loadCustomerDetail(){
        MineService mineService = HttpServiceManager.getInstance().create(MineService.class);
        // Concatenation turns the cached id into the String that customerDetail takes, as
        // ProfilePresenter also passes it a String.
        initDisposable(mineService.customerDetail(""+UserInfoCache.getUserId()), new BaseObserver<CustomerDetailModel>(baseView) {
            @Override
            public void onSuccess(CustomerDetailModel customerDetailModel) {
                baseView.showCustomerDetail(customerDetailModel);
            }

            @Override
            public void onError(String message) {
                Log.d("xxx",message);
            }
        });
    }
}
