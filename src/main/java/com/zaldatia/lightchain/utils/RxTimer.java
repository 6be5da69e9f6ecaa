/*
 * Runs one-shot and repeating callbacks on the Android main thread and keeps each subscription
 * under a string tag so it can be cancelled later. timer and interval both subscribe to an RxJava
 * source, and their onSubscribe passes the Disposable to add. add stores it in the tag map, and
 * onSubscribe also records it as the latest subscription. cancel(key) disposes tagged
 * subscriptions by substring match, cancel() disposes only the latest one, and cancelAll disposes
 * and clears every stored entry.
 */
package com.zaldatia.lightchain.utils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class RxTimer {

    /**
     * Whichever timer or interval subscribed last; cancel() acts on this one alone.
     */
    private Disposable mDisposable;
    /**
     * Tag to subscription; a finished one-shot timer stays here until remove, cancel or cancelAll
     * drops it.
     */
    private Map<String, Disposable> maps = new HashMap<>();

    /**
     * milliseconds毫秒后执行next操作
     *
     * @param milliseconds
     * @param rxAction
     */
    public void timer(long milliseconds, final RxAction rxAction, String tag) {
        // Emits a single 0 after the delay on the main thread, then completes; timer(500, a, "t")
        // calls a.action(0) about half a second later.
        Observable.timer(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    // Kept apart from mDisposable, which a later timer or interval call may
                    // overwrite before this one ends.
                    private Disposable own;

                    @Override
                    public void onSubscribe(Disposable d) {
                        own = d;
                        mDisposable = d;
                        add(tag,mDisposable);
                    }

                    @Override
                    public void onNext(Long value) {
                        if (rxAction != null) {
                            rxAction.action(value);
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

    public void interval(long milliseconds, final RxAction rxAction, String tag) {
        // Emits 0, 1, 2 and so on, once per period with the first after one full period, and never
        // completes on its own.
        Observable.interval(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                        add(tag,mDisposable);
                    }

                    @Override
                    public void onNext(Long value) {
                        if (rxAction != null) {
                            rxAction.action(value);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void add(String key, Disposable disposable) {
        // Null or empty tags are not stored, so such a subscription can only be stopped through
        // cancel() while it is still the latest.
        if (key == null || "".equals(key)) {
            return;
        }
        // A tag already in use is overwritten, and the subscription it held is disposed.
        Disposable old = maps.put(key,disposable);
        if (old != null && old != disposable) {
            old.dispose();
        }
    }

    public void remove(String key) {
        if (key == null || "".equals(key)) {
            return;
        }
        // Only forgets the entry; the subscription keeps running.
        maps.remove(key);
    }


    public void cancel(String key) {
        if (key == null || "".equals(key)) {
            return;
        }
        Iterator<Map.Entry<String, Disposable>> iterator = maps.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Disposable> next = iterator.next();

            // Substring match, so cancel("a") also stops tags such as "ab" and "data".
            if (next.getKey().contains(key)) {
                Disposable value = next.getValue();
                // Null entries are skipped and left in the map.
                if (value == null) {
                    continue;
                }
                value.dispose();
                iterator.remove();
            }
        }
    }

    public void cancel() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    public void cancelAll() {
        Iterator<Map.Entry<String, Disposable>> iterator = maps.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Disposable> next = iterator.next();
            Disposable value = next.getValue();
            value.dispose();
            iterator.remove();
        }
    }


    /**
     * Receives the emitted count: 0 for timer, the tick index for interval.
     */
    public interface RxAction {
        public void action(long number);
    }

}
