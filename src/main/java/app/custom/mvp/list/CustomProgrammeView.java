/*
 * Single callback that delivers one page of programme beans to the view for display.
 */
package app.custom.mvp.list;

import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.custom.model.CustomIZedProgrammeDTOBean;
import com.zaldatia.xlibrary.view.BaseView;

public interface CustomProgrammeView extends BaseView {
    void showProgrammePage(PageModel<CustomIZedProgrammeDTOBean> pageBean);
}
