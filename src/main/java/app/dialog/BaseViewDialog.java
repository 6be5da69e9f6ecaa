package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.zaldatia.xlibrary.utils.ToastUtils;
import com.zaldatia.xlibrary.view.BaseView;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog基类：设置布局、绑定ButterKnife，再调用initView
 */
public abstract class BaseViewDialog extends Dialog implements BaseView {

    public Context context;

    /**
     * Every listener added here runs on dismiss, in the order added.
     */
    private final List<OnDismissListener> dismissListeners = new ArrayList<>();

    public BaseViewDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @LayoutRes
    public abstract int getLayoutId();

    /**
     * Runs once in onCreate, after the layout is set and the views are bound.
     */
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initView(savedInstanceState);
    }

    public void addOnDismissListener(OnDismissListener listener) {
        dismissListeners.add(listener);
        super.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                for (OnDismissListener l : new ArrayList<>(dismissListeners)) {
                    l.onDismiss(dialog);
                }
            }
        });
    }

    public void setOnDismissListener(final DismissListener listener) {
        addOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                listener.onDismiss();
            }
        });
    }

    public interface DismissListener {
        void onDismiss();
    }

    /**
     * Reports which of the dialog's choices was taken, as an index.
     */
    public interface IntCallback {
        void onItemClick(int position);
    }

    /**
     * Dialogs that send requests pass themselves to BaseObserver; a failed request shows its
     * message as a toast.
     */
    @Override
    public void showErrorMsg(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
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
}
