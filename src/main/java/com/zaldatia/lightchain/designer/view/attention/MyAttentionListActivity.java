/*
 * Screen that only sets the my-attention-list layout as its content view.
 */
package com.zaldatia.lightchain.designer.view.attention;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.res.LayoutIds;

public class MyAttentionListActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_my_attention_list);
    }
}
