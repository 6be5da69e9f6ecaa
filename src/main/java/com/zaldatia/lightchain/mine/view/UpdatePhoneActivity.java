/*
 * First step of changing the phone number. The user types a number that is shown grouped as 3-4-4
 * with spaces. A "next" button added to the toolbar checks it locally with validatePhone, then
 * sends it without spaces to CheckPhonePresenter. On success, onCheckPhoneSuccess opens
 * UpdatePhoneCodeActivity with the same number and closes this screen.
 */
package com.zaldatia.lightchain.mine.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.zaldatia.lightchain.base.view.BaseActivityLC;
import com.zaldatia.xlibrary.utils.StringUtils;
import com.zaldatia.xlibrary.utils.ToastUtils;
import com.zaldatia.xlibrary.widget.BaseToolbar;

import app.core.main.mine.R;
import app.core.main.mine.R2;
import app.mine.account.presenter.CheckPhonePresenter;
import app.mine.account.view.CheckPhoneView;

/**
 * 修改手机号第一步
 */
public class UpdatePhoneActivity extends BaseActivityLC<CheckPhonePresenter> implements CheckPhoneView {

    @BindView(R2.id.phone_et)
    public EditText phoneEt;

    @Override
    public void init(Bundle savedInstanceState) {
        // Builds the toolbar's right-hand "next" button in code: 70×32 dp, dark background, white
        // 14sp text.
        TextView rightTxt = new TextView(this);
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(SmartUtil.dp2px(70), SmartUtil.dp2px(32));
        rightTxt.setLayoutParams(param);
        rightTxt.setText("下一步");
        rightTxt.setGravity(Gravity.CENTER);
        rightTxt.setBackground(getDrawable(R.drawable.bg_282828_5));
        rightTxt.setTextColor(getResources().getColor(R.color.base_white));
        rightTxt.setEnabled(true);
        rightTxt.setTextSize(14);
        mToolbar.addRightView(rightTxt);
        mToolbar.setOnToolbarRightClickListener(new BaseToolbar.OnToolbarRightClickListener() {
            @Override
            public void onClicked(View view, int pos) {
                if (validatePhone()) {
                    // Spaces added by the formatter are stripped so the presenter gets digits
                    // only.
                    mPresenter.checkPhone(phoneEt.getText().toString().replace(" ", ""));
                }
            }
        });

        phoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Rebuilds the grouping from the digits alone. Eleven digits "13812345678" become
                // "138 1234 5678", five digits "13812" become "138 12", and three or fewer stay as
                // typed.
                StringBuffer sb = new StringBuffer(s.toString().replace(" ", ""));
                if (sb.length() >= 8) {
                    sb.insert(3, " ");
                    // Index 8 counts the space already inserted at 3, so the second space falls
                    // after the seventh digit.
                    sb.insert(8, " ");
                } else if (sb.length() >= 4) {
                    sb.insert(3, " ");
                }
                // setText fires this watcher again, so the text is replaced only when it differs.
                // The cursor is then moved to the end.
                if (!phoneEt.getText().toString().equals(sb.toString())) {//不否则设置EditText内容,会导致死循环
                    phoneEt.setText(sb.toString());
                    phoneEt.setSelection(sb.toString().length());
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_phone;
    }

    @Override
    public void initInjects() {
        mPresenter = new CheckPhonePresenter(this);
    }

    @Override
    public void onCheckPhoneSuccess() {
        //验证成功跳转到下一个页面
        Intent intent = new Intent(this, UpdatePhoneCodeActivity.class);
        intent.putExtra("phone", phoneEt.getText().toString().replace(" ", ""));
        startActivity(intent);
        finish();
    }


    /**
     * 校验手机号码
     * @see StringUtils#isMobileNO(String)
     *
     * @return true  正确
     */
    public boolean validatePhone() {
        // Spaces are removed before checking, so the grouped display text is judged by its digits.
        // An empty field and a format rejected by StringUtils.isMobileNO each show their own toast
        // and return false.
        String text = phoneEt.getText().toString().trim().replace(" ", "");
        if (text.length() == 0) {
            ToastUtils.showShort("请输入手机号");
            return false;
        }
        if (!StringUtils.isMobileNO(text)) {
            ToastUtils.showShort("手机号错误");
            return false;
        }
        return true;
    }
}
