/*
 * Loads the list of new brand goods and keeps it in brandGoodsList, then calls onBrandGoodsLoaded
 * with no arguments. The view reads the data back through getBrandGoodsList. Until a load succeeds
 * the list is Kotlin's read-only empty list. Errors leave it unchanged and are ignored.
 */
package app.home.presenter;

import com.zaldatia.lightchain.home.model.BrandGoods;
import com.zaldatia.lightchain.home.model.api.GoodsService;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;
import com.zaldatia.xlibrary.view.BaseModel;

import io.reactivex.Observable;

import kotlin.collections.CollectionsKt;

import home.brand.view.LoadingView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class BrandNewPresenter extends BasePresenter<LoadingView> {
    public BrandNewPresenter(@NotNull LoadingView baseView) {
        super(baseView);
    }

    @NotNull
    public final List<BrandGoods> getBrandGoodsList() {
        return this.brandGoodsList;
    }

    public final void setBrandGoodsList(@NotNull List<BrandGoods> list) {
        this.brandGoodsList = list;
    }

    public final void loadBrandNew() {
        Observable<BaseModel<List<BrandGoods>>> observable = HttpServiceManager.getInstance().create(GoodsService.class)
                .brandNew();
        this.initDisposable(observable, new BaseObserver<List<BrandGoods>>(this.baseView) {
            @Override
            public void onSuccess(@NotNull List<BrandGoods> o) {
                // The list is stored before the view is notified, so onBrandGoodsLoaded already
                // sees the new data.
                BrandNewPresenter.this.setBrandGoodsList(o);
                BrandNewPresenter.this.baseView.onBrandGoodsLoaded();
            }

            @Override
            public void onError(@NotNull String msg) {
            }
        });
    }

    @NotNull
    public List<BrandGoods> brandGoodsList = CollectionsKt.emptyList();
}
