/*
 * Home screen contract that receives navigation entries and idea home elements through two
 * separate callbacks.
 */
package app.custom.mvp.list;

import com.zaldatia.lightchain.custom.model.creative.EleNavigationModel;
import com.zaldatia.lightchain.custom.model.creative.IdeasHomeElementModel;
import com.zaldatia.xlibrary.view.BaseView;

import java.util.List;

public interface HomeElementView extends BaseView {
    void showNavigation(List<EleNavigationModel> eleNavigations);

    void showHomeElements(List<IdeasHomeElementModel> homeElements);
}
