/*
 * Loads one page of material programmes that match a keyword and hands it to the IMaterialProgram
 * view.
 */
package com.zaldatia.lightchain.prestener.material;

import android.util.Log;

import com.zaldatia.lightchain.model.MaterialProgramModel;
import com.zaldatia.lightchain.model.api.MaterialProgramService;
import com.zaldatia.lightchain.prestener.material.joggle.IMaterialProgram;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

public class MaterialProgramPresenter extends BasePresenter<IMaterialProgram> {
    public MaterialProgramPresenter(IMaterialProgram baseView) {
        super(baseView);
    }
    /**
     * pageNo and keyword go unchanged to the service method judgeAndThreeLabel. No paging or
     * filtering is done here, and each call delivers only the page it fetched, so the view decides
     * whether to append or replace.
     */
    public void getMaterialProgram(int pageNo,String keyword) {
        initDisposable(HttpServiceManager.getInstance().create(MaterialProgramService.class).judgeAndThreeLabel(pageNo,keyword), new BaseObserver<MaterialProgramModel>(baseView) {
            @Override
            public void onSuccess(MaterialProgramModel materialProgramModel) {
                baseView.getMaterialProgram(materialProgramModel);
            }

            @Override
            public void onError(String message) {
                // Failures are only logged under "xxx"; this handler gives the view no callback.
                Log.e("xxx", message);
            }
        });
    }
}
