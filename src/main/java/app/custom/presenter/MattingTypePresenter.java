/*
 * Loads the list of matting types from the crop service and passes them to a crop-type view. On
 * success the view receives the list; on failure it gets the error message and is told to hide its
 * crop types.
 */
package app.custom.presenter;

import com.zaldatia.lightchain.custom.model.CropType;
import com.zaldatia.lightchain.custom.model.api.CropService;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;
import com.zaldatia.xlibrary.view.BaseModel;

import app.custom.mvp.list.CropTypeView;

import java.util.List;

import io.reactivex.Observable;
import org.jetbrains.annotations.NotNull;

public final class MattingTypePresenter extends BasePresenter<CropTypeView> {
    public MattingTypePresenter(@NotNull CropTypeView view) {
        super(view);
    }

    /**
     * Takes no arguments; each call builds a new request and registers it through initDisposable.
     */
    public final void loadMattingTypes() {
        Observable<BaseModel<List<CropType>>> observable = HttpServiceManager.getInstance().create(CropService.class)
                                                                 .getMattingTypeList();
        initDisposable(observable, new BaseObserver<List<CropType>>(baseView) {
            @Override
            public void onSuccess(List<CropType> cropTypes) {
                baseView.showCropTypes(cropTypes);
            }

            @Override
            public void onError(@NotNull String msg) {
                baseView.showErrorMsg(msg);
                // A failed load therefore ends with showErrorMsg followed by hideCropTypes on the
                // same view.
                baseView.hideCropTypes();
            }
        });
    }
}
