/*
 * One screen edits a single profile field, picked by the "type" extra: 1 binds an invitation code,
 * 2 edits the nickname, 3 picks sex, and any other value edits the self-introduction. onCreate
 * reads the extras, shows the matching section and title, and adds a right toolbar button. That
 * button validates the nickname when type is 2, then sends a BindRecommenderBean built for the
 * current type to the presenter. The presenter answers through showSubmitSuccess or
 * showSubmitError, and both close the screen.
 */
package com.zaldatia.lightchain.mine.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldatia.lightchain.base.view.BaseActivityLC;
import com.zaldatia.lightchain.mine.model.BindRecommenderBean;
import com.zaldatia.xlibrary.prestener.BasePresenter;
import com.zaldatia.xlibrary.utils.SizeUtils;
import com.zaldatia.xlibrary.utils.ToastUtils;
import com.zaldatia.xlibrary.widget.Toolbar;

import app.shared.core.base.LayoutIdsLifecycle;
import app.resources.DrawableIds;
import app.resources.IdRes2;
import app.shared.core.mine.LayoutIds;
import app.mine.account.presenter.RecommenderPresenter;
import app.mine.account.view.SubmitView;

/**
 * 【个人中心-设置-其他设置activity】
 */
public class OtherSettingActivity extends BaseActivityLC<RecommenderPresenter> implements SubmitView {

    @BindView(IdRes2.toolbar)
    public Toolbar toolbar;
    @BindView(IdRes2.etInvitationCode)
    public EditText etInvitationCode;
    @BindView(IdRes2.llInvitationCode)
    public LinearLayout llInvitationCode;
    @BindView(IdRes2.etNickName)
    public EditText etNickName;
    @BindView(IdRes2.llNickName)
    public LinearLayout llNickName;
    @BindView(IdRes2.imgMan)
    public ImageView imgMan;
    @BindView(IdRes2.imgWomen)
    public ImageView imgWomen;
    @BindView(IdRes2.imgSecret)
    public ImageView imgSecret;
    @BindView(IdRes2.llSex)
    public LinearLayout llSex;
    @BindView(IdRes2.etSelfIntroduction)
    public EditText etSelfIntroduction;
    @BindView(IdRes2.tvSelfIntroductionCount)
    public TextView tvSelfIntroductionCount;
    @BindView(IdRes2.llSelfIntroduction)
    public LinearLayout llSelfIntroduction;
    /**
     * Which field this screen edits; stays -1 when the extra is missing, and onCreate then takes
     * the self-introduction branch.
     */
    public int type;
    //0保密1男2女
    public int sex;
    /**
     * Starting values from the intent; they are used only to pre-fill the nickname and
     * self-introduction boxes in onCreate.
     */
    public String nickName;
    public String selfIntroduction;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_other_setting;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        etSelfIntroduction.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts UTF-16 characters, not weighted length; 12 typed characters reads
                // "12/1000".
                tvSelfIntroductionCount.setText(s.length() + "/1000");
            }
        });
    }

    @Override
    public void initInjects() {
        // All three presenter accessors below return this one instance, so every submit path goes
        // through it.
        mPresenter = new RecommenderPresenter(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing extras leave type and sex at -1; with sex at -1 the "secret" icon is shown
        // checked below, but sex stays -1 until an option is tapped.
        type = getIntent().getIntExtra("type", -1);
        sex = getIntent().getIntExtra("sex", -1);
        nickName = getIntent().getStringExtra("nickName");
        selfIntroduction = getIntent().getStringExtra("selfIntroduction");
        if (type == 1) {
            llInvitationCode.setVisibility(View.VISIBLE);
            toolbar.setTitle("绑定邀请码");
        } else if (type == 2) {
            llNickName.setVisibility(View.VISIBLE);
            toolbar.setTitle("昵称");
            etNickName.setText(nickName);
        } else if (type == 3) {
            llSex.setVisibility(View.VISIBLE);
            toolbar.setTitle("性别");
        } else {
            llSelfIntroduction.setVisibility(View.VISIBLE);
            etSelfIntroduction.setText(selfIntroduction);
            toolbar.setTitle("个性签名");
        }
        // The inflated view becomes the submit button; its size is set to 70 by 32 dp, converted
        // to pixels by SizeUtils.
        View rightButtonView = LayoutInflater.from(this).inflate(LayoutIdsLifecycle.layout_right_button, null);
        mToolbar.addRightView(rightButtonView);
        ViewGroup.LayoutParams layoutParams = rightButtonView.getLayoutParams();
        layoutParams.width = SizeUtils.dp2px(this, 70F);
        layoutParams.height = SizeUtils.dp2px(this, 32F);
        rightButtonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read for every type but checked only when type is 2; this local hides the
                // nickName field.
                String nickName = etNickName.getText().toString().trim();

                // Nickname checks stop at the first failure: empty, then weighted length under 2,
                // then the character pattern. For example "a" weighs 1 and is rejected, while "中"
                // weighs 2 and passes the length check; a space or "@" fails the pattern.
                if (getType(OtherSettingActivity.this) == 2) {
                    if (TextUtils.isEmpty(nickName)) {
                        ToastUtils.showShort("请输入昵称");
                    } else if (getWeightedLength(nickName) < 2) {

                        ToastUtils.showShort("请设置2-24个字符，不包含@《 / 等无效字符");

                    } else if (!com.blankj.utilcode.util.RegexUtils.isMatch("^[0-9a-zA-Z\\u4E00-\\u9FA5\\\\d]*$", nickName)) {
                        ToastUtils.showShort("请设置2-24个字符，不包含@《 / 等无效字符");

                    } else {
                        ((RecommenderPresenter) introductionPresenter(OtherSettingActivity.this)).updateCustomerDetail(createRecommenderBean(OtherSettingActivity.this));

                    }
                } else {
                    // Type 1 goes to bindRecommender; every other type except 2 goes to
                    // updateCustomerDetail with no checks, using a bean that holds only that
                    // type's field.
                    if (getType(OtherSettingActivity.this) == 1) {
                        ((RecommenderPresenter) invitationCodePresenter(OtherSettingActivity.this)).bindRecommender(createRecommenderBean(OtherSettingActivity.this));
                    } else {
                        ((RecommenderPresenter) nickNamePresenter(OtherSettingActivity.this)).updateCustomerDetail(createRecommenderBean(OtherSettingActivity.this));
                    }

                }
            }
        });
        // Marks the starting choice; any value other than 1 or 2, including -1, shows "secret" as
        // checked.
        if (sex == 1) {
            imgMan.setImageResource(DrawableIds.icon_check_true);
        } else if (sex == 2) {
            imgWomen.setImageResource(DrawableIds.icon_check_true);
        } else {
            imgSecret.setImageResource(DrawableIds.icon_check_true);
        }
    }

    // 全角字符计2，其余字符计1
    public int getWeightedLength(String str) {

        int length = 0;
        for (int i = 0; i < str.length(); i++) {
            // Each UTF-16 unit from U+0391 to U+FFE5 adds 2 and any other adds 1, so "ab中" gives 1
            // + 1 + 2 = 4. A character outside the basic plane is two surrogate units, both inside
            // that range, so it counts 4.
            if (str.substring(i, i + 1).matches("[\u0391-\uFFE5]")) {
                length += 2;
            } else {
                length++;
            }
        }
        return length;
    }

    /**
     * The three sex icons act as one radio group: each tap sets sex and checks that icon while
     * clearing the other two, so the icons always match sex. Clicks on the two edit boxes change
     * nothing.
     */
    @OnClick({IdRes2.etInvitationCode, IdRes2.etNickName, IdRes2.imgMan, IdRes2.imgWomen, IdRes2.imgSecret})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == IdRes2.etInvitationCode) {
        } else if (id == IdRes2.etNickName) {
        } else if (id == IdRes2.imgMan) {
            sex = 1;
            imgMan.setImageResource(DrawableIds.icon_check_true);
            imgWomen.setImageResource(DrawableIds.icon_check_false);
            imgSecret.setImageResource(DrawableIds.icon_check_false);
        } else if (id == IdRes2.imgWomen) {
            sex = 2;
            imgWomen.setImageResource(DrawableIds.icon_check_true);
            imgMan.setImageResource(DrawableIds.icon_check_false);
            imgSecret.setImageResource(DrawableIds.icon_check_false);
        } else if (id == IdRes2.imgSecret) {
            sex = 0;
            imgSecret.setImageResource(DrawableIds.icon_check_true);
            imgWomen.setImageResource(DrawableIds.icon_check_false);
            imgMan.setImageResource(DrawableIds.icon_check_false);
        }
    }

    /**
     * The three accessors are interchangeable: each returns the same mPresenter, typed as
     * BasePresenter, so callers cast it back to RecommenderPresenter.
     */
    public static BasePresenter invitationCodePresenter(OtherSettingActivity otherSettingActivity) {
        return otherSettingActivity.mPresenter;
    }

    public static BasePresenter nickNamePresenter(OtherSettingActivity otherSettingActivity) {
        return otherSettingActivity.mPresenter;
    }

    public static BasePresenter introductionPresenter(OtherSettingActivity otherSettingActivity) {
        return otherSettingActivity.mPresenter;
    }

    /**
     * Each call makes a new bean with only the current type's field set. The invitation code is
     * sent as typed, the nickname trimmed, and sex as text (2 becomes "2"). A type outside 1 to 4,
     * such as -1 from a missing extra, returns a bean with no field set.
     */
    public final BindRecommenderBean buildRecommenderBean() {
        BindRecommenderBean bindRecommenderBean = new BindRecommenderBean();
        switch (type) {
            case 1:
                bindRecommenderBean.setInvitationCode(etInvitationCode.getText().toString());
                break;
            case 2:
                bindRecommenderBean.setNickName(etNickName.getText().toString().trim());
                break;
            case 3:
                bindRecommenderBean.setSex(sex+ "");
                break;
            case 4:
                bindRecommenderBean.setIdiograph(etSelfIntroduction.getText().toString());
                break;
        }
        return bindRecommenderBean;
    }

    /**
     * This and createRecommenderBean let the anonymous click listener read type and build the bean
     * through static calls.
     */
    public static int getType(OtherSettingActivity otherSettingActivity) {
        return otherSettingActivity.type;
    }

    public static BindRecommenderBean createRecommenderBean(OtherSettingActivity otherSettingActivity) {
        return otherSettingActivity.buildRecommenderBean();
    }

    /**
     * Both submit outcomes close the screen; this one shows a toast first.
     */
    @Override
    public void showSubmitError() {
        ToastUtils.showShort("修改成功");
        finish();
    }

    @Override
    public void showSubmitSuccess() {
        finish();
    }
}
