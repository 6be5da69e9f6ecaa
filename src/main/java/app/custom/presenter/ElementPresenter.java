/*
 * Serves element browsing for a clothes SPU. loadNavigation fetches the SPU's navigation entries,
 * and loadElements fetches a page of elements filtered by SPU, colours, navigation id and sort
 * order. Each result goes to its own view method, and both methods report failures through
 * showErrorMsg.
 */
package app.custom.presenter;

import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.custom.model.api.CustomBottomService;
import com.zaldatia.lightchain.custom.model.creative.EleNavigationModel;
import com.zaldatia.lightchain.custom.model.creative.ElementModel;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

import app.custom.mvp.list.ElementPageView;

import java.util.List;

public class ElementPresenter extends BasePresenter<ElementPageView> {

    public ElementPresenter(ElementPageView baseView) {
        super(baseView);
    }


    /**
     * All six arguments are forwarded unchanged, and in the same order, to getElementList.
     * colorArr and orderBy are strings whose format is set by the service and is not checked here.
     */
    public void loadElements(String clothesSpuId,String colorArr,String navigationId,String orderBy,int currentPage,int pageSize){

        initDisposable(HttpServiceManager.getInstance().create(CustomBottomService.class).getElementList(clothesSpuId, colorArr, navigationId, orderBy, currentPage, pageSize), new BaseObserver<PageModel<ElementModel>>(baseView) {


            @Override
            public void onSuccess(PageModel<ElementModel> result) {
                baseView.showElementPage(result);
            }

            @Override
            public void onError(String msg) {
                baseView.showErrorMsg(msg);
            }
        });
    }


    public void loadNavigation(String clothesSpuId) {
        // Besides the SPU id, getNavigationList always receives the fixed arguments "2" and an
        // empty string.
        initDisposable(HttpServiceManager.getInstance().create(CustomBottomService.class).getNavigationList(clothesSpuId,"2",""), new BaseObserver<List<EleNavigationModel>>(baseView) {
            @Override
            public void onSuccess(List<EleNavigationModel> result) {
                baseView.showNavigationElements(result);
            }

            @Override
            public void onError(String msg) {
                baseView.showErrorMsg(msg);
            }
        });
    }

}
