/*
 * Feeds a designer-article list view from the social service. One call loads recommended articles
 * as a flat list and the other loads numbered pages. Both push results to the same PageListView:
 * recommended items through showItems, pages through showDataPage with the page number and total.
 * Their error paths differ in which indicator they stop: the recommend load ends a refresh, the
 * page load ends a load-more, and both show the message first.
 */
package app.home.presenter;

import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.home.model.DesignerArticleListModel;
import com.zaldatia.lightchain.home.model.api.SocialService;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;
import com.zaldatia.xlibrary.view.BaseModel;

import io.reactivex.Observable;

import home.brand.view.PageListView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class DesignerArticlePresenter extends BasePresenter<PageListView<DesignerArticleListModel>> {
    public DesignerArticlePresenter(@NotNull PageListView<DesignerArticleListModel> iDesignerClass) {
        super(iDesignerClass);
    }


    public final void loadRecommendArticles() {
        Observable<BaseModel<List<DesignerArticleListModel>>> observable = HttpServiceManager.getInstance()
                .create(SocialService.class).queryAppDesignerArticleRecommendList();
        initDisposable(observable, new BaseObserver<List<? extends DesignerArticleListModel>>(baseView) {
            @Override
            public void onSuccess(@NotNull List<? extends DesignerArticleListModel> o) {
                DesignerArticlePresenter.this.baseView.showItems(o);
            }

            @Override
            public void onError(@NotNull String msg) {
                DesignerArticlePresenter.this.baseView.showErrorMsg(msg);
                DesignerArticlePresenter.this.baseView.finishRefresh();
            }
        });
    }


    /**
     * currentPage is echoed to showDataPage together with the server's total, so the view receives
     * the page it asked for alongside the overall count.
     */
    public final void loadArticlePage(int currentPage, int pageRecords) {

        Observable<BaseModel<PageModel<DesignerArticleListModel>>> observable = HttpServiceManager.getInstance()
                .create(SocialService.class).queryAppDesignerArticlePageList(currentPage, pageRecords);
        initDisposable(observable, new BaseObserver<PageModel<DesignerArticleListModel>>(baseView) {
            @Override
            public void onSuccess(@NotNull PageModel<DesignerArticleListModel> o) {
                DesignerArticlePresenter.this.baseView.showDataPage(o.getRecords(), currentPage, o.getTotal());
            }

            @Override
            public void onError(@NotNull String msg) {

                DesignerArticlePresenter.this.baseView.showErrorMsg(msg);
                DesignerArticlePresenter.this.baseView.finishLoadMore();
            }
        });

    }

}
