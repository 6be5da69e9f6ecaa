/*
 * Fetches the matting shape list from CropService and feeds it to the view. The view receives
 * either the shapes or an error message followed by a clear.
 */
package app.custom.presenter;

import com.zaldatia.lightchain.custom.model.CropShape;
import com.zaldatia.lightchain.custom.model.api.CropService;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;
import com.zaldatia.xlibrary.view.BaseModel;

import app.custom.mvp.list.CropShapeView;

import java.util.List;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

/**
 * @Description 裁剪形状列表
 */
public final class CropShapePresenter extends BasePresenter<CropShapeView> {

    public CropShapePresenter(@NotNull CropShapeView view) {
        super(view);
    }

    /**
     * 获取抠图形状
     */
    public final void loadMattingShapes() {

        // Built as a separate Observable of BaseModel wrapping the list; the observer below is
        // declared only for the inner List<CropShape> type.
        Observable<BaseModel<List<CropShape>>> baseModelObservable = HttpServiceManager.getInstance().create(CropService.class).getMattingShapeList();

        initDisposable(baseModelObservable, new BaseObserver<List<CropShape>>(baseView) {
            @Override
            public void onError(@NotNull String msg) {
                baseView.showErrorMsg(msg);// 提示
                // Clearing after the message means a failed reload leaves none of the shapes from
                // an earlier success on screen.
                baseView.clearCropShapes();// 清空数据
            }

            @Override
            public void onSuccess(@NotNull List<CropShape> result) {
                baseView.showCropShapes(result);// 加载数据
            }
        });
    }
}
