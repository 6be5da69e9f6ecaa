/*
 * Receives results for address screens: a generic submit result and a list of saved addresses.
 */
package app.mine.account.view;

import com.zaldatia.lightchain.base.model.AddressModel;
import com.zaldatia.xlibrary.view.BaseView;

import java.util.List;

public interface AddressResultView extends BaseView {

    void showResult(Object model);

    void showAddresses(List<AddressModel> list);
}
