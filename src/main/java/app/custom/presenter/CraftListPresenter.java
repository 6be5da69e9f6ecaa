/*
 * Fetches one page of crafts from the custom-bottom service and pushes the result into a list
 * view. loadCraftList builds the request from its arguments and hands the observable to
 * initDisposable with an anonymous observer. That observer either appends the returned items for
 * the requested page or reports the error and clears the list.
 */
package app.custom.presenter;

import com.zaldatia.lightchain.custom.model.Craft;
import com.zaldatia.lightchain.custom.model.api.CustomBottomService;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;
import com.zaldatia.xlibrary.view.BaseModel;

import app.custom.mvp.list.ListDataView;

import java.util.List;

import io.reactivex.Observable;
import org.jetbrains.annotations.NotNull;

public final class CraftListPresenter extends BasePresenter<ListDataView<Craft>> {
    public CraftListPresenter(@NotNull ListDataView<Craft> view) {
        super(view);
    }

    public final void loadCraftList(@NotNull String elementId, @NotNull String czblockId, int styleTypeId, int customizedTypeId, int pageSize, int page, int limitNum) {
        Observable<BaseModel<List<Craft>>> observable = HttpServiceManager.getInstance().create(CustomBottomService.class)
                                                                        .getCraftList(elementId, czblockId, styleTypeId, customizedTypeId, pageSize, page, limitNum);
        // Local copy of the view that the anonymous observer captures, so both callbacks use this
        // reference instead of reading the field again.
        ListDataView baseView = this.baseView;
        initDisposable(observable, new BaseObserver<List<Craft>>(baseView) {
            @Override
            public void onSuccess(@NotNull List<Craft> craftVO) {
                // The page argument is captured from the call so the view knows which page these
                // items belong to. The list size is passed in the total position, so a 10-item
                // response reports 10.
                baseView.appendItems(craftVO, page, craftVO.size());
            }

            @Override
            public void onError(@NotNull String msg) {
                baseView.showErrorMsg(msg);
                // The same captured view gets the error message first and is then cleared.
                baseView.clear();
            }
        });
    }
}
