/*
 * The callback through which a sale list screen receives one page of sale commodities from
 * SalePresenter.
 */
package shop.sale.view;

import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.base.model.SaleCommodityListModel;
import com.zaldatia.xlibrary.view.BaseView;

public interface SaleView extends BaseView {
    void showSaleList(PageModel<SaleCommodityListModel> pageModel);
}
