/*
 * Requests one page of materials that match a name, ten items per page, and passes the whole
 * result model to the view.
 */
package app.custom.presenter;

import android.util.Log;

import app.custom.mvp.list.MaterialListView;

import com.zaldatia.lightchain.custom.model.MaterialListModel;
import com.zaldatia.lightchain.custom.model.api.CustomizedService;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

public class MaterialListPresenter extends BasePresenter<MaterialListView> {

    public MaterialListPresenter(MaterialListView baseView) {
        super(baseView);
    }

    public void loadMaterialList(String name,int page){
        initDisposable(HttpServiceManager.getInstance().create(CustomizedService.class).getMaterialList(name, page, 10), new BaseObserver<MaterialListModel>(baseView) {
            @Override
            public void onSuccess(MaterialListModel materialListModel) {
                baseView.showMaterialList(materialListModel);
            }

            @Override
            public void onError(String msg) {
                // Failures are only written to the debug log under the tag xxx; the view gets no
                // call for that page.
                Log.d("xxx",msg);
            }
        });
    }
}
