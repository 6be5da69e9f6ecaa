/*
 * Single callback giving the view a non-null order details model to show.
 */
package app.custom.mvp.list;

import com.zaldatia.lightchain.custom.model.OrderDetailsModel;
import com.zaldatia.xlibrary.view.BaseView;

import org.jetbrains.annotations.NotNull;

public interface OrderDetailsView extends BaseView {
    void showOrderDetails(@NotNull OrderDetailsModel orderDetailsModel);
}
