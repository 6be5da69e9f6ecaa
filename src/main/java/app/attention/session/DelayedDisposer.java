/*
 * Runs one-shot delays with RxJava's timer and delivers the tick to TimerCallback on the Android
 * main thread. Each new timer's Disposable replaces disposable and, when the tag is non-empty, is
 * also filed in disposables, so disposeCurrent cancels only the newest timer.
 */
package app.attention.session;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 延时停留管理对象
 */
public class DelayedDisposer {

    public Disposable disposable;
    /**
     * A repeated tag overwrites the older entry without disposing it, and no method in this class
     * removes entries.
     */
    public Map<String, Disposable> disposables = new HashMap<>();

    /**
     * 按标签保存延时任务的订阅
     *
     * @param tag
     * @param disposable
     */
    public void putDisposable(String tag, Disposable disposable) {
        if (tag != null && !"".equals(tag)) {
            disposables.put(tag, disposable);
        }
    }

    /**
     * 释放当前的订阅
     */
    public void disposeCurrent() {
        // Once the subscription is disposed, further calls do nothing.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * 开始计时，结束后释放当前的订阅
     *
     * @param showTime
     * @param timerCallback
     * @param tag
     */
    public void startTimer(long showTime, final TimerCallback timerCallback, String tag) {
        // timer emits a single 0 after showTime milliseconds and then completes.
        Observable.timer(showTime, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    private Disposable own;

                    @Override
                    public void onSubscribe(Disposable d) {
                        // own keeps this timer's own handle, because the shared field may already
                        // point at a later timer by the time this one ends.
                        own = d;
                        disposable = d;
                        putDisposable(tag, disposable);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // A null callback is allowed; the timer still runs to completion.
                        if (timerCallback != null) {
                            timerCallback.onTick(aLong);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        own.dispose();
                    }

                    @Override
                    public void onComplete() {
                        own.dispose();
                    }
                });
    }


    /**
     * 计时回调
     */
    public interface TimerCallback {

        /**
         * Called when the timer emits.
         *
         * @param milliseconds the value emitted by the timer
         */
        void onTick(final long milliseconds);
    }
}
