/*
 * Requests one page of clothes SPUs for a category id and passes the page model straight to the
 * view. Failures are only written to the debug log, so the view gets no callback on error.
 */
package app.custom.presenter;

import android.util.Log;

import com.zaldatia.lightchain.custom.model.CustomClothesSpuPageModel;
import com.zaldatia.lightchain.custom.model.api.CustomizedService;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

import app.custom.mvp.list.CustomClothesSpuPageView;

public class ClothesPagePresenter extends BasePresenter<CustomClothesSpuPageView> {

    public ClothesPagePresenter(CustomClothesSpuPageView baseView) {
        super(baseView);
    }

    /**
     * page is passed unchanged to getClothesPage with no range check and no loading guard, so each
     * repeated call issues another request.
     */
    public void loadClothesPage(String springSummerCategoryId,int page){

        initDisposable(HttpServiceManager.getInstance().create(CustomizedService.class).getClothesPage(springSummerCategoryId, page), new BaseObserver<CustomClothesSpuPageModel>(baseView) {
            @Override
            public void onSuccess(CustomClothesSpuPageModel result) {
                baseView.showClothesSpuPage(result);
            }

            @Override
            public void onError(String msg) {
                Log.d("xxx",msg);
            }
        });
    }
}
