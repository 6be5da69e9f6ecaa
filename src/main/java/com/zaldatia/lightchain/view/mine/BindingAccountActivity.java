/*
 * Shows the phone number and the WeChat and Weibo binding state, and lets the user change, bind or
 * unbind them. Each `onResume` asks the presenter for customer details, and `htttpCustomerDetail`
 * fills the labels. The WeChat label text then doubles as the state that `onClick` checks. An
 * unbound WeChat goes through ShareSDK authorization, and the returned openid is sent to the
 * presenter. Unbinding always goes through a confirmation dialog first.
 */
package com.zaldatia.lightchain.view.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.mine.view.UpdatePhoneActivity;
import com.zaldatia.lightchain.model.CustomerDetailModel;
import com.zaldatia.lightchain.prestener.BindingAccountPrestener;
import com.zaldatia.lightchain.prestener.joggle.IBindingAccount;
import com.zaldatia.lightchain.widget.dialog.ConfirmDialog;
import com.zaldatia.xlibrary.base.BaseActivity;
import com.zaldatia.xlibrary.utils.ToastUtils;

import java.util.HashMap;

public class BindingAccountActivity extends BaseActivity<BindingAccountPrestener> implements IBindingAccount {

    @Override
    public int getLayoutId() {
        return R.layout.activity_binding_account;
    }

    @Override
    public void init(Bundle savedInstanceState) {

    }

    @BindView(R.id.phone_et)
    TextView phoneEt;
    @BindView(R.id.wechat_et)
    TextView wechatEt;
    @BindView(R.id.weibo_et)
    TextView weiboEt;
    @BindView(R.id.wechat_ll)
    LinearLayout wechatLl;
    @BindView(R.id.weibo_ll)
    LinearLayout weiboLl;

    @Override
    public void initInjects() {
        mPresenter = new BindingAccountPrestener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume refreshes the labels after returning from the phone screen or
        // from WeChat authorization.
        mPresenter.getCustomerDetail();
    }

    @Override
    public void htttpCustomerDetail(CustomerDetailModel model) {
        phoneEt.setText(model.getPhoneNumber());
        // The raw id is set only to test it; a null or empty id yields the unbound label and any
        // other id the bound label, so the id itself is never left on screen.
        wechatEt.setText(model.getWechatId());
        if (wechatEt.getText().toString().length() == 0) {
            wechatEt.setText("未绑定");
        } else {
            wechatEt.setText("已绑定");
        }
        weiboEt.setText(model.getWeiboId());
        if (weiboEt.getText().toString().length() == 0) {
            weiboEt.setText("未绑定");
        } else {
            weiboEt.setText("已绑定");
        }
        // The Weibo row is hidden after every load, whatever its state.
        weiboLl.setVisibility(View.GONE);
    }

    @OnClick({R.id.phone_ll, R.id.wechat_ll, R.id.weibo_ll})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.phone_ll:
                startActivity(new Intent(this, UpdatePhoneActivity.class));
                break;
            case R.id.wechat_ll:
                // The branch depends on the label written by `htttpCustomerDetail`, so it reflects
                // the last loaded details.
                if (wechatEt.getText().toString().equals("未绑定")) {
                    Platform weChat = ShareSDK.getPlatform(Wechat.NAME);
                    // Without an installed WeChat client, only a toast is shown.
                    if (weChat.isClientValid()) { //判断是否存在微信客户端
                        // Clears any cached authorization so that `showUser` starts a fresh login,
                        // which yields a current openid.
                        weChat.removeAccount(true);
                        //添加回调
                        weChat.setPlatformActionListener(new PlatformActionListener() {
                            @Override
                            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                                platform.getDb().exportData();
                                // The callback map must contain an "openid" entry, because
                                // `toString` is called on it directly.
                                mPresenter.bindWechat(hashMap.get("openid").toString());
                            }

                            @Override
                            public void onError(Platform platform, int i, Throwable throwable) {
                                throwable.printStackTrace();
                                // Both failure paths clear the authorization so the next tap
                                // starts again from scratch.
                                platform.removeAccount(true);
                            }

                            @Override
                            public void onCancel(Platform platform, int i) {
                                platform.removeAccount(true);
                            }
                        });

                        // Starts authorization and a user-info request for the current account;
                        // the result arrives in `onComplete`.
                        weChat.showUser(null);
                    } else {
                        ToastUtils.showShort("请安装微信");
                    }
                } else {
                    // The presenter is called only when the user confirms; dismissing the dialog
                    // changes nothing.
                    ConfirmDialog dialog = new ConfirmDialog(this, "", "解绑微信后将无法继续使用它登录该账号");
                    dialog.setLinstener(new ConfirmDialog.DialogLinstener() {
                        @Override
                        public void onOkClicked() {
                            mPresenter.unbindWechat();
                        }
                    }).show();
                }
                break;
            case R.id.weibo_ll:
                // No bound-state check is made here; this branch always offers to unbind.
                ConfirmDialog dialog = new ConfirmDialog(this, "", "解绑微博后将无法继续使用它登录该账号");
                dialog.setLinstener(new ConfirmDialog.DialogLinstener() {
                    @Override
                    public void onOkClicked() {
                        mPresenter.unbindWeibo();
                    }
                }).show();
                break;
        }
    }
}
