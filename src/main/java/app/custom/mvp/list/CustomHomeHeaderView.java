/*
 * Home header contract: fill the header from a model, or ask it to refresh.
 */
package app.custom.mvp.list;

import com.zaldatia.lightchain.custom.model.CustomHomeHeaderModel;
import com.zaldatia.xlibrary.view.BaseView;

public interface CustomHomeHeaderView extends BaseView {
    void showHomeHeader(CustomHomeHeaderModel homeHeaderModel);
    void refreshHeader();
}
