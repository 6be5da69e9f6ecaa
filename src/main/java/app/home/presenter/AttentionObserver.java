/*
 * Handles follow requests whose results are not shown. Both callbacks only check that their
 * argument is non-null, so success payloads and error messages are dropped. The two constructors
 * let it attach to either view type.
 */
package app.home.presenter;

import com.zaldatia.xlibrary.net.BaseObserver;

import home.brand.view.CustomerGoodsView;
import home.brand.view.RetryView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AttentionObserver extends BaseObserver<Object> {
    public AttentionObserver(CustomerGoodsView baseView) {
        super(baseView);
    }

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
