/*
 * Contract for a view that shows a non-null list of crop shapes or clears them.
 */
package app.custom.mvp.list;

import com.zaldatia.lightchain.custom.model.CropShape;
import com.zaldatia.xlibrary.view.BaseView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface CropShapeView extends BaseView {
    void showCropShapes(@NotNull List<CropShape> cropShapes);
    void clearCropShapes();
}
