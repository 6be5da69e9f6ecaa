/*
 * Binds a MineView to BasePresenter and adds no requests of its own.
 */
package app.mine.account.presenter;

import app.mine.account.view.MineView;
import com.zaldatia.xlibrary.prestener.BasePresenter;

public class InvoiceBasePresenter extends BasePresenter<MineView> {
    public InvoiceBasePresenter(MineView baseView) {
        super(baseView);
    }


}
