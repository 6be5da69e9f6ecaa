/*
 * Single callback invoked once a NoticeModel has been loaded.
 */
package app.mine.account.view;

import com.zaldatia.lightchain.base.model.NoticeModel;
import com.zaldatia.xlibrary.view.BaseView;

public interface NoticeView extends BaseView {
    void onNoticeLoaded(NoticeModel data);
}
