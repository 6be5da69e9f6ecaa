/*
 * Shows the activity_designer_check layout through BaseActivity and adds no behaviour: init and
 * initInjects are empty, so no presenter is set.
 */
package com.zaldatia.lightchain.view.chain;

import android.os.Bundle;

import com.zaldatia.lightchain.R;
import com.zaldatia.xlibrary.base.BaseActivity;

public class DesignerCheckActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_designer_check;
    }

    @Override
    public void init(Bundle savedInstanceState) {

    }

    @Override
    public void initInjects() {

    }
}
