/*
 * Shows the server's reply to a coupon-group claim as a short toast, on success and on error
 * alike; LinkNavigator subscribes it on the main thread.
 */
package home.link;

import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.utils.ToastUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

//领取优惠券组
public final class CouponGroupObserver extends BaseObserver<String> {
    public CouponGroupObserver() {
        super(null);
    }

    @Override
    public void onSuccess(@Nullable String str) {
        ToastUtils.showShort(str);
    }

    @Override
    public void onError(@NotNull String str) {
        ToastUtils.showShort(str);
    }
}
