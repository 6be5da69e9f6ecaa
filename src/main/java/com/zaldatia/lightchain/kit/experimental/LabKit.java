/*
 * Registers a lab entry in the DoraemonKit tool panel: it supplies an icon and a name resource,
 * does nothing at app start, and opens LabMenuActivity when tapped.
 */
package com.zaldatia.lightchain.kit.experimental;

import android.content.Context;
import android.content.Intent;

import com.didichuxing.doraemonkit.kit.AbstractKit;
import com.zaldatia.lightchain.R;

/**
 * 实验室
 */
public class LabKit extends AbstractKit {

    @Override
    public int getIcon() {
        return R.mipmap.ic_debug_experimental_lab;
    }

    @Override
    public int getName() {
        return R.string.lab_kit;
    }

    @Override
    public void onAppInit(Context context) {
    }

    @Override
    public void onClick(Context context) {
        // With a null context the tap does nothing.
        if (context != null) {
            context.startActivity(new Intent(context, LabMenuActivity.class));
        }
    }
}
