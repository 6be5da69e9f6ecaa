/*
 * Previews an image file in a centred popup and reports confirm or cancel through ActionListener,
 * dismissing in both cases. The path and listener are fixed by the constructor. onCreate loads the
 * file into imageView with Glide, using centerInside so the whole image fits without cropping.
 */
package com.zaldatia.lightchain.custom.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldatia.xlibrary.base.BaseCenterPopupView;

import com.bumptech.glide.Glide;
import app.common.core.custom.R;

import java.io.File;

public class MergeStickerDialog extends BaseCenterPopupView {
    public ActionListener listener;
    @BindView(R.id.imageView)
    public ImageView imageView;
    /**
     * Must be non-null when onCreate runs, because new File(null) throws a NullPointerException.
     */
    public String imagePath;

    public MergeStickerDialog(@NonNull Context context, String imagePath, ActionListener listener) {
        super(context);
        this.listener = listener;
        this.imagePath = imagePath;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_merge_sticker;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Glide.with(getContext())
                .load(new File(imagePath))
                .centerInside()
                .into(imageView);

    }

    @OnClick({R.id.tvCancel, R.id.produce})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvCancel) {
            // The listener is optional; with null the tap still dismisses.
            if (listener != null) listener.onCancel();
            dismiss();
        } else if (id == R.id.produce) {
            if (listener != null) listener.onConfirm();
            dismiss();
        }
    }

    public interface ActionListener {
        void onConfirm();

        void onCancel();
    }
}
