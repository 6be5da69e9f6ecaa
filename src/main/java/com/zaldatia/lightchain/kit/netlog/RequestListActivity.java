/*
 * Lists captured network requests. It shows a snapshot of RequestDataHelper's data, then registers
 * as the helper's listener so later updates reach the adapter on the UI thread. The floating
 * DoraemonKit entry is hidden while the list is open and shown again when the screen finishes, and
 * the listener is cleared in onDestroy.
 */
package com.zaldatia.lightchain.kit.netlog;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.didichuxing.doraemonkit.DoraemonKit;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.kit.netlog.request.RequestAdapter;
import com.zaldatia.lightchain.kit.netlog.request.RequestDataHelper;

/**
 * 请求列表页面
 */
public class RequestListActivity extends Activity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.debug_activity_request_list);
        findViewById(R.id.btn_clear).setOnClickListener(v -> RequestDataHelper.getInstance().clear());
        RecyclerView requestRecyclerView = findViewById(R.id.rv_request);
        //获取请求数据列表
        RequestAdapter adapter = new RequestAdapter();
        requestRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        requestRecyclerView.setAdapter(adapter);
        // The adapter is handed a fresh copy each time, so later changes to the helper's own list
        // don't alter what it holds.
        adapter.notify(new ArrayList<>(RequestDataHelper.getInstance().getData()));
        RequestDataHelper.getInstance().setRequestListener(data -> RequestListActivity.this.runOnUiThread(() -> adapter.notify(new ArrayList<>(data))));
        DoraemonKit.hide();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RequestDataHelper.getInstance().setRequestListener(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        // onPause also runs when another screen covers this one, so the entry is restored only
        // when the activity is closing.
        if (this.isFinishing()) {
            DoraemonKit.show();
        }
    }

}
