/*
 * Loads goods for a list of products by joining their link paths into one comma-separated string,
 * requesting them in a single call and keeping the result in goodsList. The view is told through
 * showEmpty after a success or when there is nothing to fetch, never after an error, and reads the
 * data from goodsList itself. With no usable paths the request is skipped and goodsList is reset
 * to an empty list.
 */
package app.home.presenter;

import com.zaldatia.lightchain.home.model.GoodsModel;
import com.zaldatia.lightchain.home.model.api.GoodsService;
import com.zaldatia.lightchain.home.model.home.Link;
import com.zaldatia.lightchain.home.model.home.Product;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;
import com.zaldatia.xlibrary.view.BaseModel;

import io.reactivex.Observable;

import kotlin.collections.CollectionsKt;

import home.brand.view.EmptyView;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ProductGoodsPresenter extends BasePresenter<EmptyView> {
    public ProductGoodsPresenter(@NotNull EmptyView baseView) {
        super(baseView);
    }

    @NotNull
    public final List<GoodsModel> getGoodsList() {
        return this.goodsList;
    }

    public final void setGoodsList(@NotNull List<GoodsModel> list) {
        this.goodsList = list;
    }

    public final void loadGoodsByProducts(@NotNull List<Product> links) {
        String linkPaths = null;
        Iterator<Product> iterator = links.iterator();

        Product product;
        while (iterator.hasNext()) {
            product = iterator.next();
            boolean isEmpty;
            if (linkPaths != null && linkPaths.length() != 0) {
                isEmpty = false;
            } else {
                isEmpty = true;
            }

            // Until a path is collected, each product's path (or null) overwrites linkPaths, so
            // products without links at the front are skipped. Example: paths null, "x", "y" give
            // null, then "x", then "x,y".
            if (isEmpty) {
                Link link = product.getLink();
                if (link == null) {
                    linkPaths = null;
                } else {
                    linkPaths = link.getLinkPath();
                }
            } else {
                // Once linkPaths is non-empty, each later product with a non-empty path appends a
                // comma and then its path.
                Link link = product.getLink();
                String path = link == null ? null : link.getLinkPath();
                if (path != null && path.length() != 0) {
                    StringBuilder builder = (new StringBuilder()).append(linkPaths).append(',');
                    linkPaths = builder.append(path).toString();
                }
            }
        }

        boolean hasPaths;
        // An empty string counts as no paths, so an empty first path sends no request.
        if (linkPaths != null && linkPaths.length() > 0) {
            hasPaths = true;
        } else {
            hasPaths = false;
        }

        if (hasPaths) {
            Observable<BaseModel<List<GoodsModel>>> observable = HttpServiceManager.getInstance()
                    .create(GoodsService.class)
                    .goods(linkPaths);
            initDisposable(observable, new BaseObserver<List<GoodsModel>>(this.baseView) {
                @Override
                public void onSuccess(@NotNull List<GoodsModel> goods) {
                    // The list is stored before showEmpty, so the view sees the new goods when it
                    // is notified.
                    ProductGoodsPresenter.this.setGoodsList(goods);
                    ProductGoodsPresenter.this.baseView.showEmpty();
                }

                @Override
                public void onError(@NotNull String msg) {
                }
            });
        } else {
            // The reset keeps goods from an earlier call from lingering when the new products have
            // no paths.
            this.goodsList = CollectionsKt.emptyList();
            this.baseView.showEmpty();
        }

    }

    @NotNull
    public List<GoodsModel> goodsList = CollectionsKt.emptyList();
}
