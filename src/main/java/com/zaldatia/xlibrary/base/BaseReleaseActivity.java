package com.zaldatia.xlibrary.base;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.zaldatia.xlibrary.prestener.BasePresenter;

/**
 * Activity base for composing screens: BaseActivity whose window resizes for the soft keyboard,
 * so the input fields and the publish button stay above it.
 */
public abstract class BaseReleaseActivity<T extends BasePresenter> extends BaseActivity<T> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        super.onCreate(savedInstanceState);
    }
}
