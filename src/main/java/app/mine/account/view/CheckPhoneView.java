package app.mine.account.view;

import com.zaldatia.xlibrary.view.BaseView;

/**
 * 验证手机号
 */
public interface CheckPhoneView extends BaseView {
    /**
     * 成功
     */
    void onCheckPhoneSuccess();
}
