/*
 * Fetches two lists for a subcategory from AddJudgeService and hands each one to the IAddJudge
 * view: the judge entries and the three-label entries. Both methods create a service proxy from
 * the HttpServiceManager singleton and pass the request, together with an observer, to
 * initDisposable. On success the observer calls the matching view callback; on failure it only
 * writes a log line.
 */
package com.zaldatia.lightchain.prestener.material;

import android.util.Log;

import com.zaldatia.lightchain.model.AddJudgeModel;
import com.zaldatia.lightchain.model.AddThreeLabelModel;
import com.zaldatia.lightchain.model.api.AddJudgeService;
import com.zaldatia.lightchain.prestener.material.joggle.IAddJudge;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

import java.util.List;

public class AddHangTagPresenter extends BasePresenter<IAddJudge> {
    public AddHangTagPresenter(IAddJudge baseView) {
        super(baseView);
    }

    /**
     * The subCategory string goes unchanged to AddJudge, and the resulting list reaches the view
     * through getHangTag.
     */
    public void getJudgeList(String subCategory) {
        initDisposable(HttpServiceManager.getInstance().create(AddJudgeService.class).AddJudge(subCategory), new BaseObserver<List<AddJudgeModel>>(baseView) {
            @Override
            public void onSuccess(List<AddJudgeModel> addJudgeModel) {
                baseView.getHangTag(addJudgeModel);
            }

            @Override
            public void onError(String message) {
                // Failures are logged under the tag "xxx"; this override does not call the view.
                Log.e("xxx", message);
            }
        });
    }
    /**
     * This works like getJudgeList, but it calls AddThreeLabel and delivers the list through
     * getThreeLabel.
     */
    public void getThreeLabelList(String subCategory) {
        initDisposable(HttpServiceManager.getInstance().create(AddJudgeService.class).AddThreeLabel(subCategory), new BaseObserver<List<AddThreeLabelModel>>(baseView) {
            @Override
            public void onSuccess(List<AddThreeLabelModel> addJudgeModel) {
                baseView.getThreeLabel(addJudgeModel);
            }

            @Override
            public void onError(String message) {
                Log.e("xxx", message);
            }
        });
    }
}
