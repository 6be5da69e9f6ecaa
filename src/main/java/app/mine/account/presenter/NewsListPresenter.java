/*
 * Loads a page of news records through MyNewsService and passes the resulting PageModel to a
 * NewsView.
 */
package app.mine.account.presenter;

import android.util.Log;

import app.mine.account.view.NewsView;
import com.zaldatia.lightchain.base.model.MyNewsModel;
import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.mine.model.api.MyNewsService;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

public class NewsListPresenter extends BasePresenter<NewsView> {
    public NewsListPresenter(NewsView baseView) {
        super(baseView);
    }

    public void loadNewsList(int pageNo, int pageSize){
        MyNewsService myNewsService = HttpServiceManager.getInstance().create(MyNewsService.class);
        // The observer is typed on MyNewsModel.RecordsBean, so each page holds those record beans
        // rather than whole MyNewsModel objects.
        initDisposable(myNewsService.newsList(pageNo,pageSize), new BaseObserver<PageModel<MyNewsModel.RecordsBean>>(baseView) {
            @Override
            public void onSuccess(PageModel<MyNewsModel.RecordsBean> myNewsModelPageModel) {
                baseView.showNewsList(myNewsModelPageModel);
            }

            // A failure is only written to the debug log; the view gets no error callback.
            @Override
            public void onError(String message) {
                Log.d("xxx",message);
            }
        });
    }
}
