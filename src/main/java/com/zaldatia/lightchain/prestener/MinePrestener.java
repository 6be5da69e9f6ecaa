/*
 * Runs the network requests behind the profile screen. Each public method creates a service
 * interface through HttpServiceManager and passes the request, together with a BaseObserver bound
 * to the IMine view, to initDisposable. On success the decoded payload goes to one view callback.
 * The four list methods use the caller's start value, a fixed page size of 10 and the logged-in
 * user's id. Most failures are only logged; the tips and like requests report to onErrorCode
 * instead. File upload goes through FileUpload's own listener rather than an observer.
 */
package com.zaldatia.lightchain.prestener;

import android.util.Log;

import com.zaldatia.lightchain.beans.CustomIZedProgrammeDTOBean;
import com.zaldatia.lightchain.base.model.AlbumModel;
import com.zaldatia.lightchain.model.CustomerDetailModel;
import com.zaldatia.lightchain.model.DesignModel;
import com.zaldatia.lightchain.custom.model.MaterialListModel;
import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.model.TipsModel;
import com.zaldatia.lightchain.model.api.DesignerService;
import com.zaldatia.lightchain.model.api.MineService;
import com.zaldatia.lightchain.model.api.OrderService;
import com.zaldatia.lightchain.model.api.TipsServcie;
import com.zaldatia.lightchain.oss.FileUpload;
import com.zaldatia.lightchain.prestener.joggle.IMine;
import com.zaldatia.lightchain.utils.UserUtils;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

import java.util.Map;

public class MinePrestener extends BasePresenter<IMine> {

    public MinePrestener(IMine baseView) {
        super(baseView);
    }

    /**
     * Fetches one customer detail record by id and hands it to htttpCustomerDetail, the same
     * callback that updateCustomerDetail uses after a save.
     */
    public void getDesignerDetails(String id) {
        initDisposable(HttpServiceManager.getInstance().create(MineService.class).customerDetail(id), new BaseObserver<CustomerDetailModel>(baseView) {
            @Override
            public void onSuccess(CustomerDetailModel model) {
                baseView.htttpCustomerDetail(model);
            }

            @Override
            public void onError(String msg) {
                // On failure the view gets no callback; the message only goes to the log.
                Log.e("xxx", msg);
            }
        });
    }

    public void designList(int start) {
        // start is sent as given and 10 is the fixed page size. getId() is called directly on the
        // result of getLoginUser(), so a user must be logged in before any of the list methods
        // runs.
        initDisposable(HttpServiceManager.getInstance().create(DesignerService.class).designList(start, UserUtils.getLoginUser().getId(), 10), new BaseObserver<PageModel<DesignModel>>(baseView) {
            @Override
            public void onSuccess(PageModel<DesignModel> pageModel) {
                baseView.htttpDesignList(pageModel);
            }

            @Override
            public void onError(String msg) {
                Log.e("xxx", msg);
            }
        });
    }

    public void albumList(int start) {
        initDisposable(HttpServiceManager.getInstance().create(DesignerService.class).albumList(start, UserUtils.getLoginUser().getId(), 10), new BaseObserver<PageModel<AlbumModel>>(baseView) {
            @Override
            public void onSuccess(PageModel<AlbumModel> pageModel) {
                baseView.htttpAlbumList(pageModel);
            }

            @Override
            public void onError(String msg) {
                Log.e("xxx", msg);
            }
        });
    }

    public void materialList(int start) {
        // Unlike the other three list requests, this one decodes into MaterialListModel rather
        // than a PageModel.
        initDisposable(HttpServiceManager.getInstance().create(DesignerService.class).
                materialList(start, UserUtils.getLoginUser().getId(), 10), new BaseObserver<MaterialListModel>(baseView) {
            @Override
            public void onSuccess(MaterialListModel materialListModel) {
                baseView.htttpMaterialList(materialListModel);
            }

            @Override
            public void onError(String msg) {
                Log.e("xxx", msg);
            }
        });
    }

    public void programmeList(int start) {
        initDisposable(HttpServiceManager.getInstance().create(DesignerService.class).programmeList(start, UserUtils.getLoginUser().getId(), 10), new BaseObserver<PageModel<CustomIZedProgrammeDTOBean>>(baseView) {
            @Override
            public void onSuccess(PageModel<CustomIZedProgrammeDTOBean> customIZedProgrammeDTOBeanPageModel) {
                baseView.htttpProgrammeList(customIZedProgrammeDTOBeanPageModel);
            }

            @Override
            public void onError(String msg) {
                Log.e("xxx", msg);

            }
        });
    }

    public void updateCustomerDetail(CustomerDetailModel customerDetailModel) {
        initDisposable(HttpServiceManager.getInstance().create(MineService.class).updateCustomerDetail(customerDetailModel), new BaseObserver<Object>(baseView) {
            @Override
            public void onSuccess(Object o) {
                // The response body is ignored, and the view is given back the same model that was
                // sent, so it shows the locally edited values as the saved state.
                baseView.htttpCustomerDetail(customerDetailModel);
            }

            @Override
            public void onError(String msg) {
                Log.e("xxx", msg);
            }
        });
    }

    public void orderCount() {
        // The map of counts keyed by name is passed to the view unchanged.
        initDisposable(HttpServiceManager.getInstance().create(OrderService.class).orderCount(), new BaseObserver<Map<String, Integer>>(baseView) {
            @Override
            public void onSuccess(Map<String, Integer> stringIntegerMap) {
                baseView.htttpOrderCount(stringIntegerMap);
            }

            @Override
            public void onError(String msg) {
                Log.e("xxx", msg);
            }
        });
    }

    public void putFile(String path) {
        // A new FileUpload and listener are created on every call, so concurrent uploads do not
        // share a listener.
        FileUpload fileUpload = new FileUpload();
        fileUpload.setFileUploadinstener(new FileUpload.FileUploadinstener() {
            @Override
            public void onSuccess(String url) {
                baseView.httpFileSuccess(url);
            }

            @Override
            public void onError(String msg) {
                baseView.showErrorMsg(msg);
            }

            // The multi-URL result is left empty, so only a single-file upload reaches the view,
            // through httpFileSuccess.
            @Override
            public void onSuccess(Map<String, String> urls) {

            }
        });
        fileUpload.putFile(path);
    }

    public void tipsList(String type) {
        // Appending "" turns a null type into the string "null" instead of sending null.
        initDisposable(HttpServiceManager.getInstance().create(TipsServcie.class).tipsList(type + ""), new BaseObserver<TipsModel>(baseView) {
            @Override
            public void onSuccess(TipsModel tipsModel) {
                // Only the adorn tab list is forwarded; the system and user tab lists in the same
                // response are dropped here.
                baseView.tipsList(tipsModel.getAdornTab());
            }

            @Override
            public void onError(String msg) {
                baseView.onErrorCode(msg);
            }
        });
    }

    /**
     * A successful like produces no view callback; only a failure reaches the view, through
     * onErrorCode.
     */
    public void designLike(DesignModel designModel) {
        initDisposable(HttpServiceManager.getInstance().create(DesignerService.class).designLike(designModel), new BaseObserver<Object>(baseView) {
            @Override
            public void onSuccess(Object o) {

            }

            @Override
            public void onError(String msg) {
                baseView.onErrorCode(msg);
            }
        });
    }
}
