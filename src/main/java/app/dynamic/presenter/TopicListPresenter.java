/*
 * Fills the topic square for HomeTopicView from TopicListService, either as a paged list or as
 * keyword search results. Both calls return a PageModel of HomeTopicModel but deliver it to
 * different view methods, and both only log failures.
 */
package app.dynamic.presenter;

import android.util.Log;

import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.designer.model.HomeTopicModel;
import com.zaldatia.lightchain.designer.model.api.TopicListService;
import app.attention.view.HomeTopicView;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

public class TopicListPresenter extends BasePresenter<HomeTopicView> {

    public TopicListPresenter(HomeTopicView baseView) {
        super(baseView);
    }

    public void loadTopicList(int pageCount, int pageSize) {
        initDisposable(HttpServiceManager.getInstance().create(TopicListService.class)
                        .list(pageCount, pageSize),
                new BaseObserver<PageModel<HomeTopicModel>>(baseView) {
                    @Override
                    public void onSuccess(PageModel<HomeTopicModel> models) {
                        // A paged listing goes to showTopicRefresh, whereas search results go to
                        // showTopicPage, so browsing and searching reach the view through separate
                        // methods.
                        TopicListPresenter.this.baseView.showTopicRefresh(models);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        Log.d("话题广场", errorMsg);
                    }
                });
    }

    /**
     * Only the keyword is sent, with no page number or size, so the view gets whatever single page
     * the service returns.
     */
    public void searchTopics(String keyword) {
        initDisposable(HttpServiceManager.getInstance().create(TopicListService.class)
                        .search(keyword),
                new BaseObserver<PageModel<HomeTopicModel>>(baseView) {
                    @Override
                    public void onSuccess(PageModel<HomeTopicModel> models) {
                        TopicListPresenter.this.baseView.showTopicPage(models);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        // As with the listing, a failed search is only logged, and the view keeps
                        // its current content.
                        Log.d("话题广场", errorMsg);
                    }
                });
    }

}
