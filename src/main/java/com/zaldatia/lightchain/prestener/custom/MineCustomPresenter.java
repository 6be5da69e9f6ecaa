/*
 * Loads the category list for an ICustom view through MineCustomService and passes the parsed list
 * to getDataSuccess. The request takes no parameters.
 */
package com.zaldatia.lightchain.prestener.custom;

import android.util.Log;

import com.zaldatia.lightchain.model.MineCustomModel;
import com.zaldatia.lightchain.model.api.MineCustomService;
import com.zaldatia.lightchain.prestener.custom.joggle.ICustom;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

import java.util.List;

public class MineCustomPresenter extends BasePresenter<ICustom> {

    public MineCustomPresenter(ICustom iBaseView) {
        super(iBaseView);
    }

    public void getCategoryList() {
        initDisposable(HttpServiceManager.getInstance().create(MineCustomService.class).getCategoryList(), new BaseObserver<List<MineCustomModel>>(baseView) {
            @Override
            public void onSuccess(List<MineCustomModel> mineCustomModelList) {
                baseView.getDataSuccess(mineCustomModelList);
            }

            @Override
            public void onError(String msg) {
                // Failure is only logged under "xxx", so the view keeps whatever list it already
                // had.
                Log.e("xxx",msg);
            }
        });

    }
}
