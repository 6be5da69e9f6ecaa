/*
 * Callback through which the material list screen receives a loaded page of materials.
 */
package app.presenter.material.view;

import com.zaldatia.lightchain.model.MyMaterialListModel;
import com.zaldatia.xlibrary.view.BaseView;

public interface MaterialListView extends BaseView {
    void showMaterials(MyMaterialListModel materials);
}
