/*
 * Observer for one page of the topic list that also takes part in response caching. The base class
 * receives the refresh flag, the url used as cache key, and the generic type of the page. A cached
 * page arriving through onCache is rendered the same way as a network result in onSuccess. Only
 * page 1 is written back to the cache.
 */
package app.home.presenter;

import com.google.gson.Gson;
import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.home.model.TopicListSampleModel;
import com.zaldatia.xlibrary.net.BaseObserver;

import home.brand.view.PagedView;

import java.lang.reflect.ParameterizedType;

import org.jetbrains.annotations.NotNull;

public final class TopicListObserver extends BaseObserver<PageModel<TopicListSampleModel>> {


    public TopicListObserver(boolean refresh, String url, ParameterizedType type, TopicListPresenter presenter, int page, PagedView<TopicListSampleModel> baseView) {
        super(baseView, refresh, url, type);
        this.refresh = refresh;
        this.url = url;
        this.type = type;
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onCache(@NotNull PageModel<TopicListSampleModel> o) {
        // Base handling runs first; the cached page is then shown exactly like a fresh one.
        super.onCache(o);
        presenter.baseView.showDataPage(o.getRecords(), page, o.getTotal());
    }

    @Override
    public void onSuccess(@NotNull PageModel<TopicListSampleModel> o) {
        presenter.baseView.showDataPage(o.getRecords(), page, o.getTotal());
        // Only page 1 is cached, serialized with Gson under the request url, so only the first
        // page has a stored copy.
        if (page == 1) {
            presenter.addCache(url, new Gson().toJson(o));
        }
    }

    @Override
    public void onError(@NotNull String msg) {
        presenter.baseView.showErrorMsg(msg);
        // Errors stop load-more, not refresh, whatever the refresh flag is.
        presenter.baseView.finishLoadMore();
    }

    /**页码, 从1 开始*/
    private final int page;

    private final TopicListPresenter presenter;

    private final ParameterizedType type;

    private final String url;

    private final boolean refresh;
}
