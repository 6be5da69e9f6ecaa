/*
 * First step of binding a bank card. Card number and type arrive as the "cardNum" and "cardType"
 * intent extras, the user fills in name, ID number and phone, and the toolbar "验证" button sends a
 * CustomerBankCardDTO to VerPersonPresenter.verifyBankDto. When cached user info reports
 * getIsRealAuth() == 1, name and ID are prefilled masked and locked, and their raw values are kept
 * in fields so buildBankCardDto sends those instead of the masked text. On verifyBankSuccess the
 * same DTO is passed to VerifiedPhoneActivity and this screen finishes.
 */
package com.zaldatia.lightchain.mine.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zaldatia.lightchain.base.model.bank.CustomerBankCardDTO;
import com.zaldatia.lightchain.base.model.bank.IVerPerson;
import com.zaldatia.lightchain.base.model.bank.VerPersonPresenter;
import com.zaldatia.lightchain.base.view.BaseActivityLC;
import com.zaldatia.xlibrary.utils.ToastUtils;
import com.zaldatia.xlibrary.widget.BaseToolbar;
import com.zaldatia.xlibrary.widget.Toolbar;

import app.helper.UserInfoCache;
import app.client.modules.mine.R2;
import app.resources.ColorRes2;
import app.resources.IdRes2;
import app.resources.LayoutIds;

public class VerifiedActivity extends BaseActivityLC<VerPersonPresenter> implements IVerPerson {

    @BindView(R2.id.etBindBankNum)
    public EditText etBindBankNum;
    @BindView(R2.id.etBindBankType)
    public TextView etBindBankType;
    @BindView(R2.id.llBindBankType)
    public LinearLayout llBindBankType;
    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.etVerPhone)
    public EditText etVerPhone;
    @BindView(R2.id.etPersonalName)
    public EditText etPersonalName;
    @BindView(R2.id.etPersonalId)
    public EditText etPersonalId;
    @BindView(R2.id.cbAddNewMaterial)
    public CheckBox cbAddNewMaterial;
    @BindView(R2.id.rlApplyProtocol)
    public RelativeLayout rlApplyProtocol;
    @BindView(R2.id.renzhen)
    public TextView renzhen;
    /**
     * Raw intent extras kept for buildBankCardDto; spaces are stripped from cardNum only when the
     * DTO is built.
     */
    public String cardType;
    public String cardNum;
    public TextView rightButton;
    /**
     * Unmasked name and ID number: filled from the cache for verified users in init, otherwise
     * read from the fields when the DTO is built.
     */
    public String realName;
    public String identityCode;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_verified;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        toolbar.setTitle("实名认证信息");
        toolbar.setBackgroundResource(ColorRes2.my_income_bg);

        //初始化toolbar的内容
        View rightView = View.inflate(this, LayoutIds.toolbar_right_view, null);
        rightButton = rightView.findViewById(IdRes2.tvRightView);
        rightButton.setText("验证");
        rightButton.setEnabled(true);
        toolbar.addRightView(rightView);
        cardNum = getIntent().getStringExtra("cardNum");
        cardType = getIntent().getStringExtra("cardType");
        etBindBankNum.setText(cardNum);
        etBindBankType.setText(cardType);

        toolbar.setOnToolbarRightClickListener(new BaseToolbar.OnToolbarRightClickListener() {
            @Override
            public void onClicked(View view, int id) {

                // All four checks must pass, including the checkbox, before anything is sent. For
                // verified users init has already filled name and ID and ticked the checkbox.
                if (etPersonalName.length() == 0
                        || etPersonalId.length() == 0
                        || !cbAddNewMaterial.isChecked()
                        || etVerPhone.length() == 0
                ) {
                    ToastUtils.showShort("请检查信息是否填写完整");
                    return;
                }
                mPresenter.verifyBankDto(buildBankCardDto());
            }
        });

        etVerPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            //手机号按 3-4-4 位用空格分隔
            @Override
            public void afterTextChanged(Editable editable) {
                // After stripping spaces the digits are regrouped as 3-4-4. "12345" becomes "123
                // 45". "12345678901" gets a space at index 3 and then one at index 8, because the
                // first space shifts later indexes by one, giving "123 4567 8901".
                StringBuffer stringBuffer = new StringBuffer(editable.toString().replace(" ", ""));
                if (stringBuffer.length() >= 8) {
                    stringBuffer.insert(3, " ");
                    stringBuffer.insert(8, " ");
                } else if (stringBuffer.length() >= 4) {
                    stringBuffer.insert(3, " ");
                }
                // setText fires this watcher again, and the second pass produces the same string,
                // so this comparison ends the loop instead of recursing; after each rewrite the
                // cursor is moved to the end.
                if (!etVerPhone.getText().toString().equals(stringBuffer.toString())) {
                    etVerPhone.setText(stringBuffer.toString());
                    etVerPhone.setSelection(stringBuffer.toString().length());
                }
            }
        });

        if (UserInfoCache.getUserInfo() != null && UserInfoCache.getUserInfo().getIsRealAuth() == 1) {
            realName = UserInfoCache.getUserInfo().getRealName();
            String realNameStr = realName.substring(0, 1) + "**";
            etPersonalName.setText(realNameStr);
            etPersonalName.setEnabled(false);

            identityCode = UserInfoCache.getUserInfo().getIdentityCode();
            // For an 18-character ID this shows the first character, seven asterisks and the last
            // character; substring(17) needs the cached value to have at least 17 characters.
            String identityCodeStr = identityCode.substring(0, 1) + "*******" + identityCode.substring(17, identityCode.length());
            etPersonalId.setText(identityCodeStr);
            etPersonalId.setEnabled(false);

            rlApplyProtocol.setVisibility(View.GONE);
            rightButton.setEnabled(true);
            cbAddNewMaterial.setChecked(true);

        }

        renzhen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/lightchain/webUrl").withString("id", "15").navigation();

            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initInjects() {
        mPresenter = new VerPersonPresenter(this);
    }

    @Override
    public void verifyBankSuccess() {
        // bankCardDto is the instance last built by buildBankCardDto on the toolbar click, so this
        // callback relies on that click having run first. It travels as a Serializable under
        // "CustomerBankCardDTO", the key VerifiedPhoneActivity reads.
        Intent goMain = new Intent(this, VerifiedPhoneActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("CustomerBankCardDTO", bankCardDto);
        goMain.putExtras(bundle);
        startActivity(goMain);
        finish();
    }

    @Override
    public void takeVcodeSuccess() {

    }

    public CustomerBankCardDTO bankCardDto;

    public final CustomerBankCardDTO buildBankCardDto() {
        // The fields are read only for users who are not verified; for verified users they hold
        // masked text, so the realName and identityCode set in init are used instead.
        if (UserInfoCache.getUserInfo() == null || UserInfoCache.getUserInfo().getIsRealAuth() != 1) {
            identityCode = etPersonalId.getText().toString();
            realName = etPersonalName.getText().toString();
        }
        // cardType is split on spaces: the first word becomes the bank name and the last the card
        // type, so "A B C" gives bank "A" and type "C", while a single word fills both.
        String[] split = cardType.split(" ");
        bankCardDto = new CustomerBankCardDTO();
        bankCardDto.setBankCardType(split[split.length - 1]);//储蓄卡类型
        bankCardDto.setBankName(split[0]);//开户行
        bankCardDto.setBankCardNum(cardNum.replace(" ", ""));
        bankCardDto.setIdCardNum(identityCode);
        // Spaces inserted by the phone watcher are removed before sending.
        bankCardDto.setPhoneNum(etVerPhone.getText().toString().replace(" ", ""));
        bankCardDto.setRealName(realName);
        return bankCardDto;
    }

    @Override
    public void bankCardBindSuccess() {

    }
}
