/*
 * Interface for a material detail screen: show a MyMaterialModel and report refresh and cancel.
 */
package material.ui;

import com.zaldatia.lightchain.model.MyMaterialModel;
import com.zaldatia.xlibrary.view.BaseView;

public interface MaterialDetailView extends BaseView {
    void onRefresh();

    void showMaterial(MyMaterialModel model);

    void onCancel();
}
