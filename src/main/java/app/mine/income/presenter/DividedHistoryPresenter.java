/*
 * Loads one page of divided history from the server and passes the whole model to the DividedView;
 * a failed load is only logged.
 */
package app.mine.income.presenter;

import android.util.Log;

import com.zaldatia.lightchain.base.model.DividedHistoryModel;
import com.zaldatia.lightchain.mine.model.api.DividedHistoryService;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

import app.mine.ui.account.presenter.income.view.DividedView;

public class DividedHistoryPresenter extends BasePresenter<DividedView> {
    public DividedHistoryPresenter(DividedView baseView) {
        super(baseView);
    }

    /**
     * The type, page and size reach the request unchanged, so the caller drives paging. For
     * example, a call with type 1, page 2 and size 10 sends exactly those three values.
     */
    public void loadDividedHistory(int type, int page, int size) {
        initDisposable(HttpServiceManager.getInstance().create(DividedHistoryService.class)
                .getHistory(type, page, size), new BaseObserver<DividedHistoryModel>(baseView) {
            @Override
            public void onSuccess(DividedHistoryModel dividedHistoryModel) {
                baseView.showDividedHistory(dividedHistoryModel);
            }

            @Override
            public void onError(String message) {
                Log.d("xxx", message);
            }
        });
    }
}
