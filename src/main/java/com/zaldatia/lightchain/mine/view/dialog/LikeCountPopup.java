/*
 * Shows a centred popup whose two text views are filled from cached user values when it is
 * created, and closes it when the button wired by its binding class is clicked. The binding class
 * must fill both view fields before onCreate reads them.
 */
package com.zaldatia.lightchain.mine.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldatia.xlibrary.base.BaseCenterPopupView;

import app.helper.UserInfoCache;
import app.resources.IdRes2;
import app.resources.LayoutIds;

public class LikeCountPopup extends BaseCenterPopupView {

    @BindView(3501)
    public TextView dynamicLikeCountT;
    @BindView(3416)
    public TextView commentLikeCountT;

    public LikeCountPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return LayoutIds.personal_like_count_popup;
    }

    @Override
    public int getMaxWidth() {
        return 0;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Appending an empty string turns each cached value into its text form before it is
        // displayed.
        dynamicLikeCountT.setText(UserInfoCache.accountStatus + "");
        commentLikeCountT.setText(UserInfoCache.accountType + "");
    }

    @OnClick({3981})
    public void onClick(View v) {
        if (v.getId() == IdRes2.okT) {
            dismiss();
        }
    }
}
