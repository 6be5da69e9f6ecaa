package com.zaldatia.xlibrary.prestener;

import com.zaldatia.xlibrary.view.BaseView;

import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.utils.SPUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter基类：持有view，管理请求的订阅
 */
public class BasePresenter<V extends BaseView> {

    public V baseView;

    /**
     * Every request started through initDisposable is kept here until detachView disposes it.
     */
    private CompositeDisposable compositeDisposable;

    public BasePresenter(V baseView) {
        this.baseView = baseView;
    }

    /**
     * Runs the request on the io scheduler and delivers the result on the main thread.
     */
    public void initDisposable(Observable observable, DisposableObserver observer) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add((DisposableObserver) observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    /**
     * As initDisposable, with the observer's loading view shown while the request runs when
     * showLoading is true.
     */
    public void initDisposable(Observable observable, BaseObserver observer, boolean showLoading) {
        observer.setLoading(showLoading);
        initDisposable(observable, observer);
    }

    /**
     * Keeps a response as JSON in the preferences under its request url, the key a cache-first
     * observer carries.
     */
    public void addCache(String url, String json) {
        SPUtils.getInstance().put(url, json);
    }

    /**
     * Called when the screen goes away: pending requests are disposed and the view is dropped.
     */
    public void detachView() {
        baseView = null;
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }
}
