/*
 * View binding exposing one LinearLayout root through a public field that getRoot returns
 * directly, with no inflation code here.
 */
package com.zaldatia.lightchain.custom.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityAllGoodBinding implements ViewBinding {

    @NonNull
    public LinearLayout activityAllGoodRoot;

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return activityAllGoodRoot;
    }

}
