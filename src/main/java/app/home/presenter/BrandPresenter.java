/*
 * Fetches brands one page at a time for an ErrorView. refresh starts over with a fresh page set to
 * page 1, and loads only when a login session exists. loadBrands requests the page number held in
 * brandPage, nine items per page. On success it replaces brandPage with the response, so the next
 * call asks for whatever current page the server returned.
 */
package app.home.presenter;

import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.base.service.LoginService;
import com.zaldatia.lightchain.home.model.BrandModel;
import com.zaldatia.lightchain.home.model.api.GoodsService;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

import kotlin.jvm.internal.Intrinsics;

import home.brand.view.ErrorView;

import org.jetbrains.annotations.NotNull;

public final class BrandPresenter extends BasePresenter<ErrorView> {

    /**
     * Holds the last page received; its current value is the page number that the next loadBrands
     * request sends.
     */
    @NotNull
    public PageModel<BrandModel> brandPage = new PageModel();

    public BrandPresenter(@NotNull ErrorView baseView) {
        super(baseView);
    }

    public final void loadBrands() {
        // The view is told through showError whether the call succeeds or fails; only success
        // changes brandPage.
        initDisposable(HttpServiceManager.getInstance().create(GoodsService.class).brandPage(this.brandPage.getCurrent(), 9), (BaseObserver) (new BaseObserver<PageModel<BrandModel>>(this.baseView) {
            @Override
            public void onSuccess(@NotNull PageModel<BrandModel> o) {
                Intrinsics.checkNotNullParameter(o, "o");
                BrandPresenter.this.setBrandPage(o);
                BrandPresenter.this.baseView.showError();
            }

            @Override
            public void onError(@NotNull String msg) {
                Intrinsics.checkNotNullParameter(msg, "msg");
                ErrorView view = BrandPresenter.this.baseView;
                if (view != null) {
                    view.showError();
                }

            }
        }));
    }

    public final void refresh() {
        brandPage= new PageModel<>();
        brandPage.setCurrent(1);
        // Without a session no request is made, and the view is told at once through showError.
        if (LoginService.getInstance().hasSession()) {
            loadBrands();
        } else if (this.baseView != null) {
            this.baseView.showError();
        }

    }

    @NotNull
    public final PageModel<BrandModel> getBrandPage() {
        return this.brandPage;
    }

    public final void setBrandPage(@NotNull PageModel<BrandModel> brandPage) {
        Intrinsics.checkNotNullParameter(brandPage, "<set-?>");
        this.brandPage = brandPage;
    }

}
