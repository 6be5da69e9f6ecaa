/*
 * Fetches one client parameter, chosen by the caller's key, and uses it to set up tracking
 * uploads. On success the returned string is saved through SPUtils under "trackUploadFileSize",
 * and only then is TrackUtils.initUploadConfig called. On error the call is logged and the saved
 * value stays unchanged.
 */
package app.presenter;

import android.util.Log;

import com.zaldatia.lightchain.base.track.TrackUtils;
import com.zaldatia.lightchain.model.api.SplashService;
import com.zaldatia.lightchain.view.SplashActivity;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

import com.blankj.utilcode.util.SPUtils;

public class SplashPresenter extends BasePresenter<SplashActivity> {
    public SplashPresenter(SplashActivity baseView) {
        super(baseView);
    }
    public void loadClientParams(String key){
        initDisposable(
                HttpServiceManager.getInstance().create(SplashService.class).getClientParam(key),
                new BaseObserver<String>(baseView) {
                    @Override
                    public void onSuccess(String model) {
                        // The raw string is stored without parsing, so whatever reads this key
                        // must handle its format itself.
                        SPUtils.getInstance().put("trackUploadFileSize",model);
                        TrackUtils.initUploadConfig();
                    }

                    @Override
                    public void onError(String msg) {
                        Log.d("xxx",msg);
                    }
                }
        );
    }
}
