package com.zaldatia.xlibrary.base;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.zaldatia.xlibrary.R;
import com.zaldatia.xlibrary.prestener.BasePresenter;
import com.zaldatia.xlibrary.utils.ToastUtils;
import com.zaldatia.xlibrary.view.BaseView;
import com.zaldatia.xlibrary.widget.LoadingDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity基类
 * 1.布局、ARouter注入、ButterKnife绑定、presenter注入
 * 2.toolbar返回
 * 3.EventBus（isRegisterEventBus）
 */
public abstract class BaseActivity<T extends BasePresenter> extends AppCompatActivity implements BaseView {

    public T mPresenter;

    /**
     * The layout's view with id "toolbar", or null when the layout has none.
     */
    public com.zaldatia.xlibrary.widget.Toolbar mToolbar;

    /**
     * Must be set before init runs, for example in initInjects, to take effect.
     */
    public boolean isRegisterEventBus = false;

    private Unbinder unbinder;

    public LoadingDialog loadingDialog;

    @LayoutRes
    public abstract int getLayoutId();

    /**
     * inject all component
     */
    public void initInjects() {

    }

    public abstract void init(Bundle savedInstanceState);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bars are styled before the content view is attached.
        setBarColor();
        // 0 means no layout of its own (a screen that only shows a popup, BottomH5WebActivity).
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        }
        //将当前实例注入到ARouter中; 之后就可以使用 @Autowired标签
        ARouter.getInstance().inject(this);
        unbinder = ButterKnife.bind(this);
        mToolbar = findViewById(R.id.toolbar);
        if (mToolbar != null) {
            mToolbar.setOnToolbarClickListener(() -> onBackPressed());
        }
        // The presenter is injected before init uses it; EventBus is registered last.
        initInjects();
        init(savedInstanceState);
        if (isRegisterEventBus && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Transparent status bar with dark icons; screens with another look override this.
     */
    public void setBarColor() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .navigationBarColor("#FFFFFF")
                .navigationBarDarkIcon(true)
                .init();
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        closeLoadingDialog();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (mPresenter != null) mPresenter.detachView();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(String eventCenter) {

    }

    /**
     * Turns off the change animation, so refreshed items do not flash.
     */
    public void closeDefaultAnimator(RecyclerView recyclerView) {
        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
    }

    public void setHeadStatusHeight(View goalView) {
        // Only these three view types get padding; left, right and bottom padding are reset to 0.
        if (goalView instanceof LinearLayout || goalView instanceof ConstraintLayout || goalView instanceof Toolbar) {
            goalView.setPadding(0, getHeadStatusHeight(), 0, 0);
        }
    }

    public int getHeadStatusHeight() {
        Resources resources = getResources();
        int statusBarId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(statusBarId);
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        if (!isFinishing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        closeLoadingDialog();
    }

    private void closeLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        if (msg != null) {
            ToastUtils.showShort(msg);
        }
    }

    @Override
    public void onErrorCode(Object errorCode) {

    }

    @Override
    public void primaryHttpSuccess() {

    }

    @Override
    public void showPrimaryHttpErrorView() {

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
}
