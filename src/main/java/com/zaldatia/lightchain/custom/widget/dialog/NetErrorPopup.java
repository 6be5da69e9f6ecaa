/*
 * Shows a centred popup with cancel and retry actions. Each tap calls the matching ActionListener
 * method when a listener is set, then dismisses the popup.
 */
package com.zaldatia.lightchain.custom.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.zaldatia.xlibrary.base.BaseCenterPopupView;

import app.common.core.custom.R;

public class NetErrorPopup extends BaseCenterPopupView {
    /**
     * May be null. onClick checks it before each call, so the popup still closes without a
     * listener.
     */
    public ActionListener listener;

    public NetErrorPopup(@NonNull Context context, ActionListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.net_error_popup;
    }

    @OnClick({R.id.tvCancel, R.id.tvRetry})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvCancel) {
            if (listener != null) listener.onCancel();
            dismiss();
        } else if (id == R.id.tvRetry) {
            // onRetry runs before dismiss, so work the listener starts begins while the popup is
            // still showing.
            if (listener != null) listener.onRetry();
            dismiss();
        }
    }

    public interface ActionListener {
        void onRetry();

        void onCancel();
    }
}
