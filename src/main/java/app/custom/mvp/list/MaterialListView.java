/*
 * Single callback delivering a material list model to the view.
 */
package app.custom.mvp.list;

import com.zaldatia.lightchain.custom.model.MaterialListModel;
import com.zaldatia.xlibrary.view.BaseView;

public interface MaterialListView extends BaseView {
    void showMaterialList(MaterialListModel songCateBean);
}
