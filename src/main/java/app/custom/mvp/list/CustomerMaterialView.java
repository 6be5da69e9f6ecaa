/*
 * Material list contract: replace the shown page, append a further page, remove an item by
 * position, or show one material's detail.
 */
package app.custom.mvp.list;

import com.zaldatia.lightchain.base.model.CustomerMaterialModel;
import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.xlibrary.view.BaseView;

public interface CustomerMaterialView extends BaseView {
    void showMaterials(PageModel<CustomerMaterialModel> materialModels);

    void appendMaterials(PageModel<CustomerMaterialModel> materialModels);

    void removeMaterial(int position);
    void showMaterialDetail(CustomerMaterialModel materialModels);


    void showMaterialsPage(PageModel<CustomerMaterialModel> pageModel);
}
