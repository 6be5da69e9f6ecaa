/*
 * View contract for profile completion: BaseView plus a callback after the server accepts the
 * data.
 */
package app.login.view;

import com.zaldatia.xlibrary.view.BaseView;

public interface CompleteInfoView extends BaseView {
     void onCompleteSuccess();

}
