/*
 * Loads a page of messages and marks all messages as read for an IMyNews view. Each call passes a
 * service request and a BaseObserver bound to that view to initDisposable.
 */
package com.zaldatia.lightchain.prestener;

import android.util.Log;

import com.zaldatia.lightchain.base.model.MyNewsModel;
import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.model.api.MyNewsService;
import com.zaldatia.lightchain.prestener.joggle.IMyNews;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

public class MyNewsPresenter extends BasePresenter<IMyNews> {

    public MyNewsPresenter(IMyNews baseView) {
        super(baseView);
    }

    /**
     * The caller chooses both the offset and the page size. The resulting PageModel of records
     * goes to newList, and failures are only logged.
     */
    public void getNewsList(int start, int size) {
        initDisposable(HttpServiceManager.getInstance().create(MyNewsService.class).newsList(start, size), new BaseObserver<PageModel<MyNewsModel.RecordsBean>>(baseView) {
            @Override
            public void onSuccess(PageModel<MyNewsModel.RecordsBean> myNewsModelPageModel) {
                baseView.newList(myNewsModelPageModel);
            }

            @Override
            public void onError(String msg) {
                Log.e("xxx", msg);
            }
        });
    }

    /**
     * Neither outcome produces a view callback, so showing the read state, for example by
     * reloading the list, is left to the caller.
     */
    public void readAllTail() {
        initDisposable(HttpServiceManager.getInstance().create(MyNewsService.class).readAllTail(), new BaseObserver<Object>(baseView) {
            @Override
            public void onSuccess(Object o) {

            }

            @Override
            public void onError(String msg) {

            }
        });
    }
}
