/*
 * Callbacks for an address screen: show the list, hide loading, and confirm a submitted address.
 */
package app.mine.account.view;

import com.zaldatia.lightchain.base.model.AddressModel;
import com.zaldatia.xlibrary.view.BaseView;

import java.util.List;

public interface AddressView extends BaseView {

    void showAddressList(List<AddressModel> list);

    void hideLoading();

    void onAddressSubmitted();
}
