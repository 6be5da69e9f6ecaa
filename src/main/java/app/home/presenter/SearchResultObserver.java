/*
 * Applies a search response to its SearchPresenter according to the bizType the request was made
 * with, then asks the view to redraw.
 */
package app.home.presenter;

import com.zaldatia.lightchain.home.model.SearchResultModel;
import com.zaldatia.xlibrary.net.BaseObserver;

import home.brand.view.RetryView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SearchResultObserver extends BaseObserver<SearchResultModel> {

    public final int bizType;
    public final SearchPresenter presenter;

    public SearchResultObserver(int bizType, SearchPresenter presenter, RetryView baseView) {
        super(baseView);
        this.bizType=bizType;
        this.presenter=presenter;
    }


    @Override
    public void onSuccess(@NotNull SearchResultModel o) {
        Intrinsics.checkNotNullParameter(o, "o");
        // Types 3 and 2 both fill customerPage, from cbopResult and customerResult; type 4 fills
        // brandPage. A null result keeps the old page, and pageNo is then taken from it: after
        // loadMoreSearch moves pageNo from 2 to 3, a null result sets it back to 2. Any other
        // bizType changes nothing but still triggers showRetry.
        if (bizType==3) {
            if (o.getCbopResult()!=null) {
                presenter.setCustomerPage(o.getCbopResult());
            }
            presenter.setPageNo( presenter.getCustomerPage().getCurrent());
        }else if (bizType==2){
            //用户
            if (o.getCustomerResult()!=null) {
                presenter.setCustomerPage(o.getCustomerResult());
            }
            presenter.setPageNo( presenter.getCustomerPage().getCurrent());
        }else if(bizType==4){
            //品牌
            if (o.getBrandResult()!=null) {
                presenter.setBrandPage(o.getBrandResult());
            }
            presenter.setPageNo( presenter.getBrandPage().getCurrent());
        }
        presenter.baseView.showRetry();
    }

    @Override
    public void onError(@NotNull String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        // The view redraws from the kept page, so only a kept first page is shown again; a later
        // page would be appended a second time.
        if ((bizType == 4 ? presenter.getBrandPage() : presenter.getCustomerPage()).getCurrent() == 1) {
            presenter.baseView.showRetry();
        }
    }
}
