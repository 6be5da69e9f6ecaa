/*
 * Shows the activity_design_share layout through BaseActivity and adds no behaviour: init and
 * initInjects are empty, so no presenter is set.
 */
package com.zaldatia.lightchain.view.chain;

import android.os.Bundle;

import com.zaldatia.lightchain.R;
import com.zaldatia.xlibrary.base.BaseActivity;

public class DesignShareActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_design_share;
    }

    @Override
    public void init(Bundle savedInstanceState) {

    }

    @Override
    public void initInjects() {

    }
}
