/*
 * Runs a paged material search through MaterialListService and hands each MaterialListModel page
 * to an IMaterialList view. A failure is only logged, so the view gets no result for that page.
 */
package com.zaldatia.lightchain.prestener.custom;

import android.util.Log;

import com.zaldatia.lightchain.custom.model.MaterialListModel;
import com.zaldatia.lightchain.model.api.MaterialListService;
import com.zaldatia.lightchain.prestener.custom.joggle.IMaterialList;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

/**
 * 功能   物料查询
 **/
public class IMaterialListPresenter extends BasePresenter<IMaterialList> {
    public IMaterialListPresenter(IMaterialList iBaseView) {
        super(iBaseView);
    }

    public void getPage(int page, String keyWord) {
        // The third argument of getMaterialList is always null here, so only page and keyWord
        // narrow the search.
        initDisposable(HttpServiceManager.getInstance().create(MaterialListService.class).getMaterialList(page, keyWord, null), new BaseObserver<MaterialListModel>(baseView) {
            @Override
            public void onSuccess(MaterialListModel model) {
                baseView.getPageList(model);
            }

            @Override
            public void onError(String msg) {
                Log.e("xxx",msg);
            }
        });
    }
}
