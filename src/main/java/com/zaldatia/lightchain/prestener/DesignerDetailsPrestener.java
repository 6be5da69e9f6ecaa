package com.zaldatia.lightchain.prestener;

import android.util.Log;

import com.zaldatia.lightchain.base.model.AlbumModel;
import com.zaldatia.lightchain.model.CustomerDetailModel;
import com.zaldatia.lightchain.model.DesignModel;
import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.model.TipsModel;
import com.zaldatia.lightchain.model.api.DesignerService;
import com.zaldatia.lightchain.model.api.MineService;
import com.zaldatia.lightchain.model.api.TipsServcie;
import com.zaldatia.lightchain.prestener.joggle.IDesignerDetails;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

public class DesignerDetailsPrestener extends BasePresenter<IDesignerDetails> {
    public DesignerDetailsPrestener(IDesignerDetails iView) {
        super(iView);
    }


    /**
     * Calls MineService.customerDetail with the given designer id; DesignerPrestener and
     * MainPrestener call the same endpoint with the logged-in user's id.
     */
    public void getDesignerDetails(String designerId) {
        initDisposable(HttpServiceManager.getInstance().create(MineService.class).customerDetail(designerId),
                new BaseObserver<CustomerDetailModel>(baseView) {
                    @Override
                    public void onSuccess(CustomerDetailModel customerDetailModel) {
                        baseView.htttpCustomerDetail(customerDetailModel);
                    }

                    @Override
                    public void onError(String msg) {
                        Log.e("xxx", msg);
                    }
                });
    }

    /**
     * pageNum and pageSize pass straight to the request, and the view receives the whole PageModel
     * so it can handle paging itself.
     */
    public void designList(int pageNum, String designerId, int pageSize) {
        initDisposable(HttpServiceManager.getInstance().create(DesignerService.class).designList(pageNum,designerId,pageSize),
                new BaseObserver<PageModel<DesignModel>>(baseView) {
                    @Override
                    public void onSuccess(PageModel<DesignModel> designModelPageModel) {
                        baseView.htttpDesignList(designModelPageModel);
                    }

                    @Override
                    public void onError(String msg) {
                        Log.e("xxx", msg);
                    }
                });
    }

    /**
     * Same paging flow as designList, but for albums.
     */
    public void albumList(int pageNum, String designerId, int pageSize) {
        initDisposable(HttpServiceManager.getInstance().create(DesignerService.class).albumList(pageNum,designerId,pageSize),
                new BaseObserver<PageModel<AlbumModel>>(baseView) {
                    @Override
                    public void onSuccess(PageModel<AlbumModel> albumModelPageModel) {
                        baseView.htttpAlbumList(albumModelPageModel);
                    }

                    @Override
                    public void onError(String msg) {
                        Log.e("xxx", msg);
                    }
                });
    }

    /**
     * goodsId is already a String, so the concatenation only changes null into the text "null".
     * Only the adorn-tab part of the response reaches the view.
     */
    public void tipsList (String goodsId){
        initDisposable(HttpServiceManager.getInstance().create(TipsServcie.class).tipsList(""+goodsId),
                new BaseObserver<TipsModel>(baseView) {
                    @Override
                    public void onSuccess(TipsModel tipsModel) {
                        baseView.tipsList(tipsModel.getAdornTab());
                    }

                    @Override
                    public void onError(String msg) {
                        baseView.onErrorCode(msg);

                    }
                });
    }

    /**
     * A successful like produces no view callback; only failures are reported, through
     * onErrorCode.
     */
    public void designLike(DesignModel designModel) {
        initDisposable(HttpServiceManager.getInstance().create(DesignerService.class).designLike(designModel),
                new BaseObserver<Object>(baseView) {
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
