/*
 * Asks the server for update information for the given version string. It passes the resulting
 * VersionModel to a VersionView, or passes the failure to showErrorMsg.
 */
package app.mine.account.presenter;

import app.mine.account.view.VersionView;
import com.zaldatia.lightchain.base.model.VersionModel;
import com.zaldatia.lightchain.base.model.api.MineService;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

public class VersionPresenter extends BasePresenter<VersionView> {


    public VersionPresenter(VersionView baseView) {
        super(baseView);
    }

    public void checkAppVersion(String version){
        MineService service = HttpServiceManager.getInstance().create(MineService.class);
        // The fixed arguments "2" and "1" are sent as they stand on every check; only the version
        // string changes between calls.
        initDisposable(service.getApptoupdate(version,"2","1"), new BaseObserver<VersionModel>(baseView) {
            @Override
            public void onSuccess(VersionModel versionModel) {
                baseView.showVersion(versionModel);
            }

            @Override
            public void onError(String message) {
                baseView.showErrorMsg(message);
            }
        });
    }
}
