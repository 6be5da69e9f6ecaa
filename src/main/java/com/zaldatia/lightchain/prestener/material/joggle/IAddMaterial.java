/*
 * View callbacks receiving SKU detail models, a JudgeAndThreeLabelAbleModel and a list of
 * OuterPackListModel items.
 */
package com.zaldatia.lightchain.prestener.material.joggle;

import com.zaldatia.lightchain.model.CzHangtagSkuDetailModel;
import com.zaldatia.lightchain.model.CzThreelabelSkuDetailModel;
import com.zaldatia.lightchain.model.JudgeAndThreeLabelAbleModel;
import com.zaldatia.lightchain.model.OuterPackListModel;
import com.zaldatia.xlibrary.view.BaseView;

import java.util.List;

public interface IAddMaterial extends BaseView {
    /**
     * Overloaded by parameter type: the compiler picks this or the next method from the argument's
     * static type.
     */
    void skuDetails(CzHangtagSkuDetailModel response);
    void skuDetails(CzThreelabelSkuDetailModel response);
    void getJudgeAndThreeLabel(JudgeAndThreeLabelAbleModel response);
    void getOuterPackList(List<OuterPackListModel> res);
}
