/*
 * Deletes, publishes and loads a single material by id for the detail screen. Each action is one
 * MaterialItemApi request, and every failure goes to showErrorMsg. Successes differ: delete calls
 * onCancel, publish calls onRefresh, and load passes the model to showMaterial. The presenter
 * keeps no state between calls.
 */
package app.presenter.materialedit;

import com.zaldatia.lightchain.model.MyMaterialModel;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

import app.module.material.api.MaterialItemApi;
import material.ui.MaterialDetailView;

public class MaterialPresenter extends BasePresenter<MaterialDetailView> {

    public MaterialPresenter(MaterialDetailView baseView) {
        super(baseView);
    }

    public void deleteMaterial(String id){
        initDisposable(HttpServiceManager.getInstance().create(MaterialItemApi.class).deleteMaterial(id),
                new BaseObserver<Object>(baseView) {
                    @Override
                    public void onSuccess(Object model) {
                        // The delete response body is ignored, so onCancel is the view's only sign
                        // that the material was removed.
                        baseView.onCancel();
                    }

                    @Override
                    public void onError(String msg) {
                        baseView.showErrorMsg(msg);
                    }
        });
    }

    public void publishMaterial(String id){
        initDisposable(HttpServiceManager.getInstance().create(MaterialItemApi.class).publishMaterial(id),
                new BaseObserver<Object>(baseView) {
                    @Override
                    public void onSuccess(Object model) {
                        // Publishing passes no material back, so the view gets onRefresh rather
                        // than an updated model.
                        baseView.onRefresh();
                    }

                    @Override
                    public void onError(String msg) {
                        baseView.showErrorMsg(msg);
                    }
        });
    }

    /**
     * Loading goes through the same error path as the other actions, so a failed load shows a
     * message instead of an empty detail.
     */
    public void loadMaterial(String id){
        initDisposable(HttpServiceManager.getInstance().create(MaterialItemApi.class).getMaterial(id),
                new BaseObserver<MyMaterialModel>(baseView) {
                    @Override
                    public void onSuccess(MyMaterialModel model) {
                        baseView.showMaterial(model);
                    }

                    @Override
                    public void onError(String msg) {
                        baseView.showErrorMsg(msg);
                    }
        });
    }
}
