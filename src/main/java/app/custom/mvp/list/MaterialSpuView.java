/*
 * Contract for a screen that shows an SPU with a chosen color, a customer material, loading and
 * empty states, and coded messages.
 */
package app.custom.mvp.list;

import com.zaldatia.lightchain.base.model.CustomerMaterialModel;
import com.zaldatia.lightchain.custom.model.ClothesSpuColor;
import com.zaldatia.lightchain.custom.model.spu.SpuVO;
import com.zaldatia.xlibrary.view.BaseView;

public interface MaterialSpuView extends BaseView {
    void showSpuColor(SpuVO xClothesSpu, ClothesSpuColor spuColor);

    void showLoading();

    void showEmpty();

    void showMaterial(CustomerMaterialModel material);

    void hideLoading();

    /**
     * Receives a numeric code together with its message text.
     */
    void showMessage(int code, String message);

    /**
     * Shows the blocking loading popup while the programme's images are composed and uploaded.
     */
    void showLoadingPopup();

    void showTempSolution();
}
