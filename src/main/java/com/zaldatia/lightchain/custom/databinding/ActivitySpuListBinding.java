/*
 * Binding exposing a public LinearLayout root, returned as is by getRoot; the class binds no other
 * views.
 */
package com.zaldatia.lightchain.custom.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivitySpuListBinding implements ViewBinding {

    @NonNull
    public LinearLayout activitySpuListRoot;

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return activitySpuListRoot;
    }

}
