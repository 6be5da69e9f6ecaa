/*
 * Base activity for the app's screens. On creation it registers a fragment lifecycle callback for
 * its fragment manager, and on destruction it unregisters the same instance. It records when the
 * page was opened so the elapsed time can be read. Bus events that arrive on the main thread are
 * split into a key and a bundle and passed to handleEvent, which subclasses override.
 */
package com.zaldatia.lightchain.base.view;

import android.os.Bundle;

import com.zaldatia.lightchain.base.FragmentLifecycleCallbacksLC;
import com.zaldatia.lightchain.base.model.BusEvent;
import com.zaldatia.xlibrary.base.BaseActivity;
import com.zaldatia.xlibrary.prestener.BasePresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description: Activity基类
 **/
public abstract class BaseActivityLC<T extends BasePresenter> extends BaseActivity<T> {
    /**
     * One instance is shared by registration and unregistration, so replacing it after onCreate
     * would leave the first one registered.
     */
    public FragmentLifecycleCallbacksLC fragmentLifecycleCallbacks = new FragmentLifecycleCallbacksLC();

    /** When the page was opened. */
    public final long openTimeMillis = System.currentTimeMillis();

    /**
     * How long the page has been open, in milliseconds (the duration the exit reports carry).
     */
    public long getTimeLong() {
        // Reads the clock on each call, so the value grows while the page stays open;
        // openTimeMillis is set when the instance is constructed.
        return System.currentTimeMillis() - openTimeMillis;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The true flag makes the callback also receive events from fragments nested inside this
        // activity's fragments.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(fragmentLifecycleCallbacks, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallbacks);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BusEvent busEvent) {
        // Runs on the main thread because of ThreadMode.MAIN, so overrides of handleEvent may
        // touch views directly.
        handleEvent(busEvent.key, busEvent.bundle);
    }

    /**
     * Does nothing by default; subclasses override it to react to a bus key and its bundle.
     */
    public void handleEvent(String key, Bundle bundle) {

    }
}
