/*
 * Single callback that hands the loaded MyPageVO to the screen.
 */
package app.mine.account.view;

import com.zaldatia.lightchain.mine.model.MyPageVO;
import com.zaldatia.xlibrary.view.BaseView;

public interface MyPageView extends BaseView {

    void showMyPage(MyPageVO vo);
}
