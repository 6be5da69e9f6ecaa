/*
 * Lets the user type or scan a web address and open it through ARouter, with or without a title
 * bar. Opened addresses are saved in SPUtils under "keyWebHistory" and shown in a list, and
 * tapping a row puts its address back into the input. The scan button checks camera permission and
 * then starts a capture activity for a result, which onActivityResult writes into the input.
 * Clearing removes the saved history and empties the list.
 */
package com.zaldatia.lightchain.kit.webdoor;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.R;
import com.zaldatia.xlibrary.utils.SPUtils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class WebDoorActivity extends Activity {

    private EditText mWebAddressInput;
    private TextView mUrlExplore;
    /**
     * Picks the route when the open button is clicked. It starts true whatever the checkbox's
     * layout state, then follows later checkbox changes.
     */
    private boolean mWithTitle;

    private static final String[] PERMISSIONS_CAMERA = {
            Manifest.permission.CAMERA,
    };
    private static final int REQUEST_CAMERA = 2;

    private static final int REQUEST_QR_CODE = 3;

    /**
     * Without camera permission it asks for it, only on API 23 and up, and returns. Scanning
     * starts on a later tap once permission is held.
     */
    private void qrCode() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // 没有相机权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // 请求权限
                requestPermissions(PERMISSIONS_CAMERA, REQUEST_CAMERA);
            }
        } else {
            // 有相机权限，直接调起相机

            // 创建显示意图
            Intent intent = new Intent();

            //参数：包名，创建的activityName
            intent.setClassName("com.zaldatia.lightchain", "com.didichuxing.doraemonkit.zxing.activity.CaptureActivity");
            // 跳转到制定页面
            startActivityForResult(intent, REQUEST_QR_CODE);

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 判断二维码是否是我们点击的项
        if (resultCode == RESULT_OK && requestCode == REQUEST_QR_CODE) {
            // 接收返回值
            String result = data.getExtras().getString("result");
            mWebAddressInput.setText(result);
            mWebAddressInput.setSelection(mWebAddressInput.getText().length());
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.debug_activity_web_door);

        mWebAddressInput = findViewById(R.id.web_address_input);
        mWebAddressInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The open button is enabled only while the input is non-empty. mUrlExplore is
                // assigned further down in onCreate, before any user edit can fire this.
                mUrlExplore.setEnabled(!TextUtils.isEmpty(mWebAddressInput.getText()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        RecyclerView mHistoryList = findViewById(R.id.history_list);
        WebDoorHistoryAdapter webDoorHistoryAdapter = new WebDoorHistoryAdapter();
        // Copies the saved set into a new list, so the adapter holds its own mutable list.
        webDoorHistoryAdapter.setNewInstance(new ArrayList<>(SPUtils.getInstance().getStringSet("keyWebHistory")));

        webDoorHistoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Reads the address at the tapped position from the adapter's current data and puts
            // the cursor at the end.
            String webAddress = webDoorHistoryAdapter.getData().get(position);
            mWebAddressInput.setText(webAddress);
            mWebAddressInput.setSelection(mWebAddressInput.getText().length());
        });
        mHistoryList.setAdapter(webDoorHistoryAdapter);

        findViewById(R.id.clear).setOnClickListener(v -> {
            SPUtils.getInstance().remove("keyWebHistory");
            // Clears the preference and the shown list together so they stay in step.
            webDoorHistoryAdapter.setNewInstance(null);
        });
        findViewById(R.id.qr_code).setOnClickListener(v -> {
            qrCode();
        });

        CheckBox mWithTitleCb = findViewById(R.id.with_title);
        mWithTitleCb.setOnCheckedChangeListener((buttonView, isChecked) -> mWithTitle = isChecked);
        mWithTitle = true;

        mUrlExplore = findViewById(R.id.url_explore);
        mUrlExplore.setOnClickListener(v -> {
            String webAddress = mWebAddressInput.getText().toString();
            // Appends the new address to the shown list. The LinkedHashSet drops a repeat, so an
            // address already in history is saved once, not twice.
            List<String> historyList = new ArrayList<>(webDoorHistoryAdapter.getData());
            historyList.add(webAddress);
            SPUtils.getInstance().put("keyWebHistory", new LinkedHashSet<>(historyList));
            // Reloads the list from the saved set so the rows match what was stored.
            webDoorHistoryAdapter.setNewInstance(new ArrayList<>(SPUtils.getInstance().getStringSet("keyWebHistory")));
            // Either route gets the address as the "path" string extra.
            if (mWithTitle) {
                ARouter.getInstance().build("/shop/web/title").withString("path", webAddress).navigation();
            } else {
                ARouter.getInstance().build("/shop/web").withString("path", webAddress).navigation();
            }
        });
    }

    public static class WebDoorHistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public WebDoorHistoryAdapter() {
            super(R.layout.debug_layout_history_item);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, String item) {
            helper.setText(R.id.content, item);
        }
    }
}
