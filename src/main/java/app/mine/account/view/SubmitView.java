/*
 * Two callbacks reporting whether a submission succeeded or failed.
 */
package app.mine.account.view;

import com.zaldatia.xlibrary.view.BaseView;

public interface SubmitView extends BaseView {

    void showSubmitSuccess();
    void showSubmitError();
}
