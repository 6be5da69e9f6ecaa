/*
 * Fetches navigation entries for an element type and block from the custom-bottom service and
 * hands them to a navigation title view. Success shows the items; failure shows the message both
 * as an error and as the title.
 */
package app.custom.presenter;

import com.zaldatia.lightchain.custom.model.api.CustomBottomService;
import com.zaldatia.lightchain.custom.model.creative.EleNavigationModel;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;
import com.zaldatia.xlibrary.view.BaseModel;

import app.custom.mvp.list.NavigationTitleView;

import java.util.List;

import io.reactivex.Observable;
import org.jetbrains.annotations.NotNull;

public final class NavigationPresenter extends BasePresenter<NavigationTitleView> {
    public NavigationPresenter(@NotNull NavigationTitleView view) {
        super(view);
    }

    public final void loadNavigationList(@NotNull String eleType, @NotNull String czblockId) {
        Observable<BaseModel<List<EleNavigationModel>>> observable = HttpServiceManager.getInstance().create(CustomBottomService.class)
                                                                             .getNavigationList(eleType, "1", czblockId);
        initDisposable(observable, new BaseObserver<List<EleNavigationModel>>(baseView) {
            @Override
            public void onSuccess(List<EleNavigationModel> navigationModels) {
                baseView.showNavigationItems(navigationModels);
            }

            @Override
            public void onError(@NotNull String msg) {
                baseView.showErrorMsg(msg);
                // The error text is reused as the title, so the title area shows the failure
                // message.
                baseView.showTitle(msg);
            }
        });
    }
}
