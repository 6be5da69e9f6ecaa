/*
 * Acts on a single customized programme: copy, delete, load detail and rename, each through
 * CustomizedService. Each success goes to its own view method. Every failure is only written to
 * the debug log under the tag xxx, so the view gets no error callback from any of these calls.
 */
package app.custom.presenter;

import android.util.Log;

import com.zaldatia.lightchain.custom.model.CustomDetailModel;
import com.zaldatia.lightchain.custom.model.CustomIZedProgrammeDTOBean;
import com.zaldatia.lightchain.custom.model.api.CustomizedService;
import com.zaldatia.lightchain.custom.model.clothes.ClothesProgrammeDTO;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

import app.custom.mvp.list.CustomDetailView;

public class ProgrammeDetailPresenter extends BasePresenter<CustomDetailView> {

    public ProgrammeDetailPresenter(CustomDetailView baseView) {
        super(baseView);
    }


    /**
     * Copies the programme by id on the server and shows the returned detail model.
     */
    public void copyProgramme2(String programmeId) {
        initDisposable(HttpServiceManager.getInstance().create(CustomizedService.class).copyProgramme(programmeId), new BaseObserver<CustomDetailModel>(baseView) {
            @Override
            public void onSuccess(CustomDetailModel result) {
                baseView.showCustomDetail(result);
            }

            @Override
            public void onError(String msg) {
                Log.d("xxx", msg);
            }
        });
    }


    /**
     * The delete response is typed CustomDetailModel and is passed to showCustomDetailSaved.
     */
    public void deleteProgramme2(CustomIZedProgrammeDTOBean save) {
        initDisposable(HttpServiceManager.getInstance().create(CustomizedService.class).deleteProgramme(save), new BaseObserver<CustomDetailModel>(baseView) {
            @Override
            public void onSuccess(CustomDetailModel result) {
                baseView.showCustomDetailSaved(result);
            }

            @Override
            public void onError(String msg) {
                Log.d("xxx", msg);
            }
        });
    }


    public void loadProgrammeDetail(String programmeId) {
        // Loads the full programme DTO for an id and passes it to showProgramme.
        initDisposable(HttpServiceManager.getInstance().create(CustomizedService.class).getProgrammeDetail(programmeId), new BaseObserver<ClothesProgrammeDTO>(baseView) {
            @Override
            public void onSuccess(ClothesProgrammeDTO result) {
                baseView.showProgramme(result);
            }

            @Override
            public void onError(String msg) {
                Log.d("xxx", msg);
            }
        });
    }

    /**
     * index is the programme's position in the view's list, echoed back on success.
     */
    public void updateProgrammeName(ClothesProgrammeDTO programme, final int index) {
        initDisposable(HttpServiceManager.getInstance().create(CustomizedService.class).updateProgrammeName(programme), new BaseObserver<ClothesProgrammeDTO>(baseView) {
            @Override
            public void onSuccess(ClothesProgrammeDTO result) {
                // The view gets the programme object that was sent, not the server's result, so
                // any field the server changed is not reflected.
                baseView.showProgrammeAt(programme, index);
            }

            @Override
            public void onError(String msg) {
                Log.d("xxx", msg);
            }
        });
    }

}
