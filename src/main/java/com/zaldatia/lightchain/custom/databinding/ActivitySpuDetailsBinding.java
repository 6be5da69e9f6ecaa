/*
 * View binding with one LinearLayout root field that getRoot returns unchanged; no child view
 * references are declared.
 */
package com.zaldatia.lightchain.custom.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivitySpuDetailsBinding implements ViewBinding {

    @NonNull
    public LinearLayout activitySpuDetailsRoot;

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return activitySpuDetailsRoot;
    }

}
