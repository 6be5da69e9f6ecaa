/*
 * Requests one page of the topic list and hands it to TopicListObserver, which renders the page
 * and caches page 1. It builds the runtime type PageModel<TopicListSampleModel> and a fixed url,
 * both passed to the observer for the base class's cache handling. refresh is only forwarded, not
 * used here.
 */
package app.home.presenter;

import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.home.model.TopicListSampleModel;
import com.zaldatia.lightchain.home.model.api.MarketingCenterService;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;
import com.zaldatia.xlibrary.view.BaseModel;

import io.reactivex.Observable;

import home.brand.view.PagedView;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.jetbrains.annotations.NotNull;

public final class TopicListPresenter extends BasePresenter<PagedView<TopicListSampleModel>> {
    public TopicListPresenter(@NotNull PagedView<TopicListSampleModel> iDiy) {
        super(iDiy);
    }

    public final void loadTopicList(final int page, int pageSize, boolean refresh) {

        ParameterizedType type = newParameterizedType(PageModel.class, TopicListSampleModel.class);
        // The same path serves as the cache key for every page; the page number is not part of it,
        // and the observer stores only page 1.
        String url = "/light-chain-marketing-center/app/activity/topic/topic-list";
        Observable<BaseModel<PageModel<TopicListSampleModel>>> observable = HttpServiceManager.getInstance()
                .create(MarketingCenterService.class)
                .topicList(page, pageSize);
        initDisposable(observable, new TopicListObserver(refresh, url, type, this, page, baseView));
    }


    @NotNull
    public final ParameterizedType newParameterizedType(@NotNull Class<?> raw, @NotNull Type... args) {
        return new ParameterizedTypeImpl(raw, args);
    }
}
