/*
 * Loads one page of the invoices the current user has applied for, filtered by status, and hands
 * the page to an InvoiceHistoryView. The user id is read from UserInfoCache on each call rather
 * than passed in. Each request therefore targets whichever user is cached at that moment.
 */
package app.mine.account.presenter;

import app.helper.UserInfoCache;
import app.mine.account.view.InvoiceHistoryView;
import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.mine.model.InvoiceHistoryModel;
import com.zaldatia.lightchain.mine.model.api.CanInvoiceService;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

public class InvoiceHistoryPresenter extends BasePresenter<InvoiceHistoryView> {
    public InvoiceHistoryPresenter(InvoiceHistoryView baseView) {
        super(baseView);
    }

    /**
     * 加载当前用户申请的发票
     */
    public void loadInvoiceHistory(int pageNo, int pageSize, int status){
        CanInvoiceService service = HttpServiceManager.getInstance()
                .create(CanInvoiceService.class);

        // pageNo, pageSize and status go to invoiceHistoryList exactly as given, with no range
        // checks. How pages are numbered and what each status value selects are left to the
        // server.
        initDisposable(service.invoiceHistoryList(UserInfoCache.getUserId(),pageNo,pageSize,status), new BaseObserver<PageModel<InvoiceHistoryModel>>(baseView) {
            @Override
            public void onSuccess(PageModel<InvoiceHistoryModel> model) {
                baseView.showInvoiceHistory(model);
            }

            @Override
            public void onError(String message) {
                baseView.showErrorMsg(message);
            }
        });
    }
}
