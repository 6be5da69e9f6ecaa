/*
 * Center popup that shows a version's name and notes and drives its download and install.
 * updateType decides which of the later, ignore and cancel buttons are visible. "Update now" swaps
 * the button row for a progress bar and starts a DownloadManager into the "apk" cache directory;
 * its callbacks update the bar and, on success, hand the file to InstallTools. The later and
 * ignore buttons store preference entries that MyUpdateManager reads on the next check.
 */
package com.zaldatia.update.library.my;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.blankj.utilcode.util.ToastUtils;
import com.jaygoo.widget.RangeSeekBar;
import com.lxj.xpopup.core.CenterPopupView;
import com.zaldatia.lightchain.base.model.VersionModel;
import com.zaldatia.update.library.R;

import com.blankj.utilcode.util.SPUtils;

import java.io.File;

public class UpdatePopup extends CenterPopupView {

    /**
     * 1 is forced, 2 is recommended with later, and 3 can be ignored; other values keep the
     * layout's own visibility.
     */
    private int updateType;
    private VersionModel versionModel;
    private UpdatePopup.OnDismissListener onDismissListener;
    /**
     * Created on the first "update now" click; tvCancel uses it.
     */
    private DownloadManager downloadManager;
    /**
     * 更新消失回调
     */
    public interface OnDismissListener {
        void onDismiss();
    }

    public UpdatePopup(@NonNull Context context,int uptype, VersionModel versionModel, OnDismissListener onDismissListener) {
        super(context);
        updateType = uptype;
        this.versionModel = versionModel;
        this.onDismissListener = onDismissListener;
    }

    private TextView tvName;
    private TextView tvContent;
    private LinearLayout llUpdate;
    private CardView cvUpdateNow;
    private TextView tvLater;
    private TextView tvIgnore;
    private LinearLayout llDownload;
    private RangeSeekBar sbDownload;
    private TextView tvCancel;


    /**
     * Maps bytes to a bar from 5 to 95. With a package size of 20,000,000 and progress 10,000,000,
     * the bar is 5 + 900,000,000/20,000,000 = 50 and the label shows 50%.
     */
    private void setProgress(long progress) {
        try {
            long totalSize = versionModel.getPackageSize();
            if( totalSize<= 0){
                // Falls back to 52,428,800 bytes when the package size is unknown.
                totalSize = 50*1024*1024;
            }
            // -1 is the completion signal from OnFileDownloadListener.onSuccess, so it fills the
            // bar to 95 and 100%; values past the total are clamped the same way.
            if (progress == -1) {
                progress = totalSize;
            } else if (progress > totalSize) {
                progress = totalSize;
            }
            long sbProgress = 5 +90* progress/ totalSize;
            sbDownload.setProgress(sbProgress);
            sbDownload.setIndicatorText((progress*100 / totalSize) + "%");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    private void setVisibilityByUpdateType() {
        if (updateType == 1) {//强制更新
            tvLater.setVisibility(View.GONE);
            tvIgnore.setVisibility(View.GONE);
            tvCancel.setVisibility(View.GONE);
        } else if (updateType == 2) {//非强制更新（推荐更新）
            tvLater.setVisibility(View.VISIBLE);
            tvIgnore.setVisibility(View.GONE);
            tvCancel.setVisibility(View.VISIBLE);
        } else if (updateType == 3) {//非强制更新（可忽略更新）
            tvLater.setVisibility(View.GONE);
            tvIgnore.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.update_popup;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        tvName = (TextView) findViewById(R.id.tvName);
        tvContent = (TextView) findViewById(R.id.tvContent);
        llUpdate = (LinearLayout) findViewById(R.id.llUpdate);
        cvUpdateNow = (CardView) findViewById(R.id.cvUpdateNow);
        tvLater = (TextView) findViewById(R.id.tvLater);
        tvIgnore = (TextView) findViewById(R.id.tvIgnore);
        llDownload = (LinearLayout) findViewById(R.id.llDownload);
        sbDownload = (RangeSeekBar) findViewById(R.id.sbDownload);
        tvCancel = (TextView) findViewById(R.id.tvCancel);
        //拖动拦截
        sbDownload.setOnTouchListener((v, event) -> true);
        tvName.setText("V" + versionModel.getAtuName());
        tvContent.setText(versionModel.getRemark());
        setVisibilityByUpdateType();
        cvUpdateNow.setOnClickListener(v -> {
            llUpdate.setVisibility(View.INVISIBLE);
            llDownload.setVisibility(View.VISIBLE);
            // Shows the bar at its 5 floor before any bytes arrive.
            setProgress(0);
            //开始下载
            downloadManager = new DownloadManager(versionModel.getAtuDownloadUrl(), "apk");
            // All of these callbacks run on the download thread.
            downloadManager.start(new DownloadManager.OnFileDownloadListener() {
                @Override
                public void onCancel() {
                    super.onCancel();
                }

                @Override
                public void onFailed() {
                    super.onFailed();
                    // The view's post moves the toast and the visibility change onto the UI
                    // thread.
                    llUpdate.post(() -> {
                        ToastUtils.showShort("网络异常，请重试");
                        llUpdate.setVisibility(View.VISIBLE);
                        llDownload.setVisibility(View.INVISIBLE);
                    });

                }

                @Override
                public void onFinished() {

                }

                @Override
                public void onProgress(int progress) {
                    // Receives cumulative bytes, or -1 on completion.
                    setProgress(progress);
                }

                @Override
                public void onSuccess(String path) {
                    // super sends onProgress(-1), which fills the bar, and then calls the empty
                    // onFinished.
                    super.onSuccess(path);
                    InstallTools.install(getContext(), new File(path));
                    // After one second the button row is restored, so the user can tap "update
                    // now" again, which finds the cached file and installs again.
                    llUpdate.postDelayed(() -> {
                        llUpdate.setVisibility(View.VISIBLE);
                        llDownload.setVisibility(View.INVISIBLE);
                    }, 1000);

                }
            });


        });
        tvLater.setOnClickListener(v -> {
            // Stores "versionName,millis", the format that MyUpdateManager splits on the comma.
            SPUtils.getInstance("update").put("later", versionModel.getAtuName() + "," + System.currentTimeMillis());
            dismiss();
            onDismissListener.onDismiss();
        });
        //忽略此版本
        tvIgnore.setOnClickListener(v -> {
            // Stores only the version name; MyUpdateManager then skips this exact version.
            SPUtils.getInstance("update").put("ignoreVersion", versionModel.getAtuName());
            dismiss();
            onDismissListener.onDismiss();
        });
        //取消更新
        tvCancel.setOnClickListener(v -> {
            // Sets the cancel flag that the copy loop checks after each chunk, then closes the
            // popup.
            downloadManager.cancel();
            dismiss();
            onDismissListener.onDismiss();
        });

    }
}
