/*
 * Profile-completion screen that gathers a gender and a birthday into a CompleteModel and submits
 * it through CompleteInfoPresenter. Radio changes write a sex code into the model. The birthday
 * row opens a wheel date picker, and its choice is written back into birthdayTv. Save copies that
 * text into the model before submitting. The presenter reports success through onCompleteSuccess,
 * which closes the screen, while the toolbar's right button skips straight to the home route.
 */
package com.zaldatia.lightchain.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.zaldatia.lightchain.base.view.BaseActivityLC;
import com.zaldatia.lightchain.login.model.CompleteModel;
import com.zaldatia.xlibrary.utils.ToastUtils;

import app.login.IdRes2;
import app.login.LayoutResources;
import app.login.presenter.CompleteInfoPresenter;
import app.login.view.CompleteInfoView;
import com.github.gzuliyujiang.dialog.DialogConfig;

@Route(path = "/login/gender")
public class ImproveDataActivity extends BaseActivityLC<CompleteInfoPresenter> implements CompleteInfoView {

    @BindView(R2.id.gender_rg)
    public RadioGroup genderRg;
    @BindView(R2.id.birthday_tv)
    public TextView birthdayTv;
    /**
     * Shared by the radio listener, which sets sex, and by save, which sets birthDay and passes
     * the whole object to the presenter.
     */
    public CompleteModel model=new CompleteModel();

    @Override
    public void initInjects() {
        mPresenter = new CompleteInfoPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return LayoutResources.activity_improve_data;
    }

    @Override
    public void init(Bundle intent) {
        mToolbar.hidenLine();
        mToolbar.setRightText("跳过");
        mToolbar.setOnToolbarRightClickListener((v, type)-> goHome(v,type));
        genderRg.setOnCheckedChangeListener((rg,id)-> onGenderChecked(rg,id));
        // Only a model default; birthdayTv is not touched here, and save overwrites this value
        // with the text view's contents.
        model.setBirthDay("2000-01-01");
    }

    @OnClick({R2.id.birthday_ll,R2.id.saveBtn})
    public void onClick(View view) {
        if (view.getId() == IdRes2.birthday_ll) {
            // The picker is seeded from the visible text, so "1995-03-07" splits into 1995, 3 and
            // 7. Text that is not three dash-separated integers throws, the catch only prints the
            // trace, and no picker opens.
            try {
                String birthday = birthdayTv.getText().toString();
                String[] data = birthday.split("-");
                int y = Integer.parseInt(data[0]);
                int m = Integer.parseInt(data[1]);
                int d = Integer.parseInt(data[2]);
                DialogConfig.setDialogStyle(0);
                com.github.gzuliyujiang.wheelpicker.DatePicker datePicker = new com.github.gzuliyujiang.wheelpicker.DatePicker(this);
                datePicker.setBodyWidth(240);
                DateWheelLayout layout = datePicker.getWheelLayout();
                layout.setDateMode(0);
                layout.setDateLabel("年", "月", "日");
                // The selectable span runs from DateEntity.yearOnFuture(-80) to today, with the
                // parsed date preselected.
                layout.setRange(DateEntity.yearOnFuture(-80), DateEntity.today(), DateEntity.target(y, m, d));
                layout.getYearLabelView().setTextColor(0xFF999999);
                layout.getMonthLabelView().setTextColor(0xFF999999);
                layout.getDayLabelView().setTextColor(0xFF999999);
                datePicker.setOnDatePickedListener((year, month, day) -> showBirthday(year, month, day));
                datePicker.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (view.getId() == IdRes2.saveBtn) {
            // TextUtils.isEmpty treats both null and "" as unset, so a toast is shown and nothing
            // is submitted until a gender radio is checked.
            if (TextUtils.isEmpty(model.getSex())) {
                ToastUtils.showShort("请选择性别");
                return;
            }
            model.setBirthDay(birthdayTv.getText().toString());
            mPresenter.submitCompleteInfo(model);
        }
    }

    @Override
    public void onCompleteSuccess() {
        finish();
    }

    /**
     * 性别
     */
    private void onGenderChecked(RadioGroup rg, int id) {
        // Male maps to "1" and female to "2"; any other id leaves the previous value in place.
        if (id == IdRes2.male_rb) {
            model.setSex("1");
        } else if (id == IdRes2.female_rb) {
            model.setSex("2");
        }
    }

    /**
     * 生日
     */
    private void showBirthday(int year, int month, int day) {
        // Zero-pads month and day, so 1995, 3, 7 becomes "1995-03-07", the same y-m-d shape the
        // click handler parses when the picker reopens.
        String birthday = String.format("%d-%02d-%02d", year, month, day);
        birthdayTv.setText(birthday);
    }

    /**
     * 跳过
     */
    private void goHome(View v, int type) {
        // Ignores both arguments, opens the home route and then closes this screen.
        ARouter.getInstance().build("/lightchain/home").navigation();
        finish();
    }
}
