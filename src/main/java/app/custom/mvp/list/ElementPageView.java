/*
 * Contract for a screen showing one page of element models alongside a list of navigation entries
 * for elements.
 */
package app.custom.mvp.list;

import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.custom.model.creative.EleNavigationModel;
import com.zaldatia.lightchain.custom.model.creative.ElementModel;
import com.zaldatia.xlibrary.view.BaseView;

import java.util.List;

public interface ElementPageView extends BaseView {
    void showElementPage(PageModel<ElementModel> elementModel);
    void showNavigationElements(List<EleNavigationModel> eleNavigations);
}
