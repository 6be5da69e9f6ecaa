package com.zaldatia.lightchain.widget.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.base.model.PopupAdvertising;
import com.zaldatia.lightchain.base.model.report.RoomDatabase;
import com.zaldatia.lightchain.base.report.ReportManager;
import com.zaldatia.xlibrary.base.BaseApplication;

import app.dialog.BaseViewDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * @ClassName AdvertingDialog
 * @Description 广告弹窗
 **/
public class AdvertingDialog extends BaseViewDialog {

    @BindView(R.id.advertising_iv)
    public ImageView advertisingIv;

    /**
     * Must be set before the dialog shows: initView, the click handler and the dismiss listener
     * all read it without a null check.
     */
    public PopupAdvertising advertising;

    /**
     * 进入时间
     */
    public long enterTime;

    public AdvertisingClickListener clickListener;

    protected AdvertingDialog() {
        super(null, 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_dialog_advertising;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        enterTime = System.currentTimeMillis();
        Map<String, String> params = new HashMap<>();
        params.put("adId", advertising.getPopupAdvertisingId());
        params.put("inTime", String.valueOf(enterTime));
        ReportManager.reportWithData("64.1", params);

        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);

        // The processing parameters follow a '?', so the stored image path must not already carry
        // a query string. The %d slot needs an integral width.
        com.bumptech.glide.Glide.with(getContext())
                .load(String.format("%s?x-oss-process=image/resize,w_%d/quality,q_90/interlace,1",
                        advertising.getPopupAdvertisingImg(), com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(269f))).into(advertisingIv);

        // Every way out, whether an image tap, a close tap or any other dismiss, reports the exit
        // and marks the ad read and persists it.
        addOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                long out = System.currentTimeMillis();
                Map<String, String> params1 = new HashMap<>();
                params1.put("adId", advertising.getPopupAdvertisingId());
                params1.put("outTime", String.valueOf(out));
                // Milliseconds shown, e.g. entered at 1000 and dismissed at 4500 gives 3500.
                params1.put("duration", String.valueOf(out - enterTime));
                ReportManager.reportWithData("64.3", params1);

                advertising.setReaded(true);
                RoomDatabase.getInstance(BaseApplication.getApp()).getAdvertisingDao().updateAdvertising(advertising);
            }
        });
    }

    @OnClick({R.id.advertising_iv, R.id.closed_iv})
    public void onClick(View v) {
        // The listener runs before dismiss, so it sees the ad before it is marked read.
        if (v.getId() == R.id.advertising_iv) {
            if (clickListener != null) {
                clickListener.onAdvertisingClick(advertising);
            }
            Map<String, String> params = new HashMap<>();
            params.put("adId", advertising.getPopupAdvertisingId());
            ReportManager.reportWithData("64.2",params);
            dismiss();
        } else if (v.getId() == R.id.closed_iv) {
            dismiss();
        }
    }

    public interface AdvertisingClickListener {
        void onAdvertisingClick(PopupAdvertising advertising);
    }
}
