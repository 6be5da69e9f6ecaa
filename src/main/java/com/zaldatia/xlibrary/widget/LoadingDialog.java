/*
 * Loading dialog that cannot be cancelled and shows an inflated layout in a small, centred,
 * transparent square window; all window setup happens in onCreate.
 */
package com.zaldatia.xlibrary.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldatia.xlibrary.R;
import com.zaldatia.xlibrary.utils.SizeUtils;

public class LoadingDialog extends Dialog {

    public LoadingDialog(@NonNull Context context) {
        super(context);
    }

    public LoadingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public LoadingDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(getContext(), R.layout.xlibrary_layout_xloading, null);
        setContentView(view);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // The window is 72dp by 72dp, converted to pixels for the current screen.
        layoutParams.width = SizeUtils.dp2px(getContext(), 72f);
        layoutParams.height = SizeUtils.dp2px(getContext(), 72f);
        layoutParams.alpha = 1f;
        // A dim amount of zero leaves the content behind the dialog undimmed. The edited
        // attributes object is then handed to onWindowAttributesChanged so the changes reach the
        // window.
        layoutParams.dimAmount = 0f;
        onWindowAttributesChanged(layoutParams);
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // With both flags off, neither an outside touch nor the back key closes the dialog, so it
        // has to be dismissed in code.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }
}
