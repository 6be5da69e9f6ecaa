/*
 * View contract for login screens: BaseView plus a callback fired once a verification code is
 * sent.
 */
package app.login.view;

import com.zaldatia.xlibrary.view.BaseView;

public interface LoginView extends BaseView {
    void onVCodeSent();

}
