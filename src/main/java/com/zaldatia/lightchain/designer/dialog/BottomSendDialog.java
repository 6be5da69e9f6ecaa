/*
 * A dialog anchored at the bottom of the screen, at full width, with finish, back-to-edit and
 * cancel text buttons. onCreate runs the base setup and then sets the window to full width and
 * content height at the bottom edge. It allows closing by back press or outside touch and keeps
 * the soft keyboard hidden. Tapping finish posts a MessageEvent carrying the string "finish" on
 * the default EventBus, and the other two buttons only close the dialog.
 */
package com.zaldatia.lightchain.designer.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldatia.lightchain.base.model.MessageEvent;

import org.greenrobot.eventbus.EventBus;

import app.dialog.BaseViewDialog;
import app.res.LayoutIds;
import app.res.ViewIds;

public class BottomSendDialog extends BaseViewDialog {
    @BindView(3922)
    public TextView tvBackEdit;
    @BindView(3927)
    public TextView tvCancel;
    @BindView(3959)
    public TextView tvFinish;

    protected BottomSendDialog() {
        super(null, 0);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_bottom_send;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        //设置屏幕宽高
        onWindowAttributesChanged(params);
        // 设置window属性
        getWindow().setGravity(Gravity.BOTTOM);
        //设置触摸Dialog一外关闭
        setCanceledOnTouchOutside(true);
        //设置是否可以按返回键关闭
        setCancelable(true);
        // ALWAYS_HIDDEN keeps the keyboard closed when the dialog gains focus. ADJUST_PAN pans the
        // window instead of resizing it if the keyboard does appear.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    /**
     * This is empty because all the window setup is done in onCreate.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
    }

    @Override
    public void showPrimaryHttpErrorView() {

    }

    @OnClick({3959, 3922, 3927})
    public void onClick(View view) {
        int id = view.getId();
        if (id == ViewIds.tvFinish) {
            // The payload is the plain string "finish", which subscribers use to tell this event
            // apart. No dismiss follows, so the dialog stays open unless something else closes it.
            MessageEvent<String> event = new MessageEvent<>();
            event.setData("finish");
            EventBus.getDefault().post(event);
        } else if (id == ViewIds.tvBackEdit) {
            dismiss();
        } else if (id == ViewIds.tvCancel) {
            dismiss();
        }
    }
}
