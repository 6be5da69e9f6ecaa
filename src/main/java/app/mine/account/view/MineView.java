/*
 * Marker view with no callbacks beyond those inherited from BaseView.
 */
package app.mine.account.view;

import com.zaldatia.xlibrary.view.BaseView;

public interface MineView extends BaseView {

}
