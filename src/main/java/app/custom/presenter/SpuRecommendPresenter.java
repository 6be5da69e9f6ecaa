/*
 * Loads recommended SPUs and passes them straight to the list view's showSpuList.
 */
package app.custom.presenter;

import com.zaldatia.lightchain.custom.model.api.CustomizedService;
import com.zaldatia.lightchain.custom.model.spu.SpuVO;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

import app.custom.mvp.list.SpuListView;

import java.util.List;

public class SpuRecommendPresenter extends BasePresenter<SpuListView> {
    public SpuRecommendPresenter(SpuListView baseView) {
        super(baseView);
    }

    /**
     * Errors are ignored, so a failed request leaves the list unchanged and shows no message.
     */
    public void loadRecommend() {
        initDisposable(HttpServiceManager.getInstance().create(CustomizedService.class).getSpuRecommend()
                , new BaseObserver<List<SpuVO>>(baseView) {
                    @Override
                    public void onSuccess(List<SpuVO> spuVOS) {
                        baseView.showSpuList(spuVOS);
                    }

                    @Override
                    public void onError(String error) {

                    }
                });
    }
}
