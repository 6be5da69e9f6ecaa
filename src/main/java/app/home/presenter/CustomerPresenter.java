/*
 * Backs a customer page. It loads the customer profile, loads goods for the link paths of a list
 * of products, and sends a follow request. Each call issues one request through HttpServiceManager
 * and hands the result to the matching view method. Errors are ignored in all three, and the
 * follow request uses AttentionObserver, so its outcome never reaches the view.
 */
package app.home.presenter;

import com.zaldatia.lightchain.home.model.CustomerModel;
import com.zaldatia.lightchain.home.model.GoodsModel;
import com.zaldatia.lightchain.home.model.api.CustomerService;
import com.zaldatia.lightchain.home.model.api.GoodsService;
import com.zaldatia.lightchain.home.model.api.SocialService;
import com.zaldatia.lightchain.home.model.home.Link;
import com.zaldatia.lightchain.home.model.home.Product;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;
import com.zaldatia.xlibrary.view.BaseModel;

import io.reactivex.Observable;

import home.brand.view.CustomerGoodsView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CustomerPresenter extends BasePresenter<CustomerGoodsView> {
    public CustomerPresenter(@NotNull CustomerGoodsView baseView) {
        super(baseView);
    }

    public final void loadCustomerDetail(@NotNull String customerId) {
        Observable<BaseModel<CustomerModel>> observable = HttpServiceManager.getInstance()
                .create(CustomerService.class).customerDetail(customerId, 0, 1);
        this.initDisposable(observable, new BaseObserver<CustomerModel>(this.baseView) {
            @Override
            public void onSuccess(@NotNull CustomerModel o) {
                CustomerPresenter.this.baseView.showCustomer(o);
            }

            @Override
            public void onError(@NotNull String msg) {
            }
        });
    }

    /**
     * Joins the products' link paths into one comma-separated string and fetches their goods in a
     * single request.
     */
    public final void loadGoodsForLinks(@NotNull List<Product> links) {
        String linkPaths = null;
        Iterator<Product> iterator = links.iterator();

        while (iterator.hasNext()) {
            Product product = iterator.next();
            boolean isEmpty;
            if (linkPaths != null && linkPaths.length() != 0) {
                isEmpty = false;
            } else {
                isEmpty = true;
            }

            // While nothing is collected yet (null or empty), each product's path replaces
            // linkPaths outright, so leading products without a path leave it null. Example: paths
            // null, "a", "", "b" give null, then "a", then "a" unchanged, then "a,b".
            if (isEmpty) {
                Link link = product.getLink();
                if (link == null) {
                    linkPaths = null;
                } else {
                    linkPaths = link.getLinkPath();
                }
            } else {
                Link link = product.getLink();
                String path = link == null ? null : link.getLinkPath();
                // After the first path, missing or empty paths are skipped, so no empty entries
                // appear between commas.
                if (path != null && path.length() != 0) {
                    StringBuilder builder = (new StringBuilder()).append(linkPaths).append(',');
                    linkPaths = builder.append(path).toString();
                }
            }
        }

        // When no product yields a path, no request is sent and showGoods is not called.
        if (linkPaths != null) {
            Observable<BaseModel<List<GoodsModel>>> observable = HttpServiceManager.getInstance()
                    .create(GoodsService.class)
                    .goods(linkPaths);
            initDisposable(observable, new BaseObserver<List<GoodsModel>>(this.baseView) {
                @Override
                public void onSuccess(@NotNull List<GoodsModel> goods) {
                    CustomerPresenter.this.baseView.showGoods(goods);
                }

                @Override
                public void onError(@NotNull String msg) {
                }
            });
        }

    }

    public final void followCustomer(@Nullable String customerId) {
        // attentionStatus "1" is sent with the target id; HashMap accepts a null customerId and
        // stores it as given.
        HashMap<String, String> map = new HashMap<>();
        map.put("attentionStatus", "1");
        map.put("toCustomerId", customerId);
        Observable<BaseModel<Object>> observable = HttpServiceManager.getInstance().create(SocialService.class)
                .attention(map);
        this.initDisposable(observable, new AttentionObserver(this.baseView));
    }
}
