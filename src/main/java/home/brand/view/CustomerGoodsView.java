/*
 * View contract that gets one non-null customer model and a non-null list of goods models, each
 * through its own call.
 */
package home.brand.view;

import com.zaldatia.lightchain.home.model.CustomerModel;
import com.zaldatia.lightchain.home.model.GoodsModel;
import com.zaldatia.xlibrary.view.BaseView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface CustomerGoodsView extends BaseView {
    void showCustomer(@NotNull CustomerModel customer);

    void showGoods(@NotNull List<GoodsModel> list);
}
