/*
 * Screen with two actions. Back closes it, and the history link replaces it with
 * InvoiceHistoryActivity. It builds no presenter and does no setup of its own.
 */
package com.zaldatia.lightchain.mine.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldatia.lightchain.base.view.BaseActivityLC;

import app.resources.IdRes2;
import app.resources.LayoutIds;

public class InvoiceSuccessActivity extends BaseActivityLC {
    @BindView(3336)
    public ImageView backIv;
    @BindView(3655)
    public TextView invoiceHistoryTv;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_invoice_success;
    }

    @Override
    public void init(Bundle savedInstanceState) {

    }

    @Override
    public void initInjects() {

    }

    @OnClick({3336, 3655})
    public void onClick(View view) {
        if (view.getId() == IdRes2.back_iv) {
            finish();
        } else if (view.getId() == IdRes2.invoice_history_tv) {
            // finish only marks this activity to close, so startActivity still runs, and returning
            // from the history list skips this screen.
            finish();
            Intent intent = new Intent(this, InvoiceHistoryActivity.class);
            startActivity(intent);
        }
    }
}
