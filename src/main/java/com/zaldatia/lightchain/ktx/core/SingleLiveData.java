/*
 * LiveData that hands each set value to at most one observer call. setValue raises the pending
 * flag, and each wrapped observer forwards a value only if it can clear that flag.
 */
package com.zaldatia.lightchain.ktx.core;

import androidx.annotation.MainThread;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 每个值只分发一次的LiveData，重新观察时不会再收到已分发过的数据。
 */
public final class SingleLiveData<T extends Object> extends MutableLiveData<T> {

    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    @MainThread
    public void observe(@NotNull LifecycleOwner owner, @NotNull Observer<? super T> observer) {
        SingleLiveData<T> liveData = this;
        super.observe(owner, (dataItem) -> {
            // With two observers, the first clears the flag and the second sees false and skips.
            // An observer added later gets nothing stale.
            if (liveData.pending.compareAndSet(true, false)) {
                observer.onChanged(dataItem);
            }

        });
    }

    @Override
    @MainThread
    public void setValue(@Nullable T t) {
        this.pending.set(true);
        super.setValue(t);
    }
}
