/*
 * Gathers what a sample-order screen needs and places the order: the default address, a
 * programme's details, its SPU details and colour SKUs, the customer's profile, order submission
 * and payment. getDetails starts getSpuDetails and getColorSpu using ids from its own response, so
 * those two cannot begin before it succeeds, and neither waits for the other. subOrder chooses
 * between two endpoints depending on whether the model already carries an order number. Every
 * failure in this presenter is routed to showErrorMsg on the IProofing view.
 */
package com.zaldatia.lightchain.prestener;

import android.text.TextUtils;

import com.zaldatia.lightchain.beans.CustomIZedProgrammeDTOBean;
import com.zaldatia.lightchain.base.model.AddressModel;
import com.zaldatia.lightchain.custom.model.ColorSkuModel;
import com.zaldatia.lightchain.model.CustomClothesSpuDetailModel;
import com.zaldatia.lightchain.model.CustomerDetailModel;
import com.zaldatia.lightchain.model.CzOrderBasicModel;
import com.zaldatia.lightchain.model.OrderModel;
import com.zaldatia.lightchain.model.PayModel;
import com.zaldatia.lightchain.model.api.CustomActivityService;
import com.zaldatia.lightchain.model.api.MineService;
import com.zaldatia.lightchain.model.api.OrderService;
import com.zaldatia.lightchain.prestener.joggle.IProofing;
import com.zaldatia.lightchain.utils.UserUtils;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

public class ProofingPrestener extends BasePresenter<IProofing> {

    public ProofingPrestener(IProofing baseView) {
        super(baseView);
    }

    public void getDefaultAddress() {
        initDisposable(HttpServiceManager.getInstance().create(MineService.class).customerDefaultAddress(), new BaseObserver<AddressModel>(baseView) {
            @Override
            public void onSuccess(AddressModel addressModel) {
                // A response whose id is null produces no callback, so the view keeps whatever
                // address state it already had.
                if (addressModel.getId() != null)
                    baseView.httpDefaultSuccess(addressModel);
            }

            @Override
            public void onError(String msg) {
                baseView.showErrorMsg(msg);
            }
        });
    }


    /**
     * A failure of this lookup is reported to the view, and the dependent requests below never start.
     */
    public void getDetails(String iZedProgrammeId) {
        initDisposable(HttpServiceManager.getInstance().create(CustomActivityService.class).getDetail(iZedProgrammeId), new BaseObserver<CustomIZedProgrammeDTOBean>(baseView) {
            @Override
            public void onSuccess(CustomIZedProgrammeDTOBean customIZedProgrammeDTOBean) {
                // Both follow-up requests are started with ids from this response before the view
                // receives it, and their results arrive through their own callbacks,
                // httpSpuDetails and httpColorSku.
                getSpuDetails(customIZedProgrammeDTOBean.getSpuId());
                // The colour id comes first and the SPU id second, matching getColorSpu's
                // parameter order.
                getColorSpu(customIZedProgrammeDTOBean.getSpuColorId(), customIZedProgrammeDTOBean.getSpuId());
                baseView.httpDetails(customIZedProgrammeDTOBean);
            }

            @Override
            public void onError(String msg) {
                baseView.showErrorMsg(msg);
            }
        });
    }

    public void getSpuDetails(int spuId) {
        // Can also be called on its own whenever the SPU id is already known.
        initDisposable(HttpServiceManager.getInstance().create(CustomActivityService.class).getSpuDetail(spuId), new BaseObserver<CustomClothesSpuDetailModel>(baseView) {
            @Override
            public void onSuccess(CustomClothesSpuDetailModel customClothesSpuDetailModel) {
                baseView.httpSpuDetails(customClothesSpuDetailModel);
            }

            @Override
            public void onError(String msg) {
                baseView.showErrorMsg(msg);
            }
        });
    }

    public void getColorSpu(String spuColorId, int spuId) {
        // The SKU list is requested for one colour of one SPU, with both ids passed to
        // getColorSkuList in that order.
        initDisposable(HttpServiceManager.getInstance().create(OrderService.class).getColorSkuList(spuColorId, spuId), new BaseObserver<ColorSkuModel>(baseView) {
            @Override
            public void onSuccess(ColorSkuModel colorSkuModel) {
                baseView.httpColorSku(colorSkuModel);
            }

            @Override
            public void onError(String msg) {
                baseView.showErrorMsg(msg);
            }
        });
    }

    public void subOrder(OrderModel orderModel) {
        // TextUtils.isEmpty treats null and "" alike. A model with no order number goes to
        // subOrder, and one that already carries a number goes to anotherOne. Both branches report
        // through httpOrderSuccess, so the view does not need to know which one ran.
        if (TextUtils.isEmpty(orderModel.getOrderNum())) {
            initDisposable(HttpServiceManager.getInstance().create(OrderService.class).subOrder(orderModel), new BaseObserver<CzOrderBasicModel>(baseView) {
                @Override
                public void onSuccess(CzOrderBasicModel czOrderBasicModel) {
                    baseView.httpOrderSuccess(czOrderBasicModel);
                }

                @Override
                public void onError(String msg) {
                    baseView.showErrorMsg(msg);
                }
            });
        } else {
            initDisposable(HttpServiceManager.getInstance().create(OrderService.class).anotherOne(orderModel), new BaseObserver<CzOrderBasicModel>(baseView) {
                @Override
                public void onSuccess(CzOrderBasicModel czOrderBasicModel) {
                    baseView.httpOrderSuccess(czOrderBasicModel);
                }

                @Override
                public void onError(String msg) {
                    baseView.showErrorMsg(msg);
                }
            });
        }


    }

    public void getCustomerDetail() {
        // The logged-in user's id is turned into a String by concatenation, so a user must be
        // logged in before this call.
        initDisposable(HttpServiceManager.getInstance().create(MineService.class).customerDetail(UserUtils.getLoginUser().getId() + ""), new BaseObserver<CustomerDetailModel>(baseView) {
            @Override
            public void onSuccess(CustomerDetailModel customerDetailModel) {
                baseView.htttpCustomerDetail(customerDetailModel);
            }

            @Override
            public void onError(String msg) {
                baseView.showErrorMsg(msg);
            }
        });
    }

    public void pay(PayModel payModel) {
        // As in OrderListPrestener, the body is decoded as a String and paired with the pay type
        // from the request model.
        initDisposable(HttpServiceManager.getInstance().create(OrderService.class).pay(payModel), new BaseObserver<String>(baseView) {
            @Override
            public void onSuccess(String str) {
                baseView.httpPaySuccess(payModel.getPayType(), str);
            }

            @Override
            public void onError(String msg) {
                baseView.showErrorMsg(msg);
            }
        });
    }
}
