/*
 * Drives a material element screen: it loads the navigation entries for a keyword, loads the
 * elements under one navigation entry, and toggles whether an element is collected. Collecting
 * does not touch the view; a successful request posts a bus event that any subscriber can act on.
 * Navigation results are kept in the navigations list, which the view receives on both success and
 * failure.
 */
package app.custom.presenter;

import app.custom.mvp.list.HomeElementView;

import com.zaldatia.lightchain.base.model.BusEvent;
import com.zaldatia.lightchain.custom.model.CollectElementRequest;
import com.zaldatia.lightchain.custom.model.api.DesignerService;
import com.zaldatia.lightchain.custom.model.creative.EleNavigationModel;
import com.zaldatia.lightchain.custom.model.creative.IdeasHomeElementModel;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class MaterialElementPresenter extends BasePresenter<HomeElementView> {
    /**
     * Only requestNavigationList fills this, and each successful load replaces the entries from
     * earlier loads.
     */
    public List<EleNavigationModel> navigations = new ArrayList<>();

    public MaterialElementPresenter(HomeElementView baseView) {
        super(baseView);
    }

    /**
     * Nothing happens on failure. The event carrying the element id, the requested status and
     * source 1 is posted only after the server call succeeds, whatever Boolean it returns.
     */
    public void collectElement(String requestTag,String id,int collectStatus){
        initDisposable(HttpServiceManager.getInstance().create(DesignerService.class).collectElement(new CollectElementRequest(id, collectStatus)), new BaseObserver<Boolean>(baseView) {
            @Override
            public void onSuccess(Boolean aBoolean) {
                BusEvent.of("OnMaterialCollectStatusChanged")
                        .with("elementId",id)
                        .with("collectStatus",collectStatus)
                        .with("source",1)
                        .post();
            }

            @Override
            public void onError(String msg) {
            }
        });
    }

    public void loadElementList(String eleNavId,String keyWord){
        initDisposable(HttpServiceManager.getInstance().create(DesignerService.class).getElementList(eleNavId, keyWord), new BaseObserver<List<IdeasHomeElementModel>>(baseView) {
            @Override
            public void onSuccess(List<IdeasHomeElementModel> ideasHomeElementModels) {
                // The view gets no call when this request fails.
                baseView.showHomeElements(ideasHomeElementModels);
            }

            @Override
            public void onError(String msg) {
            }
        });
    }

    public void loadNavigation(String keyWord){
        requestNavigationList(keyWord);
    }

    public final void requestNavigationList(String keyWord) {
        initDisposable(HttpServiceManager.getInstance().create(DesignerService.class).navigationList(15, keyWord), new BaseObserver<List<EleNavigationModel>>(baseView) {
            @Override
            public void onSuccess(List<EleNavigationModel> eleNavigationModels) {
                // Clearing in place before adding keeps the same list object, so the view receives
                // the instance it got last time, now holding only the new entries.
                navigations.clear();
                navigations.addAll(eleNavigationModels);
                baseView.showNavigation(navigations);
            }

            // The view still gets the list on failure, holding whatever the last success
            // collected, possibly nothing.
            @Override
            public void onError(String msg) {
                baseView.showNavigation(navigations);
            }
        });
    }

    /**
     * Starts at -1, which is not a valid list position.
     */
    public int selectedIndex = -1;

}
