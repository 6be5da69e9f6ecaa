/*
 * Shows a full-screen dialog tied to one spuId. Tapping connect_tv first requires
 * LoginService.login to succeed with the spuId attached. On success it opens the
 * /mine/mine/contact route through ARouter, posts "onConnectDesigner" on the default EventBus, and
 * dismisses. A tap on content_ll closes the dialog, while a tap on s_bg is consumed and leaves it
 * open.
 */
package com.zaldatia.lightchain.custom.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zaldatia.lightchain.base.service.LoginService;

import app.dialog.BaseViewDialog;
import app.common.core.custom.R;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

public class DesignerServiceDialog extends BaseViewDialog {


    /**
     * Read only when connect_tv is tapped. It is then put, under the key "spuId", in the map
     * passed to login.
     */
    public String spuId;

    public DesignerServiceDialog(@NonNull Context context, String spuId) {
        super(context, R.style.MDialog1);
        this.spuId = spuId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_designer_servcie;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        // The window covers the whole screen.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        lp.gravity = Gravity.BOTTOM;
    }

    @OnClick({R.id.connect_tv,R.id.content_ll,R.id.s_bg})
    public void onClick(View v) {
        if (v.getId() == R.id.connect_tv){
            Map<String, String> data = new HashMap<>();
            data.put("spuId", spuId);
            boolean login = LoginService.getInstance().login("15.63-2", data);
            // When login returns false the handler stops here: no navigation, no event, and the
            // dialog stays open.
            if (!login) return;
            ARouter.getInstance().build("/mine/mine/contact")
                    .withString("value", "设计师")
                    .navigation();
            // Posted after navigation is requested and before dismiss. Subscribers receive the
            // plain String.
            EventBus.getDefault().post("onConnectDesigner");
            dismiss();
        }else if (v.getId() == R.id.s_bg){
        }else {
            dismiss();
        }
    }
}
