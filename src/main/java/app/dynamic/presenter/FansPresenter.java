/*
 * Loads follow and fans lists through FansService and sends a follow action, reporting each result
 * to a FansView. Each method issues one request via initDisposable, and the view methods called
 * are named per method, not after the request.
 */
package app.dynamic.presenter;

import android.util.Log;

import app.attention.view.FansView;

import com.zaldatia.lightchain.base.model.FansAndFollowModel;
import com.zaldatia.lightchain.base.model.FansModel;
import com.zaldatia.lightchain.base.model.api.FansService;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

public class FansPresenter extends BasePresenter<FansView> {
    public FansPresenter(FansView baseView) {
        super(baseView);
    }

    /**
     * Results go to showFans; errors are only logged with the message.
     */
    public void followList(int pageNo, int pageSize) {
        initDisposable(HttpServiceManager.getInstance().create(FansService.class).getFollowList(pageNo, pageSize), new BaseObserver<FansAndFollowModel>(baseView) {
            @Override
            public void onSuccess(FansAndFollowModel followModel) {
                baseView.showFans(followModel);
            }

            @Override
            public void onError(String msg) {
                Log.d("getFollowList error", "msg=" + msg);
            }
        });
    }

    /**
     * The FansModel for the row is sent as the request body itself. Success calls
     * updateFollowCount for mPosition.
     */
    public void attention(FansModel followModel, int mPosition) {
        initDisposable(HttpServiceManager.getInstance().create(FansService.class).postAttention(followModel), new BaseObserver<Object>(baseView) {
            @Override
            public void onSuccess(Object o) {
                baseView.updateFollowCount(mPosition);
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    /**
     * type and text are passed through unchanged. Results go to showFollows, and errors go to
     * onErrorCode with the raw message.
     */
    public void fansList(int type, String text, int pageNo, int pageSize) {
        initDisposable(HttpServiceManager.getInstance().create(FansService.class).getFansList(type, text, pageNo, pageSize), new BaseObserver<FansAndFollowModel>(baseView) {
            @Override
            public void onSuccess(FansAndFollowModel followModel) {
                baseView.showFollows(followModel);
            }

            @Override
            public void onError(String msg) {
                baseView.onErrorCode(msg);
            }
        });
    }
}
