/*
 * Provides the server actions for a custom programme detail screen (ICustomDetail) through
 * CustomDetailService. These are load by id, copy, delete and submit, and each forwards its parsed
 * result to a matching view callback. Every failure is only logged under "xxx", so none of these
 * methods tells the view that a request failed.
 */
package com.zaldatia.lightchain.prestener.custom;

import android.util.Log;

import com.zaldatia.lightchain.beans.CustomIZedProgrammeDTOBean;
import com.zaldatia.lightchain.model.CustomDetailModel;
import com.zaldatia.lightchain.model.ProgrammeAddSuccessModel;
import com.zaldatia.lightchain.model.api.CustomDetailService;
import com.zaldatia.lightchain.prestener.custom.joggle.ICustomDetail;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

public class CustomDetailPresenter extends BasePresenter<ICustomDetail> {

    public CustomDetailPresenter(ICustomDetail iBaseView) {
        super(iBaseView);
    }

    /**
     * The id string is passed as is, and the returned CustomDetailModel goes to getDataSuccess.
     */
    public void getProgrammeDetail(String id) {
        initDisposable(HttpServiceManager.getInstance().create(CustomDetailService.class).getProgrammeDetail(id), new BaseObserver<CustomDetailModel>(baseView) {
            @Override
            public void onSuccess(CustomDetailModel model) {
                baseView.getDataSuccess(model);
            }

            @Override
            public void onError(String msg) {
                Log.e("xxx",msg);
            }
        });
    }

    /**
     * Only the programme id is sent. The server's CustomDetailModel reply is handed to
     * copyProgramme on the view.
     */
    public void copyProgramme(String programmeId) {
        initDisposable(HttpServiceManager.getInstance().create(CustomDetailService.class).copyProgramme(programmeId), new BaseObserver<CustomDetailModel>(baseView) {
            @Override
            public void onSuccess(CustomDetailModel model) {
                baseView.copyProgramme(model);
            }

            @Override
            public void onError(String msg) {
                Log.e("xxx",msg);
            }
        });
    }

    /**
     * Deletion sends a full CustomIZedProgrammeDTOBean rather than an id. The reply is typed as
     * CustomDetailModel and forwarded to the view as is.
     */
    public void deleteProgramme(CustomIZedProgrammeDTOBean dansUpdateReqBdtoTO) {
        initDisposable(HttpServiceManager.getInstance().create(CustomDetailService.class).deleteProgramme(dansUpdateReqBdtoTO), new BaseObserver<CustomDetailModel>(baseView) {
            @Override
            public void onSuccess(CustomDetailModel model) {
                baseView.deleteProgramme(model);
            }

            @Override
            public void onError(String msg) {
                Log.e("xxx",msg);
            }
        });
    }

    /**
     * This submit replies with a ProgrammeAddSuccessModel, unlike CustomActivityPresenter.sendDto,
     * which expects a CustomDetailModel. The two are not interchangeable.
     */
    public void sendDto(CustomIZedProgrammeDTOBean dto) {
        initDisposable(HttpServiceManager.getInstance().create(CustomDetailService.class).sendDto(dto), new BaseObserver<ProgrammeAddSuccessModel>(baseView) {
            @Override
            public void onSuccess(ProgrammeAddSuccessModel model) {
                baseView.sendDto(model);
            }

            @Override
            public void onError(String msg) {
                Log.e("xxx",msg);
            }
        });
    }
}
