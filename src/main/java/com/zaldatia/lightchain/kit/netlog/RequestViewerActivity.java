/*
 * Shows one captured request, passed as a serialized RequestItem under the requestData extra. The
 * URL and header appear as text and the request and response bodies in JSON viewers. An error area
 * is filled when the response is empty or cannot be bound.
 */
package com.zaldatia.lightchain.kit.netlog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.kit.netlog.jsonviewer.JsonRecyclerView;
import com.zaldatia.lightchain.kit.netlog.request.RequestItem;

/**
 * 请求查看界面
 */
public class RequestViewerActivity extends Activity {
    @Override
    @SuppressLint("SetTextI18n")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.debug_activity_request_viewer);
        TextView path = findViewById(R.id.tv_path);
        TextView header = findViewById(R.id.tv_header);
        JsonRecyclerView request = findViewById(R.id.tv_request);
        JsonRecyclerView response = findViewById(R.id.tv_response);
        TextView error = findViewById(R.id.tv_error);
        // Callers must put a RequestItem under requestData; no null case is handled here.
        RequestItem item = (RequestItem) this.getIntent().getSerializableExtra("requestData");
        String jsonR = item.request;
        String jsonP = item.response;
        path.setText(item.url);
        header.setText(item.header);
        // 请求 响应 错误
        if (!TextUtils.isEmpty(jsonR)) {
            request.bindJson(jsonR);
        }
        if (!TextUtils.isEmpty(jsonP)) {
            // The response is bound 50 ms later through the view's message queue. If bindJson
            // throws, the error area shows the request text and the item's message instead.
            response.postDelayed(() -> {
                try {
                    response.bindJson(jsonP);
                } catch (Throwable e) {
                    error.setText(jsonR + "\n" + item.message);
                }
            }, 50L);
        } else {
            error.setText(item.message);
        }
    }
}
