/*
 * Single callback that gives the home screen its page model to render.
 */
package app.custom.mvp.list;

import com.zaldatia.lightchain.custom.model.CustomHomePageModel;
import com.zaldatia.xlibrary.view.BaseView;

public interface CustomHomeView extends BaseView {
    void showHomePage(CustomHomePageModel homePageModel);
}
