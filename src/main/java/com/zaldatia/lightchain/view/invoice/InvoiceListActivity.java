/*
 * Supplies the invoice list layout to the base activity; the init and injection hooks are left
 * empty, so no presenter or view setup happens here.
 */
package com.zaldatia.lightchain.view.invoice;

import android.os.Bundle;

import com.zaldatia.lightchain.R;
import com.zaldatia.xlibrary.base.BaseActivity;

public class InvoiceListActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice_list;
    }

    @Override
    public void init(Bundle savedInstanceState) {

    }

    @Override
    public void initInjects() {

    }
}
