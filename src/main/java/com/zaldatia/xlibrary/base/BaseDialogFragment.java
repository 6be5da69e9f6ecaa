/*
 * Base dialog fragment that inflates a layout chosen by the subclass, binds its views and styles
 * the dialog window through overridable hooks for gravity, dim, outside-touch cancel, animations,
 * flags and width. onAttach stores the context; onCreateView removes the title, applies the
 * outside-touch setting, inflates and binds; onActivityCreated calls initView; onStart applies the
 * window settings each time the dialog starts; onDestroyView releases the bindings. The dim hook
 * drives both the theme choice and the dim flags. show and dismiss both tolerate state loss and
 * swallow exceptions from their commits.
 */
package com.zaldatia.xlibrary.base;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zaldatia.xlibrary.R;

import com.blankj.utilcode.util.ScreenUtils;

/**
 * Dialog父类
 */
public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * Null until onCreateView has run.
     */
    public View mRootView;

    public Context mContext;

    private Unbinder mUnBinder;

    public abstract int getLayoutId();

    public abstract void initView();

    /**
     * 窗口宽度，像素值，横屏与竖屏取不同的屏幕尺寸
     */
    public int getWidth() {
        // In landscape the screen height is used as the width, so the dialog does not span the
        // long side; before the fragment is added isLand returns false and the screen width is
        // used.
        if (isLand()) {
            return ScreenUtils.getScreenHeight();
        } else {
            return ScreenUtils.getScreenWidth();
        }
    }

    /**
     * 设置 DialogFragment 的位置，默认中间
     */
    public int gravity() {
        return Gravity.CENTER;
    }

    /**
     * 背景阴影值  0为背景透明 1 全黑
     */
    public float dimAmount() {
        return 0.2f;
    }

    /**
     * 设置是否可以点击外面取消
     *
     * @return 默认可取消
     */
    public boolean canceledOnTouchOutside() {
        return true;
    }

    /**
     * 设置动画
     */
    public int windowAnimations() {
        return 0;
    }

    /**
     * 设置窗口特性
     */
    public int windowFlag() {
        // Added to the window only when dimAmount is above zero.
        return WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public void dismiss() {
        // Dismissal is skipped when there is no host activity or it is finishing; it allows state
        // loss so it can run after the state has been saved, and any exception it throws is
        // ignored.
        if (getActivity() != null && !getActivity().isFinishing()) {
            try {
                dismissAllowingStateLoss();
            } catch (Exception e) {
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            getDialog().setCanceledOnTouchOutside(canceledOnTouchOutside());
        }
        // Not attached to the container; the dialog window hosts the returned view.
        mRootView = inflater.inflate(getLayoutId(), container, false);
        mUnBinder = ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView runs after onCreateView, so bound views and mRootView are ready to use.
        initView();
    }

    @Override
    public int getTheme() {
        // A dim amount of zero or less selects the library's dialog theme, and onStart clears the
        // dim flag in the same case, so one hook controls both.
        if (dimAmount() <= 0) {
            return R.style.XLibraryDialogTheme;
        } else {
            return super.getTheme();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // mUnBinder is assigned in onCreateView, which precedes this callback for each created
        // view.
        mUnBinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            // Zero decor padding lets the width set below reach the window's edges.
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setGravity(gravity());
            window.setBackgroundDrawableResource(R.color.xlibrary_transparent);
            window.setWindowAnimations(windowAnimations());
            if (dimAmount() <= 0) {//如果小于等于0则背景透明
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            } else {//这个参数控制黑背景
                window.setDimAmount(dimAmount());
                window.addFlags(windowFlag());
            }
            WindowManager.LayoutParams lp = window.getAttributes();
            // Only the width is set; the height keeps whatever the window already had.
            lp.width = getWidth();
            window.setAttributes(lp);
        }
    }

    public boolean isLand() {
        // getResources needs an attached fragment, so the check comes first.
        if (!isAdded()) return false;
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public void show(FragmentManager manager) {
        FragmentTransaction transaction = manager.beginTransaction();
        String tag = this.getClass().getSimpleName();
        // The fragment is added under its simple class name only when it is not yet added and no
        // fragment holds that tag; a second show of the same class therefore commits an empty
        // transaction.
        if (!isAdded() && manager.findFragmentByTag(tag) == null) {
            transaction.add(this, tag);
        }
        try {
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
        }
    }

}
