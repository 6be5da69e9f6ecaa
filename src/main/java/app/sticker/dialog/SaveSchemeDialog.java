/*
 * Shows a save dialog with a preview image, a name field and two buttons. Either button reports
 * its index through the callback and then closes the dialog. An empty name is rejected only when
 * no default name was given. The callback carries only the index, so the caller reads the typed
 * name through getInputText. The preview path is loaded as a URL when it starts with "http" and as
 * a local file otherwise.
 */
package app.sticker.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.zaldatia.xlibrary.utils.ToastUtils;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.dialog.BaseViewDialog;
import app.res.drawable.LayoutIds;
import app.res.drawable.StyleIds;
import app.res.drawable.ViewIdResources;

import java.io.File;

/**
 * 描述:保存方案弹框
 */
public class SaveSchemeDialog extends BaseViewDialog {
    public String imagePath;
    public String schemeName;
    public IntCallback callback;

    public SaveSchemeDialog(@NonNull Context context, String path, String name) {
        super(context, StyleIds.MDialog1);
        this.imagePath = path;
        this.schemeName = name;
    }

    /**
     * Returns null for empty input. The view lookup only works after onCreate has inflated the
     * layout.
     */
    public String getInputText() {
        EditText editText = findViewById(ViewIdResources.et2Text);
        return editText.getText().toString().length() > 0 ? editText.getText().toString() : null;
    }

    public void setSaveListener(IntCallback callback) {
        this.callback = callback;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_custom_save;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        EditText editText = findViewById(ViewIdResources.et2Text);
        // The default name is shown as a hint, not as text. Unless the user types something, the
        // field stays empty and getInputText returns null.
        if (schemeName != null) {
            editText.setHint(schemeName);
        }
        findViewById(ViewIdResources.img2Dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(ViewIdResources.tv2Save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field is accepted when a default name exists, because the caller can
                // fall back to that name.
                if (schemeName == null && editText.getText().toString().length() == 0) {
                    ToastUtils.showShort("方案名称不能为空");
                    return;
                }
                if (callback != null) {
                    // Index 0 means save only, and index 1 means save and produce.
                    callback.onItemClick(0);
                }
                dismiss();
            }
        });
        findViewById(ViewIdResources.tv2SaveAndProduce).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (schemeName == null && editText.getText().toString().length() == 0) {
                    ToastUtils.showShort("方案名称不能为空");
                    return;
                }
                if (callback != null) {
                    callback.onItemClick(1);
                }
                dismiss();
            }
        });
        // Memory caching is skipped, so an image rewritten at the same path is loaded again
        // instead of being served from memory.
        com.bumptech.glide.Glide.with(getContext())
                .load(imagePath.indexOf("http") == 0 ? imagePath : new File(imagePath))
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into((ImageView) findViewById(ViewIdResources.img2Top));
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

}
