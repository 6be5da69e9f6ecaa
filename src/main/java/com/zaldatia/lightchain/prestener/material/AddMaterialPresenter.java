/*
 * Loads the data used when adding material for a subcategory: its judge and three-label
 * availability, its outer-pack list, and the detail of a single three-label or hang-tag SKU. Each
 * method builds an AddMaterialService proxy through the HttpServiceManager singleton and registers
 * the request and an observer with initDisposable. A successful result goes to one IAddMaterial
 * callback, and failures are only logged. Both detail lookups report through a callback named
 * skuDetails: one passes a CzThreelabelSkuDetailModel and the other a CzHangtagSkuDetailModel.
 */
package com.zaldatia.lightchain.prestener.material;

import android.util.Log;

import com.zaldatia.lightchain.model.CzHangtagSkuDetailModel;
import com.zaldatia.lightchain.model.CzThreelabelSkuDetailModel;
import com.zaldatia.lightchain.model.JudgeAndThreeLabelAbleModel;
import com.zaldatia.lightchain.model.OuterPackListModel;
import com.zaldatia.lightchain.model.api.AddMaterialService;
import com.zaldatia.lightchain.prestener.material.joggle.IAddMaterial;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

import java.util.List;

public class AddMaterialPresenter extends BasePresenter<IAddMaterial> {
    public AddMaterialPresenter(IAddMaterial baseView) {
        super(baseView);
    }

    /**
     * subCategoryId is an int here and goes unchanged to judgeAndThreeLabel; the whole combined
     * model arrives in a single callback.
     */
    public void getJudgeAndThreeLabel(int subCategoryId) {
        initDisposable(HttpServiceManager.getInstance().create(AddMaterialService.class).judgeAndThreeLabel(subCategoryId), new BaseObserver<JudgeAndThreeLabelAbleModel>(baseView) {
            @Override
            public void onSuccess(JudgeAndThreeLabelAbleModel judgeAndThreeLabelAbleModel) {
                baseView.getJudgeAndThreeLabel(judgeAndThreeLabelAbleModel);
            }

            @Override
            public void onError(String message) {
                Log.e("xxx", message);
            }
        });
    }
    /**
     * The int subCategory goes as-is to outerPackList, and the list is delivered whole to
     * getOuterPackList.
     */
    public void getOuterPackList(int subCategory) {
        initDisposable(HttpServiceManager.getInstance().create(AddMaterialService.class).outerPackList(subCategory), new BaseObserver<List<OuterPackListModel>>(baseView) {
            @Override
            public void onSuccess(List<OuterPackListModel> list) {
                baseView.getOuterPackList(list);
            }

            @Override
            public void onError(String message) {
                Log.e("xxx", message);
            }
        });
    }
    /**
     * Requests the three-label detail for skuId; the result goes to skuDetails, the same callback
     * name that getHangtagDetails uses.
     */
    public void getThreeLabelSkuDetails(String skuId) {
        initDisposable(HttpServiceManager.getInstance().create(AddMaterialService.class).threelabelSkuDetail(skuId), new BaseObserver<CzThreelabelSkuDetailModel>(baseView) {
            @Override
            public void onSuccess(CzThreelabelSkuDetailModel czThreelabelSkuDetailModel) {
                baseView.skuDetails(czThreelabelSkuDetailModel);
            }

            @Override
            public void onError(String message) {
                Log.e("xxx", message);
            }
        });
    }
    public void getHangtagDetails(String skuId) {
        initDisposable(HttpServiceManager.getInstance().create(AddMaterialService.class).hangtagSkuDetail(skuId), new BaseObserver<CzHangtagSkuDetailModel>(baseView) {
            @Override
            public void onSuccess(CzHangtagSkuDetailModel czHangtagSkuDetailModel) {
                baseView.skuDetails(czHangtagSkuDetailModel);
            }

            @Override
            public void onError(String message) {
                // Like every other handler in this class, this only logs; this override sends
                // nothing to the view.
                Log.e("xxx", message);
            }
        });
    }
}
