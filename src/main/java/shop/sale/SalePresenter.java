/*
 * Fetches paged sale commodity lists through ShopService and passes each page to the attached
 * SaleView. Both loaders request page size 10, and loadOtherSale also sends the given id. The
 * presenter keeps no page state: the view gets each page as it arrives, and the onError overrides
 * only log the message, so showSaleList is never called for a failed request.
 */
package shop.sale;

import android.util.Log;

import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.base.model.SaleCommodityListModel;
import com.zaldatia.lightchain.shop.model.api.ShopService;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

import shop.sale.view.SaleView;

public class SalePresenter extends BasePresenter<SaleView> {

    public SalePresenter(SaleView baseView) {
        super(baseView);
    }

    public void loadMySale(int pageIndex) {
        initDisposable(HttpServiceManager.getInstance()
                .create(ShopService.class)
                .mySale(pageIndex, 10), new BaseObserver<PageModel<SaleCommodityListModel>>(baseView) {
            @Override
            public void onSuccess(PageModel<SaleCommodityListModel> pageModel) {
                // The page is handed over unchanged, so deciding whether to append or replace
                // rests with showSaleList.
                baseView.showSaleList(pageModel);
            }

            @Override
            public void onError(String msg) {
                Log.d("xxx", msg);
            }
        });
    }

    public void loadOtherSale(int pageIndex,String id) {
        initDisposable(HttpServiceManager.getInstance()
                .create(ShopService.class)
                .otherSale(pageIndex, 10,id), new BaseObserver<PageModel<SaleCommodityListModel>>(baseView) {
            @Override
            public void onSuccess(PageModel<SaleCommodityListModel> pageModel) {
                baseView.showSaleList(pageModel);
            }

            @Override
            public void onError(String msg) {
                Log.d("xxx", msg);
            }
        });
    }
}
