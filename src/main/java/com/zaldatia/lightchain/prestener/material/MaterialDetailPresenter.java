/*
 * Reads, copies, deletes and saves material programmes through MaterialDetailService and reports
 * each result to the IMaterialDetail view. Every method gets a service proxy from the
 * HttpServiceManager singleton and registers the request and an observer with initDisposable. On
 * success it calls the view method named for the action with the returned MaterialProgrammeModel;
 * failures are only logged. Reads and copies are keyed by a programme code string, deletion sends
 * a whole model, and saving sends a CustomIZedProgrammeDTOBean.
 */
package com.zaldatia.lightchain.prestener.material;

import android.util.Log;

import com.zaldatia.lightchain.beans.CustomIZedProgrammeDTOBean;
import com.zaldatia.lightchain.model.MaterialProgrammeModel;
import com.zaldatia.lightchain.model.api.MaterialDetailService;
import com.zaldatia.lightchain.prestener.material.joggle.IMaterialDetail;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

public class MaterialDetailPresenter extends BasePresenter<IMaterialDetail> {
    public MaterialDetailPresenter(IMaterialDetail baseView) {
        super(baseView);
    }

    /**
     * The code is passed unchanged, and the loaded model goes to getDataSuccess.
     */
    public void getProgrammeDetail(String programmeCode) {
        initDisposable(HttpServiceManager.getInstance().create(MaterialDetailService.class).getProgrammeDetail(programmeCode),new BaseObserver<MaterialProgrammeModel>(baseView) {
            @Override
            public void onSuccess(MaterialProgrammeModel materialProgrammeModel) {
                baseView.getDataSuccess(materialProgrammeModel);
            }

            @Override
            public void onError(String message) {

                Log.e("xxx", message);
            }
        });
    }

    /**
     * Copies by code; copyProgramme receives the model the server returns.
     */
    public void copyProgramme(String programmeCode) {
        initDisposable(HttpServiceManager.getInstance().create(MaterialDetailService.class).copyProgramme(programmeCode), new BaseObserver<MaterialProgrammeModel>(baseView) {
            @Override
            public void onSuccess(MaterialProgrammeModel materialProgrammeModel) {
                baseView.copyProgramme(materialProgrammeModel);
            }

            @Override
            public void onError(String message) {
                Log.e("xxx", message);
            }
        });
    }
    /**
     * The whole model is sent, not just its code. The onSuccess parameter shadows this argument,
     * so the view gets the server's reply rather than the object passed in.
     */
    public void deleteProgramme(MaterialProgrammeModel materialProgrammeModel) {
        initDisposable(HttpServiceManager.getInstance().create(MaterialDetailService.class).deleteProgramme(materialProgrammeModel), new BaseObserver<MaterialProgrammeModel>(baseView) {
            @Override
            public void onSuccess(MaterialProgrammeModel materialProgrammeModel) {
                baseView.deleteProgramme(materialProgrammeModel);
            }

            @Override
            public void onError(String message) {
                Log.e("xxx", message);
            }
        });
    }

    /**
     * The saved programme comes back as a MaterialProgrammeModel and goes to the view's sendDto.
     */
    public void sendDto(CustomIZedProgrammeDTOBean dto) {
        initDisposable(HttpServiceManager.getInstance().create(MaterialDetailService.class).sendDto(dto), new BaseObserver<MaterialProgrammeModel>(baseView) {
            @Override
            public void onSuccess(MaterialProgrammeModel materialProgrammeModel) {
                baseView.sendDto(materialProgrammeModel);
            }

            @Override
            public void onError(String message) {
                Log.e("xxx", message);
            }
        });
    }
}
