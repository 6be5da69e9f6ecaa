/*
 * Fetches one page of the clothes product list through CustomClothesSpuPageService and hands the
 * model to an ICustomClothesSpuPage view. A failure is only logged under "xxx", so the view gets
 * no callback when loading fails.
 */
package com.zaldatia.lightchain.prestener.custom;

import android.util.Log;

import com.zaldatia.lightchain.custom.model.CustomClothesSpuPageModel;
import com.zaldatia.lightchain.model.api.CustomClothesSpuPageService;
import com.zaldatia.lightchain.prestener.custom.joggle.ICustomClothesSpuPage;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

public class CustomClothesSpuPagePresenter extends BasePresenter<ICustomClothesSpuPage> {

    public CustomClothesSpuPagePresenter(ICustomClothesSpuPage iBaseView) {
        super(iBaseView);
    }

    public void getPageList(int page) {
        // The int page is sent as text, so page 2 becomes "2". Tracking which page comes next is
        // up to the caller.
        initDisposable(HttpServiceManager.getInstance().create(CustomClothesSpuPageService.class).getClothesPage(""+page), new BaseObserver<CustomClothesSpuPageModel>(baseView) {
            @Override
            public void onSuccess(CustomClothesSpuPageModel model) {
                baseView.getPageList(model);
            }

            @Override
            public void onError(String msg) {
                Log.e("xxx",msg);
            }
        });
    }
}
