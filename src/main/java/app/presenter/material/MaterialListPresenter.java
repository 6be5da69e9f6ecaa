/*
 * Requests one page of materials filtered by a keyword and hands the whole result model to
 * MaterialListView.showMaterials. The page and pageSize values are passed to the API exactly as
 * given, with no bounds checks here.
 */
package app.presenter.material;

import com.zaldatia.lightchain.model.MyMaterialListModel;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

import app.module.material.api.MaterialListApi;
import app.presenter.material.view.MaterialListView;

public class MaterialListPresenter extends BasePresenter<MaterialListView> {
    public MaterialListPresenter(MaterialListView baseView) {
        super(baseView);
    }

    public void loadMaterials(String keyword,  int page, int pageSize){
        initDisposable(HttpServiceManager.getInstance().create(MaterialListApi.class)
                .getMaterialList(keyword,page,pageSize), new BaseObserver<MyMaterialListModel>(baseView) {
            @Override
            public void onSuccess(MyMaterialListModel model) {
                baseView.showMaterials(model);
            }

            // Errors are dropped, so the view gets no callback and keeps its current list.
            @Override
            public void onError(String msg) {
            }
        });
    }
}
