/*
 * Handles the reply to the new-user gift claim by showing a toast. On success the toast names the
 * account with the middle of the phone number masked; on error it shows the message.
 */
package com.zaldatia.lightchain.home.view.home;

import android.text.TextUtils;

import app.helper.UserInfoCache;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.utils.ToastUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReceiveObserver extends BaseObserver<String> {
    public ReceiveObserver() {
        super(null);
    }

    @Override
    public void onSuccess(@Nullable String data) {
        String phoneNumber = UserInfoCache.getPhoneNumber();
        // With no cached phone number, a success shows nothing.
        if (!TextUtils.isEmpty(phoneNumber)) {
            // 手机号中间四位以*号隐藏
            String s1 = phoneNumber.substring(0, 3);
            // Keeps the first 3 and the characters from index 7 onward, so 12345678901 becomes
            // 123****8901.
            String s2 = phoneNumber.substring(7);
            ToastUtils.showShort("红包已放入" + s1 + "****" + s2 + "的账户中 ");
        }
    }

    @Override
    public void onError(@NotNull String msg) {
        ToastUtils.showShort(msg);
    }
}
