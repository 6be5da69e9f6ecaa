/*
 * Shows which login methods and verification state belong to the account, and sends each row to
 * its action. Data loads in onResume through ThirdPartyBindPresenter.loadCustomerDetail.
 * showCustomerDetail then fills the labels and keeps customerId and isRealAuth for the
 * verification screen. The WeChat label also acts as state: onClick reads it to choose between the
 * bind flow and the confirm-then-unbind dialog.
 */
package com.zaldatia.lightchain.mine.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zaldatia.lightchain.base.model.CustomerDetailModel;
import com.zaldatia.lightchain.base.report.ReportManager;
import com.zaldatia.lightchain.base.view.BaseActivityLC;
import com.zaldatia.xlibrary.widget.Toolbar;

import app.dialog.ConfirmDialog;
import app.helper.WechatUtils;
import app.resources.IdRes2;
import app.resources.LayoutIds;
import app.mine.account.presenter.ThirdPartyBindPresenter;
import app.mine.account.view.CustomerDetailView;

import java.util.HashMap;

/**
 * 绑定其他账号
 */
public class BindingAccountActivity extends BaseActivityLC<ThirdPartyBindPresenter> implements CustomerDetailView {
    @BindView(IdRes2.toolbar)
    public Toolbar toolbar;
    @BindView(IdRes2.phone_et)
    public TextView phoneEt;
    @BindView(IdRes2.phone_ll)
    public LinearLayout phoneLl;
    @BindView(IdRes2.wechat_et)
    public TextView wechatEt;
    @BindView(IdRes2.wechat_ll)
    public LinearLayout wechatLl;
    @BindView(IdRes2.weibo_et)
    public TextView weiboEt;
    @BindView(IdRes2.weibo_ll)
    public LinearLayout weiboLl;
    @BindView(IdRes2.llAuthentication)
    public LinearLayout llAuthentication;
    @BindView(IdRes2.tvAuthentication)
    public TextView tvAuthentication;
    /**
     * Until the first showCustomerDetail these hold null and 0. Those defaults are what the
     * verification row passes if it is tapped earlier.
     */
    public String customerId;
    public int isRealAuth;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_binding_account;
    }

    @Override
    public void init(Bundle savedInstanceState) {
    }

    @Override
    public void initInjects() {
        mPresenter = new ThirdPartyBindPresenter(this);
    }

    @Override
    public void showCustomerDetail(CustomerDetailModel detail) {
        phoneEt.setText(detail.getPhoneNumber());
        // The raw id is written only so its length can be tested. A non-empty id is then replaced
        // by a fixed bound label, so the id itself is never shown.
        wechatEt.setText(detail.getWechatId());
        if (wechatEt.getText().toString().length() == 0) {
            wechatEt.setText("");
        } else {
            wechatEt.setText("已绑定");
        }
        weiboEt.setText(detail.getWeiboId());
        if (weiboEt.getText().toString().length() == 0) {
            weiboEt.setText("");
        } else {
            weiboEt.setText("已绑定");
        }
        // The Weibo row is hidden whatever the loaded data contains, even though its click branch
        // stays wired.
        weiboLl.setVisibility(View.GONE);
        isRealAuth = detail.getIsRealAuth();
        // Only a flag of 1 shows the verified label, while isRealAuth keeps the raw value for the
        // verification screen.
        if (detail.getIsRealAuth() == 1) {
            tvAuthentication.setText("已认证");
        } else {
            tvAuthentication.setText("");
        }
        customerId = detail.getId();
    }

    @OnClick({IdRes2.phone_ll, IdRes2.wechat_ll, IdRes2.weibo_ll, IdRes2.llAuthentication, IdRes2.zhuxiaoLL})
    public void onClick(View view) {
        final int id = view.getId();
        if (id == IdRes2.phone_ll) {
            startActivity(new Intent(this, UpdatePhoneActivity.class));
        } else if (id == IdRes2.wechat_ll) {
            // An empty label means no WeChat id was loaded. In that case WechatUtils.unBindWechat
            // is called, and the openid from its result map is sent to bindWechat.
            if (wechatEt.getText().toString().equals("")) {
                WechatUtils.unBindWechat(new WechatUtils.UnbindCallback() {
                    @Override
                    public void onResult(int platform, HashMap<String, Object> map) {
                        String openid = map.get("openid").toString();
                        mPresenter.bindWechat(openid);
                    }
                });
            } else {
                // Unbinding asks for confirmation first. The presenter is called only from
                // onConfirm, so cancelling changes nothing.
                new ConfirmDialog(this, "", "解绑微信后将无法继续使用它登录该账号")
                        .setCallback(new ConfirmDialog.ConfirmCallback() {
                            @Override
                            public void onConfirm() {
                                mPresenter.unbindWechat();
                            }
                        }).show();
            }
        } else if (id == IdRes2.weibo_ll) {
            new ConfirmDialog(this, "", "解绑微博后将无法继续使用它登录该账号")
                    .setCallback(new ConfirmDialog.ConfirmCallback() {
                        @Override
                        public void onConfirm() {
                            mPresenter.unbindWeibo();
                        }
                    }).show();
        } else if (id == IdRes2.llAuthentication) {
            // Passes the state kept by showCustomerDetail, so AuthenticationActivity opens in form
            // mode when isRealAuth is 0.
            Intent intent = new Intent(BindingAccountActivity.this, AuthenticationActivity.class);
            intent.putExtra("isRealAuth", isRealAuth);
            intent.putExtra("customerId", customerId);
            startActivity(intent);
        } else if (id == IdRes2.zhuxiaoLL) {
            // Opens the routed contact screen, then submits a click report with a fixed code.
            ARouter.getInstance().build("/mine/mine/contact").navigation();
            // 上报按钮点击
            ReportManager.create("52.47").submit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the labels after returning from the phone,
        // verification or routed screens, and after a bind or unbind.
        mPresenter.loadCustomerDetail();
    }
}
