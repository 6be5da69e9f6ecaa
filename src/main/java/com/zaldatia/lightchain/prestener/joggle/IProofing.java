/*
 * Extends BaseView with the callbacks for programme details, color SKU, spu detail, default
 * address, order basics, payment info, customer detail and craft data; ICustomOrder inherits all
 * of them.
 */
package com.zaldatia.lightchain.prestener.joggle;

import com.zaldatia.lightchain.beans.CustomIZedProgrammeDTOBean;
import com.zaldatia.lightchain.base.model.AddressModel;
import com.zaldatia.lightchain.custom.model.ColorSkuModel;
import com.zaldatia.lightchain.model.CustomClothesSpuDetailModel;
import com.zaldatia.lightchain.model.CustomerDetailModel;
import com.zaldatia.lightchain.model.CzOrderBasicModel;
import com.zaldatia.xlibrary.view.BaseView;

import java.util.Map;

public interface IProofing extends BaseView {
    void  httpDetails(CustomIZedProgrammeDTOBean data);

    void httpColorSku(ColorSkuModel orderModel);

    /**
     * 获取面料详情
     */
    void httpSpuDetails(CustomClothesSpuDetailModel orderModel);

    /**
     * Receives a single AddressModel, unlike IAddress, which takes a list.
     */
    void httpDefaultSuccess(AddressModel orderModel);

    void httpOrderSuccess(CzOrderBasicModel data);

    /**
     * 获取支付信息
     */
    void httpPaySuccess(int orderType, String aliPayStr);


    void htttpCustomerDetail(CustomerDetailModel data);

    /**
     * Crafts arrive keyed by String, each value a ClothesCraftsBean nested inside
     * CustomClothesSpuDetailModel.
     */
    void httpCraftInfo(Map<String, CustomClothesSpuDetailModel.ClothesSpuAreaVOSBean.ClothesCraftsBean> craftMap);

}
