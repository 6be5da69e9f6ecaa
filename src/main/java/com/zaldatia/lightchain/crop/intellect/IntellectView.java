/*
 * Full-screen overlay that mats a bitmap and shows the result. setImageBitmap previews the input
 * and calls startUpload, which runs uploadBitmap on a new thread. uploadBitmap saves a PNG to
 * cache, rejects files over 15MB and uploads the file. Its onUploaded callback passes the first
 * returned URL to requestMatting. requestMatting sends a signed CropService request, loads the
 * returned image, stores it in bitmap, and runs successHandler. A slider validator with a close
 * button sits in validatorGroup; it runs validateHandler or cancelHandler. Before each step the
 * code checks that the view is attached and its parent is visible, and otherwise hides the loading
 * view and stops.
 */
package com.zaldatia.lightchain.crop.intellect;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.helper.DeviceInfoUtils;
import app.canvas.util.BitmapLoader;
import app.shared.core.crop.LayoutIds;
import app.res.drawable.ViewIdResources;

import com.zaldatia.lightchain.base.oss.FileUploadUtils;
import com.zaldatia.lightchain.custom.model.api.CropService;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.utils.PictureUtil;
import com.zaldatia.xlibrary.utils.SizeUtils;
import com.zaldatia.xlibrary.utils.ToastUtils;

import com.blankj.utilcode.util.EncryptUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.Collections;
import java.util.Map;

/**
 * 智能抠图 View
 * <p>
 * 1. 验证条目提供回调
 * 2. 对输入的图片进行抠图
 * 3. 成功后执行回调
 */
public class IntellectView extends FrameLayout {

    public Runnable successHandler;
    public Runnable validateHandler;
    public Runnable cancelHandler;
    public final View loadingView;
    public final ViewGroup validatorGroup;
    public final ImageView previewImage;
    /**
     * The latest matting result. takeBitmap hands it over once and clears it.
     */
    public Bitmap bitmap;

    public IntellectView(@NonNull Context context) {
        this(context, null);
    }

    public IntellectView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IntellectView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        previewImage = new ImageView(context);
        addView(previewImage, -1, -1);
        // The validator layout is added after previewImage, so it is drawn above the preview.
        inflate(context, LayoutIds.layout_slider_validator, this);
        validatorGroup = (ViewGroup) findViewById(ViewIdResources.validatorGroup);
        SliderValidator validator = findViewById(ViewIdResources.validator);
        validator.setValidateListener(this::onValidated);
        findViewById(ViewIdResources.ivClose).setOnClickListener(this::onCloseClicked);
        // Inflated without attaching, so that addView can give it a fixed 72dp square.
        loadingView = LayoutInflater.from(context).inflate(LayoutIds.xlibrary_layout_xloading, this, false);
        addView(loadingView, SizeUtils.dp2px(context, 72), SizeUtils.dp2px(context, 72));
        ((FrameLayout.LayoutParams) loadingView.getLayoutParams()).gravity = Gravity.CENTER;
        loadingView.setVisibility(INVISIBLE);
        setBackgroundColor(Color.parseColor("#99000000"));
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consumes every touch so views beneath the overlay get none.
        return true;
    }

    private void onValidated() {
        validatorGroup.setVisibility(INVISIBLE);
        if (validateHandler != null) validateHandler.run();
    }


    private void onCloseClicked(View v) {
        validatorGroup.setVisibility(INVISIBLE);

        if (cancelHandler != null) cancelHandler.run();
    }

    private void uploadBitmap(Bitmap bitmap) {
        // Cached images are deleted before the new PNG is saved.
        PictureUtil.deleteImageToCache(getContext());
        File externalCacheDir = PictureUtil.saveImageToCache(getContext(), System.currentTimeMillis() + ".png", bitmap);
        // Runs on the worker thread, so the loading view is hidden through a main-looper post. The
        // cast requires the parent to be a ViewGroup.
        if (!isAttachedToWindow() || ((ViewGroup) getParent()).getVisibility() != VISIBLE) {
            new Handler(Looper.getMainLooper()).post(() -> loadingView.setVisibility(INVISIBLE));
            return;
        }
        // The limit is 15 * 1024 * 1024 = 15,728,640 bytes.
        if (externalCacheDir.length() > 15 * 1024 * 1024) {
            new Handler(Looper.getMainLooper()).post(() -> {
                loadingView.setVisibility(INVISIBLE);
                ToastUtils.showShort("图片文件不得超出15MB");
            });
            return;
        }
        new FileUploadUtils().setCallback(new FileUploadUtils.UploadCallback() {
            @Override
            public void onInfoReady(Map<String, FileUploadUtils.ImageInfo> infoMap) {
            }

            @Override
            public void onUploaded(Map<String, String> ossUrls) {
                // Only one path is uploaded, so the first URL in the map is used.
                String ossUrl = ossUrls.values().iterator().next();
                requestMatting(ossUrl);
            }

            @Override
            public void onSuccess(String successMessage) {
            }

            @Override
            public void onError(String errorMessage) {
                loadingView.setVisibility(INVISIBLE);
                ToastUtils.showShort("网络异常，请重试");
            }
        }).uploadBatch(Collections.singletonList(externalCacheDir.getAbsolutePath()));
    }

    public Bitmap takeBitmap() {
        // A second call returns null until a new result arrives, and the preview is cleared too.
        Bitmap result = bitmap;
        bitmap = null;
        previewImage.setImageBitmap(null);
        return result;
    }

    public final void startUpload(Bitmap bitmap) {
        loadingView.setVisibility(VISIBLE);
        // Each call starts its own thread.
        new Thread(() -> uploadBitmap(bitmap)).start();
    }


    @SuppressLint("CheckResult")
    public final void requestMatting(String spmPath) {
        if (!isAttachedToWindow() || ((ViewGroup) getParent()).getVisibility() != VISIBLE) {
            loadingView.setVisibility(INVISIBLE);
            return;
        }
        // The millisecond timestamp is sent as the first two request arguments and is also part of
        // the signature.
        String time = System.currentTimeMillis() + "";
        // The sign is the MD5 of device id, path, timestamp and version name, concatenated in
        // exactly that order.
        String sign = EncryptUtils.encryptMD5ToString(DeviceInfoUtils.getDeviceId(getContext()) + spmPath + time + DeviceInfoUtils.getVersionName(getContext()));
        HttpServiceManager.getInstance().createLong(CropService.class)
                .intellectMatting(time, time, spmPath, sign)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new BaseObserver<Map<String, String>>(null) {
                    @Override
                    public void onSuccess(Map<String, String> data) {
                        if (!isAttachedToWindow() || ((ViewGroup) getParent()).getVisibility() != VISIBLE) {
                            loadingView.setVisibility(INVISIBLE);
                            return;
                        }
                        // The first value in the response map is loaded as the result image.
                        BitmapLoader.loadBitmap(getContext(), data.values().iterator().next(), bitmap -> showBitmap(bitmap));
                    }

                    @Override
                    public void onError(String errorMessage) {
                        loadingView.setVisibility(INVISIBLE);
                        ToastUtils.showShort(errorMessage);
                    }

                    private void showBitmap(Bitmap bitmap) {
                        // The spinner is hidden before the visibility check, so it is cleared even
                        // when the result is discarded.
                        loadingView.setVisibility(INVISIBLE);
                        if (!isAttachedToWindow() || ((ViewGroup) getParent()).getVisibility() != VISIBLE) {
                            return;
                        }
                        IntellectView.this.bitmap = bitmap;
                        previewImage.setImageBitmap(bitmap);
                        if (successHandler != null) successHandler.run();
                    }
                });

    }


    public void showValidator() {
        // Re-shows the group that onValidated and onCloseClicked hide.
        validatorGroup.setVisibility(VISIBLE);
    }

    public void setSuccessHandler(Runnable successHandler) {
        this.successHandler = successHandler;
    }

    public void setCancelHandler(Runnable cancelHandler) {
        this.cancelHandler = cancelHandler;
    }

    public void setImageBitmap(Bitmap bitmap) {
        previewImage.setImageBitmap(bitmap);
        startUpload(bitmap);
    }

    public void setValidateHandler(Runnable validateHandler) {
        this.validateHandler = validateHandler;
    }
}
