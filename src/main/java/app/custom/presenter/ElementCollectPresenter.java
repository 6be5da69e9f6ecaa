/*
 * Sends element-collection requests and loads a list of new elements through the designer service,
 * reporting each outcome to an element view. Both methods follow the same shape: build an
 * observable from HttpServiceManager, register it with initDisposable along with an observer, and
 * route success to a view method and failure to showErrorMsg.
 */
package app.custom.presenter;

import com.zaldatia.lightchain.custom.model.CollectElementRequest;
import com.zaldatia.lightchain.custom.model.api.DesignerService;
import com.zaldatia.lightchain.custom.model.creative.IdeasHomeElementModel;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;
import com.zaldatia.xlibrary.view.BaseModel;

import app.custom.mvp.list.ElementView;

import java.util.List;

import io.reactivex.Observable;
import org.jetbrains.annotations.NotNull;

public final class ElementCollectPresenter extends BasePresenter<ElementView> {

    public ElementCollectPresenter(@NotNull ElementView iCreativeSpu) {
        super(iCreativeSpu);
    }

    /**
     * 收藏元素，成功后将元素ID和类型交给视图
     */
    public final void collectElement(@NotNull final String elementId, final int type) {
        // The element ID and type are wrapped into the request body. They are also final so that
        // the success callback can pass them back to the view.
        CollectElementRequest collectElementRequest = new CollectElementRequest(elementId, type);
        Observable<BaseModel<Boolean>> observable = HttpServiceManager.getInstance().create(DesignerService.class)
                               .collectElement(collectElementRequest);
        // The Boolean payload of the response is not read. Any success triggers showIdeaElement
        // with the caller's original arguments, not with server data.
        initDisposable(observable, new BaseObserver<Object>(baseView) {
            @Override
            public void onError(@NotNull String msg) {
                baseView.showErrorMsg(msg);
            }

            @Override
            public void onSuccess(Object data) {
                baseView.showIdeaElement(elementId, type);
            }
        });
    }

    public final void loadNewElements() {
        Observable<BaseModel<List<IdeasHomeElementModel>>> observable = HttpServiceManager.getInstance().create(DesignerService.class)
                    .elementNew(10);
        initDisposable(observable, new BaseObserver<List<IdeasHomeElementModel>>(baseView) {
            @Override
            public void onError(@NotNull String msg) {
                baseView.showErrorMsg(msg);
            }

            @Override
            public void onSuccess(List<IdeasHomeElementModel> element) {
                ElementCollectPresenter.this.baseView.showElements(element);
            }
        });
    }
}
