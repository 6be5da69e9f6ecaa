/*
 * Hosts a MaterialFragment in fl_container of activity_m_material and is reachable through the
 * ARouter path /lightchain/mine/material.
 */
package com.zaldatia.lightchain.view.newMine;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.base.view.BaseActivityLC;

@Route(path = "/lightchain/mine/material")
public class MyMaterialActivity extends BaseActivityLC {
    @Override
    public void init(Bundle savedInstanceState) {
        // After recreation the fragment manager restores the existing fragment, so adding one only
        // when there is no saved state avoids a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, new MaterialFragment()).commit();
        }
   }

    @Override
    public int getLayoutId() {
        return R.layout.activity_m_material;
    }

    @Override
    public void initInjects() {

    }
}
