/*
 * Drives a paged search over several result kinds for a RetryView, plus follow and brand-subscribe
 * actions. resetSearch sets pageNo to 1 and loadMoreSearch sets it one higher, and both then call
 * search2, which sends the keyword, bizType and page number. SearchResultObserver then stores the
 * returned page in customerPage or brandPage according to bizType, and rewrites pageNo from that
 * page's current value. The presenter and its observers share these fields and the view.
 */
package app.home.presenter;

import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.base.service.LoginService;
import com.zaldatia.lightchain.home.model.BrandModel;
import com.zaldatia.lightchain.home.model.BrandSubscribeReq;
import com.zaldatia.lightchain.home.model.CustomerModel;
import com.zaldatia.lightchain.home.model.api.GoodsService;
import com.zaldatia.lightchain.home.model.api.SearchService;
import com.zaldatia.lightchain.home.model.api.SocialService;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

import home.brand.view.RetryView;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SearchPresenter  extends BasePresenter<RetryView> {

    @NotNull
    public PageModel<CustomerModel> customerPage=new PageModel<>();

    @NotNull
    public PageModel<BrandModel> brandPage=new PageModel<>();

    /**
     * Page to request next; it starts at 1 and is overwritten after each successful search
     * response.
     */
    public int pageNo=1;

    public SearchPresenter(@NotNull RetryView baseView) {
        super(baseView);
    }
    public final void followCustomer(@Nullable String customerId) {
        // Sends attentionStatus "1" with the given customer id; a null id goes into the map as it
        // is.
        HashMap<String, String> params = new HashMap<>();
        params.put("attentionStatus", "1");
        params.put("toCustomerId", customerId);

        this.initDisposable(HttpServiceManager.getInstance()
                .create(SocialService.class).attention(params), new AttentionObserver(this.baseView));
    }

    public final void resetSearch(int bizType,@Nullable String keyWord) {
        this.pageNo = 1;
        this.search2(bizType, keyWord);
    }

    @NotNull
    public final PageModel<BrandModel> getBrandPage() {
        return this.brandPage;
    }

    @NotNull
    public final PageModel<CustomerModel> getCustomerPage() {
        return this.customerPage;
    }

    public final void loadMoreSearch(int bizType, @Nullable String keyWord) {
        // Incremented before the request is sent; if the response carries no result for the
        // bizType, the observer sets it back to the kept page's current value.
        this.pageNo = this.pageNo + 1;
        this.search2(bizType, keyWord);
    }

    public final void search2(int bizType, @Nullable String keyWord) {
        HashMap<String, Object> params=new HashMap<>();
        // The keyword is put in the map unchanged, null included, and the page number is sent
        // separately as a string.
        params.put("keyWord",keyWord);
        params.put("bizType",Integer.valueOf(bizType));
        this.initDisposable (HttpServiceManager.getInstance().create(SearchService.class).search(params,String.valueOf(this.pageNo)),
                new SearchResultObserver(bizType,this,this.baseView));
    }

    public final void setBrandPage(@NotNull PageModel<BrandModel> brandPage) {
        Intrinsics.checkNotNullParameter(brandPage, "<set-?>");
        this.brandPage = brandPage;
    }


    public final void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public final void setCustomerPage(@NotNull PageModel<CustomerModel> customerPage) {
        Intrinsics.checkNotNullParameter(customerPage, "<set-?>");
        this.customerPage = customerPage;
    }

    public final void subscribeBrand3(@NotNull BrandSubscribeReq  req) {
        Intrinsics.checkNotNullParameter(req, "req");
        // When the user is not logged in, nothing is sent and the view is not notified.
        if (LoginService.getInstance().isLoggedIn()) {
            this.initDisposable( HttpServiceManager.getInstance().create(GoodsService.class).subscribeBrand(req),
            new SubscribeBrandObserver(req,this,this.baseView));
        }

    }
}
