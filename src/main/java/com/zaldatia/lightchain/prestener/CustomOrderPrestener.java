/*
 * Fetches the data an order-customisation screen needs from OrderService and AddMaterialService
 * and hands each result to the ICustomOrder view through callbacks rather than return values.
 * Every method builds its service from HttpServiceManager and passes the request and a
 * BaseObserver to initDisposable, which is inherited through ProofingPrestener. getOrderAgain
 * chains further work: once the repeat-order model arrives, the view gets orderAgain first, and
 * only then are the SPU details and the order details requested. Callbacks that cast baseView to
 * ICustomOrder depend on the view given to the constructor being of that type.
 */
package com.zaldatia.lightchain.prestener;

import android.util.Log;

import com.zaldatia.lightchain.custom.model.ColorSkuModel;
import com.zaldatia.lightchain.model.CustomClothesSpuDetailModel;
import com.zaldatia.lightchain.model.CzHangtagSkuDetailModel;
import com.zaldatia.lightchain.model.CzThreelabelSkuDetailModel;
import com.zaldatia.lightchain.model.InnerPackListModel;
import com.zaldatia.lightchain.model.OrderDetailsModel;
import com.zaldatia.lightchain.model.OrderModel;
import com.zaldatia.lightchain.model.OuterPackListModel;
import com.zaldatia.lightchain.model.api.AddMaterialService;
import com.zaldatia.lightchain.model.api.OrderService;
import com.zaldatia.lightchain.prestener.joggle.ICustomOrder;
import com.zaldatia.lightchain.prestener.joggle.IProofing;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;

import java.util.List;
import java.util.Map;

/**
 * Extends ProofingPrestener, so the inherited proofing requests, such as getSpuDetails used in
 * getOrderAgain, share this presenter and view.
 */
public class CustomOrderPrestener extends ProofingPrestener{

    /**
     * Takes the narrower ICustomOrder so that the casts of baseView in the callbacks below hold
     * for views built through this constructor.
     */
    public CustomOrderPrestener(ICustomOrder iView) {
        super(iView);
    }


    /**
     * Requests the SKUs of one colour using the model's id, turned into a string by concatenating
     * it with an empty string, and its SPU id. Only the SKU list of the response is copied into
     * the caller's colorSkuModel, and that same instance is sent to the view, so the caller's
     * other fields are kept.
     */
    public void getColorSpu(ColorSkuModel colorSkuModel) {
        initDisposable(HttpServiceManager.getInstance().create(OrderService.class)
                .getColorSkuList(""+colorSkuModel.getId(),colorSkuModel.getSpuId()), new BaseObserver<ColorSkuModel>(baseView) {

            @Override
            public void onSuccess(ColorSkuModel colorSkuModels) {
                colorSkuModel.setSkuList(colorSkuModels.getSkuList());
                baseView.httpColorSku(colorSkuModel);
            }

            @Override
            public void onError(String msg) {
                // Failures are shown through showErrorMsg, whereas orderDetals below routes them
                // to onErrorCode.
                baseView.showErrorMsg(msg);
            }
        });
    }

    /**
     * The craft map arrives keyed by string and is passed to the view unchanged.
     */
    public void getCraftInfo() {
        initDisposable(
                HttpServiceManager.getInstance().create(OrderService.class).getCraftInfo()
                , new BaseObserver<Map<String, CustomClothesSpuDetailModel.ClothesSpuAreaVOSBean.ClothesCraftsBean>>(baseView) {
                    @Override
                    public void onSuccess(Map<String, CustomClothesSpuDetailModel.ClothesSpuAreaVOSBean.ClothesCraftsBean> craftInfoModes) {
                        baseView.httpCraftInfo(craftInfoModes);
                    }

                    @Override
                    public void onError(String msg) {
                        baseView.showErrorMsg(msg);
                    }
                });
    }

    public void getOrderAgain(String orderId){
        initDisposable(HttpServiceManager.getInstance().create(OrderService.class).orderAgainDetails(orderId),
                new BaseObserver<OrderModel>(baseView){
                    @Override
                    public void onSuccess(OrderModel orderModel) {
                        ((ICustomOrder)baseView).orderAgain(orderModel);
                        // Needs orderModel.getClothesProgramme() to be non-null; if it is null,
                        // the exception is raised inside this callback after orderAgain has
                        // already run.
                        getSpuDetails(orderModel.getClothesProgramme().getSpuId());
                        // The same orderId that fetched the repeat-order model is reused here as
                        // the order number for the details request.
                        orderDetals(orderId);
                    }

                    @Override
                    public void onError(String msg) {
                        baseView.showErrorMsg(msg);
                    }
                });
    }

    public void orderDetals(String orderNum){

        initDisposable(HttpServiceManager.getInstance().create(OrderService.class).orderDetails(orderNum), new BaseObserver<OrderDetailsModel>(baseView) {
            @Override
            public void onSuccess(OrderDetailsModel orderDetailsModel) {
                ((ICustomOrder)baseView).httpOrderDetalsSuccess(orderDetailsModel);
            }

            @Override
            public void onError(String msg) {
                Log.e("xxx", msg);
                // Logs the message, then hands it to onErrorCode rather than showErrorMsg.
                baseView.onErrorCode(msg);
            }
        });
    }

    /**
     * Outer-pack options for one SPU; failures are only logged, so the view gets no callback when
     * this request fails.
     */
    public void getOuterPackList(int spuId){
        initDisposable(HttpServiceManager.getInstance().create(AddMaterialService.class)
                .outerPackList(spuId), new BaseObserver<List<OuterPackListModel>>(baseView) {
            @Override
            public void onSuccess(List<OuterPackListModel> outerPackListModels) {
                ((ICustomOrder)baseView)
                        .getOuterPackList(outerPackListModels);
            }

            @Override
            public void onError(String msg) {
                Log.e("xxx", msg);
            }
        });
    }

    /**
     * Inner-pack counterpart of getOuterPackList, with the same log-only failure handling.
     */
    public void getInnerPackList(int spuId){
        initDisposable(HttpServiceManager.getInstance().create(AddMaterialService.class).innerpackList(spuId),
                new BaseObserver<List<InnerPackListModel>>(baseView) {
                    @Override
                    public void onSuccess(List<InnerPackListModel> innerPackListModels) {
                        ((ICustomOrder)baseView)
                                .getInnerPackList(innerPackListModels);
                    }

                    @Override
                    public void onError(String msg) {
                        Log.e("xxx", msg);
                    }
                });
    }

    /**
     * Three-label details and hangtag details below share the single skuDetails callback; the view
     * receives either model type and can tell them apart only by the class of the argument.
     */
    public void getThreeLabelSkuDetails(String skuId){
        initDisposable(HttpServiceManager.getInstance().create(AddMaterialService.class).threelabelSkuDetail(skuId),
                new BaseObserver<CzThreelabelSkuDetailModel>(baseView) {
                    @Override
                    public void onSuccess(CzThreelabelSkuDetailModel model) {
                        ((ICustomOrder)baseView).skuDetails(model);
                    }

                    @Override
                    public void onError(String msg) {
                        Log.e("xxx", msg);
                    }
                });
    }
    public void getHangtagDetails(String shuId){
        initDisposable(HttpServiceManager.getInstance().create(AddMaterialService.class).hangtagSkuDetail(shuId),
                new BaseObserver<CzHangtagSkuDetailModel>(baseView) {
                    @Override
                    public void onSuccess(CzHangtagSkuDetailModel model) {
                        ((ICustomOrder)baseView).skuDetails(model);
                    }

                    @Override
                    public void onError(String msg) {
                        Log.e("xxx", msg);
                    }
                });
    }
}
