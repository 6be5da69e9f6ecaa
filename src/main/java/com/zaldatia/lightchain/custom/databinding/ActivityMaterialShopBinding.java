/*
 * Binding whose getRoot returns its public LinearLayout field unchanged; the field starts null
 * because no constructor or factory assigns it.
 */
package com.zaldatia.lightchain.custom.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityMaterialShopBinding implements ViewBinding {

    @NonNull
    public LinearLayout activityMaterialShopRoot;

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return activityMaterialShopRoot;
    }

}
