/*
 * Keeps a user's element materials either on the server or in the local Room database, choosing by
 * whether LoginService reports a session. With a session, save, list and remove go through
 * CustomerService. Without one, the same operations read and write the customer material DAO
 * synchronously and call the view at once. Hot and newest material lists always come from
 * DesignerService with page size 50, whatever the session state.
 */
package app.custom.presenter;

import android.os.SystemClock;

import com.zaldatia.lightchain.base.model.CustomerMaterialModel;
import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.base.model.report.RoomDatabase;
import com.zaldatia.lightchain.base.service.LoginService;
import com.zaldatia.lightchain.custom.model.api.CustomerService;
import com.zaldatia.lightchain.custom.model.api.DesignerService;
import com.zaldatia.xlibrary.base.BaseApplication;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

import app.custom.mvp.list.CustomerMaterialView;
import app.helper.FormatUtils;

import java.util.List;
import java.util.Map;

/**
 * @Description 我的-元素素材
 */
public class MaterialPresenter extends BasePresenter<CustomerMaterialView> {

    public MaterialPresenter(CustomerMaterialView baseView) {
        super(baseView);
    }

    /**
     * 保存元素素材
     */
    public void saveMaterial(CustomerMaterialModel material) {
        // A material that carries a materialId has that id copied into designerMaterialId, and
        // isDesignerMaterial set to 1, before either storage path runs.
        if (material.getMaterialId() != null) {
            material.setDesignerMaterialId(material.getMaterialId());
            material.setIsDesignerMaterial("1");
        }
        if (LoginService.getInstance().hasSession()) {
            initDisposable(HttpServiceManager.getInstance().create(CustomerService.class).saveCustomermaterial(material), new BaseObserver<Map<String, String>>(baseView) {
                @Override
                public void onSuccess(Map<String, String> data) {
                    // The server returns the new id under the key customerElementId; it is stored
                    // on the material before the view receives it.
                    material.setCustomerMaterialId(data.get("customerElementId"));//记住customerElementId
                    baseView.showMaterialDetail(material);
                }

                @Override
                public void onError(String msg) {
                    baseView.showErrorMsg(msg);
                }
            });
        } else {
            // Offline saves fill the display fields locally. price becomes the text 免费 when
            // elePrice is 0, and otherwise ¥ followed by formatDecimal of the price; update gets
            // the milliseconds since boot as a string.
            material.setPrice(material.getElePrice() == 0 ? "免费" : "¥" + FormatUtils.formatDecimal(material.getElePrice() + ""));
            material.setUpdate(SystemClock.elapsedRealtime()+"");
            // The insert runs only when the update changed zero rows, so the pair acts as an
            // upsert.
            int update = RoomDatabase.getInstance(BaseApplication.getApp()).getCustomerMaterialDao().updateAdvertising(material);
            if(update==0) {
                RoomDatabase.getInstance(BaseApplication.getApp()).getCustomerMaterialDao().saveAdvertising(material);
            }
            baseView.showMaterialDetail(material);
        }

    }

    /**
     * 获取元素素材列表
     */
    public void loadMaterials(int page) {
        if (LoginService.getInstance().hasSession()) {
            initDisposable(HttpServiceManager.getInstance().create(CustomerService.class).customermaterial(page, 20), new BaseObserver<PageModel<CustomerMaterialModel>>(baseView) {
                @Override
                public void onSuccess(PageModel<CustomerMaterialModel> data) {
                    baseView.appendMaterials(data);
                }

                @Override
                public void onError(String msg) {
                    baseView.showErrorMsg(msg);
                }
            });
        } else {
            // The local branch ignores page and passes 20 to getAll. The list is wrapped in a
            // PageModel where only records is set.
            List<CustomerMaterialModel> list = RoomDatabase.getInstance(BaseApplication.getApp()).getCustomerMaterialDao().getAll(20);
            PageModel<CustomerMaterialModel> data = new PageModel<>();
            data.setRecords(list);
            baseView.appendMaterials(data);
        }

    }

    /**
     * 获取热门素材列表
     */
    public void loadHotMaterials(int page) {
        // Hot materials go to showMaterials, while loadNewMaterials uses showMaterialsPage, so the
        // two lists reach the view through different methods.
        initDisposable(HttpServiceManager.getInstance().create(DesignerService.class).hotMaterial(page, 50), new BaseObserver<PageModel<CustomerMaterialModel>>(baseView) {
            @Override
            public void onSuccess(PageModel<CustomerMaterialModel> data) {
                baseView.showMaterials(data);
            }

            @Override
            public void onError(String msg) {
                baseView.showErrorMsg(msg);
            }
        });
    }

    /**
     * 获取最新素材
     */
    public void loadNewMaterials(int page) {
        initDisposable(HttpServiceManager.getInstance().create(DesignerService.class).newMaterial(page, 50), new BaseObserver<PageModel<CustomerMaterialModel>>(baseView) {
            @Override
            public void onSuccess(PageModel<CustomerMaterialModel> data) {
                baseView.showMaterialsPage(data);
            }

            @Override
            public void onError(String msg) {
                baseView.showErrorMsg(msg);
            }
        });
    }


    /**
     * i is the material's position in the view's list. It is passed back to removeMaterial only
     * after the server confirms, or straight after the local delete when there is no session.
     */
    public void removeMaterial(CustomerMaterialModel material, final int i) {

        if(LoginService.getInstance().hasSession()) {
            initDisposable(HttpServiceManager.getInstance().create(CustomerService.class).removeCustomerMaterial(material), new BaseObserver<Object>(baseView) {
                @Override
                public void onError(String msg) {
                    baseView.showErrorMsg(msg);
                }

                @Override
                public void onSuccess(Object result) {
                    baseView.removeMaterial(i);
                }
            });
        }else{
            RoomDatabase.getInstance(BaseApplication.getApp()).getCustomerMaterialDao().delAdvertising(material);
            baseView.removeMaterial(i);
        }
    }
}
