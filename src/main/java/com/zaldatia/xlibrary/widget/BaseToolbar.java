/*
 * LinearLayout base that holds the three callback slots a toolbar exposes: back, right-side item
 * and search. The slots are public fields, and the click helper classes in this package read them
 * directly at click time, so a callback set after construction still takes effect. The getters and
 * setters only read and write those same fields. Each helper checks its slot first and ignores the
 * click when the slot is null.
 */
package com.zaldatia.xlibrary.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public class BaseToolbar extends LinearLayout {

    public OnToolbarSearchListener onSearchListener;
    public OnToolbarClickListener onClickListener;
    public OnToolbarRightClickListener onRightClickListener;

    public BaseToolbar(Context context) {
        super(context);
    }

    public OnToolbarSearchListener getOnSearchListener() {
        return onSearchListener;
    }

    public OnToolbarClickListener getOnToolbarClickListener() {
        return onClickListener;
    }

    public OnToolbarRightClickListener getOnToolbarRightClickListener() {
        return onRightClickListener;
    }

    public void setOnSearchListener(OnToolbarSearchListener searchListener) {
        this.onSearchListener = searchListener;
    }

    public void setOnToolbarClickListener(OnToolbarClickListener clickListener) {
        this.onClickListener = clickListener;
    }

    public void setOnToolbarRightClickListener(OnToolbarRightClickListener rightClickListener) {
        this.onRightClickListener = rightClickListener;
    }

    public BaseToolbar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseToolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public BaseToolbar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public interface OnToolbarClickListener {
        /**
         * Called when the back button is clicked.
         */
        void OnBack();

    }

    public interface OnToolbarRightClickListener {
        /**
         * position is the clicked view's index among the right-hand container's children, as last
         * assigned by Toolbar.addRightView.
         */
        void onClicked(View view, int position);

    }

    public interface OnToolbarSearchListener {
        /**
         * Receives the search field's text, or its hint when the field is empty and a hint is set.
         */
        void search(String searchContent);

    }
}
