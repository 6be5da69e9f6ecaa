package app.mine.account.view;

import com.zaldatia.xlibrary.view.BaseView;

/**
 * 修改手机号
 */
public interface ChangePhoneView extends BaseView {
    /**
     * 修改手机号成功
     */
    void onChangePhoneSuccess();
    /**
     * 取验证码成功
     */
    void takeVcodeSuccess();
}
