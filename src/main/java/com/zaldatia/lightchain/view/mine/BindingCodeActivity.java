/*
 * Asks for an invite code before entering the main screen. The login button sends a non-empty code
 * to the presenter's `bindRecommender`, and `httpSuccess` then opens `MainActivity`. The skip link
 * opens `MainActivity` directly. Both paths finish this screen, so Back does not return to it.
 */
package com.zaldatia.lightchain.view.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldatia.lightchain.MainActivity;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.prestener.BindingCodePrestener;
import com.zaldatia.lightchain.prestener.joggle.IBindingCode;
import com.zaldatia.xlibrary.base.BaseActivity;
import com.zaldatia.xlibrary.utils.ToastUtils;

public class BindingCodeActivity extends BaseActivity<BindingCodePrestener> implements IBindingCode {

    @BindView(R.id.code_et)
    EditText codeEt;


    @Override
    public int getLayoutId() {
        return R.layout.activity_binding_code;
    }

    @Override
    public void init(Bundle savedInstanceState) {

    }

    @Override
    public void initInjects() {
        mPresenter = new BindingCodePrestener(this);
    }

    @OnClick({R.id.loginBtn, R.id.pass_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.loginBtn:
                // Only emptiness is checked, so a code of just spaces is still sent.
                if (codeEt.getText().toString().length() == 0) {
                    ToastUtils.showShort(getString(R.string.invite_code_error_empty));
                    return;
                }
                mPresenter.bindRecommender(codeEt.getText().toString());
                break;
            case R.id.pass_tv:
                startActivity(new Intent(this, MainActivity.class));
                // Finishing after starting the next screen removes this one from the back stack.
                finish();
                break;
        }
    }

    @Override
    public void httpSuccess() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
