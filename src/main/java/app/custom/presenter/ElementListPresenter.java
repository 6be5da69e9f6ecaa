/*
 * Starts a paged element-list query on the custom-bottom service. Result handling is handed to
 * ElementListObserver, which receives the page, the upload flags and this presenter so it can
 * reach the view.
 */
package app.custom.presenter;

import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.custom.model.api.CustomBottomService;
import com.zaldatia.lightchain.custom.model.creative.ElementModel;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;
import com.zaldatia.xlibrary.view.BaseModel;

import app.custom.mvp.list.PagedDataView;

import io.reactivex.Observable;
import org.jetbrains.annotations.NotNull;

/**
 * 元素列表
 */
public final class ElementListPresenter extends BasePresenter<PagedDataView<ElementModel>> {
    public ElementListPresenter(@NotNull PagedDataView<ElementModel> view) {
        super(view);
    }

    public final void loadElementList(@NotNull String selectType, @NotNull String navigationId, @NotNull String playWayCode, @NotNull String czblockId, @NotNull String eleName, int page, int pageSize,
                                      @NotNull String uploadSupport) {
        // selectType and uploadSupport are not sent to the server. In the observer they only
        // decide whether an upload entry is added on page 1.
        Observable<BaseModel<PageModel<ElementModel>>> observable = HttpServiceManager.getInstance().create(CustomBottomService.class)
                                                                                .getElementList(navigationId, playWayCode, czblockId, eleName, page, pageSize);
        // Passing this presenter lets the observer use its baseView for both the success path and
        // the error path.
        initDisposable(observable, new ElementListObserver(selectType, uploadSupport, page, this, this.baseView));
    }
}
