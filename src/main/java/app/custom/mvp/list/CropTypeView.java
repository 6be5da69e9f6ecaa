/*
 * Contract to show crop types, whose list may be null, or to hide the crop type display.
 */
package app.custom.mvp.list;

import com.zaldatia.lightchain.custom.model.CropType;
import com.zaldatia.xlibrary.view.BaseView;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public interface CropTypeView extends BaseView {
    void showCropTypes(@Nullable List<CropType> cropTypes);
    void hideCropTypes();
}
