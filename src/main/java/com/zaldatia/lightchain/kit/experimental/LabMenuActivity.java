/*
 * Shows the lab menu by inflating debug_activity_lab_menu; the activity keeps no state and adds no
 * behavior beyond that layout.
 */
package com.zaldatia.lightchain.kit.experimental;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.zaldatia.lightchain.R;

/**
 * 实验室功能
 */
public class LabMenuActivity extends Activity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.debug_activity_lab_menu);
    }
}
