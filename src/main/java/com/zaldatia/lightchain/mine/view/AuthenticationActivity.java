/*
 * Shows the real-name verification screen in one of two modes, chosen by the isRealAuth intent
 * extra. With 0 the form is editable, and the toolbar action submits the name and ID number
 * through PersonVerifyPresenter. With any other value the action just closes the screen, and
 * showHome fills the form with masked, disabled values. init starts loadMyHome with the customerId
 * extra. The presenter answers through showHome, and through onVerifySuccess after a submit.
 */
package com.zaldatia.lightchain.mine.view;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zaldatia.lightchain.base.model.MyHomeModel;
import com.zaldatia.lightchain.base.model.bank.VerPersonModel;
import com.zaldatia.lightchain.base.view.BaseActivityLC;
import com.zaldatia.xlibrary.utils.ToastUtils;
import com.zaldatia.xlibrary.widget.Toolbar;

import app.lifecycle.ApiConfig;
import app.resources.ColorRes2;
import app.resources.IdRes2;
import app.resources.LayoutIds;
import app.mine.account.presenter.PersonVerifyPresenter;
import app.mine.account.view.HomeView;

public class AuthenticationActivity extends BaseActivityLC<PersonVerifyPresenter> implements HomeView {
    @BindView(IdRes2.toolbar)
    public Toolbar toolbar;
    @BindView(IdRes2.llVerified)
    public LinearLayout llVerified;
    @BindView(IdRes2.tvNotice)
    public TextView tvNotice;
    @BindView(IdRes2.tvName)
    public EditText tvName;
    @BindView(IdRes2.tvIdCard)
    public EditText tvIdCard;
    @BindView(IdRes2.cbApply)
    public CheckBox cbApply;
    @BindView(IdRes2.tv)
    public TextView tv;
    @BindView(IdRes2.tvAtt)
    public TextView tvAtt;
    @BindView(IdRes2.rlApplyProtocol)
    public RelativeLayout rlApplyProtocol;
    @BindView(IdRes2.tvVerified)
    public TextView tvVerified;
    /**
     * 0 means not yet verified. Every branch in this class treats any other value as verified.
     */
    public int isRealAuth;
    public String customerId;


    @Override
    public int getLayoutId() {
        return LayoutIds.activity_authentication;
    }

    @Override
    public void initInjects() {
        mPresenter = new PersonVerifyPresenter(this);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // A missing extra defaults to 0, so the screen opens in form mode.
        isRealAuth = getIntent().getIntExtra("isRealAuth", 0);
        customerId = getIntent().getStringExtra("customerId");
        toolbar.setTitle("实名认证");
        // The right-hand toolbar action is a separately inflated view whose label depends on the
        // mode.
        View inflate = View.inflate(this, LayoutIds.toolbar_right_view, null);
        TextView tvRightView = inflate.findViewById(IdRes2.tvRightView);
        if (isRealAuth == 0) {
            tvRightView.setText("下一步");
        } else {
            tvRightView.setText("确定");
        }
        // The mode read from the intent, not the loaded data, decides what showHome displays.
        mPresenter.loadMyHome(customerId);       //获取数据
        toolbar.addRightView(inflate);
        toolbar.setBackgroundResource(ColorRes2.new_add_material_bg1);
        toolbar.setOnToolbarRightClickListener(this::onToolbarRightClick);
    }

    private void onToolbarRightClick(View v, int action) {
        // In form mode the action runs the checks and submits. Otherwise there is nothing to
        // submit, so it only closes the screen.
        if (isRealAuth == 0) {
            submitVerification();
        } else {
            finish();
        }
    }

    @OnClick({IdRes2.tvAtt})
    public void onClick(View view) {
        final int id = view.getId();
        if (id == IdRes2.tvAtt) {
            // Opens a web page through ARouter. The same id "15" is passed as an extra and also
            // appended to the base URL.
            ARouter.getInstance().build("/lightchain/webUrl")
                    .withString("id", "15")
                    .withString("url", ApiConfig.getLightchainBaseUrlAsString() + "15")
                    .navigation();
        }
    }

    /**
     * 提交验证
     */
    public final void submitVerification() {
        // Only emptiness and the agreement box are checked here; the ID number format is not
        // checked on this screen.
        if (tvName.getText().length() == 0) {
            ToastUtils.showShort("姓名不能为空");
            return;
        }
        if (tvIdCard.getText().length() == 0) {
            ToastUtils.showShort("身份证号不能为空");
            return;
        }
        if (!cbApply.isChecked()) {
            ToastUtils.showShort("请同意《实名认证协议》");
            return;
        }
        VerPersonModel verPersonModel = new VerPersonModel();
        verPersonModel.setRealName(tvName.getText().toString());
        verPersonModel.setIdentityCode(tvIdCard.getText().toString());
        // The result comes back through onVerifySuccess, which closes the screen.
        mPresenter.submitPersonVerify(verPersonModel);
    }

    @Override
    public void onVerifySuccess() {
        ToastUtils.showShort("认证成功");
        finish();
    }


    @Override
    public void showHome(MyHomeModel myHomeModel) {
        if (isRealAuth == 0) {//未认证
            llVerified.setVisibility(View.GONE);
            tvVerified.setVisibility(View.GONE);
        } else {//已认证
            tvNotice.setVisibility(View.GONE);
            rlApplyProtocol.setVisibility(View.GONE);

            String customerName = myHomeModel.getRealName();
            // The first character is replaced with an asterisk, so a three-character name XYZ is
            // shown as *YZ.
            String name = "*" + customerName.substring(1, customerName.length());
            tvName.setText(name);
            // Disabling the fields keeps a verified identity read-only on this screen.
            tvName.setEnabled(false);

            // Concatenating with an empty string turns the code into a String. The mask keeps only
            // the first and last characters around a fixed run of asterisks, so 1...X is shown as
            // 1*...*X.
            String idCard = "" + myHomeModel.getIdentityCode();
            String id = idCard.substring(0, 1) + "****************" + idCard.substring(idCard.length() - 1);
            tvIdCard.setText(id);
            tvIdCard.setEnabled(false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
