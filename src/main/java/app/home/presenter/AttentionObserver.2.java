package app.home.presenter;

import com.zaldatia.xlibrary.net.BaseObserver;

import home.brand.view.RetryView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Observer for the follow request. Success and error are both ignored apart from the non-null
 * checks.
 */
public final class AttentionObserver extends BaseObserver<Object> {
    public AttentionObserver(RetryView baseView) {
        super(baseView);
    }

    @Override
    public void onSuccess(@NotNull Object o) {
        Intrinsics.checkNotNullParameter(o, "o");
    }

    @Override
    public void onError(@NotNull String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
    }
}
