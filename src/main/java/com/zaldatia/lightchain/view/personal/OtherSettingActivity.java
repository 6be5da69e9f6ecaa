/*
 * Edits one profile field per screen, chosen by the "type" extra: 1 binds an invitation code, 2
 * changes the nickname, 3 changes the sex, and any other value edits the self-introduction.
 * onCreate reads the extras, shows only the matching input block and title, and marks the current
 * sex choice. The toolbar's right-hand confirm button builds a BindRecommenderBean from the
 * current input through setBean and sends it to OtherSettingPresenter. Type 1 goes to the
 * recommender binding and every other type to the customer detail update. A successful update
 * arrives in getDetail, which shows a toast and closes the screen.
 */
package com.zaldatia.lightchain.view.personal;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.mine.model.BindRecommenderBean;
import com.zaldatia.lightchain.prestener.OtherSettingPresenter;
import com.zaldatia.lightchain.prestener.joggle.IOtherSetting;
import com.zaldatia.xlibrary.base.BaseActivity;
import com.zaldatia.xlibrary.utils.ToastUtils;
import com.zaldatia.xlibrary.widget.BaseToolbar;
import com.zaldatia.xlibrary.widget.Toolbar;

public class OtherSettingActivity extends BaseActivity<OtherSettingPresenter> implements IOtherSetting {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.etInvitationCode)
    EditText etInvitationCode;
    @BindView(R.id.llInvitationCode)
    LinearLayout llInvitationCode;
    @BindView(R.id.etNickName)
    EditText etNickName;
    @BindView(R.id.llNickName)
    LinearLayout llNickName;
    @BindView(R.id.imgMan)
    ImageView imgMan;
    @BindView(R.id.imgWomen)
    ImageView imgWomen;
    @BindView(R.id.imgSecret)
    ImageView imgSecret;
    @BindView(R.id.llSex)
    LinearLayout llSex;
    @BindView(R.id.etSelfIntroduction)
    EditText etSelfIntroduction;
    @BindView(R.id.llSelfIntroduction)
    LinearLayout llSelfIntroduction;
    /**
     * Field selector taken from the intent; -1 when the extra is absent.
     */
    private int type;
    /**
     * Current sex choice: 1 for imgMan, 2 for imgWomen, 0 once imgSecret is tapped. It starts from
     * the intent, with -1 when absent, and the image taps change it.
     */
    private int sex;
    private String selfIntroduction;

    @Override
    public int getLayoutId() {
        return R.layout.activity_other_setting;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getIntent().getIntExtra("type", -1);
        sex = getIntent().getIntExtra("sex", -1);
        selfIntroduction = getIntent().getStringExtra("selfIntroduction");
        if (type == 1) {
            llInvitationCode.setVisibility(View.VISIBLE);
            toolbar.setTitle("绑定邀请码");
        } else if (type == 2) {
            llNickName.setVisibility(View.VISIBLE);
            toolbar.setTitle("修改昵称");
        } else if (type == 3) {
            llSex.setVisibility(View.VISIBLE);
            toolbar.setTitle("修改性别");
        } else {
            llSelfIntroduction.setVisibility(View.VISIBLE);
            etSelfIntroduction.setText(selfIntroduction);
            toolbar.setTitle("修改个性签名");
        }
        toolbar.setOnToolbarRightClickListener(new BaseToolbar.OnToolbarRightClickListener() {
            @Override
            public void onClicked(View v, int viewId) {

            }
        });
        toolbar.setRightText("确定");
        // The send target depends only on type: 1 calls sendbindRecommender, and every other value
        // calls sendupdateCustomerDetail.
        toolbar.setOnToolbarRightClickListener(new BaseToolbar.OnToolbarRightClickListener() {
            @Override
            public void onClicked(View v, int viewId) {
                if (type == 1) {
                    mPresenter.sendbindRecommender(setBean());
                } else {
                    mPresenter.sendupdateCustomerDetail(setBean());
                }
            }
        });
        // Any value other than 1 or 2, including -1 for a missing extra, marks the third option.
        if (sex == 1) {
            imgMan.setBackgroundResource(R.drawable.icon_check_true);
        } else if (sex == 2) {
            imgWomen.setBackgroundResource(R.drawable.icon_check_true);
        } else {
            imgSecret.setBackgroundResource(R.drawable.icon_check_true);
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {

    }

    @Override
    public void initInjects() {
        mPresenter = new OtherSettingPresenter(this);
    }


    @Override
    public void getBind() {

    }

    @Override
    public void getDetail() {
        // Reached after a successful update; finish returns to the screen that opened this one.
        ToastUtils.showShort("修改成功");
        finish();
    }

    /**
     * Fills only the bean field that belongs to type, e.g. type 2 sets just the nickname, and the
     * sex is sent as a string such as "1". For a type outside 1 to 4 the bean goes out with no
     * field set.
     */
    private BindRecommenderBean setBean() {
        BindRecommenderBean bean = new BindRecommenderBean();
        switch (type) {
            case 1: {
                bean.setInvitationCode(etInvitationCode.getText().toString());
                break;
            }
            case 2: {
                bean.setNickName(etNickName.getText().toString());
                break;
            }
            case 3: {
                bean.setSex(sex + "");
                break;
            }
            case 4: {
                bean.setIdiograph(etSelfIntroduction.getText().toString());
                break;
            }

        }
        return bean;
    }

    @OnClick({R.id.etInvitationCode, R.id.etNickName, R.id.imgMan, R.id.imgWomen, R.id.imgSecret})
    public void onViewClicked(View view) {
        // Each image tap records the choice in sex and redraws all three images so only the tapped
        // one is checked. Taps on the two text fields fall to default and change nothing.
        switch (view.getId()) {
            default:
                break;
            case R.id.imgMan:
                sex = 1;
                imgMan.setBackgroundResource(R.drawable.icon_check_true);
                imgWomen.setBackgroundResource(R.drawable.icon_check_false);
                imgSecret.setBackgroundResource(R.drawable.icon_check_false);
                break;
            case R.id.imgWomen:
                sex = 2;
                imgWomen.setBackgroundResource(R.drawable.icon_check_true);
                imgMan.setBackgroundResource(R.drawable.icon_check_false);
                imgSecret.setBackgroundResource(R.drawable.icon_check_false);
                break;
            case R.id.imgSecret:
                sex = 0;
                imgSecret.setBackgroundResource(R.drawable.icon_check_true);
                imgWomen.setBackgroundResource(R.drawable.icon_check_false);
                imgMan.setBackgroundResource(R.drawable.icon_check_false);
                break;

        }
    }
}
