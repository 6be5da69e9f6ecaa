package com.zaldatia.lightchain.mine.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.base.model.AddressModel;
import com.zaldatia.lightchain.base.view.BaseActivityLC;
import com.zaldatia.lightchain.mine.view.adapter.AddressAdapter;

import app.mine.account.presenter.AddressListPresenter;
import app.mine.account.view.AddressView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 【我的-收货地址】 the address book: lists the member's addresses, sets the default, opens the
 * edit screen to add or change one. Opened with "isback" true (order and invoice screens), a tap
 * on an address returns it as JSON under "response" (and "result", as the old order screens read it)
 * with result code 10010, posts it on EventBus for the old screens' subscribers and closes the list.
 */
@Route(path = "/mine/mine/address")
public class AddressActivity extends BaseActivityLC<AddressListPresenter> implements AddressView {

    public AddressAdapter adapter;
    public boolean isBack;

    @Override
    public int getLayoutId() {
        return R.layout.activity_address;
    }

    @Override
    public void initInjects() {
        mPresenter = new AddressListPresenter(this);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        isBack = getIntent().getBooleanExtra("isback", false);
        if (mToolbar != null) {
            mToolbar.setTitle("收货地址");
        }
        RecyclerView dataRv = findViewById(R.id.data_rv);
        dataRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AddressAdapter();
        dataRv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> a, @NonNull View view, int position) {
                AddressModel model = adapter.getItem(position);
                if (isBack) {
                    Intent intent = new Intent();
                    intent.putExtra("response", new Gson().toJson(model));
                    intent.putExtra("result", new Gson().toJson(model));
                    setResult(10010, intent);
                    EventBus.getDefault().post(model);
                    finish();
                } else {
                    AddressEditActivity.start(AddressActivity.this, model);
                }
            }
        });
        // The radio button makes that address the default; the list reloads once it is saved.
        adapter.addChildClickViewIds(R.id.default_rb);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter a, @NonNull View view, int position) {
                AddressModel model = adapter.getItem(position);
                if (model.getIsDefault() != 1) {
                    model.setIsDefault(1);
                    mPresenter.submitAddress(model);
                }
            }
        });
        findViewById(R.id.submit_btn).setOnClickListener(v -> AddressEditActivity.start(this, null));
    }

    /**
     * Reloads on every resume, so an address added or changed on the edit screen shows on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        mPresenter.loadAddressList();
    }

    @Override
    public void showAddressList(List<AddressModel> list) {
        adapter.setNewInstance(list);
    }

    @Override
    public void onAddressSubmitted() {
        mPresenter.loadAddressList();
    }
}
