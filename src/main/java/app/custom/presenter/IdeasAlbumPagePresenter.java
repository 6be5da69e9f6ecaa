/*
 * Pages through recommended idea-album groups and keeps the last page model it received, so the
 * next request can be worked out from it. loadNextPage goes back to page 1 once the next number
 * would pass the stored total.
 */
package app.custom.presenter;

import app.custom.mvp.list.RecommendAlbumView;

import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.custom.model.api.DesignerService;
import com.zaldatia.lightchain.custom.model.creative.RecommendIdeasAlbumGroupModel;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

public class IdeasAlbumPagePresenter extends BasePresenter<RecommendAlbumView> {
    /**
     * Starts as an empty PageModel and is replaced only after a successful response; failures
     * leave it unchanged.
     */
    public PageModel page;

    public IdeasAlbumPagePresenter(RecommendAlbumView baseView) {
        super(baseView);
        page = new PageModel();
    }

    public void loadFirstPage(){
        requestPage(1);
    }

    public void loadNextPage(){
        int current = page.getCurrent();
        long total = page.getTotal();
        // For example, current 3 with total 3 requests page 1 again, while current 1 with total 5
        // requests page 2.
        if (current + 1 > total){
            requestPage(1);
        }else {
            requestPage(current + 1 );
        }
    }

    public final void requestPage(int page) {
        initDisposable(HttpServiceManager.getInstance().create(DesignerService.class).queryRecommendIdeasAlbumGroupPageList(page, null), new BaseObserver<PageModel<RecommendIdeasAlbumGroupModel>>(baseView) {
            @Override
            public void onSuccess(PageModel<RecommendIdeasAlbumGroupModel> recommendIdeasAlbumGroupModelPageModel) {
                baseView.showRecommendAlbums(recommendIdeasAlbumGroupModelPageModel);
                IdeasAlbumPagePresenter.this.page = recommendIdeasAlbumGroupModelPageModel;
            }

            @Override
            public void onError(String msg) {

            }
        });
    }
}
