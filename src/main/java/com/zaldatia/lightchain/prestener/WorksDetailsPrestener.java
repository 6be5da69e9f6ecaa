/*
 * Loads and deletes a single design through DesignerService on behalf of an IWorksDetails view.
 * designDetail delivers the fetched DesignModel to httpSuccess, and removeDesign signals
 * httpDelSuccess. Both only log failures under the tag "xxx", so the view gets no callback from
 * these methods when a request fails.
 */
package com.zaldatia.lightchain.prestener;

import android.util.Log;

import com.zaldatia.lightchain.model.DesignModel;
import com.zaldatia.lightchain.model.api.DesignerService;
import com.zaldatia.lightchain.prestener.joggle.IWorksDetails;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

public class WorksDetailsPrestener extends BasePresenter<IWorksDetails> {
    public WorksDetailsPrestener(IWorksDetails iBaseView) {
        super(iBaseView);
    }

    /**
     * The id is passed through unchanged, and the parsed DesignModel is handed to the view as it
     * arrives.
     */
    public void designDetail(String id) {
        initDisposable(HttpServiceManager.getInstance().create(DesignerService.class).designDetails(id), new BaseObserver<DesignModel>(baseView) {
            @Override
            public void onSuccess(DesignModel model) {
                baseView.httpSuccess(model);
            }

            @Override
            public void onError(String msg) {
                Log.e("xxx",msg);
            }
        });
    }

    /**
     * The whole DesignModel is sent as the removal request, not just its id. The success callback
     * carries no data.
     */
    public void removeDesign(DesignModel designModel) {
        initDisposable(HttpServiceManager.getInstance().create(DesignerService.class).removeDesign(designModel), new BaseObserver<Object>(baseView) {
            @Override
            public void onSuccess(Object model) {
                baseView.httpDelSuccess();
            }

            @Override
            public void onError(String msg) {
                Log.e("xxx",msg);
            }
        });
    }
}
