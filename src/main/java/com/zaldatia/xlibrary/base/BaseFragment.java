/*
 * Base for screens built on DialogFragment, used either as plain fragments or as dialogs, that
 * serve as a presenter's view. onCreateView inflates the layout, performs ARouter field injection
 * and ButterKnife binding, then calls initInjects, init and initPage in that order, and registers
 * with EventBus only if isRegisterEventBus was set true beforehand. onDestroyView undoes this by
 * unregistering, unbinding and detaching the presenter. Each time the fragment becomes visible,
 * the chain of parent fragments down to it is recorded for its activity. It also provides a lazily
 * created loading dialog, toast error messages and system bar sizes.
 */
package com.zaldatia.xlibrary.base;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zaldatia.xlibrary.prestener.BasePresenter;
import com.zaldatia.xlibrary.utils.LifecycleUtils;
import com.zaldatia.xlibrary.utils.Logg;
import com.zaldatia.xlibrary.utils.ToastUtils;
import com.zaldatia.xlibrary.view.BaseView;
import com.zaldatia.xlibrary.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment基类
 */
public abstract class BaseFragment<T extends BasePresenter> extends DialogFragment implements BaseView {

    private OnFragmentInteractionListener mListener;
    public View rootView;
    /**
     * Read once in onCreateView, so it must be set before the view is created to take effect.
     */
    public boolean isRegisterEventBus = false;
    private Unbinder unbinder;

    private long UUID = System.currentTimeMillis();
    /**
     * Starts at construction time; initTime() moves it and getTimeLong() measures from it, e.g.
     * reset at 1000 ms and read at 4500 ms gives 3500.
     */
    private long initTime = System.currentTimeMillis();

    public long getTimeLong() {
        return System.currentTimeMillis() - initTime;
    }

    public void initTime() {
        initTime = System.currentTimeMillis();
    }


    public T mPresenter;

    /**
     * Set from getActivity() in onAttach and used to build the loading dialog.
     */
    public FragmentActivity mFragmentActivity;

    public BaseFragment() {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the change to shown records the page path; hiding does nothing here.
        if (!hidden) {
            Logg.e("lifecycle", "【onHiddenChanged==========false】" + this.getClass().getSimpleName());
            savePageUrl();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible to the user records the page path, the same as being unhidden.
        if (isVisibleToUser) {
            Logg.e("lifecycle", "【setUserVisibleHint============】" + this.getClass().getSimpleName());
            List<Fragment> fragments = getFragmentManager().getFragments();
            savePageUrl();
        }
    }

    @Override
    public void onAttachFragment(@NonNull Fragment childFragment) {
        super.onAttachFragment(childFragment);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mFragmentActivity = getActivity();
        // The listener is kept only when the host context implements the interface; otherwise
        // onButtonPressed does nothing.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * 记录从Activity到当前Fragment的页面路径
     */
    private void savePageUrl() {
        FragmentActivity fragmentActivity = getActivity();
        // The list is built ancestor-first: for child C inside B inside A it starts as [C],
        // becomes [B, C], then [A, B, C].
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(this);
        Fragment fragment = getParentFragment();
        while (fragment != null) {
            // The first non-null activity found, starting with this fragment's own, is the one the
            // path is recorded under.
            if (fragmentActivity == null) {
                fragmentActivity = fragment.getActivity();
            }
            fragments.add(0, fragment);
            fragment = fragment.getParentFragment();
        }
        LifecycleUtils.addFragment(fragmentActivity, fragments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    public void init(Bundle savedInstanceState) {
        // Applies only when the fragment is shown as a dialog; it makes the window background and
        // status bar transparent, the window not focusable, and the dim amount zero.
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            // 设置dialog的背景阴影
            params.dimAmount = 0f;
            params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setAttributes(params);
            // This flag is what lets setStatusBarColor below take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is set first so that getView and findViewById work during the hooks that
        // follow.
        rootView = inflater.inflate(getLayoutId(), container, false);
        //将当前实例注入到ARouter中; 之后就可以使用 @Autowired标签
        ARouter.getInstance().inject(this);
        unbinder = ButterKnife.bind(this, rootView);
        // Order matters: injection hooks run before init styles the dialog window, and initPage
        // comes last with views and injected fields ready.
        initInjects();
        init(savedInstanceState);
        initPage(savedInstanceState);
        // Registration is the last step, so events are received only after the page has been set
        // up.
        if (isRegisterEventBus) EventBus.getDefault().register(this);
        return rootView;
    }

    @LayoutRes
    public abstract int getLayoutId();

    /**
     * inject all component
     */
    public void initInjects() {

    }


    public void initPage(Bundle savedInstanceState) {

    }

    public void httpData() {

    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }


    @Override
    public void hideLoading() {
        closeLoadingDialog();
    }

    @Override
    public void method1() {

    }

    @Override
    public void method2() {

    }

    @Override
    public void method3() {

    }

    @Override
    public void method4() {

    }

    @Override
    public void method5() {

    }

    @Override
    public void method6() {

    }

    @Override
    public void showErrorMsg(String msg) {
        if (msg != null) {
            ToastUtils.showShort(msg);
        }
    }

    @Override
    public void primaryHttpSuccess() {

    }

    @Override
    public void showPrimaryHttpErrorView() {

    }


    @Override
    public void onErrorCode(Object errorCode) {
    }


    /**
     * 通常用于findviewbyid
     */
    public <T extends View> T findViewById(@IdRes int resId) {
        // NO_ID returns null without a lookup; any other id is searched in rootView rather than in
        // getView().
        if (resId == View.NO_ID) {
            return null;
        }
        return rootView.findViewById(resId);
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        try {
            // Unregistering runs whether or not registration happened; any exception is printed
            // and skipped so that unbinding and presenter detach still run.
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        unbinder.unbind();
        // Detached only when a presenter was assigned, before the framework tears down the view.
        if (mPresenter != null) mPresenter.detachView();
        super.onDestroyView();
    }


    public LoadingDialog loadingDialog;

    private void closeLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    private void showLoadingDialog() {
        // The dialog is created once, only after an activity is known, and reused on later calls;
        // with no activity, showLoading does nothing.
        if (loadingDialog == null && mFragmentActivity != null) {
            loadingDialog = new LoadingDialog(mFragmentActivity);
        }
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(String eventCenter) {

    }

    /**
     * Implemented by the host activity to receive interactions from this
     * fragment.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    public void setHeadStatusHeight(View goalView) {
        // Only these three view types receive the padding; all other views are left unchanged.
        if (goalView instanceof LinearLayout || goalView instanceof ConstraintLayout || goalView instanceof Toolbar) {
            Resources resources = getResources();
            // The status bar height is read from the platform's named dimension and replaces the
            // view's whole padding, so the left, right and bottom become zero.
            int statusBarId = resources.getIdentifier("status_bar_height", "dimen", "android");
            int statusBarHeight = resources.getDimensionPixelSize(statusBarId);
            goalView.setPadding(0, statusBarHeight, 0, 0);
        }
    }

    public void setHeadStatusHeight(int id) {
        // Looks up the id in rootView and does nothing when it is not found.
        View headView = rootView.findViewById(id);
        if (headView != null) {
            setHeadStatusHeight(headView);
        }
    }

    public int getHeadStatusHeight() {
        Resources resources = getResources();
        int statusBarId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(statusBarId);
    }

    public int getNavigationBarHeight() {
        Resources resources = getResources();
        // Resolved the same way as the status bar height, from the platform dimension of that
        // name.
        int statusBarId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(statusBarId);
    }

    public View getRootView() {

        return rootView;
    }

    /**
     * The inflated layout already while onCreateView runs init and initPage, so that views looked
     * up through getView() there (Kotlin's synthetic view properties do) are found.
     */
    @Override
    public View getView() {
        View view = super.getView();
        return view != null ? view : rootView;
    }
}
